// Stand-in for androidx.core.app.NotificationManagerCompat (androidx.core, not served by any registry here):
// from(context), areNotificationsEnabled, createNotificationChannel, notify(tag, id, notification).
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return manager.areNotificationsEnabled();
    }

    /**
     * This calls NotificationManager directly, with no version check. The androidx class does
     * nothing below API 26, where this method does not exist.
     */
    public void createNotificationChannel(android.app.NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public void notify(String tag, int id, android.app.Notification notification) {
        manager.notify(tag, id, notification);
    }
}
