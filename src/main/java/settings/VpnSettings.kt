package settings

import android.content.Context

/**
 * The VPN settings AppUtils reads when it updates the status notification. The tree holds no
 * switch for that notification, so it is shown unless "status_notification" is set to false in
 * the "vpn_settings" preferences.
 */
class VpnSettings(private val context: Context) {
    fun isStatusNotificationEnabled(): Boolean =
        context.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE).getBoolean("status_notification", true)
}
