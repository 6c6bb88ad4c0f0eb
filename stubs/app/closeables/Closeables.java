// Adapter: app.closeables.Closeables is kotlin.io.CloseableKt (closeFinally).
package app.closeables;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
