// Adapter: u5.EmptyList is kotlin.collections.EmptyList under its real name (see u5.v_2).
package u5;

public final class EmptyList<E> extends v_2<E> {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }
}
