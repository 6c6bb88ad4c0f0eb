// Stand-in for an atomicfu atomic reference as compiled (kotlinx atomicfu) under the name T5.d_2: a = compareAndSet,
// b = the field updater of its value.
package T5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class d_2 {
    public static final AtomicReferenceFieldUpdater<d_2, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(d_2.class, Object.class, "value");

    public volatile Object value;

    public d_2(Object initial) {
        this.value = initial;
    }

    public boolean a(Object expect, Object update) {
        return b.compareAndSet(this, expect, update);
    }
}
