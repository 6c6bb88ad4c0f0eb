// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle (androidx.core, not served by any registry here)
// under the name notifications.BigTextStyle: the expanded text, which NotificationBuilder.build() applies
// through the platform's Notification.BigTextStyle.
package notifications;

public final class BigTextStyle {
    public CharSequence bigText;
}
