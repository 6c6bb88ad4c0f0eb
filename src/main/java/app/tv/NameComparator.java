/*
 * Orders AppEntry objects by their labels lowercased under Locale.ROOT, and leaves the comparison
 * of the two strings to u5.z_2.J. Arguments of any other type throw ClassCastException.
 */
package app.tv;

import java.util.Comparator;
import java.util.Locale;
import app.vpn.ui.AppEntry;

public final class NameComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return u5.z_2.J(((AppEntry) a).label.toLowerCase(Locale.ROOT), ((AppEntry) b).label.toLowerCase(Locale.ROOT));
    }
}
