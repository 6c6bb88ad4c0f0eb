/*
 * Wraps the token of an APK download as one ParseResult variant. Equality and hashCode depend only
 * on the token text, so two keys built from equal strings are interchangeable in sets and maps.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ключ прямой загрузки APK. Токен не попадает в {@code toString()}.
 */
public final class ApkKey implements ParseResult {
    public final String token;

    public ApkKey(String token) {
        // A null token is rejected here, which lets hashCode call token.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final String toString() {
        return "ApkKey([redacted])";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkKey)) {
            return false;
        }
        ApkKey that = (ApkKey) other;
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }
}
