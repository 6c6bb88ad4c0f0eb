package app.cooldown;

import java.io.IOException;

/**
 * No network could carry the request at all. AppSync leaves its probe reports queued as sending
 * for this failure and marks them failed for any other.
 */
public final class NetworkUnavailableException extends IOException {
    public NetworkUnavailableException(String message) {
        super(message);
    }
}
