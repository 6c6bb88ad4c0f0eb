// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under the name runtime.ComposeFlags.
package runtime;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return F0.c_2.B(flags);
    }
}
