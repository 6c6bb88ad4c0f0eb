// Adapter: u5.e_2 is the list type of an enum's entries (kotlin.enums.EnumEntries, a read-only list; A5.a_2 is the
// same).
package u5;

import java.util.List;

public interface e_2<E> extends List<E> {
}
