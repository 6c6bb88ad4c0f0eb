// Stand-in for androidx.core.content.ContextCompat's device-id helper under the name O.e_2 (androidx.core, not
// served by any registry here): f = getDeviceId(context).
package O;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static int f(Context context) {
        return context.getDeviceId();
    }
}
