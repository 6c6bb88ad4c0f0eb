/*
 * Orders two objects by the keys a KeySelector extracts from each, cast to Comparable and compared
 * with u5.z_2.J. Both switch branches run the same comparison, so variant 0 and every other
 * variant order items identically.
 */
package app.vpn.ui;

import sorting.KeySelector;

import java.util.Comparator;

public final class KeySelectorComparator implements Comparator {
    public final int variant;
    public final KeySelector selector;

    public KeySelectorComparator(KeySelector selector, int i) {
        this.variant = i;
        this.selector = selector;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                KeySelector selector = this.selector;
                return u5.z_2.J((Comparable) selector.keyOf(obj), (Comparable) selector.keyOf(obj2));
            }
            default: {
                KeySelector selector = this.selector;
                return u5.z_2.J((Comparable) selector.keyOf(obj), (Comparable) selector.keyOf(obj2));
            }
        }
    }
}
