// Stand-in for the holder of the hosts' base domains the DNS fallback matches (R8 name m5.k_2, not in the tree):
// c = the domains; nothing in the tree fills it.
package m5;

import java.util.ArrayList;

public final class k_2 {
    public static ArrayList<String> c = new ArrayList<>();

    private k_2() {
    }
}
