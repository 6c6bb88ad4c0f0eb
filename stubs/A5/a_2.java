// Adapter: A5.a_2 is kotlin.enums.EnumEntries (u5.e_2 is the same list type). of(values) gives the instance a
// Kotlin enum keeps in $ENTRIES (kotlin.enums.EnumEntriesKt.enumEntries), as this read-only list type.
package A5;

import java.util.AbstractList;
import java.util.RandomAccess;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E>, u5.e_2<E> {
    static <E extends Enum<E>> a_2<E> of(E[] values) {
        return new Entries<>(values);
    }

    final class Entries<E extends Enum<E>> extends AbstractList<E> implements a_2<E>, RandomAccess {
        private final E[] values;

        Entries(E[] values) {
            this.values = values;
        }

        @Override
        public E get(int index) {
            return values[index];
        }

        @Override
        public int size() {
            return values.length;
        }
    }
}
