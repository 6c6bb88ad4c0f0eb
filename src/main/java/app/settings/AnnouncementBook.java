/*
 * Keeps the announcement state as one immutable value: the current announcements, a map from each
 * announcement key to the set of marks recorded for it, and SeenEvent records waiting in pending.
 * Every change returns a new book through copy$default, or the same instance when nothing changes.
 * toJson writes the flat field names that AnnouncementBookCodec.decode reads back, and
 * updateAnnouncements runs prune after each replacement.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementBook {
    public static final AnnouncementBookCodec Companion = new AnnouncementBookCodec();
    public final List items;
    /**
     * Keys are Announcement.key() strings such as 42:3; values are sets of mark strings tested by
     * isMarked.
     */
    public final Map marks;
    /**
     * SeenEvent entries; removeSeen drops those equal by id, revision and state.
     */
    public final List pending;

    public AnnouncementBook() {
        this(EmptyList.INSTANCE, u5.w_2.W, EmptyList.INSTANCE);
    }

    public AnnouncementBook(List items, Map marks, List pending) {
        this.items = items;
        this.marks = marks;
        this.pending = pending;
    }

    /**
     * Each mask bit keeps the current value instead of the argument: 1 items, 2 marks, 4 pending.
     * Mask 3 keeps items and marks and takes the new pending list; mask 6 takes only new items.
     * The null checks run after the mask is applied, so a null argument is allowed only where its
     * bit is set.
     */
    public static AnnouncementBook copy$default(AnnouncementBook announcementBook, ArrayList newItems, Map marks, List pending, int mask) {
        List items = newItems;
        if ((mask & 1) != 0) {
            items = announcementBook.items;
        }
        if ((mask & 2) != 0) {
            marks = announcementBook.marks;
        }
        if ((mask & 4) != 0) {
            pending = announcementBook.pending;
        }
        announcementBook.getClass();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(marks, "marks");
        Intrinsics.checkNotNullParameter(pending, "pending");
        return new AnnouncementBook(items, marks, pending);
    }

    /**
     * False both when the announcement has no mark set and when its set lacks this mark.
     */
    public final boolean isMarked(Announcement entry, String mark) {
        Set set = (Set) this.marks.get(entry.key());
        return set != null && set.contains(mark);
    }

    /**
     * Null optional fields are still written, as JSONObject.NULL, so every item object carries the
     * same keys; names such as button_label and starts_at_ms are the ones parseAnnouncementStrict
     * reads.
     */
    public final String toJson() throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray itemsArray = new JSONArray();
        List<Announcement> list = this.items;
        for (Announcement announcement : list) {
            announcement.getClass();
            JSONObject itemJson = new JSONObject().put("id", announcement.id).put("revision", announcement.revision).put("kind", announcement.kind).put("tone", announcement.tone).put("title", announcement.title).put("text", announcement.text);
            Object buttonLabel = announcement.buttonLabel;
            if (buttonLabel == null) {
                buttonLabel = JSONObject.NULL;
            }
            JSONObject itemJson2 = itemJson.put("button_label", buttonLabel).put("action", announcement.action);
            Object url = announcement.url;
            if (url == null) {
                url = JSONObject.NULL;
            }
            JSONObject itemJson3 = itemJson2.put("url", url);
            Object startsAt = announcement.startsAt;
            if (startsAt == null) {
                startsAt = JSONObject.NULL;
            }
            JSONObject itemJson4 = itemJson3.put("starts_at_ms", startsAt);
            Object endsAt = announcement.endsAt;
            if (endsAt == null) {
                endsAt = JSONObject.NULL;
            }
            JSONObject itemJson5 = itemJson4.put("ends_at_ms", endsAt).put("show_once", announcement.showOnce);
            Intrinsics.checkNotNullExpressionValue(itemJson5, "put(...)");
            itemsArray.put(itemJson5);
        }
        JSONObject withItems = root.put("items", itemsArray);
        JSONObject marksJson = new JSONObject();
        // Each mark set becomes an array under its announcement key, in the set's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) this.marks.entrySet()) {
            String key = (String) entry.getKey();
            Set set = (Set) entry.getValue();
            JSONArray markArray = new JSONArray();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                markArray.put((String) it.next());
            }
            marksJson.put(key, markArray);
        }
        JSONObject withMarks = withItems.put("marks", marksJson);
        JSONArray pendingArray = new JSONArray();
        Iterator it2 = this.pending.iterator();
        while (it2.hasNext()) {
            SeenEvent seenEvent = (SeenEvent) it2.next();
            pendingArray.put(new JSONObject().put("id", seenEvent.id).put("revision", seenEvent.revision).put("state", seenEvent.state));
        }
        String string = withMarks.put("pending", pendingArray).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /** The pending events left after an app sync sent seen; the same book when none of them was pending. */
    public final AnnouncementBook removeSeen(List seen) {
        // removeAll works on a copy and uses SeenEvent.equals, so an event is dropped only when
        // id, revision and state all match, and every copy of a matching event in pending goes.
        ArrayList rest = new ArrayList(this.pending);
        if (!rest.removeAll(seen)) {
            // Nothing matched, so the book is returned unchanged rather than copied.
            return this;
        }
        return copy$default(this, null, null, rest, 3);
    }

    /** The announcements of an app sync replace the listed ones; marks of those no longer listed are pruned. */
    public final AnnouncementBook updateAnnouncements(List announcements) {
        // The list is copied into a new ArrayList so later changes to the argument do not reach
        // the book; mask 6 keeps marks and pending as they are.
        return copy$default(this, new ArrayList(announcements), null, null, 6).prune();
    }

    // Keeps at most 200 marks, dropping those of announcements that are no longer listed.
    public final AnnouncementBook prune() {
        Map map = this.marks;
        // At or below 200 entries nothing is removed, even for announcements no longer listed.
        if (map.size() > 200) {
            Iterable iterable = this.items;
            ArrayList currentKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                currentKeys.add(((Announcement) it.next()).key());
            }
            Set current = CollectionsKt.toSet(currentKeys);
            Set<String> markKeys = map.keySet();
            ArrayList staleKeys = new ArrayList();
            for (Object key : markKeys) {
                if (!current.contains((String) key)) {
                    staleKeys.add(key);
                }
            }
            // Removes only as many stale keys as the map is over the limit, and never a key of a
            // listed announcement: with 250 marks and 80 stale keys, the first 50 stale keys in
            // map order go and 200 remain; with 250 marks and 30 stale keys all 30 go and 220
            // remain.
            int size = map.size() - 200;
            int size2 = staleKeys.size();
            if (size > size2) {
                size = size2;
            }
            Set stale = CollectionsKt.toSet(CollectionsKt.take(staleKeys, size));
            // With no stale key the same book is returned, since the whole excess belongs to
            // listed announcements.
            if (!stale.isEmpty()) {
                LinkedHashMap trimmed = u5.z_2.N0(map);
                Collection trimmedKeys = trimmed.keySet();
                trimmedKeys.removeAll(u5.t_2.r0(stale));
                return copy$default(this, null, u5.z_2.s0(trimmed), null, 5);
            }
        }
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementBook)) {
            return false;
        }
        AnnouncementBook announcementBook = (AnnouncementBook) obj;
        return Intrinsics.areEqual(this.items, announcementBook.items) && Intrinsics.areEqual(this.marks, announcementBook.marks) && Intrinsics.areEqual(this.pending, announcementBook.pending);
    }

    public final int hashCode() {
        return this.pending.hashCode() + ((this.marks.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "AnnouncementBook(items=" + this.items + ", marks=" + this.marks + ", pending=" + this.pending + ")";
    }
}
