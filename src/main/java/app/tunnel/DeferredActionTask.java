/*
 * Bundles one of six deferred actions behind the single no-argument b() call, with the branch
 * chosen by kind when the task is built. The values live in four untyped slots, and each
 * constructor fills them in its own order, so every branch of b() must cast each slot to the type
 * that constructor put there. Kind 0 runs a manual speed test, kinds 1 and 2 react to home-screen
 * state, kind 3 launches a login report coroutine, kind 4 builds a camera factory adapter, and any
 * other kind builds a camera pipe. Kinds 1 and 2 have their own constructors; the rest use the
 * generic five-argument one.
 */
package app.tunnel;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import app.probe.AutoParams;
import app.vpn.ui.LoginReportTaskKt;
import app.vpn.ui.SubscriptionStatus;
import com.welvarel.vpn.tunnel.TunnelController;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.ui.LoginActivity;

public final class DeferredActionTask implements H5.a_2 {
    /**
     * Picks the branch of b(); any value other than 0 to 4 falls through to the camera pipe
     * branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    /**
     * Generic constructor: s goes to second, extra0 to third, extra1 to first and extra2 to
     * fourth, so callers must order arguments to match what the chosen branch casts each slot to.
     */
    public DeferredActionTask(Object s, Object extra0, Object extra1, Object extra2, int kind) {
        this.kind = kind; this.second = s; this.third = extra0; this.first = extra1; this.fourth = extra2; }
    /**
     * Sets kind 2, with paths stored in third and origin in first, which is where the kind 2
     * branch reads them.
     */
    public DeferredActionTask(String paths, String origin, H5.a_2 action, F0.c0_2 isFirst) {
        this.kind = 2; this.third = paths; this.first = origin; this.second = action; this.fourth = isFirst; }
    /**
     * Sets kind 1, with the status in second, the activity in first, the screen path in third and
     * the holder in fourth.
     */
    public DeferredActionTask(SubscriptionStatus status, HomeActivity activity, String screen, F0.c0_2 appError) {
        this.kind = 1; this.second = status; this.first = activity; this.third = screen; this.fourth = appError; }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                TunnelController controller = (TunnelController) this.second;
                String status = (String) this.third;
                String tag = (String) this.first;
                AutoParams last = (AutoParams) this.fourth;
                // The third argument is always the literal "manual" and the last is always false;
                // only the status, tag and params come from the slots.
                return controller.runSpeedTest(status, tag, "manual", last, false);
            }
            case 1: {
                // Only a DeviceLimit status shows a notice, and the boolean in the fourth-slot
                // holder picks which of the two notice texts is shown.
                SubscriptionStatus status = SubscriptionStatus.DeviceLimit;
                HomeActivity activity = (HomeActivity) this.first;
                F0.Y0_2 appError = (F0.c0_2) this.fourth;
                if ((SubscriptionStatus) this.second == status) {
                    HomeActivity.showNotice(activity, ((Boolean) appError.getValue()).booleanValue()
                        ? "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043e\u0434\u043d\u043e \u0438\u0437 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432"
                        : "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u043e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043e\u0434\u043d\u043e \u0438\u0437 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u0438\u043b\u0438 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043c\u0435\u0441\u0442\u043e",
                        false, 6);
                } else if (((Boolean) appError.getValue()).booleanValue()) {
                    activity.requestSync();
                } else {
                    activity.openPath((String) this.third);
                }
                return t5.z_2.a;
            }
            case 2: {
                ((F0.c0_2) this.fourth).setValue(null);
                String paths = (String) this.third;
                // An empty paths string never matches: with paths "" and origin "" the length test
                // fails and the action is skipped. Otherwise origin and paths must compare equal
                // through I5.l_2.a.
                boolean matches = paths.length() > 0 && I5.l_2.a((String) this.first, paths);
                if (matches) {
                    ((H5.a_2) this.second).b();
                }
                return t5.z_2.a;
            }
            case 3: {
                ((F0.c0_2) this.third).setValue(Boolean.TRUE);
                ((F0.c0_2) this.first).setValue(null);
                U5.D_2.A((U5.B_2) this.second, null, null,
                    (scope, cont) -> LoginReportTaskKt.LoginReportTask((LoginActivity) this.fourth, (F0.c0_2) this.first, (F0.c0_2) this.third, cont), 3);
                return t5.z_2.a;
            }
            case 4: {
                // This section is closed only after the adapter is built and any timing has been
                // logged.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                // Timing uses elapsed realtime nanoseconds; the delta divided by 1,000,000 gives
                // milliseconds, so 2,500,000 ns is logged as 2.500 ms.
                long startNanos = SystemClock.elapsedRealtimeNanos();
                N0.k_2 cameraComponent = (N0.k_2) this.first;
                // The pipe, config and coordinator all come from the component in the first slot,
                // while the context, executors and callbacks come from the other slots.
                y.x_2 cameraPipe = (y.x_2) ((t5.o_2) cameraComponent.a).getValue();
                F.B_2 cameraConfig = (F.B_2) cameraComponent.d;
                Context context = (Context) this.second;
                L.f_2 executors = (L.f_2) this.third;
                g3.c_2 camera2Callbacks = (g3.c_2) this.fourth;
                q.c_2 cameraCoordinator = (q.c_2) cameraComponent.e;
                I5.l_2.e(cameraPipe, "cameraPipe");
                I5.l_2.e(camera2Callbacks, "camera2InteropCallbacks");
                I5.l_2.e(cameraCoordinator, "cameraCoordinator");
                // The parameter object is filled field by field before the adapter is built from
                // it.
                c4.p_2 params = new c4.p_2();
                params.W = context;
                params.X = executors;
                params.Y = cameraPipe;
                params.Z = camera2Callbacks;
                params.a0 = cameraCoordinator;
                params.b0 = cameraConfig;
                u.a_2 adapter = new u.a_2(params);
                // The time is formatted and logged only when B.l_2.U returns true for this tag at
                // level 3, so the string work is skipped otherwise.
                if (B.l_2.U("CXCP", 3)) {
                    long endRealtime = SystemClock.elapsedRealtimeNanos();
                    double elapsedMs = (endRealtime - startNanos) / 1000000.0;
                    String msg = String.format(null, "%.3f ms", new Object[]{Double.valueOf(elapsedMs)});
                    Log.d("CXCP", "Created CameraFactoryAdapter in " + msg);
                }
                Trace.endSection();
                return adapter;
            }
            // The trace section here is ended in the finally block, so it is closed even when pipe
            // creation throws.
            default: {
                Context context = (Context) this.third;
                L.f_2 executors = (L.f_2) this.first;
                B.g_2 cameraConfig = (B.g_2) this.fourth;
                q.d_2 cameraModule = (q.d_2) this.second;
                y.x_2 cameraPipe;
                try {
                    Trace.beginSection("Create CameraPipe");
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    // The pipe gets the context returned by O.f_2.a, not the context passed into
                    // the task.
                    Context applicationContext = O.f_2.a(context);
                    I5.l_2.d(applicationContext, "getPersistentApplicationContext(...)");
                    P.i executorWrapper = new P.i(executors.a);
                    y.w_2 threadConfig = new y.w_2(executorWrapper, 119);
                    g3.c_2 configHolder = cameraModule.a;
                    v.j_2 cameraCache = (v.j_2) configHolder.X;
                    g3.c_2 configHolder2 = (g3.c_2) configHolder.Y;
                    // The module's holder supplies the cache and a second holder, which are
                    // combined with the config from the fourth slot.
                    y.t_2 cameraConfig2 = new y.t_2(cameraCache, configHolder2, cameraConfig);
                    cameraPipe = y.y_2.a(new y.u_2(applicationContext, threadConfig, cameraConfig2));
                    if (B.l_2.U("CXCP", 3)) {
                        long endRealtime = SystemClock.elapsedRealtimeNanos();
                        double elapsedMs = (endRealtime - startNanos) / 1000000.0;
                        String msg = String.format(null, "%.3f ms", new Object[]{Double.valueOf(elapsedMs)});
                        Log.d("CXCP", "Created CameraPipe in " + msg);
                    }
                } finally {
                    Trace.endSection();
                }

                // This point is reached only if creation succeeded; any exception propagates after
                // the trace section has ended.
                return cameraPipe;
            }
        }
    }

}
