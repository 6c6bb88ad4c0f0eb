package app.tunnel;

import java.io.IOException;

/** Thrown when an operation exceeds its deadline. */
public final class DeadlineException extends IOException {
    public final String reason;

    public DeadlineException(String reason) {
        // The message is the reason prefixed with "deadline_". The reason field keeps the bare
        // value.
        super("deadline_".concat(reason));
        this.reason = reason;
    }
}
