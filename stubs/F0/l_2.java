// Stand-in for androidx.compose.runtime.Composer.Companion (R8 name F0.l_2): a = Empty.
package F0;

public final class l_2 {
    public static final X_2 a = new X_2();
}
