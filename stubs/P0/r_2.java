// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (R8 name P0.r_2) over the real runtime's
// SnapshotStateList: a list whose reads and writes go to it (a change recomposes its readers); m = the readable
// record, whose c is the current contents (read through the snapshot, so the reader is recorded).
package P0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class r_2 extends AbstractList<Object> {
    private final SnapshotStateList<Object> list = new SnapshotStateList<>();

    public r_2() {
    }

    public Record m() {
        return new Record(new ArrayList<>(this.list));
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void add(int index, Object element) {
        this.list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return this.list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.list.remove(index);
    }

    /** The readable record: c = the list's contents when it was read. */
    public static final class Record {
        public final List c;

        Record(List c) {
            this.c = c;
        }
    }
}
