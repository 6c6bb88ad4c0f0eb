// Stand-in for androidx.core.app.NotificationCompat.Action (androidx.core, not served by any registry here) under the
// name notifications.NotificationAction: icon, title and the intent it sends.
package notifications;

import android.app.PendingIntent;

public final class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
