/*
 * Implements a single-argument callback that runs one of 21 handlers, chosen by kind in m. The
 * fields first and second hold values passed in at construction, and each handler casts them to
 * the types it needs. Some handlers read preferences, merge configs, update network-memory
 * entries, log analytics or request a VPN fallback. Others register view and settings observers,
 * update UI state, draw, or describe a mode for accessibility. The Throwable-taking handlers react
 * to a finished job by forwarding its result or removing an entry from a shared collection.
 */
package R;

import F.I0_2;

import F0.I_2;
import F0.Y0_2;
import F0.c0_2;
import F0.l0_2;

import L.C_2;
import L.T0_2;

import Q5.o_2;

import U5.G_2;
import U5.t0_2;

import Y0.p_2;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelController;

import app.settings.RoutingMode;

import app.compat.FallbackFetch;

import app.probe.AutoNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import n1.r_2;

import app.tunnel.ConnectRequest;
import app.tunnel.TunnelHealthMonitor;

import app.vpn.ui.KeyboardVisibilityListener;
import app.vpn.ui.PreferenceObserver;
import app.vpn.ui.RoutingScreens;
import app.vpn.ui.VpnStatusHolder;
import app.vpn.ui.ConnectionStatus;
import app.vpn.ui.AppEntry;

import app.tv.ProbeState;

import app.vpn.ui2.WidgetUiKt;
import app.vpn.ui2.VpnState;

import t5.z_2;

import u5.D_2;

import v.G0_2;
import v.Y_2;

