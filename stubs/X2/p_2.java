// Stand-in for androidx.work.Logger under the name X2.p_2 (WorkManager): g = tagWithPrefix, d = get(),
// b = debug(tag, message, throwables).
package X2;

import android.util.Log;

public final class p_2 {
    private static final p_2 instance = new p_2();

    public static String g(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static p_2 d() {
        return instance;
    }

    public void b(String tag, String message, Throwable[] throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
