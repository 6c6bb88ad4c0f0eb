/*
 * Carries a normalised login code taken from a link's login parameter as one ParseResult variant,
 * compared and hashed by the code text alone.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Код входа из параметра {@code login} ссылки. В {@code toString()} не попадает.
 */
public final class Handoff implements ParseResult {
    public final String code;

    public Handoff(String code) {
        // Unlike ApkKey there is no null check, so callers must pass a non-null code or hashCode
        // will throw NullPointerException.
        this.code = code;
    }

    @Override
    public final String toString() {
        return "Handoff([redacted])";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Handoff)) {
            return false;
        }
        Handoff that = (Handoff) other;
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
