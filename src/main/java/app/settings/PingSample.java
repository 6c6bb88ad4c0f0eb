/*
 * One ping result for a node: a round-trip time, an optional error text and whether the failure
 * lies on the device side. Any non-positive millis means no answer.
 */
package app.settings;

import builders.BuilderHelper;

import java.util.Objects;

public final class PingSample {
    public final int millis;
    public final String error;
    /** Локальная причина сбоя (на стороне устройства), а не вина узла. */
    public final boolean local;

    public PingSample(int millis, String error, boolean local) {
        this.millis = millis;
        this.error = error;
        this.local = local;
    }

    /** Bit 2 of {@code defaultsMask} drops the error. */
    public PingSample(String error, int millis, int defaultsMask) {
        // Samples built this way are never local; e.g. mask 2 gives a null error.
        this(millis, (defaultsMask & 2) != 0 ? null : error, false);
    }

    public final boolean isAnswered() {
        // 0, as set by classifyError, and negative values both count as unanswered.
        return millis > 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PingSample)) {
            return false;
        }
        PingSample other = (PingSample) o;
        if (millis != other.millis) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        return local == other.local;
    }

    @Override
    public final int hashCode() {
        // 31-chained hash over millis, error (0 when null) and local, consistent with equals.
        int result = Integer.hashCode(millis) * 31;
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        return Boolean.hashCode(local) + withError;
    }

    @Override
    public final String toString() {
        return BuilderHelper.finishWith(new StringBuilder("PingSample(millis=").append(millis).append(", error=")
                .append(error).append(", local="), local, ")");
    }
}
