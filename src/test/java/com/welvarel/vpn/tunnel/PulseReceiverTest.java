/*
 * Checks that a PULSE alarm brings back a wanted tunnel. The last server and the wish to connect
 * are stored while the test acts as ":vpn". The broadcast is then sent as the UI process, and the
 * PULSE start the receiver asks for is run. The mirror must reach "connected" with that server's
 * title.
 */
package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.settings.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The background pulse alarm (PulseReceiver) waking the tunnel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunnelRun.TunStandIn.class)
public class PulseReceiverTest {
    private final TunnelRun run = new TunnelRun();

    @After
    public void tearDown() {
        run.finish();
    }

    /** A pulse while the user still wants the VPN starts the service, which resumes the last server. */
    @Test
    public void pulseBringsBackTheWantedTunnel() {
        run.process(true);
        PreferenceStore tunnel = new PreferenceStore(run.app);
        tunnel.setLastServerConfig(TunnelRun.server("Pulse A", "pulse.example.test"));
        tunnel.setDesiredConnected(true);
        run.process(false);
        new PreferenceStore(run.app).setDesiredConnected(true);
        run.app.sendBroadcast(new Intent(run.app, PulseReceiver.class).setAction("com.welvarel.vpn.PULSE"));
        TunnelRun.idle();
        // Fails the test unless the app asked for a PULSE start of WelvarelVpnService.
        run.startService(run.nextServiceStart("com.welvarel.vpn.PULSE"));
        run.awaitMirror("connected");
        assertEquals("Pulse A", TunnelMirrorManager.lastState.serverTitle);
    }
}
