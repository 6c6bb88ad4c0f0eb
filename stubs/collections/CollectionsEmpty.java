// Adapter: collections.CollectionsEmpty is kotlin.collections.EmptyList (the same as u5.v_2).
package collections;

public final class CollectionsEmpty<E> extends u5.v_2<E> {
    public static final CollectionsEmpty INSTANCE = new CollectionsEmpty();

    private CollectionsEmpty() {
    }
}