import w0.W_2;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class j_2 implements H5.c_2 {

    /**
     * Values 0 to 19 each pick one handler in m, and any other value falls through to removeJob.
     */
    public final int kind;
    /**
     * The real types of these depend on kind. A constructor call whose values don't match its kind
     * fails with ClassCastException only when m runs.
     */
    public final Object first, second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object obj) {
        // obj is cast to whatever type the chosen handler expects, so a wrong argument type fails
        // here rather than inside the handler.
        switch (kind) {
            case 0:
                return mergeConfigs((I0_2)obj);
            case 1:
                return removeCallback((Throwable)obj);
            case 2:
                return releaseOnCompletion((Throwable)obj);
            case 3:
                return readStringSet((SharedPreferences)obj);
            case 4:
                return resetEntry((NetworkMemory.Net)obj);
            case 5:
                return logRetry((Integer)obj);
            case 6:
                return fallbackIfCurrent((Integer)obj);
            case 7:
                return registerLayoutListener((I_2)obj);
            case 8:
                return registerAnimatorObserver((I_2)obj);
            case 9:
                return submitIfNotBlank((W_2)obj);
            case 10:
                return storeSize((X0.c_2)obj);
            case 11:
                return storeAppSize((X0.c_2)obj);
            case 12:
                return toggleTrusted((Boolean)obj);
            case 13:
                return recordPosition((r_2)obj);
            case 14:
                return drawGlow((a1.d_2)obj);
            case 15:
                return forwardResult((Throwable)obj);
            case 16:
                return completeCallback((Throwable)obj);
            case 17:
                return describeMode((C2.a_2)obj);
            case 18:
                return removeListener((Throwable)obj);
            case 19:
                return resumeWaiters((Throwable)obj);
            default:
                return removeJob((Throwable)obj);
        }
    }

    /**
     * first is the preference key and second is the set that getStringSet returns when that key is
     * absent.
     */
    private Object readStringSet(SharedPreferences p) {
        I5.l_2.e(p, "it");
        return p.getStringSet((String)first, (Set<String>)second);
    }

    private Object mergeConfigs(I0_2 merger) {
        I5.l_2.e(merger, "it");
        // first maps each merger to its e_2 entry. A merger with no entry throws
        // IllegalArgumentException before any merge is attempted.
        Object raw = ((HashMap<?, ?>)first).get(merger);
        if (raw == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        e_2 hostEntry = (e_2)raw;
        T0_2 base = hostEntry.a;
        T0_2 userConfig = hostEntry.b;
        T0_2 result = merger.p((C_2)second, base, userConfig);
        I5.l_2.d(result, "mergeConfigs(...)");
        return result;
    }

    /**
     * The throwable is ignored: any completion, whether normal, failed or cancelled, removes
     * second from first's Y.
     */
    private Object removeCallback(Throwable error) {
        ((V5.d_2)first).Y.removeCallbacks((A.k_2)second);
        return z_2.a;
    }

    /**
     * second.getClass() throws NullPointerException when second is null, which stops e(null) from
     * reaching first.
     */
    private Object releaseOnCompletion(Throwable error) {
        ((d6.b_2)second).getClass();
        ((d6.c_2)first).e(null);
        return z_2.a;
    }

    /**
     * Builds a replacement entry under the key in first and returns a copy of net with only its
     * entries changed.
     */
    private Object resetEntry(NetworkMemory.Net net) {
        I5.l_2.e(net, "it");
        NetworkMemory.Entry old = (NetworkMemory.Entry)second;
        long at = old.at;
        int strikes = old.strikes;
        // Keeps the old strikes and at values and passes 0L in the middle position.
        NetworkMemory.Entry entry = new NetworkMemory.Entry(strikes, 0L, at);
        var data = (String)first;
        var pair = new t5.j_2(data, entry);
        // By Kotlin's copy$default convention, set bits in the mask mean "keep the default". 253
        // is binary 11111101, so only bit 1 is clear, and only the second argument (the new
        // entries) replaces net's value.
        return NetworkMemory.Net.copy$default(net, null, u5.z_2.u0(net.entries, pair), null, 0L, null, 0L, null, 0L, 253);
    }

    /**
     * count.getClass() rejects null before logging. For example, a third retry sends
     * action=connect_check_retry, the node id and try=3.
     */
    private Object logRetry(Integer count) {
        count.getClass();
        var action = new kotlin.Pair("action", "connect_check_retry");
        var node = new kotlin.Pair("node", ((AutoNode)second).id);

        TunnelController tunnelController = (TunnelController)first;
        kotlin.Pair pair = new kotlin.Pair("try", count);

        tunnelController.analytics.applyAutoFields(new kotlin.Pair[] {action, node, pair});

        return z_2.a;
    }

    private Object fallbackIfCurrent(Integer num) {
        num.getClass();

        WelvarelVpnService vpnService = (WelvarelVpnService)first;
        String host = (String)second;

        // Acts only when host is still both the active server host and the active route, and a
        // connection is still wanted. A late callback for an older host therefore does nothing.
        if (I5.l_2.a(vpnService.getActiveServerHost(), host) &&
                I5.l_2.a(vpnService.getActiveRoute(), host) &&
                vpnService.getState().desiredConnected) {

            TunnelHealthMonitor monitor = vpnService.monitor;
            if (monitor != null) {
                I5.l_2.e(host, "config");
                monitor.dispatch(new ConnectRequest(host, "wifi_auto_fallback", false));
            } else {
                // A null monitor ends in an exception here rather than being skipped silently.
                I5.l_2.k("monitor");
                throw null;
            }
        }
        return z_2.a;
    }

    /**
     * Attaches a KeyboardVisibilityListener to the root view's global layout callbacks, giving it
     * a new Rect and the visibility state in second.
     */
    private Object registerLayoutListener(I_2 it) {
        I5.l_2.e(it, "$this$DisposableEffect");

        View rootView = (View)first;
        Rect rootVisibleRect = new Rect();

        c0_2 isKeyboardVisibleState = (c0_2)second;

        var listener = new KeyboardVisibilityListener(rootView, rootVisibleRect, isKeyboardVisibleState);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Returns a FallbackFetch of kind 4 holding the view and listener, so the caller keeps
        // hold of what was registered.
        return new FallbackFetch(4, rootView, listener);
    }

    /**
     * Watches the global animator_duration_scale setting, with notifications delivered through a
     * Handler on the main looper.
     */
    private Object registerAnimatorObserver(I_2 it) {
        I5.l_2.e(it, "$this$DisposableEffect");
        Looper looper = Looper.getMainLooper();
        Handler handler = new Handler(looper);
        c0_2 state = (c0_2)second;
        var observer = new PreferenceObserver((ContentResolver)first, state, handler);

        var uri = Settings.Global.getUriFor("animator_duration_scale");

        ((ContentResolver)first).registerContentObserver(uri, false, observer);

        // Returns a FallbackFetch of kind 7 holding the resolver and observer, matching the
        // registration made just above.
        return new FallbackFetch(7, first, observer);
    }

    /**
     * Runs first's b() only when o_2.N0 returns false for the text held in second's state.
     */
    private Object submitIfNotBlank(W_2 state) {
        I5.l_2.e(state, "$this$KeyboardActions");
        var pass = (c0_2)second;

        var isBlank = o_2.N0((String)pass.getValue());

        var onLogin = (H5.a_2)first;

        if (!isBlank) {
            onLogin.b();
        }

        return z_2.a;
    }

    /**
     * Stores size under the key in second. A repeated call with the same key overwrites the
     * earlier value.
     */
    private Object storeSize(X0.c_2 size) {
        I5.l_2.e(size, "it");
        ((Map<String, X0.c_2>)first).put((String)second, size);
        return z_2.a;
    }

    /**
     * Same as storeSize, but keyed by the package name of the AppEntry in second.
     */
    private Object storeAppSize(X0.c_2 size) {
        I5.l_2.e(size, "it");
        String pkg = ((AppEntry)second).packageName;
        ((Map<String, X0.c_2>)first).put(pkg, size);
        return z_2.a;
    }

    /**
     * When checked, the state in second is replaced with D_2.q0 of its current set and the package
     * name in first. When unchecked, it is replaced with D_2.n0 of the same two values.
     */
    private Object toggleTrusted(Boolean checked) {
        boolean isChecked = checked.booleanValue();
        var packageName = (String)first;
        var trustedState = (c0_2)second;

        Set current;

        if (isChecked) {
            current = RoutingScreens.trustedPackages;
            trustedState.setValue(D_2.q0((Set)trustedState.getValue(), packageName));
        } else {
            current = RoutingScreens.trustedPackages;
            trustedState.setValue(D_2.n0((Set)trustedState.getValue(), packageName));
        }

        return z_2.a;
    }

    /**
     * Stores an (x, y) pair for node under the ProbeState in second, inside first.
     */
    private Object recordPosition(r_2 node) {
        I5.l_2.e(node, "it");

        r_2 parent = node.G();

        // x reinterprets the upper 32 bits of parent.a0(node, 0L) as float bits. With no parent
        // the bits are 0, which gives 0.0f.
        Float xObj = Float.intBitsToFloat(
                (int)((parent != null ? parent.a0(node, 0L) : 0L) >> 32));

        // y converts the upper 32 bits of node.P() numerically rather than bitwise, so a result of
        // 5L << 32 gives 5.0f.
        Float yObj = (float)(int)(node.P() >> 32);

        t5.j_2 offsets = new t5.j_2(xObj, yObj);

        var position = (ProbeState)second;
        ((P0.u_2)first).put(position, offsets);

        return z_2.a;
    }

    private Object drawGlow(a1.d_2 scope) {
        I5.l_2.e(scope, "$this$drawBehind");
        l0_2 vpnStateHolder = VpnStatusHolder.vpnActiveState;
        // Nothing is drawn while the VPN or proxy is active.
        if (!VpnStatusHolder.isVpnOrProxyActive()) {
            var stateHolder = (Y0_2)second;

            long baseColor = ((p_2)stateHolder.getValue()).a;

            // The base color from second gets alpha 0.12 when the status is Off and 0.28 for any
            // other status.
            float alpha = (ConnectionStatus)first == ConnectionStatus.Off ? 0.12f : 0.28f;

            long hotColor = p_2.b(alpha, baseColor);

            // Both the gradient and the draw call use 0.75 times X0.e_2.c(scope.e()). For example,
            // a value of 400 gives 300.
            var gradient = x4.d_2.t(u5.o_2.h0(new p_2[] {
                    new p_2(hotColor),
                    new p_2(p_2.f_3)}),
                    0L,
                    X0.e_2.c(scope.e()) * 0.75f,
                    10);

            var offset = 0.0f;
            a1.d_2.Z(scope, gradient, X0.e_2.c(scope.e()) * 0.75f, 0L, offset, null, 124);
        }
        return z_2.a;
    }

    /**
     * Builds the accessibility text as the current-mode label plus ". Переключить на " plus the
     * next-mode label. Full maps to "Весь трафик" and any other mode maps to "Только выбранные".
     * For example, current Full with next Selected gives "Весь трафик. Переключить на Только
     * выбранные".
     */
    private Object describeMode(C2.a_2 prop) {
        String str;
        I5.l_2.e(prop, "$this$semantics");
        boolean ifActive = ((VpnState)first).vpnMode == RoutingMode.Full;
        Set defaults = WidgetUiKt.widgetSizes;

        if (!ifActive) {
            str = "Только выбранные";
        } else {
            str = "Весь трафик";
        }

        var next = (RoutingMode)second;
        var ifNext = next == RoutingMode.Full;

        String nextTitle;

        if (!ifNext) {
            nextTitle = "Только выбранные";
        } else {
            nextTitle = "Весь трафик";
        }

        C2.c_2.b(prop, str + ". Переключить на " + nextTitle);

        return z_2.a;
    }

    /**
     * Completes destination from source's outcome. A cancellation goes to H, any other error goes
     * to r0, and a null error passes source.k() to e0.
     */
    private Object forwardResult(Throwable error) {
        G_2 source = (G_2)first;
        I5.l_2.e(source, "<this>");
        U5.r_2 destination = (U5.r_2)second;
        I5.l_2.e(destination, "destination");
        Throwable cause = error;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                ((t0_2)destination).H((CancellationException)cause);
            } else {
                ((U5.s_2)destination).r0(cause);
            }
        } else {
            Object result = source.k();
            ((U5.s_2)destination).e0(result);
        }
        return z_2.a;
    }

    /**
     * Ignores t and removes the listener in second from first's b.
     */
    private Object removeListener(Throwable t) {
        ((r.g_2)first).b.b((r.f_2)second);
        return z_2.a;
    }

    /**
     * Cancellation calls b(), any other failure calls c(t), and success calls a with second's S().
     */
    private Object completeCallback(Throwable t) {
        R1.i callback = (R1.i)first;
        if (t != null) {
            if (t instanceof CancellationException) {
                callback.b();
            } else {
                callback.c(t);
            }
        } else {
            callback.a(((U5.s_2)second).S());
        }
        return z_2.a;
    }

    /**
     * Every waiter in first receives the failure through r0, or z_2.a through e0 on success. They
     * are then removed from owner.f.
     */
    private Object resumeWaiters(Throwable throwable) {
        List waiters = (List)first;
        Y_2 owner = (Y_2)second;
        if (throwable != null) {
            Iterator iterator = waiters.iterator();
            while (iterator.hasNext()) {
                U5.r_2 deferredWaiter = (U5.r_2)iterator.next();
                ((U5.s_2)deferredWaiter).r0(throwable);
            }
        } else {
            Iterator iterator = waiters.iterator();
            while (iterator.hasNext()) {
                U5.r_2 waiter = (U5.r_2)iterator.next();
                z_2 unit = z_2.a;
                ((U5.s_2)waiter).e0(unit);
            }
        }
        // The waiters are completed before owner.d is locked, so the lock covers only the removal
        // from owner.f.
        synchronized(owner.d) {
            owner.f.removeAll(waiters);
            return z_2.a;
        }
    }

    /**
     * Ignores t. Under owner.k's lock, removes the job handle in second from owner.w.
     */
    private Object removeJob(Throwable t) {
        G0_2 owner = (G0_2)first;
        var jobHandle = (t0_2)second;

        synchronized(owner.k) {
            owner.w.remove(jobHandle);
            return z_2.a;
        }
    }
}
