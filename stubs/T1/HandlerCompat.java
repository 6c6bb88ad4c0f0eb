// Stand-in for androidx.core.os.HandlerCompat (androidx core, Google Maven only), under the name the
// code uses: postDelayed with a token, as the platform does from API 28.
package T1;

import android.os.Handler;

public final class HandlerCompat {
    private HandlerCompat() {}

    public static boolean postDelayed(Handler handler, Runnable r, Object token, long delayMillis) {
        return handler.postDelayed(r, token, delayMillis);
    }
}
