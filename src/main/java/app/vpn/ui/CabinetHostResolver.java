/*
 * Chooses the host that the cabinet web page loads from, moving from the default host to mirror
 * hosts taken from the host configuration. selectMirror takes a URL, moves it to the next mirror
 * and stores that host in the shared static cache. The cache also holds a key for the current
 * non-VPN network and an expiry ten minutes ahead. currentHost and cabinetUrl use the cached host
 * while it is unexpired and the network key matches; otherwise they use the default host. Other
 * code must set appContext before a network key can be read; while it is null, resolveLocalHost
 * returns null.
 */
package app.vpn.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import app.cooldown.BaseAddress;
import app.cooldown.HostComparator;
import app.cooldown.HostConfig;
import app.cooldown.Payload;
import app.settings.DiagnosticLog;
import app.text.HashHelper;
import app.tunnel.NetState;
import app.tunnel.NetworkDescriber;
import app.util.CommonUtils;
import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CabinetHostResolver {
    public static final CabinetHostResolver INSTANCE;
    public static volatile Context appContext;
    /**
     * Only selectMirror writes cachedHost, cachedNetworkHost and cacheExpiry, and getCachedHost
     * reads them. cacheExpiry is in SystemClock.elapsedRealtime milliseconds, so changes to the
     * wall clock do not move it.
     */
    public static volatile String cachedHost;
    public static volatile String cachedNetworkHost;
    public static volatile long cacheExpiry;

    static {
        INSTANCE = new CabinetHostResolver();
    }

    // The cached mirror is used only while it has not expired and the active network is the same one
    public static String getCachedHost(CabinetHostResolver cabinetHostResolver) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        String str = cachedHost;
        // The expiry test is strict. With cacheExpiry 601000, a call at 600999 can hit, but a call
        // at 601000 misses. Two null network keys count as a match.
        if (str != null && jElapsedRealtime < cacheExpiry && Intrinsics.areEqual(cachedNetworkHost, resolveLocalHost())) {
            return str;
        }
        return null;
    }

    public static boolean isKnownHost(String str) {
        // A null host is never known. loadConfig runs and the mirror list is rebuilt on each call.
        return str != null && (str.equals(defaultHost()) || buildMirrorList().contains(str));
    }

    public static String defaultHost() {
        Object objCreateFailure;
        try {
            // Any exception while reading the cabinet URLs is caught as a Result failure. The
            // failure becomes null, and null becomes the built-in fallback host.
            objCreateFailure = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        String str = (String) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
        return str == null ? "cabinet.provider.example" : str;
    }

    public static List buildMirrorList() {
        Payload config = HostConfig.INSTANCE.loadConfig();
        String strDefaultHost = defaultHost();
        Object api = config != null ? config.api : null;
        // With no config or a null api list, the empty u5.v_2.W is used in its place. It is passed
        // with HostConfig.CABINET_ENDPOINTS to M0.
        ArrayList arrayListPlus = u5.n_2.M0(api == null ? u5.v_2.W : (Collection) api, HostConfig.CABINET_ENDPOINTS);
        ArrayList arrayList = new ArrayList();
        for (Object obj : arrayListPlus) {
            // Only entries with a null ip are kept. Entries whose toUrl gives null are then
            // dropped.
            if (((BaseAddress) obj).ip == null) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            HttpUrl url = ((BaseAddress) it.next()).toUrl();
            if (url != null) {
                arrayList2.add(url);
            }
        }
        // Only HTTPS cabinet endpoints on other hosts than the default one
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList2) {
            HttpUrl httpUrl = (HttpUrl) obj2;
            // The path is compared after the k1 helper is applied. An https endpoint on port 443
            // whose host equals defaultHost is left out, because selectMirror reaches the default
            // host by a separate branch.
            if (Intrinsics.areEqual(Q5.o_2.k1(httpUrl.encodedPath(), '/'), "/cabinet") && !Intrinsics.areEqual(httpUrl.host(), strDefaultHost) && httpUrl.port() == 443) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList(u5.p_2.n0(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((HttpUrl) it2.next()).host());
        }
        List listDistinct = u5.n_2.w0(arrayList4);
        // The order set by HostComparator(2) feeds the list that selectMirror indexes into. It
        // therefore decides which mirror is tried after which.
        List listSortedWith = u5.n_2.S0(listDistinct, new HostComparator(2));
        List listSingletonListOf = CommonUtils.singletonListOf("my.mirror.example");
        return u5.n_2.w0(u5.n_2.M0(listSingletonListOf, listSortedWith));
    }

    /**
     * Gives the key of the network in use outside any VPN. It returns null for no context, no
     * ConnectivityManager, no matching network, a null key or any exception.
     */
    public static String resolveLocalHost() {
        Object objCreateFailure;
        Object obj;
        try {
            Context context = appContext;
            if (context == null) {
                return null;
            }
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            if (connectivityManager == null) {
                return null;
            }
            Network[] allNetworks = connectivityManager.getAllNetworks();
            ArrayList arrayList = new ArrayList();
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                Pair pair = null;
                if (networkCapabilities != null) {
                    // Internet-capable networks that are not a VPN
                    NetworkCapabilities networkCapabilities2 = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? networkCapabilities : null;
                    if (networkCapabilities2 != null) {
                        pair = new Pair(network, networkCapabilities2);
                    }
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // Prefer Wi-Fi or Ethernet
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    NetworkCapabilities networkCapabilities3 = (NetworkCapabilities) ((Pair) obj).getSecond();
                    if (networkCapabilities3.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities3.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Pair pair2 = (Pair) obj;
            if (pair2 == null) {
                // With no Wi-Fi or Ethernet candidate, the C0 entry of the internet-capable list
                // is used instead.
                pair2 = (Pair) u5.n_2.C0(arrayList);
            }
            // The key comes from NetworkDescriber.readNetworkInfo for the chosen network. A null
            // NetState gives a null key.
            NetState netStateReadNetworkInfo = pair2 != null ? NetworkDescriber.readNetworkInfo(context, (Network) pair2.getFirst(), null) : null;
            objCreateFailure = netStateReadNetworkInfo != null ? netStateReadNetworkInfo.key : null;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        // An exception anywhere above becomes a null key. getCachedHost compares that null like
        // any other key.
        if (objCreateFailure instanceof Result.Failure) {
            return null;
        }
        return (String) objCreateFailure;
    }

    /**
     * Returns the URL moved onto the next mirror, or null. Example with mirror list L: a URL on
     * the default host moves to the C0 entry of L. A URL on the host at index 1 of L moves to the
     * D0 entry for index 2. A host not found in L restarts from the C0 entry.
     */
    public static String selectMirror(String str) {
        HttpUrl httpUrlBuild;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.parse$okhttp(null, str);
            httpUrlBuild = httpUrlBuilder.build();
        } catch (IllegalArgumentException e) {
            httpUrlBuild = null;
        }
        String str2 = httpUrlBuild != null ? httpUrlBuild.host() : null;
        // A null host from an unparsable URL, or a host that is neither default nor mirror,
        // returns null and leaves the cache as it was.
        if (!isKnownHost(str2)) {
            return null;
        }
        List listBuildMirrorList = buildMirrorList();
        // Move on to the mirror after the current one, or start from the first
        String str3;
        if (str2 != null && !str2.equals(defaultHost())) {
            int indexOf = listBuildMirrorList.indexOf(str2);
            str3 = (String) (indexOf < 0 ? u5.n_2.C0(listBuildMirrorList) : u5.n_2.D0(indexOf + 1, listBuildMirrorList));
        } else {
            str3 = (String) u5.n_2.C0(listBuildMirrorList);
        }
        String str4;
        Pair pair;
        // replaceHost gives null for a non-https URL, so such a URL also ends in the exhausted
        // branch below.
        if (str3 != null && (str4 = replaceHost(str, str3)) != null) {
            pair = new Pair(str3, str4);
        } else {
            pair = null;
        }
        if (pair == null) {
            // Clearing the cache makes currentHost fall back to the default host on the next call.
            cachedHost = null;
            cachedNetworkHost = null;
            cacheExpiry = 0L;
            DiagnosticLog.INSTANCE.logEvent("cabinet_mirror", new Pair("action", "exhausted"));
            return null;
        }
        cachedHost = (String) pair.getFirst();
        // The network key is saved with the host so that a later network change makes
        // getCachedHost ignore this mirror.
        cachedNetworkHost = resolveLocalHost();
        // 600000 ms is ten minutes after the current elapsedRealtime.
        cacheExpiry = SystemClock.elapsedRealtime() + 600000L;
        DiagnosticLog.INSTANCE.logEvent("cabinet_mirror", new Pair("action", "on"), new Pair("index", Integer.valueOf(listBuildMirrorList.indexOf(pair.getFirst()))));
        return (String) pair.getSecond();
    }

    /**
     * Parses str and keeps it only if its scheme is https. It returns the URL with the host
     * replaced by str2 and the path and query unchanged. It returns null when parsing fails or the
     * scheme is not https.
     */
    public static String replaceHost(String str, String str2) {
        HttpUrl httpUrlBuild;
        try {
            HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
            httpUrlBuilder.parse$okhttp(null, str);
            httpUrlBuild = httpUrlBuilder.build();
        } catch (IllegalArgumentException e) {
            httpUrlBuild = null;
        }
        if (httpUrlBuild != null) {
            if (!Intrinsics.areEqual(httpUrlBuild.scheme(), "https")) {
                httpUrlBuild = null;
            }
            if (httpUrlBuild != null) {
                HttpUrl.Builder httpUrlBuilderNewBuilder = httpUrlBuild.newBuilder();
                httpUrlBuilderNewBuilder.host(str2);
                return httpUrlBuilderNewBuilder.build().toString();
            }
        }
        return null;
    }

    public final String cabinetUrl() {
        // Always the https root of the current host with the query desktop=1.
        return HashHelper.concat("https://", currentHost(), "/?desktop=1");
    }

    public final String currentHost() {
        String strDefaultHost = getCachedHost(this);
        return strDefaultHost == null ? defaultHost() : strDefaultHost;
    }

    /**
     * Returns false while there is no unexpired cached host. Otherwise it returns true unless the
     * URL's host equals the cached host, so a null or unparsable URL counts as changed.
     */
    public final boolean isHostChanged(String str) {
        String cachedHost2 = getCachedHost(this);
        if (cachedHost2 == null) {
            return false;
        }
        HttpUrl httpUrlParse = null;
        if (str != null) {
            try {
                HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
                httpUrlBuilder.parse$okhttp(null, str);
                httpUrlParse = httpUrlBuilder.build();
            } catch (IllegalArgumentException e) {
            }
        }
        return !Intrinsics.areEqual(httpUrlParse != null ? httpUrlParse.host() : null, cachedHost2);
    }
}
