// Adapter: u5.z_2 is the R8-merged facade of kotlin.collections.MapsKt, kotlin.comparisons, kotlin.ranges and
// kotlin.math: C/D/E = coerceIn(double/float/int), B0 = roundToInt, I = compareBy(two selectors), J = compareValues, M0 = toMap(pairs),
// N0 = toMutableMap, Q0/until = until, c0 = getValue(key first), m0 = mapCapacity, n0 = mapOf(pair),
// s0 = toMap, t0 = plus(map), u0 = plus(pair), w0 = putAll(pairs); and of androidx.core Preconditions:
// A = checkState, w = checkArgument, z = checkNotNull (message first where the shrunk code passes it so).
// Pairs may come as t5.j_2 and are handed on as kotlin.Pair. R8 also merged the app's JsonElement.getStringValue
// (ConfigParser) in as H0: the key's primitive content, null for a missing key, a non-primitive or JSON null.
// R8 merged the app's server-name normalisation in as r0 (AutoPool.matchesLteHost compares a server title with the
// pool's lte_auto_hosts through it); it forwards to app.settings.normalizeName (ServerNames.kt).
// R8 merged the cabinet web view's resolveJsDialog in as f (FileChooserWebClient answers a pending page dialog
// before it holds the next); it forwards to app.vpn.helpers.VpnHelpers.resolveJsDialog.
// Its token helpers too: e0 = injectAuthTokens, j = readAuthTokens, n = shareVpnState (CabinetWebClient), and the
// cabinet page's retry as h (retryCabinetLoad), also in app.vpn.helpers.VpnHelpers.
// R8 merged Glance's AndroidRemoteViewsKt (b) and CameraX's CameraXExecutors (R = directExecutor,
// l0 = mainThreadExecutor) into this class too.
package u5;

import android.widget.RemoteViews;
import androidx.glance.appwidget.EmittableAndroidRemoteViews;
import androidx.glance.appwidget.GlanceComposition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.comparisons.ComparisonsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class z_2 {
    private z_2() {
    }

    static kotlin.Pair pair(Object pair) {
        return pair instanceof t5.j_2 ? ((t5.j_2) pair).toKotlin() : (kotlin.Pair) pair;
    }

    static List<kotlin.Pair> pairs(Iterable pairs) {
        List<kotlin.Pair> list = new ArrayList<>();
        for (Object pair : pairs) {
            list.add(pair(pair));
        }
        return list;
    }

    public static void A(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static int B0(float value) {
        return MathKt.roundToInt(value);
    }

    public static double C(double value, double minimumValue, double maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static float D(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int E(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static java.util.Comparator I(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return ComparisonsKt.compareBy(first, second);
    }

    public static String H0(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
            return null;
        }
        return ((JsonPrimitive) value).getContent();
    }

    public static int J(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Map M0(Iterable pairs) {
        return MapsKt.toMap((Iterable) pairs(pairs));
    }

    public static LinkedHashMap N0(Map map) {
        return new LinkedHashMap(map);
    }

    public static N5.b_2 Q0(int start, int end) {
        return until(start, end);
    }

    public static Object c0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static String r0(String name) {
        return app.settings.ServerNamesKt.normalizeName(name);
    }

    public static void f(F0.c0_2 state, boolean confirmed) {
        app.vpn.helpers.VpnHelpers.resolveJsDialog(state, confirmed);
    }

    public static int m0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map n0(Object pair) {
        return MapsKt.mapOf(pair(pair));
    }

    public static Map s0(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map t0(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    public static Map u0(Map map, Object pair) {
        return MapsKt.plus(map, pair(pair));
    }

    public static N5.IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new N5.IntRange(1, 0) : new N5.IntRange(start, end - 1);
    }

    public static void w(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void w0(Map map, Object[] pairs) {
        for (Object pair : pairs) {
            kotlin.Pair real = pair(pair);
            map.put(real.getFirst(), real.getSecond());
        }
    }

    public static Object z(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void b(RemoteViews remoteViews, u2.n_2 modifier, Object composer, int changed, int defaults) {
        EmittableAndroidRemoteViews node = new EmittableAndroidRemoteViews();
        node.setRemoteViews(remoteViews);
        node.setModifier(GlanceComposition.modifierOrEmpty(modifier));
        GlanceComposition.emit(node);
    }

    /** CameraX's CameraXExecutors.mainThreadExecutor(). */
    public static java.util.concurrent.Executor l0() {
        return F.q0_2.y;
    }

    public static P.a_2 R() {
        return P.a_2.a;
    }

    /** R8 merged the cabinet web view's progress setter in as g: the Boolean goes into the state. */
    public static void g(F0.c0_2 state, boolean visible) {
        state.setValue(Boolean.valueOf(visible));
    }

    public static void h(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.StateBox retryState, F0.c0_2 errorState,
            F0.c0_2 failedUrlState, F0.c0_2 progressState) {
        app.vpn.helpers.VpnHelpers.retryCabinetLoad(activity, retryState, errorState, failedUrlState, progressState);
    }

    /** R8 merged the cabinet web view's token hand-over in as e0 (page started): the session's tokens go to the page. */
    public static void e0(android.webkit.WebView webView, com.welvarel.vpn.ui.HomeActivity activity, String url) {
        app.vpn.helpers.VpnHelpers.injectAuthTokens(webView, activity, url);
    }

    /** R8 merged the cabinet web view's token read-back in as j (page finished): the page's tokens come to the session. */
    public static void j(android.webkit.WebView webView, com.welvarel.vpn.ui.HomeActivity activity, String url) {
        app.vpn.helpers.VpnHelpers.readAuthTokens(webView, activity, url);
    }

    /** R8 merged the cabinet web view's VPN-state hint in as n (page started). */
    public static void n(android.webkit.WebView webView, String url, Boolean vpnOn) {
        app.vpn.helpers.VpnHelpers.shareVpnState(webView, url, vpnOn);
    }
}
