/*
 * IOException for a rejected gateway request, always carrying the smenv_gateway_rejected message
 * plus a caller-set retryable flag.
 */
package app.cooldown;

import java.io.IOException;

public final class GatewayRejectedException extends IOException {
    public final boolean retryable;

    public GatewayRejectedException(boolean retryable) {
        super("smenv_gateway_rejected");
        this.retryable = retryable;
    }
}
