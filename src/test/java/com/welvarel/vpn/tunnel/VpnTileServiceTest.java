package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.service.quicksettings.Tile;

import app.account2.SessionStore;
import app.tunnel.ServerCache;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The quick-settings tile of the UI process toggling the VPN service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunnelRun.TunStandIn.class)
public class VpnTileServiceTest {
    private final TunnelRun run = new TunnelRun();

    @After
    public void tearDown() {
        run.finish();
    }

    /** A click connects to the cached server; once the tile shows on, a click disconnects. */
    @Test
    public void tileTogglesTheTunnel() {
        ServerCache.saveServers(run.app, "[" + TunnelRun.server("Tile A", "t.example.test") + "]", 0L, 0L);
        VpnTileService tile = Robolectric.buildService(VpnTileService.class).create().get();
        // The user adds the tile (drawn off) and taps it.
        tile.onTileAdded();
        tile.onStartListening();
        tile.onClick();
        Intent connect = run.nextServiceStart("com.welvarel.vpn.CONNECT");
        assertEquals("tile", connect.getStringExtra("source"));
        assertEquals("Tile A", connect.getStringExtra("title"));
        ServiceController<WelvarelVpnService> service = run.startService(connect);
        run.awaitMirror("connected");

        run.process(false);
        tile.onStopListening();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        // A click more than 500 ms after the tile was drawn acts on the tile's state.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tile.onClick();
        Intent disconnect = run.nextServiceStart("com.welvarel.vpn.DISCONNECT");
        assertEquals("user_tile", disconnect.getStringExtra("reason"));
        run.process(true);
        service.withIntent(disconnect).startCommand(0, 2);
        run.awaitMirror("stopped");
    }

    /** Signed out, the tile starts nothing: quickConnect answers NeedsApp and the tile stays off. */
    @Test
    public void signedOutTileStartsNothing() {
        ServerCache.saveServers(run.app, "[" + TunnelRun.server("Tile B", "u.example.test") + "]", 0L, 0L);
        new SessionStore(run.app).setSignedOut(true);
        try {
            VpnTileService tile = Robolectric.buildService(VpnTileService.class).create().get();
            tile.onTileAdded();
            tile.onStartListening();
            tile.onClick();
            assertFalse(run.askedToStart("com.welvarel.vpn.CONNECT"));
            assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        } finally {
            // The secure store outlives the test in this JVM.
            new SessionStore(run.app).setSignedOut(false);
        }
    }
}
