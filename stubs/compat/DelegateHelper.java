// Stand-in for Firebase Messaging's API 29 helper (R8-merged as compat.DelegateHelper): sets or clears the
// notification delegate of the NotificationManager.
package compat;

import android.app.NotificationManager;

public final class DelegateHelper {
    private DelegateHelper() {}

    public static void setGmsDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
