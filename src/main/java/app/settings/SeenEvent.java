/*
 * Records one pending state change for an announcement revision, compared by id, revision and
 * state when AnnouncementBook.removeSeen drops sent events.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class SeenEvent {
    public final long id;
    public final int revision;
    public final String state;

    /**
     * Takes revision before id, unlike the field order, so callers must pass them in that order.
     */
    public SeenEvent(int revision, long id, String state) {
        this.id = id;
        this.revision = revision;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeenEvent)) {
            return false;
        }
        SeenEvent seenEvent = (SeenEvent) obj;
        if (this.id != seenEvent.id) {
            return false;
        }
        return this.revision == seenEvent.revision && Intrinsics.areEqual(this.state, seenEvent.state);
    }

    public final int hashCode() {
        return this.state.hashCode() + f.d_2.c(this.revision, Long.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        return "SeenEvent(id=" + this.id + ", revision=" + this.revision + ", state=" + this.state + ")";
    }
}
