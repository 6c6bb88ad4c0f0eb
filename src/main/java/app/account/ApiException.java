/*
 * A checked exception that carries a numeric code and a detail string along with its message.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public final int code;
    public final String detail;

    public ApiException(int code, String message, String detail) {
        super(message);
        // message must be non-null, but detail is not checked and may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.detail = detail;
    }
}
