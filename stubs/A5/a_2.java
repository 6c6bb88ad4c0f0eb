// Adapter: A5.a_2 is kotlin.enums.EnumEntries (u5.e_2 is the same list type).
package A5;

public interface a_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E>, u5.e_2<E> {
}
