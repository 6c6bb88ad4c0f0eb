/*
 * Chooses at most one prompt for the home screen by reading and writing shared mutable states. p
 * stops at once when skipCheck is set, an announcement is already showing or the update prompt was
 * already raised. Otherwise it may raise the update prompt by setting updateShownState. Only when
 * it does not will it search bookState for a dialog announcement and put the first match into
 * announcementState.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.Announcement;
import app.settings.AnnouncementBook;
import app.settings.AnnouncementStore;
import app.settings.AppSync;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Iterator;

// Decides whether to show the update prompt (at most once a day) or the next unseen dialog announcement.
public final class DialogCheckContinuation extends z5.i implements H5.e_2 {
    public final F0.c0_2 announcementState;
    public final HomeActivity activity;
    public final F0.c0_2 bookState;
    public final boolean skipCheck;
    public final F0.c0_2 updateShownState;
    public final F0.c0_2 versionCode;

    public DialogCheckContinuation(boolean z, HomeActivity homeActivity, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, F0.c0_2 mutableState4, x5.c_2 continuation) {
        super(2, continuation);
        this.skipCheck = z;
        this.activity = homeActivity;
        this.announcementState = mutableState;
        this.updateShownState = mutableState2;
        this.versionCode = mutableState3;
        this.bookState = mutableState4;
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        // Builds a fresh instance with the same captured states and the new continuation, so each
        // run of k starts p without earlier state.
        return new DialogCheckContinuation(this.skipCheck, this.activity, this.announcementState, this.updateShownState, this.versionCode, this.bookState, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        DialogCheckContinuation dialogCheckContinuation = (DialogCheckContinuation) n((U5.B_2) obj, (x5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        dialogCheckContinuation.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        t5.a_2.e(obj);
        if (this.skipCheck || this.announcementState.getValue() != null || ((Boolean) this.updateShownState.getValue()).booleanValue()) {
            return t5.z_2.a;
        }
        int version = ((Number) this.versionCode.getValue()).intValue();
        Context context = this.activity;
        // Only versions above 746 can get the update prompt; at 746 or below the code goes
        // straight to the announcement search.
        if (version > 746) {
            AppSync appSync = AppSync.INSTANCE;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("welvarel_appsync", 0);
            long askedAt = sharedPreferences.getLong("update_asked_at", 0L);
            // The prompt is allowed when no time is stored (0), when the stored time lies in the
            // future, for example after the clock was set back, or when at least 86,400,000 ms (24
            // hours) have passed. Example: an ask one hour ago gives 3,600,000, which is below the
            // limit, so announcements are checked instead.
            if (askedAt <= 0 || askedAt > currentTimeMillis || currentTimeMillis - askedAt >= 86400000) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The stored timestamp comes from a second currentTimeMillis call and is saved
                // asynchronously by apply. Returning here means no announcement is chosen in the
                // same run.
                context.getApplicationContext().getSharedPreferences("welvarel_appsync", 0).edit().putLong("update_asked_at", currentTimeMillis2).apply();
                this.updateShownState.setValue(Boolean.TRUE);
                return t5.z_2.a;
            }
        }
        AnnouncementBook announcementBook = (AnnouncementBook) this.bookState.getValue();
        long currentTimeMillis3 = System.currentTimeMillis();
        Iterator iterator = announcementBook.items.iterator();
        Object found;
        // The linear scan stops at the first match, so list order decides which announcement wins.
        // If nothing matches, found ends as null.
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            Announcement announcement = (Announcement) found;
            if (I5.l_2.a(announcement.kind, "dialog")) {
                Long startsAt = announcement.startsAt;
                // startsAt is inclusive and endsAt is exclusive, and a null bound leaves that side
                // open. Example: an endsAt equal to now fails the check.
                if (startsAt == null || currentTimeMillis3 >= startsAt.longValue()) {
                    Long endsAt = announcement.endsAt;
                    // Any one of the shown, dismissed or clicked marks excludes the announcement.
                    if ((endsAt == null || currentTimeMillis3 < endsAt.longValue()) && !announcementBook.isMarked(announcement, "shown") && !announcementBook.isMarked(announcement, "dismissed") && !announcementBook.isMarked(announcement, "clicked")) {
                        break;
                    }
                }
            }
        }
        Announcement announcement2 = (Announcement) found;
        if (announcement2 != null) {
            this.announcementState.setValue(announcement2);
            // The announcement is set on the state first and then recorded as shown through the
            // activity context.
            AnnouncementStore.recordAnnouncement(context, announcement2, "shown");
        }
        return t5.z_2.a;
    }
}
