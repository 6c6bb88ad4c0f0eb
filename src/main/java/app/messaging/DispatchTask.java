/*
 * Defers one of many unrelated actions, chosen by the kind code, until something runs it; run()
 * switches on kind and casts first, second and third to the types that kind expects. The actions
 * include completing a handler call, choosing between two runnables on a flag, forwarding a
 * request and reporting the outcome, setting up a surface request, rebinding the tunnel mirror
 * service, updating the network registry after link or capability changes, handling a tile click,
 * posting a delayed page load, starting emoji font loading and scheduling a transport event. The
 * constructors fix kind and the three fields, so callers must pass objects whose types match that
 * kind, or run() throws ClassCastException.
 */
package app.messaging;

import F.G0_2;

import android.content.Context;
import android.content.Intent;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.util.Size;
import android.webkit.WebView;

import app.cooldown.HostConfig;
import app.settings.DiagnosticLog;
import app.tunnel.NetworkMonitor;
import app.tunnel.TrackedNetwork;
import app.tunnel.QuickTileUpdater;
import app.vpn.ui.CabinetWebClient;
import app.vpn.ui.StateBox;
import app.vpn.ui.WebPageLoadTask;

import com.welvarel.vpn.tunnel.TunnelMirror;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.tunnel.VpnTileService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {

    /* Selects which task run() performs. */
    public final int kind;

    /**
     * Usually the object the action works on, such as an owner, monitor, scheduler, flag or error,
     * depending on kind.
     */
    public final Object first;

    /**
     * Usually the argument passed to the action, or the runnable to use when a flag is set.
     */
    public final Object second;

    /**
     * Usually a completer, a list, an id or the runnable to use when a flag is clear.
     */
    public final Object third;

    /**
     * Sets up kind 4: run() hands argument to source.a.i and reports the outcome through
     * completer.
     */
    public DispatchTask(V.d_2 source, F.D_2 argument, R1.i completer) {
        this.kind = 4;
        Map map = Collections.EMPTY_MAP;
        this.first = source;
        this.second = argument;
        this.third = completer;
    }

    /**
     * Sets up kind 6, the same forward-and-report pattern as kind 4 but for a W.e_2 source.
     */
    public DispatchTask(W.e_2 source, F.D_2 argument, R1.i completer) {
        this.kind = 6;
        Map map = Collections.EMPTY_MAP;
        this.first = source;
        this.second = argument;
        this.third = completer;
    }

    /**
     * Lets the caller choose the kind directly; the three objects must be the types run() casts to
     * for that kind.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /* The callback argument is not kept. */
    public DispatchTask(t3.a_2 scheduler, o3.i transportContext, Z0.n_2 callback, o3.h_2 event) {
        this.kind = 16;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.lifecycle.B_2 liveData;
        switch (this.kind) {
            // completionSource.a(null) sits in the finally block, so it runs even when handler.b
            // throws; the exception still propagates afterwards.
            case 0:
                Intent intent = (Intent) this.second;
                T3.i completionSource = (T3.i) this.third;
                G4.h_2 handler = (G4.h_2) this.first;
                // getClass() throws NullPointerException on a null handler before any work starts.
                handler.getClass();
                try {
                    handler.b(intent);
                    return;
                } finally {
                    completionSource.a(null);
                }
            // A non-null error goes to futureCallback.b.a and the list in third is ignored; only
            // when error is null is third cast to List and passed to b.b.
            case 1:
                Throwable error = (Throwable) this.first;
                L.a_2 futureCallback = (L.a_2) this.second;
                if (error != null) {
                    futureCallback.b.a(error);
                    return;
                } else {
                    futureCallback.b.b((List) this.third);
                    return;
                }
            // Finds the candidate for which I5.l_2.a(p(), id) is true, then calls e(observer) on
            // that candidate's b() result; nothing happens when no candidate matches or b()
            // returns null.
            case 2:
                ArrayList candidates = (ArrayList) this.first;
                androidx.lifecycle.D_2 observer = (androidx.lifecycle.D_2) this.second;
                String id = (String) this.third;
                try {
                    Object found = null;
                    for (Object candidate : candidates) {
                        // The loop stops at the first match, so with duplicate ids only the
                        // earliest candidate is used.
                        if (I5.l_2.a(((L.C_2) candidate).p(), id)) {
                            found = candidate;
                            break;
                        }
                    }
                    F.q_2 info = (L.C_2) found;
                    if (info == null || (liveData = info.b()) == null) {
                        return;
                    }
                    liveData.e(observer);
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            // Flag j is read when the task runs, not when it was built; second runs when it is
            // set, third otherwise.
            case 3:
                if (((V.d_2) this.first).j) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            // completer.a(null) is reached only if i returns normally; a RuntimeException from i
            // goes to completer.c instead of escaping run().
            case 4:
                F.D_2 request = (F.D_2) this.second;
                Map map = Collections.EMPTY_MAP;
                R1.i completer = (R1.i) this.third;
                V.d_2 owner = (V.d_2) this.first;
                owner.getClass();
                try {
                    owner.a.i(request);
                    completer.a(null);
                    return;
                } catch (RuntimeException e) {
                    completer.c(e);
                    return;
                }
            case 5:
                ((D3.b_2) this.first).k((V.l_2) this.second, (Map.Entry) this.third);
                return;
            case 6:
                F.D_2 request2 = (F.D_2) this.second;
                Map map2 = Collections.EMPTY_MAP;
                R1.i completer2 = (R1.i) this.third;
                W.e_2 owner2 = (W.e_2) this.first;
                owner2.getClass();
                try {
                    owner2.a.i(request2);
                    completer2.a(null);
                    return;
                } catch (RuntimeException e2) {
                    completer2.c(e2);
                    return;
                }
            // Same choice as kind 3, using flag f of a W.e_2.
            case 7:
                if (((W.e_2) this.first).f) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            // After state.a(), a set g flag is consumed: the incoming request gets c() and
            // i.a(null) and is not stored. Otherwise the request and third are stored, the
            // request's size becomes state.a, f is cleared and state.b() is tried.
            case 8:
                c0.s_2 state = ((c0.t_2) this.first).f;
                state.a();
                if (state.g) {
                    state.g = false;
                    G0_2 surfaceRequest = (G0_2) this.second;
                    surfaceRequest.c();
                    surfaceRequest.i.a(null);
                    return;
                }
                state.b = (G0_2) this.second;
                state.d = (G4.p_2) this.third;
                Size size = state.b.b;
                state.a = size;
                state.f = false;
                // When state.b() returns false, the holder from state.h.e is given the request's
                // width and height, and the code waits for a new surface.
                if (state.b()) {
                    return;
                }
                B.l_2.J("SurfaceViewImpl", "Wait for new Surface creation.");
                state.h.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            // Rebinds only when not connectedToService, a last state exists, it reported
            // serviceAlive, and its pid equals the new state's pid. For example, last pid 1234
            // alive and new pid 1234 leads to a rebind, while a new pid of 5678 returns at once.
            case 9:
                TunnelMirror.State newState = (TunnelMirror.State) this.first;
                TunnelMirrorManager tunnelMirrorManager = (TunnelMirrorManager) this.second;
                Context context = (Context) this.third;
                TunnelMirror.State lastState = TunnelMirrorManager.lastState;
                if (TunnelMirrorManager.connectedToService || lastState == null || !lastState.serviceAlive || lastState.pid != newState.pid) {
                    return;
                }
                DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new t5.j_2[]{new t5.j_2("action", "rebind"), new t5.j_2("pid", Integer.valueOf(newState.pid)), new t5.j_2("was_bound", TunnelMirrorManager.bound)});
                try {
                    context.unbindService(TunnelMirrorManager.serviceConnection);
                } catch (Throwable unbindError) {
                    t5.a_2.b(unbindError);
                }
                TunnelMirrorManager.bound = false;
                tunnelMirrorManager.getClass();
                TunnelMirrorManager.bindMirror(context);
                return;
            // Link properties for an untracked handle are dropped. For a tracked one they are
            // always stored, but a report is made only for the selected network once earlier
            // properties exist.
            case 10:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.first;
                Network network = (Network) this.second;
                LinkProperties linkProperties = (LinkProperties) this.third;
                TrackedNetwork record = (TrackedNetwork) networkMonitor.networks.get(network.getNetworkHandle());
                if (record == null) {
                    return;
                }
                LinkProperties previousProperties = record.linkProperties;
                record.linkProperties = linkProperties;
                TrackedNetwork selected = networkMonitor.selectedNetwork;
                // The first properties seen for the selected network (previous null) are stored
                // without a report.
                if (selected == null || selected.network.getNetworkHandle() != record.network.getNetworkHandle() || previousProperties == null) {
                    return;
                }
                List<LinkAddress> linkAddresses = previousProperties.getLinkAddresses();
                I5.l_2.d(linkAddresses, "getLinkAddresses(...)");
                // Each pair of lists is passed through u5.n_2.b1 before comparing. The task
                // returns only if addresses, routes and DNS servers all match; any difference logs
                // link_changed and calls onEndpointChecked with true.
                if (u5.n_2.b1(linkAddresses).equals(u5.n_2.b1(linkProperties.getLinkAddresses()))) {
                    List<RouteInfo> routes = previousProperties.getRoutes();
                    I5.l_2.d(routes, "getRoutes(...)");
                    if (u5.n_2.b1(routes).equals(u5.n_2.b1(linkProperties.getRoutes()))) {
                        List<InetAddress> dnsServers = previousProperties.getDnsServers();
                        I5.l_2.d(dnsServers, "getDnsServers(...)");
                        if (u5.n_2.b1(dnsServers).equals(u5.n_2.b1(linkProperties.getDnsServers()))) {
                            return;
                        }
                    }
                }
                networkMonitor.logEvent("registry", "link_changed", record);
                networkMonitor.policy.onEndpointChecked(networkMonitor.toSnapshot(record), true);
                return;
            case 11:
                NetworkMonitor networkMonitor2 = (NetworkMonitor) this.first;
                Network network2 = (Network) this.second;
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) this.third;
                // An unknown handle gets a new record with these capabilities and null link
                // properties, so later link updates for it are kept.
                TrackedNetwork record2 = (TrackedNetwork) networkMonitor2.networks.get(network2.getNetworkHandle());
                if (record2 == null) {
                    record2 = new TrackedNetwork(network2, networkCapabilities, null);
                    networkMonitor2.networks.put(network2.getNetworkHandle(), record2);
                }
                boolean wasValidated = record2.isValidated();
                boolean wasSuspended = record2.isSuspended();
                NetworkCapabilities previousCapabilities = record2.capabilities;
                // Validated, suspended and NOT_METERED are captured before the capabilities are
                // replaced; hadCapability is null when there were none before, which skips the
                // metered check below.
                Boolean hadCapability = previousCapabilities != null ? Boolean.valueOf(previousCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) : null;
                record2.capabilities = networkCapabilities;
                TrackedNetwork selected2 = networkMonitor2.selectedNetwork;
                // For a network that is not selected, the only reaction is selectBest, and only
                // when no bestMatchCallback is set and validation flipped.
                if (selected2 == null || selected2.network.getNetworkHandle() != record2.network.getNetworkHandle()) {
                    if (networkMonitor2.bestMatchCallback == null && wasValidated != record2.isValidated()) {
                        networkMonitor2.selectBest("validated_changed");
                        return;
                    }
                    return;
                }
                // Example: NOT_METERED was true and is now false, so the policy gets the snapshot
                // with false.
                if (hadCapability != null && !hadCapability.equals(Boolean.valueOf(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)))) {
                    networkMonitor2.policy.onEndpointChecked(networkMonitor2.toSnapshot(record2), false);
                }
                if (wasSuspended != record2.isSuspended()) {
                    networkMonitor2.logEvent("registry", record2.isSuspended() ? "suspended" : "resumed", record2);
                    networkMonitor2.policy.onSampleReady(record2.network.getNetworkHandle(), record2.isSuspended());
                }
                if (wasValidated != record2.isValidated()) {
                    networkMonitor2.logEvent("registry", "validated_changed", record2);
                    networkMonitor2.policy.onEndpointChecked(networkMonitor2.toSnapshot(record2), record2.isValidated());
                }
                // Runs after the reports above, so the policy hears about the selected record's
                // change before a new network is chosen; only a loss of validation triggers
                // reselection.
                if (networkMonitor2.bestMatchCallback == null && wasValidated && !record2.isValidated()) {
                    networkMonitor2.selectBest("selected_lost_validated");
                    return;
                }
                return;
            case 12:
                QuickTileUpdater companion = VpnTileService.Companion;
                ((VpnTileService) this.first).handleTileClick((Boolean) this.second, (String) this.third);
                return;
            case 13:
                // Each run increments jsPendingId and gives the new value to the WebPageLoadTask
                // it posts.
                CabinetWebClient cabinetWebClient = (CabinetWebClient) this.first;
                int commit = cabinetWebClient.jsPendingId + 1;
                cabinetWebClient.jsPendingId = commit;
                F0.c0_2 progressState = cabinetWebClient.progressState;
                StateBox retryState = cabinetWebClient.retryState;
                F0.c0_2 errorState = cabinetWebClient.errorState;
                F0.c0_2 failedUrlState = cabinetWebClient.failedUrlState;
                WebView webView = (WebView) this.second;
                String str = (String) this.third;
                Runnable task = new WebPageLoadTask(cabinetWebClient, commit, (String) this.third, retryState, webView, progressState, errorState, failedUrlState);
                m6.w_2 url = null;
                try {
                    m6.v_2 urlBuilder = new m6.v_2();
                    // A string the builder rejects leaves url null, so the value compared below is
                    // null too.
                    urlBuilder.d(null, str);
                    url = urlBuilder.a();
                } catch (IllegalArgumentException unused2) {
                    // not a valid URL; the host stays null
                }
                String host = url != null ? url.d : null;
                Object cabinetHost;
                try {
                    // The expected host is the value u5.n_2.C0 gives for
                    // HostConfig.getCabinetUrls(). A t5.l_2 result is replaced by null, and a null
                    // falls back to "portal.example".
                    cabinetHost = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                } catch (Throwable hostError) {
                    cabinetHost = t5.a_2.b(hostError);
                }
                if (cabinetHost instanceof t5.l_2) {
                    cabinetHost = null;
                }
                String expectedHost = (String) cabinetHost;
                if (expectedHost == null) {
                    expectedHost = "portal.example";
                }
                // The load is posted after 5000 ms when I5.l_2.a(host, expectedHost) is true, and
                // after 12000 ms otherwise.
                webView.postDelayed(task, I5.l_2.a(host, expectedHost) ? 5000L : 12000L);
                return;
            case 14:
                // The AtomicBoolean is read at run time, so setting it after posting stops the m
                // call.
                if (((AtomicBoolean) this.first).get()) {
                    return;
                }
                ((H5.c_2) ((F0.c0_2) this.third).getValue()).m((String) this.second);
                return;
            case 15:
                E1.a_2 loader = (E1.a_2) this.first;
                a.a_2 loaderCallback = (a.a_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                loader.getClass();
                // The RuntimeException thrown for a null provider is caught by the catch below. So
                // a missing provider, like any other failure, goes to loaderCallback.H and shuts
                // the executor down so it takes no further tasks.
                try {
                    q2.q_2 provider = P.h_2.v(loader.a);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    q2.p_2 metadataLoader = (q2.p_2) provider.a;
                    // f_3 is assigned while holding metadataLoader.d's monitor, which orders it
                    // with other code that locks the same object.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f_3 = threadPoolExecutor;
                    }
                    provider.a.a(new q2.k_2(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable loadError) {
                    loaderCallback.H(loadError);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Reached for kind 16 and for any kind without a case. The event goes through the
            // backend registered under the context's name, and a G4.p_2 of kind 4 is passed to
            // scheduler.e's m.
            default:
                o3.i transportContext = (o3.i) this.second;
                String backendName = transportContext.a;
                o3.h_2 event = (o3.h_2) this.third;
                t3.a_2 scheduler = (t3.a_2) this.first;
                scheduler.getClass();
                Logger logger = t3.a_2.f;
                try {
                    p3.g_2 backend = scheduler.c.a(backendName);
                    // With no backend, a warning is logged and nothing is scheduled.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        o3.h_2 decoratedEvent = ((m3.b_2) backend).a(event);
                        w3.c_2 guard = scheduler.e;
                        G4.p_2 deferredTask = new G4.p_2(scheduler, transportContext, decoratedEvent, 4);
                        ((v3.h_2) guard).m(deferredTask);
                    }
                } catch (Exception schedulingError) {
                    logger.warning("Error scheduling event " + schedulingError.getMessage());
                }
                return;
        }
    }
}
