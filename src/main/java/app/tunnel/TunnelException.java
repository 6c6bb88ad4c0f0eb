/*
 * Checked exception carrying a message; only the one-argument constructor rejects a null message,
 * and it does so after super has run.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelException extends Exception {
    public TunnelException(String reason) {
        super(reason);
        Intrinsics.checkNotNullParameter(reason, "message");
    }

    public TunnelException(String reason, int flags) {
        super(reason);
    }
}
