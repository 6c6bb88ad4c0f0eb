/*
 * Holds the HTTP status and body text of one response as a value that is compared and hashed on
 * both fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class RawResponse {
    public final String body;
    public final int status;

    public RawResponse(String body, int status) {
        this.status = status;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "RawResponse(status=" + this.status + ", body=" + this.body + ")";
    }

    @Override
    public final int hashCode() {
        // For status 200 and body "" this gives 200*31 + 0 = 6200.
        return (Integer.hashCode(this.status) * 31) + this.body.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawResponse)) {
            return false;
        }
        RawResponse rawResponse = (RawResponse) other;
        // Intrinsics.areEqual compares the bodies with equals and treats two nulls as equal.
        return (this.status == rawResponse.status) && Intrinsics.areEqual(this.body, rawResponse.body);
    }
}
