/*
 * Value object holding a total and a limit, compared and hashed on both fields.
 */
package app.settings;

public final class LimitReached implements PrefsWriter {

    public final int limit;
    public final int total;

    /**
     * The first argument is the total and the second is the limit.
     */
    public LimitReached(int i, int i2) {
        this.total = i;
        this.limit = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitReached)) {
            return false;
        }
        LimitReached limitReached = (LimitReached) obj;
        return this.total == limitReached.total && this.limit == limitReached.limit;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 times total plus limit.
        // Total 3 and limit 5 give 98.
        return Integer.hashCode(this.limit) + (Integer.hashCode(this.total) * 31);
    }

    public final String toString() {
        return "LimitReached(total=" + this.total + ", limit=" + this.limit + ")";
    }
}
