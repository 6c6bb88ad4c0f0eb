/*
 * Checks what a BOOT_COMPLETED broadcast does, with one cached server saved first. When the
 * "auto_connect" preference is on, the app must ask for a CONNECT start of the VPN service tagged
 * with source "boot". That start is then handed to the service as the system would, and the UI's
 * mirror must show it connected to that server. When the preference is off, no CONNECT start may
 * be asked for.
 */
package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import app.tunnel.ServerCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BOOT_COMPLETED through the manifest's BootReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunnelRun.TunStandIn.class)
public class BootReceiverTest {
    private final TunnelRun run = new TunnelRun();

    @After
    public void tearDown() {
        // Destroys every service this test started and returns to the UI process, so the next test
        // starts from there.
        run.finish();
    }

    /** With "auto_connect" on (the settings toggle), boot starts the tunnel and it connects. */
    @Test
    public void bootWithAutoConnectStartsTheTunnel() {
        ServerCache.saveServers(run.app, "[" + TunnelRun.server("Boot A", "boot.example.test") + "]", 0L, 0L);
        PreferenceStore store = new PreferenceStore(run.app);
        store.prefs.edit().putBoolean("auto_connect", true).apply();
        run.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the queued broadcast on the main looper, so its service start is recorded before it
        // is looked up.
        TunnelRun.idle();
        Intent connect = run.nextServiceStart("com.welvarel.vpn.CONNECT");
        assertEquals("boot", connect.getStringExtra("source"));
        // The receiver records the current diagnostic session id under "auto_connect_boot".
        assertEquals(DiagnosticLog.sessionId, store.prefs.getString("auto_connect_boot", null));
        run.startService(connect);
        run.awaitMirror("connected");
        assertEquals("Boot A", TunnelMirrorManager.lastState.serverTitle);
    }

    /** Without "auto_connect" a boot starts nothing, even when the user last wanted the VPN on. */
    @Test
    public void bootWithoutAutoConnectStartsNothing() {
        ServerCache.saveServers(run.app, "[" + TunnelRun.server("Boot B", "boot2.example.test") + "]", 0L, 0L);
        new PreferenceStore(run.app).setDesiredConnected(true);
        run.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TunnelRun.idle();
        // Drains the recorded service starts; this is false only when none of them has the CONNECT
        // action.
        assertFalse(run.askedToStart("com.welvarel.vpn.CONNECT"));
    }
}
