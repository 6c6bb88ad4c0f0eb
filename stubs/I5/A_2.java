// Adapter: I5.A_2 is kotlin.jvm.internal.SpreadBuilder (a = add, b = addSpread, field b = the list). The real list is
// private, so this keeps its own, filled the same way.
package I5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class A_2 {
    /**
     * Unlike the real class, which exposes only size and toArray, this list is public and callers
     * read it directly.
     */
    public final ArrayList<Object> b;

    public A_2(int size) {
        this.b = new ArrayList<>(size);
    }

    public void a(Object element) {
        b.add(element);
    }

    public void b(Object container) {
        if (container == null) {
            return;
        }
        if (container instanceof Object[]) {
            Object[] array = (Object[]) container;
            if (array.length > 0) {
                b.ensureCapacity(b.size() + array.length);
                Collections.addAll(b, array);
            }
        } else if (container instanceof Collection) {
            b.addAll((Collection<?>) container);
        } else if (container instanceof Iterable) {
            for (Object element : (Iterable<?>) container) {
                b.add(element);
            }
        } else if (container instanceof Iterator) {
            for (Iterator<?> iterator = (Iterator<?>) container; iterator.hasNext(); ) {
                b.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + container.getClass());
        }
    }
}
