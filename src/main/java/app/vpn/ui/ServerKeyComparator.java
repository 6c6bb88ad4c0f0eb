/*
 * Orders objects by a key that keyExtractor.m derives from each one; both keys are cast to
 * Comparable and handed to u5.z_2.J, whose result is returned.
 */
package app.vpn.ui;

import java.util.Comparator;

public final class ServerKeyComparator implements Comparator {
    public final int kind;
    public final HomeActionHandler2 keyExtractor;

    public ServerKeyComparator(HomeActionHandler2 homeActionHandler2, int i6) {
        this.kind = i6;
        this.keyExtractor = homeActionHandler2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both kinds compare the same way; a key that is not Comparable throws
                // ClassCastException.
                return u5.z_2.J((Comparable) this.keyExtractor.m(obj), (Comparable) this.keyExtractor.m(obj2));
            default:
                return u5.z_2.J((Comparable) this.keyExtractor.m(obj), (Comparable) this.keyExtractor.m(obj2));
        }
    }
}
