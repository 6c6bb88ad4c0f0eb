// Adapter: u5.v_2 is kotlin.collections.EmptyList (W = the instance). The real object is internal and final, so this
// is the same read-only empty list: equal to any empty list, "[]", hash 1.
package u5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public class v_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final v_2 W = new v_2();

    protected v_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
