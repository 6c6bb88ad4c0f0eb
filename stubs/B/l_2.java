// Stand-in for CameraX's Logger (androidx.camera.core.Logger, not served by any registry here) under the name B.l_2:
// l0 = w(tag, message, throwable); J = d(tag, message); U = isLogLevelEnabled(tag, level). i is also the app's IconGlyph (merged).
package B;

public final class l_2 {
    private l_2() {
    }

    public static void l0(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }

    public static boolean U(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static void J(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    // i is the app's IconGlyph (one line icon in a tint), merged by R8 into this class; it forwards there.
    public static void i(app.vpn.ui.IconSet icon, long tint, R0.p_2 modifier, float strokeWidth, F0.q_2 composer, int changed, int defaults) {
        app.icons.IconGlyphKt.IconGlyph(icon, tint, modifier, strokeWidth, composer, changed, defaults);
    }
}
