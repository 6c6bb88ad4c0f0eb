/*
 * Pair of optional timestamps, soonAt and endAt, compared null-safely as a value.
 */
package app.settings;

import java.util.Objects;

public final class PlanDates {
    public final Long soonAt;
    public final Long endAt;

    public PlanDates(Long soonAt, Long endAt) {
        this.soonAt = soonAt;
        this.endAt = endAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlanDates)) {
            return false;
        }
        PlanDates other = (PlanDates) o;
        if (!Objects.equals(soonAt, other.soonAt)) {
            return false;
        }
        if (!Objects.equals(endAt, other.endAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so PlanDates(null, null) hashes to 0 and equals any other
        // all-null instance.
        int result = (soonAt == null ? 0 : soonAt.hashCode()) * 31;
        return result + (endAt != null ? endAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is Plan(, not PlanDates(.
        return "Plan(soonAt=" + soonAt + ", endAt=" + endAt + ")";
    }
}
