/*
 * Represents a rejected parse as one ParseResult variant whose only data is the LinkStatus reason,
 * which toString also shows.
 */
package app.settings;

/**
 * Разбор отклонён; хранит только причину.
 */
public final class Invalid implements ParseResult {
    public final LinkStatus reason;

    public Invalid(LinkStatus reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invalid)) {
            return false;
        }
        Invalid that = (Invalid) other;
        // reason is compared by reference, so two Invalid values are equal only when they hold the
        // same LinkStatus object.
        if (this.reason != that.reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }
}
