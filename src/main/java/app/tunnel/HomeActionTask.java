/*
 * Runs one of four home-screen or service actions behind the no-argument b() call, chosen by kind.
 * Three constructors put their arguments into the same five slots in different orders, and each
 * branch casts the slots back to match. Kind 0 looks up a node and starts a speed test. Kind 1
 * acts on the outcome of a storage recovery attempt in the VPN service, and kind 2 hands every
 * slot to u5.z_2.h. Any other kind handles a confirm or cancel choice that either starts a
 * disconnect coroutine or logs out.
 */
package app.tunnel;

import app.probe.AutoParams;
import app.probe.NodeEndpoint;
import app.settings.PreferenceStore;
import app.vpn.ui.DisconnectCoroutineKt;
import app.vpn.ui.StateBox;
import app.vpn.ui.StateUpdateLambda;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelController;
import com.welvarel.vpn.ui.HomeActivity;
import java.util.Map;

public final class HomeActionTask implements H5.a_2 {
    /**
     * The first two constructors fix this to 0 or 1; the third takes it as an argument, so any
     * value other than 0, 1 or 2 reaches the default branch.
     */
    public final int kind;
    public final Object activity;
    public final Object payload;
    public final Object state;
    public final Object flag;
    public final Object callback;

    /**
     * Kind 0: the probe url stored in state is the key looked up in byId, and the server id in
     * payload becomes the first argument of the speed test.
     */
    public HomeActionTask(TunnelController controller, String serverId, Map byId, String probeUrl, AutoParams settings) {
        this.kind = 0;
        this.activity = controller;
        this.payload = serverId;
        this.flag = byId;
        this.state = probeUrl;
        this.callback = settings;
    }

    /**
     * Kind 1: payload holds the outcome string, flag holds the attempt counter, and state holds
     * the pending config used on the "config" path.
     */
    public HomeActionTask(String v, WelvarelVpnService asm, I5.v_2 ac, String k, PreferenceStore prefs) {
        this.kind = 1;
        this.payload = v;
        this.activity = asm;
        this.flag = ac;
        this.state = k;
        this.callback = prefs;
    }

