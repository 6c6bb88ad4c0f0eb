// Stand-in for androidx.compose.runtime.Composer.Companion under the name runtime.Composers: empty = Empty.
package runtime;

public final class Composers {
    public static final F0.X_2 empty = F0.l_2.a;

    private Composers() {
    }
}
