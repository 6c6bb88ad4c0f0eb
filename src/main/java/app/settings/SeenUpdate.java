package app.settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Transform for AnnouncementStore.updateState: marks the announcement (id, revision) with event and
 * queues the SeenEvent for the next sync. A mark already set leaves the book as it is.
 */
public final class SeenUpdate implements H5.Function1 {
    public final int revision;
    public final long id;
    public final String event;

    public SeenUpdate(int revision, long id, String event) {
        this.revision = revision;
        this.id = id;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnouncementBook book = (AnnouncementBook) obj;
        // Same key as Announcement.key().
        String key = this.id + ":" + this.revision;
        Set marks = (Set) book.marks.get(key);
        if (marks != null && marks.contains(this.event)) {
            return book;
        }
        LinkedHashMap newMarks = new LinkedHashMap(book.marks);
        LinkedHashSet newSet = marks == null ? new LinkedHashSet() : new LinkedHashSet(marks);
        newSet.add(this.event);
        newMarks.put(key, newSet);
        ArrayList pending = new ArrayList(book.pending);
        SeenEvent seen = new SeenEvent(this.revision, this.id, this.event);
        if (!pending.contains(seen)) {
            pending.add(seen);
        }
        return new AnnouncementBook(book.items, newMarks, pending).prune();
    }
}
