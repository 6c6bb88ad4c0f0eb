// Adapter: app.contexts.ReceiverCompat is androidx.core.content.ContextCompat's mainExecutor = getMainExecutor,
// which is Context.getMainExecutor on API 28 and later.
package app.contexts;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
