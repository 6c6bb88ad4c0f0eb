/*
 * Comparator chosen by kind: kinds 0 and 1 both order File objects by name through u5.z_2.J, and
 * any other kind orders map entries holding NetworkMemory.Net by updated.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return u5.z_2.J(((File) obj).getName(), ((File) obj2).getName());
            case 1:
                return u5.z_2.J(((File) obj).getName(), ((File) obj2).getName());
            default:
                // The second entry's updated is passed first, the reverse of the File branches.
                return u5.z_2.J(((NetworkMemory.Net) ((Map.Entry) obj2).getValue()).updated, ((NetworkMemory.Net) ((Map.Entry) obj).getValue()).updated);
        }
    }
}
