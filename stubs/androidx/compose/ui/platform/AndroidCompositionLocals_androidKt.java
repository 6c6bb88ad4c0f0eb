// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (fields under R8 names):
// a = LocalConfiguration, b = LocalContext, f = LocalView. The root of a composition provides them.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final F0.Z0_2 a = new F0.Z0_2(null);
    public static final F0.Z0_2 b = new F0.Z0_2(null);
    public static final F0.Z0_2 f = new F0.Z0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
