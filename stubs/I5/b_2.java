// Adapter: I5.b_2 is kotlin.jvm.internal.ArrayIterator as R8 merged it with the other small iterators (a kind number
// first); it walks an array, or the elements of a collection such as an enum's entries.
package I5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public b_2(int kind, Object source) {
        this.array = source instanceof Object[] ? (Object[]) source : ((java.util.Collection<?>) source).toArray();
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
