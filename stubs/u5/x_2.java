// Adapter: u5.x_2 is kotlin.collections.EmptySet (W = the instance). The real object is internal and final, so this
// is the same read-only empty set.
package u5;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class x_2<E> extends AbstractSet<E> implements Serializable {
    public static final x_2 W = new x_2();

    private x_2() {
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
