/*
 * The PushAction that handlePush builds for an announce push: an Announcement plus the quiet flag
 * that becomes the notification's silent setting. Equality and hashing use both fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceAction implements PushAction {
    public final Announcement announcement;
    public final boolean quiet;

    public AnnounceAction(Announcement announcement, boolean z) {
        this.announcement = announcement;
        this.quiet = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnounceAction)) {
            return false;
        }
        AnnounceAction announceAction = (AnnounceAction) obj;
        return Intrinsics.areEqual(this.announcement, announceAction.announcement) && this.quiet == announceAction.quiet;
    }

    public final int hashCode() {
        // The hash is 31 times the announcement's hash plus the flag's hash, matching the two
        // fields that equals compares.
        return Boolean.hashCode(this.quiet) + (this.announcement.hashCode() * 31);
    }

    public final String toString() {
        return "Announce(announcement=" + this.announcement + ", quiet=" + this.quiet + ")";
    }
}
