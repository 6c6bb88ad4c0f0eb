/*
 * Keeps the announcement book in a process-wide state flow backed by one string in private
 * SharedPreferences. loadSavedState fills the flow once per process. updateState loads first, then
 * applies a transform under the shared lock, and publishes and persists a changed book.
 * recordEvent runs a SeenUpdate through it and schedules a sync only when the book changed.
 */
package app.settings;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Локальное состояние анонсов: хранится в памяти и в SharedPreferences.
 */
public abstract class AnnouncementStore {
    /**
     * Volatile so the unlocked fast check in loadSavedState sees a load that finished on another
     * thread.
     */
    public static volatile boolean initialized;

    public static final Object lock = new Object();

    /**
     * Holds an empty book until loadSavedState replaces it with the decoded saved one.
     */
    public static final MutableStateFlow announcementsState = StateFlowKt.MutableStateFlow(new AnnouncementBook());

    /** Пары «key:version», уже показанные за время жизни процесса. */
    public static final ConcurrentHashMap.KeySetView shownKeys = ConcurrentHashMap.newKeySet();

    private static final String PREFS_NAME = "welvarel_announcements";
    private static final String KEY_BOOK = "book";

    /** Один раз на процесс: читает сохранённую пачку из prefs. */
    public static void loadSavedState(Context context) {
        if (initialized) return;
        synchronized (lock) {
            // Second check under the lock: a thread that waited here while another thread loaded
            // returns without reading prefs again.
            if (initialized) return;
            String saved;
            try {
                saved = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                        .getString(KEY_BOOK, null);
            } catch (Throwable e) {
                // A failed read is decoded as if nothing had been saved.
                saved = null;
            }
            announcementsState.setValue(AnnouncementBookCodec.decode(saved));
            initialized = true;
        }
    }

    /** Записывает событие по анонсу и, если состояние изменилось, планирует синхронизацию. */
    public static void recordEvent(Context context, long key, int version, String event) {
        // Added even when updateState then returns false; for example, key 42 with version 3 gives
        // 42:3.
        if (event.equals("shown")) shownKeys.add(key + ":" + version);
        if (updateState(context, new SeenUpdate(version, key, event))) {
            AppSync.scheduleSyncForEvent(context, new SeenEvent(version, key, event));
        }
    }

    public static void recordAnnouncement(Context context, Announcement announcement, String event) {
        recordEvent(context, announcement.id, announcement.revision, event);
    }

    /** Применяет `transform` к текущей пачке; true — если она изменилась (тогда и сохранена). */
    public static boolean updateState(Context context, Function1<AnnouncementBook, AnnouncementBook> transform) {
        // While this flag is on, nothing is loaded, changed or saved, and no sync follows.
        if (FeatureFlags.isEnabled()) return false;
        loadSavedState(context);
        synchronized (lock) {
            AnnouncementBook old = (AnnouncementBook) announcementsState.getValue();
            AnnouncementBook next = (AnnouncementBook) transform.invoke(old);
            // A transform that returns an equal book leaves the state, prefs and sync untouched.
            if (!Objects.equals(next, old)) {
                announcementsState.setValue(next);
                try {
                    context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            .edit().putString(KEY_BOOK, next.toJson()).apply();
                } catch (Throwable e) {
                    // запись в prefs — best effort
                }
                // Returns true even if the prefs write threw; apply() itself writes
                // asynchronously.
                return true;
            }
        }
        return false;
    }
}
