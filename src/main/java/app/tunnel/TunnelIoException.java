package app.tunnel;

import java.io.IOException;

/**
 * A checked I/O failure of the tunnel's own network path, such as no physical network to bind a
 * client to ("no_physical_network").
 */
public final class TunnelIoException extends IOException {
    public TunnelIoException(String reason) {
        super(reason);
    }
}
