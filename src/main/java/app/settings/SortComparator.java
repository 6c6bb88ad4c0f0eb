/*
 * Compares two objects in one of four ways chosen by classId: exit infos by timestamp, files by
 * last-modified time, map entries by their Integer value, or SortableItem instances by sortKey,
 * each through z_2.J.
 */
package app.settings;

import android.app.ApplicationExitInfo;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import u5.z_2;

public final class SortComparator implements Comparator {
    public final int classId;

    public SortComparator(int classId) {
        this.classId = classId;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to the case's type, so other types throw ClassCastException. Any
        // classId other than 0, 1 or 2 takes the SortableItem case.
        switch (this.classId) {
            case 0:
                return z_2.J(((ApplicationExitInfo) obj).getTimestamp(), ((ApplicationExitInfo) obj2).getTimestamp());
            case 1:
                return z_2.J(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 2:
                // Descending by entry value
                return z_2.J((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            default:
                return z_2.J(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
        }
    }
}
