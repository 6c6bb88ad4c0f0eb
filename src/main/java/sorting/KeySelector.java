package sorting;

/**
 * The selector of a sort by key: keyOf gives the key an item is ordered by.
 */
public interface KeySelector {
    Object keyOf(Object item);
}
