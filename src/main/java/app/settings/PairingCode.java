/*
 * Carries a pairing code as one ParseResult variant, compared and hashed by its text; the parser
 * builds it from an upper-cased string.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Короткий код входа. В {@code toString()} не попадает.
 */
public final class PairingCode implements ParseResult {
    public final String code;

    public PairingCode(String code) {
        // No null check is made here; a null code would make hashCode throw NullPointerException.
        this.code = code;
    }

    @Override
    public final String toString() {
        return "Code([redacted])";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingCode)) {
            return false;
        }
        PairingCode that = (PairingCode) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }
}
