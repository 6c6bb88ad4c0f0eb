// Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, not served by any registry here) under the
// name notifications.NotificationPoster: manager = the platform NotificationManager, notify posts through it.
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
