// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (R8 name P0.r_2) over the real runtime's
// SnapshotStateList: add and remove go to it (a change recomposes its readers); m = the readable record, whose c is
// the current contents (read through the snapshot, so the reader is recorded).
package P0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    public r_2() {
    }

    public Record m() {
        return new Record(new ArrayList<>(this.list));
    }

    public boolean add(Object element) {
        return this.list.add(element);
    }

    public boolean remove(Object element) {
        return this.list.remove(element);
    }

    /** The readable record: c = the list's contents when it was read. */
    public static final class Record {
        public final List c;

        Record(List c) {
            this.c = c;
        }
    }
}
