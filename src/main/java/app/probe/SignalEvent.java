/*
 * Immutable event made of a tag, a kind and an atMs value, compared and hashed on all three.
 */
package app.probe;

import app.screen.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import u.HashHelper;

public final class SignalEvent {
    public final String tag;
    public final String kind;
    public final long atMs;

    /**
     * Arguments come as atMs, tag, kind, which is not field order.
     */
    public SignalEvent(long atMs, String tag, String kind) {
        this.tag = tag;
        this.kind = kind;
        this.atMs = atMs;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Signal(tag=").append(this.tag).append(", kind=").append(this.kind).append(", atMs=");
        return CoreUtils.appendLongAndString(this.atMs, ")", builder);
    }

    @Override
    public final int hashCode() {
        // Calls tag.hashCode() directly, so hashing needs a non-null tag even though equals
        // accepts nulls. kind and atMs are mixed in afterwards.
        int hash = HashHelper.mixString(this.kind, this.tag.hashCode() * 31, 31);
        return Long.hashCode(this.atMs) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignalEvent)) {
            return false;
        }
        SignalEvent signalEvent = (SignalEvent) other;
        if (!Intrinsics.areEqual(this.tag, signalEvent.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, signalEvent.kind)) {
            return false;
        }
        if (this.atMs != signalEvent.atMs) {
            return false;
        }
        return true;
    }
}
