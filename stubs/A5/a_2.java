// Adapter: A5.a_2 is kotlin.enums.EnumEntries.
package A5;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
