/*
 * Supplies a value chosen by kind each time b() is called: clock readings, engine and proxy
 * control results, HTTP clients, started daemon threads, country codes, the clock tick rate,
 * main-thread handlers, UI state holders and lists of stream combinations. Most kinds create a new
 * object on every call, and kinds 8 and 9 start a new thread each time, so a caller that wants one
 * instance must keep it.
 */
package app.cooldown;

import L.I0_2;
import L.J0_2;
import L.K0_2;
import L.M0_2;

import android.os.Handler;
import android.os.Looper;
import android.system.Os;
import android.system.OsConstants;

import app.compat.MultiTypeHolder;
import app.http.HttpClient;
import app.core.CoreThreadTask;
import app.settings.DeepLinkParser;
import app.settings.ParseResult;
import app.tunnel.EngineController;
import app.tunnel.NetworkClients;
import app.tv.ComposeComponentsKt;
import app.tv.TvScreen;
import app.vpn.ui.HomeTab;
import app.vpn.ui.HomeScreenKt;
import app.vpn.ui.VipScreens;

import com.welvarel.vpn.tunnel.AutoController;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import hev.htproxy.TProxyService;

import java.util.ArrayList;
import java.util.Locale;

public final class ValueProvider implements H5.a_2 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both give milliseconds of the monotonic nanoTime clock, e.g.
                // 2,500,000,000 ns becomes 2500; the value only makes sense as a difference
                // between two readings.
                return System.nanoTime() / 1000000;
            case 1:
                return System.nanoTime() / 1000000;
            case 2:
                AutoController.BadResult.Companion.getClass();
                return new i6.c_2(i6.Z_2.a);
            case 3:
                // Uses wall-clock time, not the monotonic clock of kinds 0 and 1, to resolve the
                // engine from freshly loaded state.
                return EngineController.resolveEngine(EngineController.INSTANCE.loadState(), System.currentTimeMillis());
            case 4:
                // Kinds 4 and 5 return whatever TProxyService's stop call and running check
                // return.
                return TProxyService.TProxyStopService();
            case 5:
                return TProxyService.TProxyIsRunning();
            case 6:
                NetworkClients.INSTANCE.getClass();
                // Kind 6 starts from the same base builder as kind 7 but replaces its DNS with a
                // MultiTypeHolder around m6.n_2.SYSTEM and returns an HttpClient.
                m6.A_2 baseBuilder = NetworkClients.newBaseBuilder();
                baseBuilder.dns(new MultiTypeHolder(m6.n_2.SYSTEM));
                return new HttpClient(baseBuilder);
            case 7:
                NetworkClients.INSTANCE.getClass();
                return new m6.B_2(NetworkClients.newBaseBuilder());
            case 8:
                // Kinds 8 and 9 start a daemon thread running CoreThreadTask 1 or 2, which does
                // not keep the JVM from exiting; each call starts another thread.
                Thread thread = new Thread(new CoreThreadTask(1), "sm-core-diag");
                thread.setDaemon(true);
                thread.start();
                return thread;
            case 9:
                Thread thread2 = new Thread(new CoreThreadTask(2), "sm-core-stats");
                thread2.setDaemon(true);
                thread2.start();
                return thread2;
            case 10:
                String[] isoCountries = Locale.getISOCountries();
                // Locale.getISOCountries gives two-letter codes, and u5.l_2.I0 converts the array.
                return u5.l_2.I0(isoCountries);
            case 11:
                // Clock ticks per second, 100 when unavailable
                Object ticks = null;
                try {
                    ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
                } catch (Throwable th) {
                    ticks = t5.a_2.b(th);
                }
                // Any t5.l_2 left by a throwing sysconf call is dropped, and a zero or negative
                // answer is also replaced, e.g. -1 gives 100 while 250 stays 250.
                if (ticks instanceof t5.l_2) {
                    ticks = null;
                }
                Long ticksValue = (Long) ticks;
                Long positiveTicks = null;
                if (ticksValue != null && ticksValue.longValue() > 0L) {
                    positiveTicks = ticksValue;
                }
                return Long.valueOf(positiveTicks != null ? positiveTicks.longValue() : 100L);
            case 12:
                // Kinds 12 and 13 each build a new Handler on the main looper, so work posted to
                // it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 13:
                return new Handler(Looper.getMainLooper());
            case 14:
                // Kinds 14, 18 and 19 pass FALSE to F0.c_2.u; kinds 17, 21 and 23 pass a starting
                // tab, a starting screen or a pairing code the same way.
                return F0.c_2.u(Boolean.FALSE);
            case 15:
                return t5.z_2.a;
            case 16:
                float haloSize = HomeScreenKt.DefaultHaloSize;
                return t5.z_2.a;
            case 17:
                return F0.c_2.u(HomeTab.Center);
            case 18:
                return F0.c_2.u(Boolean.FALSE);
            case 19:
                return F0.c_2.u(Boolean.FALSE);
            case 20:
                F0.Z0_2 cache = VipScreens.cache;
                return Boolean.FALSE;
            case 21:
                return F0.c_2.u(TvScreen.Home);
            case 22:
                F0.B_2 cardShape = ComposeComponentsKt.cardShape;
                return Boolean.TRUE;
            case 23:
                ParseResult.Companion.getClass();
                // A new pairing code is generated on every call.
                return F0.c_2.u(DeepLinkParser.generatePairingCode());
            case 24:
                t5.o_2 lazyCombinations = q.w_2.a;
                // Starts with two single PRIV entries at 1080p and 720p 16:9, then appends the
                // output of q.w_2.a for each size pair, in the order listed.
                ArrayList arrayList = new ArrayList();
                I0_2 useCase = L.N0_2.e;
                J0_2 combination = new J0_2();
                combination.a(A3.g_2.c(M0_2.PRIV, K0_2.S1080P_16_9, useCase));
                arrayList.add(combination);
                J0_2 combination2 = new J0_2();
                combination2.a(A3.g_2.c(M0_2.PRIV, K0_2.S720P_16_9, useCase));
                arrayList.add(combination2);
                arrayList.addAll(q.w_2.a(K0_2.S1080P_16_9, K0_2.MAXIMUM_16_9));
                arrayList.addAll(q.w_2.a(K0_2.S1080P_16_9, K0_2.UHD));
                arrayList.addAll(q.w_2.a(K0_2.S1080P_16_9, K0_2.S1440P_16_9));
                arrayList.addAll(q.w_2.a(K0_2.S1080P_16_9, K0_2.S1080P_16_9));
                arrayList.addAll(q.w_2.a(K0_2.S720P_16_9, K0_2.MAXIMUM_16_9));
                arrayList.addAll(q.w_2.a(K0_2.S720P_16_9, K0_2.UHD));
                arrayList.addAll(q.w_2.a(K0_2.S720P_16_9, K0_2.S1080P_16_9));
                arrayList.addAll(q.w_2.a(K0_2.X_VGA, K0_2.MAXIMUM_4_3));
                arrayList.addAll(q.w_2.a(K0_2.S1080P_4_3, K0_2.MAXIMUM_4_3));
                return arrayList;
            case 25:
                // combination4 holds PRIV 1080p with 1440p and combination5 holds PRIV 1080p with
                // UHD; the other two are filled through f.d_2.w, one also taking a YUV 1080p
                // entry, and combination3 is passed to f.d_2.f with the list.
                ArrayList arrayList2 = new ArrayList();
                I0_2 useCase2 = L.N0_2.e;
                K0_2 size1080p = K0_2.S1080P_16_9;
                J0_2 combination3 = new J0_2();
                f.d_2.w(combination3, A3.g_2.c(M0_2.PRIV, size1080p, useCase2), M0_2.PRIV, size1080p, useCase2);
                J0_2 combination4 = f.d_2.f(arrayList2, combination3);
                combination4.a(A3.g_2.c(M0_2.PRIV, size1080p, useCase2));
                combination4.a(A3.g_2.c(M0_2.PRIV, K0_2.S1440P_16_9, useCase2));
                arrayList2.add(combination4);
                J0_2 combination5 = new J0_2();
                combination5.a(A3.g_2.c(M0_2.PRIV, size1080p, useCase2));
                combination5.a(A3.g_2.c(M0_2.PRIV, K0_2.UHD, useCase2));
                arrayList2.add(combination5);
                J0_2 combination6 = new J0_2();
                combination6.a(A3.g_2.c(M0_2.PRIV, size1080p, useCase2));
                f.d_2.w(combination6, A3.g_2.c(M0_2.YUV, size1080p, useCase2), M0_2.PRIV, size1080p, useCase2);
                arrayList2.add(combination6);
                return arrayList2;
            case 26:
                Z5.c_2 pickerScope = WidgetServerPickerActivity.scope;
                return t5.z_2.a;
            default:
                // Reached for any kind outside 0 to 26, negatives included.
                return new v.V_2();
        }
    }
}
