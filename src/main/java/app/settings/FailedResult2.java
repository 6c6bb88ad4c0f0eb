/*
 * Holds a message as the update-check outcome for a failure. Two results are equal exactly when
 * their messages are equal.
 */
package app.settings;

import app.screen.CoreUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult2 implements UpdateCheckResult {
    public final String message;

    public FailedResult2(String str) {
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult2)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((FailedResult2) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        // Builds text of the form Failed(message=...) by passing the prefix builder, the message
        // and the closing bracket to CoreUtils.appendTwoStrings.
        return CoreUtils.appendTwoStrings(new StringBuilder("Failed(message="), this.message, ")");
    }
}
