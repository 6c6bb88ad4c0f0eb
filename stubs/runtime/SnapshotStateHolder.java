// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under the name runtime.SnapshotStateHolder (a renamed
// caller's name): the base of F0.l0_2, the adapter that holds the state.
package runtime;

public class SnapshotStateHolder {
    public SnapshotStateHolder() {
    }
}
