// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the name layout.RowScopeImpl: weight
// records itself on the modifier chain.
package layout;

public class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public RowScopeImpl() {
    }

    public R0.p_2 weight(float weight) {
        return new standin.compose.ModifierElement("weight", weight);
    }
}