    /**
     * Slot names do not describe the contents here: activity holds the home screen, payload the
     * marker agent, and state, flag and callback the three holders.
     */
    public HomeActionTask(int kind, F0.c0_2 subscription, F0.c0_2 flowState, F0.c0_2 deviceStats, HomeActivity home, Object markerAgent) {
        this.kind = kind;
        this.activity = home;
        this.payload = markerAgent;
        this.state = subscription;
        this.flag = flowState;
        this.callback = deviceStats;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                TunnelController controller = (TunnelController) this.activity;
                Map byId = (Map) this.flag;
                String inst = (String) this.state;
                // When byId has no entry for the key, the task returns null and no test runs.
                NodeEndpoint msg = (NodeEndpoint) byId.get(inst);
                return (msg == null) ? null : controller.runSpeedTest((String) this.payload,
                        msg.tag, inst, (AutoParams) this.callback, false);
            }
            case 1: {
                String v = (String) this.payload;
                // Only the exact strings "config" and "no_config" get dedicated handling; every
                // other string falls through to the attempt counter check.
                boolean equals = v.equals("config");
                I5.v_2 ac = (I5.v_2) this.flag;
                PreferenceStore prefs = (PreferenceStore) this.callback;
                WelvarelVpnService asm = (WelvarelVpnService) this.activity;
                if (equals) {
                    asm.logEvent("storage_recovered", new kotlin.Pair("store", "acme_secrets"),
                            new kotlin.Pair("attempt", ac.W));
                    // Connecting is set only when the current network value is not a
                    // ConnectedState, so an existing connection is not replaced by a connecting
                    // state.
                    if (!(((X5.U_2) VpnStateHolder.networkStateFlow.W).getValue() instanceof ConnectedState)) {
                        VpnStateHolder.setNetwork(Connecting.INSTANCE);
                    }
                    String pending = (String) this.state;
                    I5.l_2.b(pending);
                    String title = prefs.getLastServerTitle();
                    // A missing last server title is passed as an empty string, the source is
                    // always "system", and the final argument is always false.
                    asm.connect(pending, title == null ? "" : title, "system", false);
                } else if (v.equals("no_config")) {
                    asm.logEvent("needs_action",
                            new kotlin.Pair("reason", "NO_CONFIG"),
                            new kotlin.Pair("source", "resurrection_after_storage_retries"));
                    prefs.setDesiredConnected(false);
                    prefs.setLastStopReason("needs_action:NO_CONFIG");
                    asm.shutdown();
                    TunnelHealthMonitor monitor = asm.monitor;
                    if (monitor != null) {
                        monitor.submitReason("needs_action:NO_CONFIG");
                    } else {
                        I5.l_2.k("monitor");
                        throw null;
                    }
                } else {
                    // Other outcomes act only when the counter equals exactly 10; attempts 1 to 9
                    // or above 10 return without logging or a state change.
                    int attempt = ac.W;
                    if (attempt == 10) {
                        asm.logEvent("needs_action",
                                new kotlin.Pair("reason", "STORAGE_UNAVAILABLE"),
                                new kotlin.Pair("source", "resurrection"),
                                new kotlin.Pair("attempts", attempt));
                        // The snapshot carries NEEDS_ACTION, the reason STORAGE_UNAVAILABLE and
                        // zeros for its two numeric values.
                        asm.onStateChanged(new HealthSnapshot(TunnelState.NEEDS_ACTION,
                                true, "STORAGE_UNAVAILABLE", 0, 0L, 32760));
                    }
                }
                return t5.z_2.a;
            }
            case 2: {
                u5.z_2.h((HomeActivity) this.activity, (StateBox) this.payload, (F0.c0_2) this.state,
                        (F0.c0_2) this.flag, (F0.c0_2) this.callback);
                return t5.z_2.a;
            }
            default: {
                // Nothing happens when h1.c_2.e0 returns true for the holder in payload.
                if (!h1.c_2.e0((F0.c0_2) this.payload)) {
                    // The state holder picks the path: true confirms, and false resets the
                    // callback holder to false and logs out with code 3.
                    boolean confirmed = (Boolean) ((F0.c0_2) this.state).getValue();
                    HomeActivity home = (HomeActivity) this.activity;
                    if (confirmed) {
                        F0.c0_2 pending = (F0.c0_2) this.flag;
                        pending.setValue(null);
                        // The disconnect coroutine receives this callback, which is built around
                        // the pending holder that was cleared just before.
                        StateUpdateLambda cb = new StateUpdateLambda(pending, 17);
                        X5.U_2 busy = home.busy;
                        // While busy is true a confirm does nothing, so it cannot start a second
                        // disconnect.
                        if (!((Boolean) busy.getValue()).booleanValue()) {
                            t5.j_2 creds;
                            if (home.getSession().hasDeviceIdentity()) {
                                Object created;
                                // Reading the device id or secret may throw. A t5.l_2 result counts as
                                // no credentials, the same as a session without them.
                                try {
                                    created = new t5.j_2(home.getSession().getDeviceId(),
                                            home.getSession().getDeviceSecret());
                                } catch (Throwable throwable) {
                                    created = t5.a_2.b(throwable);
                                }
                                creds = (t5.j_2) (created instanceof t5.l_2
                                        ? null
                                        : created);
                            } else {
                                creds = null;
                            }

                            // Without credentials the code logs out with code 1 and does not start
                            // the disconnect.
                            if (creds == null) {
                                HomeActivity.logout(home, 1);
                            } else {
                                // busy is set to true before the launch, so a repeated confirm is
                                // ignored by the check above even before the coroutine begins.
                                busy.m(null, Boolean.TRUE);
                                // The coroutine is launched in the scope returned by V_2.g(home)
                                // and receives the callback and the credentials converted by
                                // toKotlin().
                                U5.D_2.A(androidx.lifecycle.V_2.g(home),
                                        null, null,
                                        (scope, cont) -> DisconnectCoroutineKt.disconnect(home, cb, creds.toKotlin(), cont), 3);
                            }
                        }
                    } else {
                        ((F0.c0_2) this.callback).setValue(Boolean.FALSE);
                        HomeActivity.logout(home, 3);
                    }
                }
                return t5.z_2.a;
            }
        }
    }

}
