package com.welvarel.vpn.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.receivers.ReceiverCompat;
import app.settings.FeatureFlags;
import app.tracker.StateBroadcastReceiver;
import app.tunnel.VpnStateHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Lazy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

/**
 * What the tunnel tests share: made-up servers, the two processes of the app in one JVM, the
 * system's part (starting the service the app asked for, the tun interface) and waiting for the
 * UI process's mirror reader.
 */
public final class TunnelRun {
    static String server(String title, String host) {
        return "{\"remarks\":\"" + title + "\",\"outbounds\":[" + outbound(title.replace(' ', '-'), host) + "]}";
    }

    static String outbound(String tag, String host) {
        return "{\"tag\":\"" + tag + "\",\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"" + host
                + "\",\"port\":443,\"users\":[{\"id\":\"00000000-0000-4000-8000-000000000001\"}]}]}}";
    }

    final Application app = RuntimeEnvironment.getApplication();
    final List<ServiceController<WelvarelVpnService>> services = new ArrayList<>();

    public TunnelRun() {
        TunnelMirrorManager.lastState = null;
        // The user has granted the VPN consent (VpnService.prepare answers null).
        ShadowVpnService.setPrepareResult(null);
        // WelvarelApp sets the mirror reader up once per process (pendingUpdate); this JVM starts
        // the app once per test, so a later start finds it set: the reader is registered as it does,
        // in the UI process's place (UiReader) instead of the one the app's first start registered.
        String action = "com.welvarel.vpn.action.TUNNEL_STATUS";
        shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.intentFilter.hasAction(action))
                .map(w -> w.broadcastReceiver).collect(Collectors.toList()).forEach(app::unregisterReceiver);
        ReceiverCompat.registerReceiver(app, new UiReader(new StateBroadcastReceiver(app)), new IntentFilter(action),
                app.getPackageName() + ".permission.TUNNEL_STATUS");
    }

    /** Whether the test acts as the ":vpn" process now (process). */
    private static volatile boolean inVpn;

    /**
     * The UI process's mirror reader. The JVM holds both processes, so the flows the reader sets
     * (VpnStateHolder) are the ones the service's own threads write and mirror back: applied while
     * the service runs, a broadcast that is already old puts its state over the service's newer one,
     * the service then mirrors that old state and the UI never sees the new one. While the test acts
     * as ":vpn" the reader only takes the state in (as the reader does: parse, accept); the flows it
     * would set hold the service's own values already.
     */
    private static final class UiReader extends BroadcastReceiver {
        private final StateBroadcastReceiver reader;

        UiReader(StateBroadcastReceiver reader) {
            this.reader = reader;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String state = intent.getStringExtra("state");
            if (!inVpn) {
                reader.onReceive(context, intent);
            } else if (state != null) {
                TunnelMirror.State parsed = TunnelMirrorManager.parseState(state);
                if (parsed != null) {
                    TunnelMirrorManager.accept(parsed);
                }
            }
        }
    }

    /**
     * FeatureFlags reads the process name once per process; the JVM holds both processes, so the
     * test says which one runs now (the app started as the UI process). pendingUpdate is the one
     * mirror flag both processes use, each for its own: the UI's stays set after the app's start,
     * the service's is clear while no mirror write is pending.
     */
    public void process(boolean vpn) {
        TunnelMirrorManager.pendingUpdate = !vpn;
        inVpn = vpn;
        String name = app.getPackageName() + (vpn ? ":vpn" : "");
        ShadowApplication.setProcessName(name);
        setLazy(FeatureFlags.enabledFlag, name);
        setLazy(FeatureFlags.secondaryFlag, vpn);
    }

    private static void setLazy(Lazy lazy, Object value) {
        try {
            Field f = lazy.getClass().getDeclaredField("_value");
            f.setAccessible(true);
            f.set(lazy, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next start of the VPN service with this action the app asked the system for. */
    public Intent nextServiceStart(String action) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (action.equals(intent.getAction())) {
                assertEquals(WelvarelVpnService.class.getName(), intent.getComponent().getClassName());
                return intent;
            }
        }
        throw new AssertionError("no service start for " + action);
    }

    /** Whether the app asked for a start of the VPN service with this action. */
    boolean askedToStart(String action) {
        try {
            nextServiceStart(action);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The system starts the service in its ":vpn" process with the app's intent. */
    public ServiceController<WelvarelVpnService> startService(Intent intent) {
        process(true);
        ServiceController<WelvarelVpnService> service =
                Robolectric.buildService(WelvarelVpnService.class, intent).create().startCommand(0, 1);
        services.add(service);
        // The system lists the running service, as the UI process asks it (isServiceRunning).
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, WelvarelVpnService.class);
        info.started = true;
        info.pid = 4242;
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
        return service;
    }

    /**
     * The system connects the UI process's mirror binding (bindMirror, flags 0: it waits for a
     * running service) to the service, as the UI process (process(false)).
     */
    public void connectMirror(ServiceController<WelvarelVpnService> service) {
        Intent bind = new Intent(app, WelvarelVpnService.class).setAction("com.welvarel.vpn.action.BIND_MIRROR");
        TunnelMirrorManager.serviceConnection.onServiceConnected(bind.getComponent(), service.get().onBind(bind));
    }

    /** Waits (real time: the service works on its own threads) until the UI's reader holds kind. */
    public void awaitMirror(String kind) {
        for (int i = 0; i < 900; i++) {
            idle();
            TunnelMirror.State state = TunnelMirrorManager.lastState;
            if (state != null && kind.equals(state.kind)) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        TunnelMirror.State state = TunnelMirrorManager.lastState;
        fail("mirror never showed " + kind + "; it shows " + (state == null ? null : state.kind + "/" + state.health.state
                + "/" + state.health.reason) + ", the service's state " + VpnStateHolder.configState.getValue());
    }

    /** Waits (real time) until the condition holds. */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 900 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            fail("never: " + what);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends the services the test started and returns to the UI process. */
    public void finish() {
        process(true);
        for (ServiceController<WelvarelVpnService> service : services) {
            try {
                service.destroy();
            } catch (RuntimeException ignored) {
                // already stopped
            }
        }
        idle();
        process(false);
        // The binding is left with no service behind it.
        TunnelMirrorManager.remoteBinder = null;
    }

    /**
     * The tun interface the system hands the VPN service: a plain file here, moving no packets.
     * The address, route and DNS calls are taken as given (the platform parses them with libcore's
     * InetAddress.parseNumericAddress, which the JVM lacks).
     */
    @Implements(className = "android.net.VpnService$Builder")
    public static class TunStandIn {
        @RealObject
        private VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            File tun = File.createTempFile("tun", null);
            tun.deleteOnExit();
            return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }
}
