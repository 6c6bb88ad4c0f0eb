// Stand-in for androidx.compose.ui.semantics.Role under the name semantics.InteractionSourceHolder (a renamed
// caller's name of semantics.Role).
package semantics;

public class InteractionSourceHolder extends Role {
    public InteractionSourceHolder(int value) {
        super(value);
    }
}
