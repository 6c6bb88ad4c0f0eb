// Stand-in for androidx.compose.runtime.DisposableEffectScope (R8 name F0.I_2).
package F0;

public final class I_2 {
    public static final I_2 INSTANCE = new I_2();
}
