// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl under its R8 name n0.k_2: the
// interaction source a clickable is given; no interactions are recorded.
package n0;

public final class k_2 {
    public k_2() {
    }
}
