/*
 * Keeps one process-wide, time-limited "cabinet direct" mode, plus stateless helpers that filter
 * request and response headers, split a Content-Type value and accept a resolved URL only for
 * https on known hosts. enableCabinetDirect opens a 10-minute window by setting cabinetDirectUntil
 * from SystemClock.elapsedRealtime. isCabinetDirectActive checks that deadline together with
 * SocketProtector.isVpnAttached, and resetCabinetDirect closes the window. All mode state sits in
 * static fields, so every caller shares the same window. The helpers touch none of it and can be
 * called in any order.
 */
package app.vpn.ui;

import android.os.SystemClock;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CabinetDirect {
    /**
     * Shared instance. The mode lives in static fields, so this object only gives
     * enableCabinetDirect a receiver and isCabinetDirectActive its argument.
     */
    public static final CabinetDirect INSTANCE = new CabinetDirect();
    /**
     * Cleared to false each time enableCabinetDirect opens a window. It is volatile, so a write on
     * one thread is seen by readers on others.
     */
    public static volatile boolean cabinetDirectReady;
    /**
     * Deadline on the elapsedRealtime clock, in milliseconds since boot, so wall-clock changes do
     * not move it. 0 means no window, because elapsedRealtime is never negative.
     */
    public static volatile long cabinetDirectUntil;
    /**
     * Starts from Boolean.FALSE, and cabinetDirectFlow wraps this same object, so the two always
     * expose one value.
     */
    public static final X5.U_2 cabinetDirectState;
    public static final X5.D_2 cabinetDirectFlow;
    /**
     * Matched after lowercasing with Locale.ROOT, so "Cookie" and "COOKIE" are both dropped.
     */
    public static final Set stripRequestHeaders;
    public static final Set stripResponseHeaders;

    static {
        X5.U_2 appScopeStateOf = X5.J_2.c(Boolean.FALSE);
        cabinetDirectState = appScopeStateOf;
        cabinetDirectFlow = new X5.D_2(appScopeStateOf);
        stripRequestHeaders = collections.ArrayUtilsKt.toSet(new String[]{"accept-encoding", "if-none-match", "if-modified-since", "cookie", "host", "connection", "content-length"});
        stripResponseHeaders = collections.ArrayUtilsKt.toSet(new String[]{"set-cookie", "content-encoding", "content-length", "transfer-encoding", "connection"});
    }

    /**
     * Example: enabling at elapsedRealtime 1,000,000 sets the deadline to 1,600,000; a check at
     * 1,599,999 returns true and one at 1,600,000 returns false. It also returns false whenever
     * the VPN is not attached. getClass() makes a null argument throw NullPointerException.
     */
    public static boolean isCabinetDirectActive(CabinetDirect cabinetDirect) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        cabinetDirect.getClass();
        app.tunnel.SocketProtector vpnConnection = app.tunnel.SocketProtector.INSTANCE;
        return app.tunnel.SocketProtector.isVpnAttached() && jElapsedRealtime < cabinetDirectUntil;
    }

    /**
     * A deadline of 0 makes isCabinetDirectActive false at once. cabinetDirectState gets FALSE as
     * in enableCabinetDirect, while cabinetDirectReady is left unchanged.
     */
    public static void resetCabinetDirect() {
        cabinetDirectUntil = 0L;
        X5.U_2 appScope = cabinetDirectState;
        Boolean boolValueOf = Boolean.FALSE;
        appScope.getClass();
        appScope.m(null, boolValueOf);
    }

    /**
     * Copies into a new LinkedHashMap, keeping the source's iteration order and original key case.
     * A null map behaves as empty and yields an empty result. Keys must be Strings, and a null key
     * throws NullPointerException at toLowerCase.
     */
    public static LinkedHashMap filterRequestHeaders(Map map) {
        if (map == null) {
            map = collections.DefaultDispatcher.EmptyMap;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String strLowerCase = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            if (!stripRequestHeaders.contains(strLowerCase)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    /**
     * An empty URL list gives null from firstOrNull, and any exception from the lookup is turned
     * into a failure and then null. Both cases fall back to "portal.example".
     */
    public static String getCabinetHost() {
        Object objFailure;
        try {
            objFailure = (String) collections.ListUtils.firstOrNull(app.cooldown.HostConfig.getCabinetUrls());
        } catch (Throwable th) {
            objFailure = kotlin.ResultKt.createFailure(th);
        }
        String str = (String) (objFailure instanceof kotlin.Result.Failure ? null : objFailure);
        return str == null ? "portal.example" : str;
    }

    /**
     * Returns (media type, charset or null). Example: "text/html; charset=\"UTF-8\"" splits on ';'
     * into "text/html" and "charset=\"UTF-8\"". The value after '=' is then stripped of quotes and
     * spaces to UTF-8. Null or blank input gives application/octet-stream with no charset.
     */
    public static t5.Pair parseContentType(String str) {
        String strTrim;
        if (str == null || app.jobs.StringsKt.isBlank(str)) {
            return new t5.Pair("application/octet-stream", null);
        }
        Iterable iterableSplit = app.jobs.StringsKt.split(str, new char[]{';'}, 6);
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterableSplit, 10));
        Iterator it = iterableSplit.iterator();
        while (it.hasNext()) {
            arrayList.add(app.jobs.StringsKt.trim((String) it.next()).toString());
        }
        // The first segment is the media type, so only later segments are searched, and the first
        // one starting with charset= (any case) wins.
        Iterator it2 = collections.ListUtils.drop(arrayList, 1).iterator();
        while (true) {
            if (!it2.hasNext()) {
                strTrim = null;
                break;
            }
            Object next = it2.next();
            if (app.jobs.StringUtils.startsWith((String) next, "charset=", true)) {
                strTrim = (String) next;
                break;
            }
        }
        if (strTrim != null) {
            strTrim = app.jobs.StringsKt.trim(app.jobs.StringsKt.substringAfter(strTrim, '=', strTrim), '\"', ' ');
            // An empty value such as charset= or charset="" yields a null charset rather than an
            // empty string.
            if (strTrim != null && app.jobs.StringsKt.isBlank(strTrim)) {
                strTrim = null;
            }
        }
        // A blank media type, as in "; charset=utf-8", falls back to application/octet-stream
        // while the parsed charset is still returned.
        String str2 = (String) arrayList.get(0);
        if (app.jobs.StringsKt.isBlank(str2)) {
            str2 = "application/octet-stream";
        }
        return new t5.Pair(str2, strTrim);
    }

    public static String resolveCabinetUrl(String str, String str2) {
        URI uri;
        Object obj;
        URI uriResolve;
        String host;
        Object hostOrNull;
        if (str2 == null) {
            return null;
        }
        try {
            uri = new URI(str);
            // Trimming first keeps leading or trailing whitespace from making the reference
            // unparseable.
            uriResolve = uri.resolve(app.jobs.StringsKt.trim(str2).toString());
            obj = uriResolve;
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        URI uri2 = (URI) (obj instanceof kotlin.Result.Failure ? null : obj);
        if (uri2 == null) {
            return null;
        }
        try {
            // The base is parsed again just to read its host; a failure here leaves str3 null, so
            // only the cabinet host can match.
            hostOrNull = new URI(str).getHost();
        } catch (Throwable th2) {
            hostOrNull = kotlin.ResultKt.createFailure(th2);
        }
        String str3 = (String) (hostOrNull instanceof kotlin.Result.Failure ? null : hostOrNull);
        String string = uri2.toString();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(uri2.getScheme(), "https")) {
            return null;
        }
        host = uri2.getHost();
        return (kotlin.jvm.internal.Intrinsics.areEqual(host, getCabinetHost()) || kotlin.jvm.internal.Intrinsics.areEqual(host, str3)) ? string : null;
    }

    /**
     * Repeated names are joined with ", " in arrival order; for example ("Vary","A") then
     * ("Vary","B") gives "A, B". Grouping uses the exact name, so "Vary" and "vary" stay separate
     * keys even though stripping ignores case.
     */
    public static LinkedHashMap filterResponseHeaders(ArrayList arrayList) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            t5.Pair pair = (t5.Pair) it.next();
            String str = (String) pair.first;
            String str2 = (String) pair.second;
            String strLowerCase = str.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
            if (!stripResponseHeaders.contains(strLowerCase)) {
                String str3 = (String) linkedHashMap.get(str);
                if (str3 != null) {
                    String strConcat3 = app.screen.CoreUtils.concat3(str3, ", ", str2);
                    str2 = strConcat3 == null ? str2 : strConcat3;
                }
                linkedHashMap.put(str, str2);
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns false and changes nothing if the VPN is not attached or a window is already running,
     * so repeated calls never extend a window. Otherwise it sets the deadline 600,000 ms (10
     * minutes) ahead, clears cabinetDirectReady, passes FALSE to cabinetDirectState and logs the
     * reason and code, where code may be null.
     */
    public final boolean enableCabinetDirect(String str, Integer num) {
        app.tunnel.SocketProtector vpnConnection = app.tunnel.SocketProtector.INSTANCE;
        if (!app.tunnel.SocketProtector.isVpnAttached() || isCabinetDirectActive(this)) {
            return false;
        }
        cabinetDirectUntil = SystemClock.elapsedRealtime() + 600000;
        cabinetDirectReady = false;
        X5.U_2 appScope = cabinetDirectState;
        Boolean boolValueOf = Boolean.FALSE;
        appScope.getClass();
        appScope.m(null, boolValueOf);
        app.settings.DiagnosticLog.logEvent("cabinet_direct", new t5.Pair("action", "on"), new t5.Pair("reason", str), new t5.Pair("code", num));
        return true;
    }
}
