/*
 * Holds one announcement as an immutable value with value-based equality, and defines the action
 * names any announcement may carry. AnnouncementParser2 builds instances from JSON through its
 * normalizing helpers, and AnnouncementBook stores them and indexes marks by key(). Two
 * announcements are equal only when all twelve fields match, so a changed text under the same id
 * and revision still counts as a different value.
 */
package app.settings;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class Announcement {
    public static final AnnouncementParser2 Companion = new AnnouncementParser2();
    /**
     * Lower-case action names that AnnouncementParser2.normalizeAction accepts; any other value is
     * replaced by none.
     */
    public static final Set ALLOWED_ACTIONS = ArraysKt.toSet(new String[]{"none", "open_url", "auto_server", "open_tariffs",
            "open_support", "update_app"});
    public final String action;
    public final String buttonLabel;
    public final Long endsAt;
    public final long id;
    public final String kind;
    public final int revision;
    public final boolean showOnce;
    public final Long startsAt;
    public final String text;
    public final String title;
    public final String tone;
    public final String url;

    /**
     * Only kind is null-checked here; buttonLabel, url, startsAt and endsAt are the fields that
     * hashCode and AnnouncementBook.toJson treat as possibly null.
     */
    public Announcement(long id, int revision, String kind, String tone, String title, String text, String buttonLabel, String action, String url, Long startsAt, Long endsAt, boolean showOnce) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.revision = revision;
        this.kind = kind;
        this.tone = tone;
        this.title = title;
        this.text = text;
        this.buttonLabel = buttonLabel;
        this.action = action;
        this.url = url;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.showOnce = showOnce;
    }

    /**
     * Identifies one revision of an announcement for looking up its marks: id 42 at revision 3
     * gives 42:3, so a new revision starts with no marks under its own key.
     */
    public final String key() {
        return this.id + ":" + this.revision;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announcement)) {
            return false;
        }
        Announcement announcement = (Announcement) obj;
        if (this.id != announcement.id) {
            return false;
        }
        return this.revision == announcement.revision && Intrinsics.areEqual(this.kind, announcement.kind) && Intrinsics.areEqual(this.tone, announcement.tone) && Intrinsics.areEqual(this.title, announcement.title) && Intrinsics.areEqual(this.text, announcement.text) && Intrinsics.areEqual(this.buttonLabel, announcement.buttonLabel) && Intrinsics.areEqual(this.action, announcement.action) && Intrinsics.areEqual(this.url, announcement.url) && Intrinsics.areEqual(this.startsAt, announcement.startsAt) && Intrinsics.areEqual(this.endsAt, announcement.endsAt) && this.showOnce == announcement.showOnce;
    }

    /**
     * Combines all twelve fields, so it agrees with equals; buttonLabel, url, startsAt and endsAt
     * add 0 when null.
     */
    public final int hashCode() {
        int hash = f.d_2.c(this.revision, Long.hashCode(this.id) * 31, 31);
        String label = this.buttonLabel;
        int hash2 = u.b_2.b(this.action, (u.b_2.b(this.text, u.b_2.b(this.title, u.b_2.b(this.tone, u.b_2.b(this.kind, hash, 31), 31), 31), 31) + (label == null ? 0 : label.hashCode())) * 31, 31);
        String link = this.url;
        int hash3 = (hash2 + (link == null ? 0 : link.hashCode())) * 31;
        Long start = this.startsAt;
        int hash4 = (hash3 + (start == null ? 0 : start.hashCode())) * 31;
        Long end = this.endsAt;
        return Boolean.hashCode(this.showOnce) + ((hash4 + (end != null ? end.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Announcement(id=");
        sb.append(this.id);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", tone=");
        sb.append(this.tone);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", buttonLabel=");
        sb.append(this.buttonLabel);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", startsAt=");
        sb.append(this.startsAt);
        sb.append(", endsAt=");
        sb.append(this.endsAt);
        sb.append(", showOnce=");
        return F.s_2.b(sb, this.showOnce, ")");
    }
}
