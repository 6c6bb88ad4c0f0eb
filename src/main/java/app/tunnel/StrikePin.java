/*
 * Immutable record of a strike count and the time of the last failure; equality and hashing use
 * both values.
 */
package app.tunnel;

public final class StrikePin {
    public final long lastFail;
    public final int strikes;

    /**
     * The constructor takes strikes first and lastFail second, the reverse of the field order.
     */
    public StrikePin(int strikes, long lastFail) {
        this.lastFail = lastFail;
        this.strikes = strikes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrikePin)) {
            return false;
        }
        StrikePin strikePin = (StrikePin) obj;
        return this.lastFail == strikePin.lastFail && this.strikes == strikePin.strikes;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times lastFail's hash plus strikes' hash.
        return Integer.hashCode(this.strikes) + Long.hashCode(this.lastFail) * 31;
    }

    @Override
    public final String toString() {
        return "Pin(lastFail=" + this.lastFail + ", strikes=" + this.strikes + ")";
    }
}
