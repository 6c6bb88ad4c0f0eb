/*
 * Failed auth state carrying one message; equality and hash depend only on that message, so two
 * failures with the same text are interchangeable.
 */
package app.settings;

import app.screen.CoreUtils;

import java.util.Objects;

public final class FailedResult implements AuthState {
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) o;
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // equals tolerates a null message, but this calls message.hashCode() and throws on null.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Failed(message="), message, ")");
    }
}
