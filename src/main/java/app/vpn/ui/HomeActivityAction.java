/*
 * Runs one of two announcement reactions for HomeActivity. Both first set the shared
 * announcementState to null, then log the announcement through
 * AnnouncementStore.recordAnnouncement with a status word; only the click path then asks the
 * activity to handle the announcement's action and url.
 */
package app.vpn.ui;

import app.settings.Announcement;
import app.settings.AnnouncementStore;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Unit;
import H5.Function0;

public final class HomeActivityAction implements H5.Function0 {
    // 0 handles a click on the announcement, anything else its dismissal.
    public final int kind;

    public final HomeActivity activity;

    public final Announcement announcement;

    public final F0.c0_2 announcementState;

    public HomeActivityAction(HomeActivity homeActivity, Announcement announcement, F0.c0_2 announcementState, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
        this.announcement = announcement;
        this.announcementState = announcementState;
    }

    @Override // Function0
    public final Object invoke() {
        F0.c0_2 announcementState = this.announcementState;
        Announcement announcement = this.announcement;
        HomeActivity homeActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The state is cleared before recording and acting, so the announcement has
                // already left that state even if a later call throws.
                announcementState.setValue(null);
                Object lock = AnnouncementStore.lock;
                AnnouncementStore.recordAnnouncement(homeActivity, announcement, "clicked");
                homeActivity.handleAnnouncementAction(announcement.action, announcement.url);
                return Unit.INSTANCE;
            default:
                announcementState.setValue(null);
                Object storeLock = AnnouncementStore.lock;
                // Dismissal only records the event; handleAnnouncementAction is never called on
                // this path.
                AnnouncementStore.recordAnnouncement(homeActivity, announcement, "dismissed");
                return Unit.INSTANCE;
        }
    }
}
