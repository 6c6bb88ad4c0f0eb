// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name
// interaction.SnapshotStateHolder (a renamed caller's name of n0.k_2).
package interaction;

public class SnapshotStateHolder extends n0.k_2 {
    public SnapshotStateHolder() {
    }
}
