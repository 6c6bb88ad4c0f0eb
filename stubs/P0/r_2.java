// Stand-in: P0.r_2 is androidx.compose.runtime.snapshots.SnapshotStateList (R8 name), here a plain list that keeps its
// elements (add, remove, iteration) without snapshot observation; m() (the state record) is a placeholder.
package P0;

public class r_2 extends java.util.ArrayList<Object> {
    public r_2() {
    }
    public Object m() {
        return null;
    }
}
