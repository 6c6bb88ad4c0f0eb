// Stand-in for androidx.core.os.HandlerCompat under the name T1.HandlerCompat (androidx.core, not served by any
// registry here): postDelayed with a token.
package T1;

import android.os.Handler;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static boolean postDelayed(Handler handler, Runnable r, Object token, long delayMillis) {
        return handler.postDelayed(r, token, delayMillis);
    }
}
