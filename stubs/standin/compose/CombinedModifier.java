// Stand-in for androidx.compose.ui.CombinedModifier: outer.then(inner).
package standin.compose;

/**
 * Equality here is by identity, unlike Compose UI's CombinedModifier, which compares outer and
 * inner.
 */
public final class CombinedModifier implements R0.p_2 {
    public final R0.p_2 outer;
    public final R0.p_2 inner;

    public CombinedModifier(R0.p_2 outer, R0.p_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
