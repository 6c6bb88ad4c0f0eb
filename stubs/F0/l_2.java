// Stand-in for androidx.compose.runtime.Composer.Companion (R8 name F0.l_2): a = Empty, the runtime's own.
package F0;

public final class l_2 {
    public static final X_2 a = (X_2) androidx.compose.runtime.Composer.Companion.getEmpty();
}
