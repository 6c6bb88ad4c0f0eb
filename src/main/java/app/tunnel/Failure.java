/*
 * Value record pairing a time in milliseconds with a failure kind string. Equality, hashing and
 * toString all use both fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

public final class Failure {
    public final long atMillis;
    public final String kind;

    public Failure(long atMillis, String kind) {
        // kind must be non-null and is rejected at construction, so hashCode can call
        // kind.hashCode() without a check.
        Intrinsics.checkNotNullParameter(kind, "kind");

        this.atMillis = atMillis;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) o;
        long l1 = this.atMillis;
        long l2 = failure.atMillis;
        String str1 = this.kind;
        String str2 = failure.kind;
        if (l1 != l2) {
            return false;
        }
        if (!Intrinsics.areEqual(str1, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(atMillis) + hash(kind), built from the same two fields that equals
        // compares.
        int i = Long.hashCode(this.atMillis) * 31;
        return this.kind.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Failure(at=" + this.atMillis + ", kind=" + this.kind + ")";
    }
}
