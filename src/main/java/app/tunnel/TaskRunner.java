/*
 * Runs one of thirteen unrelated small jobs chosen by kind, casting target and payload to the
 * types that job expects. The caller must pair each kind with matching objects, or run() fails
 * with a ClassCastException. Cases 0 and 1 deal with the VPN service; the rest cover deferred
 * providers, executors, events, jobs, camera and rendering callbacks.
 */
package app.tunnel;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import app.camera.CaptureCallbackAdapter;
import app.common.Event;
import app.compat.MultiTypeHolder;
import app.components.DeferredProvider;
import app.components.DeferredSet;
import app.executors.SettableTask;
import app.executors.ThreadSettings;
import app.futures.ResolvableFuture;
import app.inject.ValueProvider;
import t5.Pair;
import app.listeners.EventListener;
import app.render.RenderRequest;
import app.render.RenderTarget;
import app.settings.DiagnosticLog;
import app.settings.PreferenceStore;
import androidx.compose.runtime.MutableState;
import app.util4.AppUtils;
import app.work.GuardedExecutor;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WelvarelVpnService welvarelVpnService = (WelvarelVpnService) this.target;
                String str = (String) this.payload;
                WelvarelVpnService.Companion vpnServiceCompanion = WelvarelVpnService.Companion;
                try {
                    // Traffic is read for the route string only while the service has an active
                    // config; otherwise the gateway route is cleared to null.
                    Pair stats = welvarelVpnService.getActiveConfig() != null ? ProxyController.outboundTraffic(str) : null;
                    welvarelVpnService.setGatewayRoute(stats != null ? stats.toKotlin() : null);
                    if (stats != null) {
                        long longValue = ((Number) stats.first).longValue();
                        long longValue2 = ((Number) stats.second).longValue();
                        // The snapshot holds the two counters from the pair plus an
                        // elapsedRealtime timestamp, which keeps counting through deep sleep and
                        // is not affected by clock changes.
                        welvarelVpnService.setTunnelSession(new Traffic(longValue, longValue2, SystemClock.elapsedRealtime(), true));
                    }
                    return;
                } finally {
                    // The running flag is reset in finally, so it clears even when outboundTraffic
                    // or the setters throw.
                    welvarelVpnService.getRunning().set(false);
                }
            case 1:
                Context context = (Context) this.payload;
                // Fires only when the user still wants the tunnel connected but the service is not
                // running; it logs "restore_not_started" with the oem_autostart hint and shows the
                // VPN-off notification.
                if (!TunnelMirrorManager.isServiceRunning(context) && new PreferenceStore(context).isDesiredConnected()) {
                    DiagnosticLog.INSTANCE.logEvent("tunnel_mirror", new Pair("action", "restore_not_started"), new Pair("hint", "oem_autostart"));
                    AppUtils.showVpnOffNotification(context, "restore_not_started");
                    return;
                }
                return;
            case 2:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.payload;
                // A second provide() is rejected: any delegate other than the EMPTY sentinel means
                // one was already set.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredProvider.Handler pendingHandler;
                synchronized (deferredProvider) {
                    // handler and delegate change together under the same lock that guards the
                    // provider; the handler registered before is then handed the provider.
                    pendingHandler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = valueProvider;
                }
                // The handler taken under the lock is called after the lock is released, and it
                // must have been non-null.
                pendingHandler.handle(valueProvider);
                return;
            case 3:
                DeferredSet deferredSet = (DeferredSet) this.target;
                ValueProvider addedProvider = (ValueProvider) this.payload;
                synchronized (deferredSet) {
                    // Until the set is materialized, providers are queued instead of resolved.
                    if (deferredSet.values == null) {
                        deferredSet.providers.add(addedProvider);
                    } else {
                        // Once materialized, the provider's value is fetched right away, while the
                        // set's lock is held.
                        deferredSet.values.add(addedProvider.get());
                    }
                }
                return;
            case 4:
                // The hint state becomes TRUE only while the flag is still false.
                if (!((AtomicBoolean) this.target).get()) {
                    ((MutableState) this.payload).setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 5:
                ThreadSettings settings = (ThreadSettings) this.target;
                // The priority and the optional StrictMode policy are applied to the thread
                // running this task before the payload runs. They stay in effect on that thread
                // afterwards.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.payload).run();
                return;
            case 6:
                Callable callable = (Callable) this.target;
                ResolvableFuture future = (SettableTask) ((MultiTypeHolder) this.payload).value;
                try {
                    // Only Exception is caught; an Error from the callable propagates without
                    // completing the future.
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 7:
                ((EventListener) this.target).onEvent((Event) this.payload);
                return;
            case 8:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            case 9:
                ((CaptureCallbackAdapter) this.target).callback.onCaptureSequenceAborted((CameraCaptureSession) this.payload, -1);
                return;
            case 10:
                ((RenderTarget) this.target).handle((RenderRequest) this.payload);
                return;
            case 11:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.payload).release();
                return;
            default:
                GuardedExecutor executor = (GuardedExecutor) this.target;
                Runnable runnable = (Runnable) this.payload;
                ThreadLocal threadLocal = executor.insideTask;
                // Marks the current thread as running inside this executor's task; remove() in
                // finally clears the entry even when the runnable throws.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
        }
    }
}
