// Stand-in for androidx.core.content.ContextCompat under the name V1.b_2 (androidx.core, not served by any
// registry here): c = getMainExecutor.
package V1;

import android.content.Context;

import java.util.concurrent.Executor;

public final class b_2 {
    private b_2() {
    }

    public static Executor c(Context context) {
        return context.getMainExecutor();
    }
}
