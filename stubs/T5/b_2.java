// Stand-in for an atomicfu atomic int as compiled (kotlinx atomicfu, the counter holder) under the name T5.b_2:
// a = the value, b = its field updater.
package T5;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "a");

    public volatile int a;
}
