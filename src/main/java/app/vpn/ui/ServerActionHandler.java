/*
 * Runs one of two reactions to an announcement shown in a HomeActivity. Kind 0 records it as
 * "clicked" and then hands its action and url to the activity; any other kind records it as
 * "dismissed" and does nothing more.
 */
package app.vpn.ui;

import app.settings.Announcement;
import app.settings.AnnouncementStore;
import com.welvarel.vpn.ui.HomeActivity;

public final class ServerActionHandler implements H5.a_2 {
    public final int kind;
    public final HomeActivity activity;
    public final Announcement server;

    public ServerActionHandler(HomeActivity homeActivity, Announcement announcement, int i6) {
        this.kind = i6;
        this.activity = homeActivity;
        this.server = announcement;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Object obj = AnnouncementStore.lock;
                // Recording comes first, so the click is already stored even if
                // handleAnnouncementAction throws.
                AnnouncementStore.recordAnnouncement(this.activity, this.server, "clicked");
                this.activity.handleAnnouncementAction(this.server.action, this.server.url);
                break;
            default:
                Object obj2 = AnnouncementStore.lock;
                AnnouncementStore.recordAnnouncement(this.activity, this.server, "dismissed");
                break;
        }
        return t5.z_2.a;
    }
}
