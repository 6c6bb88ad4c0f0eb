/*
 * Immutable reading of up and down counts at time at. Equality needs all four fields to match, so
 * two readings with equal counts but from different sources are unequal.
 */
package app.tunnel;

/** One traffic reading; fromCore tells whether the core reported it. */
public final class Traffic {
    public final long up, down, at;
    public final boolean fromCore;

    public Traffic(long up, long down, long at, boolean fromCore) {
        this.up = up; this.down = down; this.at = at; this.fromCore = fromCore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Traffic)) {
            return false;
        }
        Traffic other = (Traffic) o;
        if (up != other.up) {
            return false;
        }
        if (down != other.down) {
            return false;
        }
        if (at != other.at) {
            return false;
        }
        return fromCore == other.fromCore;
    }

    @Override
    public final int hashCode() {
        // Folds up, down and at with multiplier 31 and adds the fromCore hash last; Long.hashCode
        // mixes the high and low 32 bits of each value.
        int result = (Long.hashCode(up) * 31 + Long.hashCode(down)) * 31;
        result = (result + Long.hashCode(at)) * 31;
        return Boolean.hashCode(fromCore) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Traffic(up=").append(up).append(", down=").append(down).append(", at=").append(at)
                .append(", fromCore=").append(fromCore).append(")").toString();
    }
}
