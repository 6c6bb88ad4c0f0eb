package com.welvarel.vpn.tunnel

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.settings.PreferenceStore
import com.welvarel.vpn.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The restore guard (PulseReceiver, RESTORE_GUARD) finds the tunnel down while it is wanted and
 * always-on not enforced: it tells the user through AppUtils.showVpnOffNotification, which posts
 * its notice only over a foreground notification id 1 the app did not post itself (the one a dead
 * VPN service left behind).
 */
@RunWith(RobolectricTestRunner::class)
class RestoreGuardNoticeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val guard = Intent(app, PulseReceiver::class.java).setAction("com.welvarel.vpn.RESTORE_GUARD")

    private fun notice() = manager.activeNotifications.firstOrNull {
        it.id == 1 && it.notification.extras.getBoolean("welvarel.posted_by_app")
    }

    @Test
    fun deadTunnelNoticeReplacesOnlyTheServicesLeftoverNotification() {
        // The tunnel is wanted, and the VPN service is gone (no binding to it is left over).
        TunnelMirrorManager.connectedToService = false
        PreferenceStore(app).setDesiredConnected(true)
        PulseReceiver().onReceive(app, guard)
        assertEquals(null, notice())

        val leftover = Notification.Builder(app, "welvarel_vpn_state").setSmallIcon(android.R.drawable.ic_lock_lock).build()
        leftover.flags = leftover.flags or Notification.FLAG_FOREGROUND_SERVICE
        manager.notify(1, leftover)
        PulseReceiver().onReceive(app, guard)
        val shown = notice()!!.notification
        assertEquals("VPN выключен — нажмите, чтобы включить", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("welvarel.connect", false))
    }
}
