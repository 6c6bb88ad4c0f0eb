package app.tunnel

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/**
 * Puts the VPN service in the foreground with notification 1 under a foreground type (Android 14
 * and later): system exempted while the VPN consent is granted, special use otherwise.
 */
object ForegroundStarter {
    fun startSystemExempted(service: Service, notification: Notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
    }

    fun startSpecialUse(service: Service, notification: Notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
    }
}
