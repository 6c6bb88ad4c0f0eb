// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under the name semantics.ConnectionStatus2:
// semantics(mergeDescendants, properties), as x1.k_2.a.
package semantics;

public final class ConnectionStatus2 {
    private ConnectionStatus2() {
    }

    public static R0.p_2 semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return x1.k_2.a(modifier, mergeDescendants, properties);
    }
}
