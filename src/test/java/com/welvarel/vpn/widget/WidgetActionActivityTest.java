package com.welvarel.vpn.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.settings.PreferenceStore;
import app.settings.RoutingMode;
import app.tunnel.ConnectedState;
import app.tunnel.Disconnected;
import app.tunnel.VpnStateHolder;

import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVpnService;

/** The widget's taps (WidgetActionActivity): the quick toggle and the routing-mode buttons. */
@RunWith(RobolectricTestRunner.class)
public class WidgetActionActivityTest {
    // A saved server whose endpoint is a name, not an address.
    private static final String CONFIG = "{\"outbounds\":[{\"protocol\":\"vless\",\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"node.example.test\",\"port\":443}]}}]}";

    private Application app;
    private PreferenceStore store;

    // The mirrored service state is process-wide and outlives a test (whose clock starts anew): each test
    // starts with none seen yet, and ends with the service stopped and saying so, as its onDestroy does.
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        store = new PreferenceStore(app);
        TunnelMirrorManager.lastState = null;
    }

    @After
    public void tearDown() {
        TunnelMirrorManager.tunnelActive = false;
        VpnStateHolder.setNetwork(Disconnected.INSTANCE);
        TunnelMirrorManager.writeStatus(app);
        TunnelMirrorManager.syncNow(app);
    }

    /** A user with a saved server who has granted the VPN permission (or not). */
    private void setUpUser(boolean vpnPermission) {
        if (vpnPermission) {
            ShadowVpnService.setPrepareResult(null);
        }
        store.setLastServerConfig(CONFIG);
        store.setLastServerTitle("Node");
    }

    /** The VPN service runs and reports (tunnel-status.json) that it is connected, as it does when the tunnel is up. */
    private void serviceReportsConnected() {
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, WelvarelVpnService.class);
        service.started = true;
        service.pid = 2;
        Shadows.shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(service));
        TunnelMirrorManager.tunnelActive = true;
        VpnStateHolder.setNetwork(new ConnectedState("Node"));
        TunnelMirrorManager.writeStatus(app);
    }

    /** Taps the widget button and returns the request to connect or disconnect it sent the service, if any. */
    private Intent tap(String action) {
        Shadows.shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(WidgetActionActivity.class, new Intent(action)).setup();
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (String.valueOf(started.getAction()).endsWith("CONNECT")) {
                return started;
            }
        }
        return null;
    }

    /** The quick toggle connects through ProxyController while the VPN is off and disconnects while it is on. */
    @Test
    public void quickToggleConnectsAndDisconnects() {
        setUpUser(true);
        Intent connect = tap("com.welvarel.vpn.action.QUICK_TOGGLE");
        assertEquals("com.welvarel.vpn.CONNECT", connect.getAction());
        assertEquals("Node", connect.getStringExtra("title"));
        assertEquals("widget", connect.getStringExtra("source"));

        serviceReportsConnected();
        Intent disconnect = tap("com.welvarel.vpn.action.QUICK_TOGGLE");
        assertEquals("com.welvarel.vpn.DISCONNECT", disconnect.getAction());
        assertEquals("user_widget", disconnect.getStringExtra("reason"));
    }

    /**
     * Without the VPN permission granted, or with the subscription blocked (the licence gate), the toggle starts
     * nothing and opens the app (NeedsApp).
     */
    @Test
    public void quickToggleSendsAUserNotSetUpToTheApp() {
        setUpUser(false);
        assertNull(tap("com.welvarel.vpn.action.QUICK_TOGGLE"));
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ShadowVpnService.setPrepareResult(null);
        store.setSubscriptionBlocked(true);
        assertNull(tap("com.welvarel.vpn.action.QUICK_TOGGLE"));
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** "Selected apps" on the widget while the VPN runs stores the mode and reconnects, telling the service that mode. */
    @Test
    public void modeActionConnectsInThatMode() {
        setUpUser(true);
        store.setSelectedApps(Collections.singleton("org.example.browser"));
        serviceReportsConnected();

        Intent connect = tap("com.welvarel.vpn.action.WIDGET_MODE_SELECTIVE");
        assertEquals(RoutingMode.Selective, store.getMode());
        assertEquals("com.welvarel.vpn.CONNECT", connect.getAction());
        assertEquals("widget_mode", connect.getStringExtra("source"));
        assertEquals("Selective", connect.getBundleExtra("com.welvarel.vpn.extra.SETTINGS").getString("mode"));
    }
}
