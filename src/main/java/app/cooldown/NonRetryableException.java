package app.cooldown;

import java.io.IOException;

/**
 * A transport failure that must not be retried (ApiClient.sendWithRetry passes it on at once).
 */
public class NonRetryableException extends IOException {
    public NonRetryableException(String message) {
        super(message);
    }

    public NonRetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
