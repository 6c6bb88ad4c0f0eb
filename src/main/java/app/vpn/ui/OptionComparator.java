/*
 * Orders items by $kind, reading the shared state again on every comparison. Kind 0 compares
 * package names by their lowercased app labels, found by scanning the AppEntry list in the state.
 * Every other kind compares proxy options by whether their name is missing from the set in the
 * state, with identical code for kind 1 and the default.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.ProxyOption;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/* kind 0 orders package names by app label; the other kinds put options contained in the set first */
public final class OptionComparator implements Comparator {
    public final int $kind;
    public final F0.c0_2 $state;

    public OptionComparator(F0.c0_2 state, int kind) {
        this.$kind = kind;
        this.$state = state;
    }

    @Override
    public final int compare(Object a7, Object b7) {
        F0.Y0_2 state = this.$state;
        switch (this.$kind) {
            case 0: {
                String first = (String) a7;
                Set packageSet = RoutingScreens.trustedPackages;
                AppEntry entryA = null;
                // The scan is linear, so each comparison costs one pass over the list per
                // argument, and the first entry with a matching package name wins.
                Iterator iterator = ((List) state.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (I5.l_2.a(((AppEntry) next).packageName, first)) {
                        entryA = (AppEntry) next;
                        break;
                    }
                }
                // With no matching entry or a null label, the package name itself is compared, so
                // unlabeled packages sort among labels by their raw name.
                if (entryA != null && entryA.label != null) {
                    first = entryA.label;
                }
                String nameA = first.toLowerCase(Locale.ROOT);
                String second = (String) b7;
                AppEntry entryB = null;
                Iterator iterator1 = ((List) state.getValue()).iterator();
                while (iterator1.hasNext()) {
                    Object next = iterator1.next();
                    if (I5.l_2.a(((AppEntry) next).packageName, second)) {
                        entryB = (AppEntry) next;
                        break;
                    }
                }
                if (entryB != null && entryB.label != null) {
                    second = entryB.label;
                }
                String nameB = second.toLowerCase(Locale.ROOT);
                // Both sides are lowercased with Locale.ROOT, so the order does not depend on case
                // or on the device locale.
                return u5.z_2.J(nameA, nameB);
            }
            case 1: {
                ProxyOption option = (ProxyOption) a7;
                // The key is whether the name is absent from the set. The set is read again on every
                // comparison.
                Boolean notSelected = !((Set) state.getValue()).contains(option.name);
                ProxyOption option1 = (ProxyOption) b7;
                return u5.z_2.J(notSelected, !((Set) state.getValue()).contains(option1.name));
            }
            // Any kind other than 0 and 1 sorts exactly as kind 1 does.
            default: {
                ProxyOption option = (ProxyOption) a7;
                Boolean notSelected = !((Set) state.getValue()).contains(option.name);
                ProxyOption option1 = (ProxyOption) b7;
                return u5.z_2.J(notSelected, !((Set) state.getValue()).contains(option1.name));
            }
        }
    }
}
