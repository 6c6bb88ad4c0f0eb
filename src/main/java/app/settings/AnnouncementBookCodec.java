/*
 * Rebuilds an AnnouncementBook from the JSON text that AnnouncementBook.toJson writes, tolerating
 * gaps: missing arrays become empty lists and entries of the wrong shape are skipped one by one.
 * Any exception while parsing discards everything and yields an empty book, so bad input reaches
 * the caller as an empty book rather than as an exception.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnnouncementBookCodec {
    public static AnnouncementBook decode(String string) {
        Object result;
        AnnouncementBook fallback = new AnnouncementBook();
        // Null or whitespace-only input gives an empty book without parsing.
        if (string == null || StringsKt.isBlank(string)) {
            return fallback;
        }
        try {
            JSONObject root = new JSONObject(string);
            List items = null;
            JSONArray itemsArray = root.optJSONArray("items");
            if (itemsArray != null) {
                N5.b_2 itemRange = u5.z_2.Q0(0, itemsArray.length());
                ArrayList parsedItems = new ArrayList();
                N5.c_2 it = itemRange.iterator();
                while (it.Y) {
                    JSONObject itemJson = itemsArray.optJSONObject(it.a());
                    // Non-object entries and entries parseAnnouncementStrict rejects with null,
                    // such as one without id or kind, are left out instead of failing the whole
                    // book.
                    Announcement announcement = itemJson != null ? AnnouncementParser2.parseAnnouncementStrict(itemJson) : null;
                    if (announcement != null) {
                        parsedItems.add(announcement);
                    }
                }
                items = parsedItems;
            }
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            LinkedHashMap marks = new LinkedHashMap();
            JSONObject marksJson = root.optJSONObject("marks");
            if (marksJson != null) {
                Iterator<String> keys = marksJson.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String next = keys.next();
                    JSONArray markArray = marksJson.optJSONArray(next);
                    // A mark key whose value is not an array is skipped; optString turns
                    // non-string elements into text, and toSet collapses duplicates, so [a, a] is
                    // stored as {a}.
                    if (markArray != null) {
                        N5.b_2 markRange = u5.z_2.Q0(0, markArray.length());
                        ArrayList markValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(markRange, 10));
                        N5.c_2 it2 = markRange.iterator();
                        while (it2.Y) {
                            markValues.add(markArray.optString(it2.a()));
                        }
                        marks.put(next, CollectionsKt.toSet(markValues));
                    }
                }
            }
            JSONArray pendingArray = root.optJSONArray("pending");
            List pending = null;
            if (pendingArray != null) {
                N5.b_2 pendingRange = u5.z_2.Q0(0, pendingArray.length());
                ArrayList parsedPending = new ArrayList();
                N5.c_2 it3 = pendingRange.iterator();
                while (it3.Y) {
                    JSONObject eventJson = pendingArray.optJSONObject(it3.a());
                    // Arguments go in SeenEvent's order, revision before id; missing fields
                    // default to 0 for id and revision and to an empty string for state.
                    SeenEvent seenEvent = eventJson != null ? new SeenEvent(eventJson.optInt("revision"), eventJson.optLong("id"), eventJson.optString("state")) : null;
                    if (seenEvent != null) {
                        parsedPending.add(seenEvent);
                    }
                }
                pending = parsedPending;
            }
            if (pending == null) {
                pending = EmptyList.INSTANCE;
            }
            result = new AnnouncementBook(items, marks, pending);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (AnnouncementBook) (result instanceof Result.Failure ? fallback : result);
    }
}
