package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.settings.PreferenceStore;
import app.tunnel.ProxyController;
import app.tunnel.TunnelSettingsSync;

import com.welvarel.core.SmCoreStandIn;

import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.auto.AutoFiles;

import java.time.Duration;

import kotlinx.serialization.json.Json;

import libXray.LibXray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The VPN service as the app drives it: the intents ProxyController sends from the UI process,
 * started by the system in ":vpn", and the state the UI process reads back through the mirror.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunnelRun.TunStandIn.class)
public class WelvarelVpnServiceTest {
    private final TunnelRun run = new TunnelRun();

    @After
    public void tearDown() {
        SmCoreStandIn.failingTags.clear();
        LibXray.failingTags.clear();
        run.finish();
    }

    /** CONNECT builds and checks the core config, starts the core and mirrors CONNECTED. */
    @Test
    public void connectStartsTheCoreAndTheUiReadsConnected() {
        ProxyController.connect(run.app, TunnelRun.server("Test A", "a.example.test"), "Test A", true, "user");
        run.startService(run.nextServiceStart("com.welvarel.vpn.CONNECT"));
        run.awaitMirror("connected");
        assertEquals("Test A", TunnelMirrorManager.lastState.serverTitle);
        // The core stand-in runs the config the service built around the server.
        assertTrue(SmCoreStandIn.running.values().stream().anyMatch(c -> c.contains("a.example.test")));
    }

    /** DISCONNECT stops the core and the service; the UI reads stopped. */
    @Test
    public void disconnectStopsTheTunnel() {
        ProxyController.connect(run.app, TunnelRun.server("Test B", "b.example.test"), "Test B", true, "user");
        ServiceController<WelvarelVpnService> service = run.startService(run.nextServiceStart("com.welvarel.vpn.CONNECT"));
        run.awaitMirror("connected");
        run.process(false);
        ProxyController.disconnect(run.app, "user");
        service.withIntent(run.nextServiceStart("com.welvarel.vpn.DISCONNECT"));
        run.process(true);
        service.startCommand(0, 2);
        run.awaitMirror("stopped");
        assertEquals("user", TunnelMirrorManager.lastState.lastStopReason);
        assertFalse(TunnelMirrorManager.lastState.desiredConnected);
        TunnelRun.await("the service stops itself", () -> shadowOf(service.get()).isStoppedBySelf());
        assertFalse(SmCoreStandIn.running.values().stream().anyMatch(c -> c.contains("b.example.test")));
    }

    /**
     * Failover: with the auto pool the server sent, the auto controller holds the balancer
     * on the first node; when that node stops answering probes it is cut and the balancer goes to
     * the next node.
     */
    @Test
    public void aFailingNodeIsCutAndTheBalancerMovesOn() {
        String config = "{\"remarks\":\"Auto\",\"outbounds\":[" + TunnelRun.outbound("n1-out", "n1.example.test") + ","
                + TunnelRun.outbound("n2-out", "n2.example.test") + "],\"routing\":{\"balancers\":[{\"tag\":\"auto\","
                + "\"selector\":[\"n1-\",\"n2-\"]}],\"rules\":[{\"type\":\"field\",\"network\":\"tcp,udp\",\"balancerTag\":\"auto\"}]}}";
        AutoFiles.writeAtomic(AutoFiles.autoFile(run.app, "pool.json"), "{\"nodes\":[{\"id\":\"n1\",\"tier\":\"main\","
                + "\"tag_prefix\":\"n1-\",\"country\":\"NL\"},{\"id\":\"n2\",\"tier\":\"main\",\"tag_prefix\":\"n2-\",\"country\":\"DE\"}]}");
        SmCoreStandIn.failingTags.add("n1-out");
        LibXray.failingTags.add("n1-out");
        ProxyController.connect(run.app, config, "Auto", true, "user");
        WelvarelVpnService service = run.startService(run.nextServiceStart("com.welvarel.vpn.CONNECT")).get();
        run.awaitMirror("connected");
        TunnelRun.await("the balancer on n2", () -> "n2".equals(service.getMetrics().currentNodeId()));
    }

    /** A CONNECT with no config and none saved asks for action and stops instead of starting a core. */
    @Test
    public void connectWithoutAConfigStopsTheService() {
        run.process(true);
        new PreferenceStore(run.app).setLastServerConfig(null);
        ServiceController<WelvarelVpnService> service = run.startService(
                new Intent(run.app, WelvarelVpnService.class).setAction("com.welvarel.vpn.CONNECT"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(new PreferenceStore(run.app).isDesiredConnected());
    }

    /** The licence check stays in force: a blocked subscription in the settings bundle never connects. */
    @Test
    public void aBlockedSubscriptionIsNotConnected() {
        new PreferenceStore(run.app).setSubscriptionBlocked(true);
        ProxyController.connect(run.app, TunnelRun.server("Test C", "c.example.test"), "Test C", true, "user");
        WelvarelVpnService service = run.startService(run.nextServiceStart("com.welvarel.vpn.CONNECT")).get();
        PreferenceStore tunnel = new PreferenceStore(service);
        assertFalse(tunnel.isDesiredConnected());
        assertEquals("subscription_expired", tunnel.getLastStopReason());
        sleep();
        TunnelRun.idle();
        assertFalse(SmCoreStandIn.running.values().stream().anyMatch(c -> c.contains("c.example.test")));
    }

    /**
     * The SYNC licence check: a restriction "abuse_limit..." keeps the tunnel (it is tested before
     * the wider "abuse_"), any other "abuse_" code ends it as subscription_expired.
     */
    @Test
    public void syncWithAnAbuseRestrictionStopsTheTunnel() {
        ProxyController.connect(run.app, TunnelRun.server("Test D", "d.example.test"), "Test D", true, "user");
        ServiceController<WelvarelVpnService> service = run.startService(run.nextServiceStart("com.welvarel.vpn.CONNECT"));
        run.awaitMirror("connected");
        sync(service, "abuse_limit_daily", 2);
        assertTrue(new PreferenceStore(service.get()).isDesiredConnected());
        sync(service, "abuse_ban", 3);
        run.awaitMirror("stopped");
        assertEquals("subscription_expired", TunnelMirrorManager.lastState.lastStopReason);
    }

    /** The UI process stores the account's subscription and sends the settings to the service. */
    private void sync(ServiceController<WelvarelVpnService> service, String reason, int startId) {
        run.process(false);
        new PreferenceStore(run.app).setSubscription((SubscriptionInfo) Json.Default.decodeFromString(
                SubscriptionInfo.Companion.serializer(),
                "{\"id\":1,\"is_active\":true,\"restriction\":{\"reason\":\"" + reason + "\"}}"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        TunnelSettingsSync.syncSettings(run.app, "settings_changed");
        service.withIntent(run.nextServiceStart("com.welvarel.vpn.SYNC"));
        run.process(true);
        service.startCommand(0, startId);
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
