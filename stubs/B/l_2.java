// Stand-in for CameraX's Logger (androidx.camera.core.Logger, not served by any registry here) under the name B.l_2:
// l0 = w(tag, message, throwable); J = d(tag, message); U = isLogLevelEnabled(tag, level).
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
}
