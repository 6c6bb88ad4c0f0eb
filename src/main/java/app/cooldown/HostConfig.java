/*
 * Keeps the list of service hosts the app may reach: a built-in set of domains and endpoints,
 * merged with an optional hosts config that must carry a valid Ed25519 signature. loadConfig reads
 * a signed config once from hosts.json in the app's files directory and caches it in static
 * volatile fields under LOCK. After that, only acceptConfig replaces it, and only when a newer,
 * unexpired config arrives. The query methods call loadConfig and merge its entries with the
 * built-in lists, then filter, dedupe and sort them. appContext has to be set first; until then
 * preferences and loadConfig return null and acceptConfig returns false.
 */
package app.cooldown;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.subtle.Ed25519Verify;

import java.io.File;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import app.settings.DiagnosticLog;

public final class HostConfig {
    /**
     * Holds the last loaded config. It is null when none is stored, when the stored one failed
     * verification, or when it had expired at load time.
     */
    public static volatile Payload cachedConfig;
    /**
     * Set once a load has been attempted with a context, so later loadConfig calls skip the disk
     * read. A missing or expired config is therefore remembered as null until acceptConfig stores
     * a new one.
     */
    public static volatile boolean cacheLoaded;
    public static volatile Context appContext;
    public static volatile long cacheTimestamp;
    public static final HostConfig INSTANCE = new HostConfig();
    public static final List BUILTIN_DOMAINS;
    public static final ArrayList ALL_DOMAINS;
    public static final ArrayList CABINET_ENDPOINTS;
    public static final ArrayList API_ENDPOINTS;
    public static final List CONFIG_URL;
    public static final List DNS_TXT_URLS;
    public static final Object LOCK;

    static {
        // Four built-in domains; ALL_DOMAINS puts "alpha.example" in front of them, giving five.
        List domains = CollectionsKt.listOf(
                "alpha-pro.example",
                "alpha-tech.example",
                "beta-pro.example",
                "beta-tech.example");
        BUILTIN_DOMAINS = domains;
        ALL_DOMAINS = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf("alpha.example"), (Iterable) domains);
        List builtinEndpoints = CollectionsKt.listOf(
                new BaseAddress("https://cabinet.alpha.example/cabinet", null),
                new BaseAddress("https://alpha.example/api", null),
                new BaseAddress("https://alpha-cloud.example/api", null));
        ArrayList domainCabinets = new ArrayList(CollectionsKt.collectionSizeOrDefault(domains, 10));
        Iterator it = domains.iterator();
        while (it.hasNext()) {
            domainCabinets.add(new BaseAddress("https://cabinet." + (String) it.next() + "/cabinet", null));
        }
        CABINET_ENDPOINTS = (ArrayList) CollectionsKt.plus(
                CollectionsKt.plus(builtinEndpoints, (Iterable) domainCabinets),
                (Iterable) CollectionsKt.listOf(new BaseAddress("https://cabinet.beta.example/cabinet", null)));
        // Host names only, with no scheme. There are thirteen: two fixed hosts, a "user." and a
        // "cabinet." host for each of the four domains, and three beta.example hosts.
        List builtinHosts = CollectionsKt.listOf("user.alpha.example", "cabinet.alpha.example");
        ArrayList domainHosts = new ArrayList();
        Iterator it2 = domains.iterator();
        while (it2.hasNext()) {
            String domain = (String) it2.next();
            CollectionsKt.addAll(domainHosts, CollectionsKt.listOf("user." + domain, "cabinet." + domain));
        }
        API_ENDPOINTS = (ArrayList) CollectionsKt.plus(
                CollectionsKt.plus(builtinHosts, (Iterable) domainHosts),
                (Iterable) CollectionsKt.listOf(
                        "user.beta.example",
                        "sub.beta.example",
                        "panel.beta.example"));
        CONFIG_URL = CollectionsKt
                .listOf("https://raw.githubusercontent.com/example-org/hosts-config/main/hosts.json");
        DNS_TXT_URLS = CollectionsKt.listOf(
                "https://dns.google/resolve?name=_cfg.alpha.example&type=TXT",
                "https://dns.alidns.com/resolve?name=_cfg.alpha.example&type=TXT",
                "https://dns.google/resolve?name=_cfg.beta.example&type=TXT",
                "https://dns.alidns.com/resolve?name=_cfg.beta.example&type=TXT");
        LOCK = new Object();
    }

    public static List getCabinetUrls() {
        Payload payload = INSTANCE.loadConfig();
        List api = payload != null ? payload.api : null;
        List endpoints = CollectionsKt.plus((Collection) (api == null ? CollectionsKt.emptyList() : api),
                (Iterable) CABINET_ENDPOINTS);
        ArrayList withoutIp = new ArrayList();
        for (Object obj : endpoints) {
            if (((BaseAddress) obj).ip == null) {
                withoutIp.add(obj);
            }
        }
        ArrayList urls = new ArrayList();
        for (Object obj : withoutIp) {
            HttpUrl url = ((BaseAddress) obj).toUrl();
            if (url != null) {
                urls.add(url);
            }
        }
        ArrayList cabinetUrls = new ArrayList();
        for (Object obj : urls) {
            HttpUrl url = (HttpUrl) obj;
            // Trailing slashes are trimmed so "/cabinet/" also matches; an explicit port other
            // than 443 excludes the URL.
            if (Objects.equals(StringsKt.trimEnd(url.encodedPath(), '/'), "/cabinet") && url.port() == 443) {
                cabinetUrls.add(obj);
            }
        }
        ArrayList hosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(cabinetUrls, 10));
        for (Object obj : cabinetUrls) {
            hosts.add(((HttpUrl) obj).host());
        }
        return CollectionsKt.sortedWith(CollectionsKt.distinct(hosts), new HostComparator(0));
    }

    /**
     * Matches the domain itself or any subdomain; the leading dot keeps a name such as
     * "xbeta.example" from matching.
     */
    public static boolean isDataHost(String str) {
        return str != null
                && (str.equals("beta.example") || str.endsWith(".beta.example"));
    }

    public static void saveLastApi(String base) {
        SharedPreferences prefs = preferences();
        // Skips the write when the stored value already equals base. With no context both lookups
        // are null and nothing is saved.
        if (Objects.equals(prefs != null ? prefs.getString("last_api", null) : null, base)) {
            return;
        }
        SharedPreferences prefs2 = preferences();
        if (prefs2 != null) {
            SharedPreferences.Editor editor = prefs2.edit();
            if (editor != null) {
                editor.putString("last_api", base).apply();
            }
        }
    }

    /**
     * Only version 1 is accepted; a missing "v" reads as 0 and also yields null. Missing seq,
     * issued or expires values read as 0, and an expires of 0 makes the config count as expired
     * wherever expiry is checked.
     */
    public static Payload parseConfig(JSONObject object) {
        List list = null;
        if (object.optInt("v") != 1) {
            return null;
        }
        JSONArray array = object.optJSONArray("site");
        if (array != null) {
            ArrayList sites = new ArrayList();
            IntIterator it = RangesKt.until(0, array.length()).iterator();
            while (it.hasNext()) {
                String site = array.optString(it.nextInt());
                if (!site.startsWith("https://")) {
                    site = null;
                }
                if (site != null) {
                    sites.add(site);
                }
            }
            list = sites;
        }
        List siteList = list == null ? CollectionsKt.emptyList() : list;
        return new Payload(
                object.optLong("seq"),
                object.optLong("issued"),
                object.optLong("expires"),
                parseEndpoints(object, "api"),
                parseEndpoints(object, "sub"),
                parseEndpoints(object, "dl"),
                siteList);
    }

    /**
     * Reads the endpoint array under key and never returns null. Each element is either a string
     * base or an object with "base" and an optional "ip". Only the first 16 elements are examined,
     * so rejected elements still count toward that limit.
     */
    public static final List parseEndpoints(JSONObject object, String key) {
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList list = new ArrayList();
        IntIterator it = RangesKt.until(0, Math.min(array.length(), 16)).iterator();
        while (it.hasNext()) {
            Object opt = array.opt(it.nextInt());
            String base;
            String ip;
            if (opt instanceof JSONObject) {
                JSONObject item = (JSONObject) opt;
                // A missing base reads as an empty string, which HttpUrl.parse rejects, so the
                // entry is dropped.
                base = item.optString("base");
                ip = item.optString("ip");
                if (StringsKt.isBlank(ip)) {
                    ip = null;
                }
            } else if (opt instanceof String) {
                base = (String) opt;
                ip = null;
            } else {
                continue;
            }
            HttpUrl url = HttpUrl.parse(StringsKt.trimEnd(base, '/'));
            // Only HTTPS bases are kept; a given IP has to be valid.
            if (url != null && Objects.equals(url.scheme(), "https")
                    && (ip == null || IpAddress.Companion.isValid(ip))) {
                list.add(new BaseAddress(StringsKt.trimEnd(base, '/'), ip));
            }
        }
        return list;
    }

    public static SharedPreferences preferences() {
        Context context = appContext;
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences("welvarel_hosts", 0);
        }
        return null;
    }

    // The names ApiClient and WelvarelApp use for the members around them.
    public static SharedPreferences getPreferences() {
        return preferences();
    }

    public static HttpUrl rebase(HttpUrl url, String base) {
        return retargetUrl(url, base);
    }

    /**
     * A host is blocked while the route cache holds a fresh direct-route failure for it (600 s
     * after the failure; RouteCache.hosts).
     */
    public static boolean isBlocked(String host) {
        return RouteCache.hosts.isCooling(host);
    }

    // The API hosts, as host names.
    public static List<String> candidateHosts() {
        return (List<String>) getApiHosts();
    }

    // The domains whose "user." hosts ApiClient tries after the configured endpoints.
    public static final List fallbackHosts = ALL_DOMAINS;

    /** The API endpoints of the hosts config in force, as ApiClient's fallback reads them. */
    public static final class Endpoints {
        public final List<BaseAddress> endpoints;

        public Endpoints(List<BaseAddress> endpoints) {
            this.endpoints = endpoints;
        }
    }

    // Null until a hosts config is loaded.
    public static Endpoints currentEndpoints() {
        Payload payload = INSTANCE.loadConfig();
        return payload != null && payload.api != null ? new Endpoints(payload.api) : null;
    }

    /**
     * Keeps the path, query and fragment of url and takes the scheme, host and port from to.
     * Because target.port() is used, a target that names no port gets its scheme's default, e.g.
     * 443 for https. Returns null when to does not parse.
     */
    public static HttpUrl retargetUrl(HttpUrl url, String to) {
        HttpUrl target = HttpUrl.parse(StringsKt.trimEnd(to, '/'));
        if (target == null) {
            return null;
        }
        HttpUrl.Builder builder = url.newBuilder();
        builder.scheme(target.scheme());
        builder.host(target.host());
        builder.port(target.port());
        return builder.build();
    }

    public static List buildReportUrls(ArrayList builtin) {
        Payload payload = INSTANCE.loadConfig();
        List api = payload != null ? payload.api : null;
        List endpoints = api == null ? CollectionsKt.emptyList() : api;
        ArrayList withoutIp = new ArrayList();
        for (Object obj : endpoints) {
            if (((BaseAddress) obj).ip == null) {
                withoutIp.add(obj);
            }
        }
        ArrayList urls = new ArrayList();
        for (Object obj : withoutIp) {
            HttpUrl url = ((BaseAddress) obj).toUrl();
            if (url != null) {
                urls.add(url);
            }
        }
        ArrayList apiUrls = new ArrayList();
        for (Object obj : urls) {
            HttpUrl url = (HttpUrl) obj;
            if (Objects.equals(StringsKt.trimEnd(url.encodedPath(), '/'), "/api") && url.port() == 443) {
                apiUrls.add(obj);
            }
        }
        ArrayList reportUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiUrls, 10));
        Iterator it = apiUrls.iterator();
        while (it.hasNext()) {
            reportUrls.add("https://" + ((HttpUrl) it.next()).host() + "/api/report");
        }
        return CollectionsKt.sortedWith(
                CollectionsKt.distinct(CollectionsKt.plus(reportUrls, (Iterable) builtin)),
                new HostComparator(3));
    }

    public static HttpUrl rebasePath(HttpUrl url, String from, String to) {
        HttpUrl fromUrl = HttpUrl.parse(StringsKt.trimEnd(from, '/'));
        if (fromUrl == null) {
            return null;
        }
        HttpUrl toUrl = HttpUrl.parse(StringsKt.trimEnd(to, '/'));
        if (toUrl == null || !Objects.equals(url.host(), fromUrl.host())) {
            return null;
        }
        String prefix = StringsKt.trimEnd(fromUrl.encodedPath(), '/');
        String path = url.encodedPath();
        // The "/" suffix stops "/cabinetx" from matching "/cabinet". An empty prefix (a from base
        // with no path) accepts every path, and removePrefix leaves that path whole.
        if (prefix.length() <= 0 || path.equals(prefix) || path.startsWith(prefix.concat("/"))) {
            String rest = StringsKt.removePrefix(path, prefix);
            HttpUrl.Builder builder = url.newBuilder();
            builder.scheme(toUrl.scheme());
            builder.host(toUrl.host());
            builder.port(toUrl.port());
            String newPath = StringsKt.trimEnd(toUrl.encodedPath(), '/') + (rest.length() == 0 ? "/" : rest);
            builder.encodedPath(newPath);
            return builder.build();
        }
        return null;
    }

    /**
     * Returns the set of every known host name: config api, sub and download entries (including
     * those pinned to an IP), the cabinet endpoints, API_ENDPOINTS and ALL_DOMAINS. An entry whose
     * base does not parse contributes nothing.
     */
    public static Set getAllHosts() {
        Payload payload = INSTANCE.loadConfig();
        List emptyList = CollectionsKt.emptyList();
        List api = payload != null ? payload.api : null;
        if (api == null) {
            api = emptyList;
        }
        List sub = payload != null ? payload.sub : null;
        List plus = CollectionsKt.plus((Collection) api, (Iterable) (sub == null ? emptyList : sub));
        List downloads = payload != null ? payload.downloads : null;
        List endpoints = CollectionsKt.plus(
                CollectionsKt.plus(plus, (Iterable) (downloads != null ? downloads : emptyList)),
                (Iterable) CABINET_ENDPOINTS);
        ArrayList hosts = new ArrayList();
        for (Object obj : endpoints) {
            HttpUrl url = ((BaseAddress) obj).toUrl();
            String host = url != null ? url.host() : null;
            if (host != null) {
                hosts.add(host);
            }
        }
        return CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus(hosts, (Iterable) API_ENDPOINTS),
                (Iterable) ALL_DOMAINS));
    }

    /**
     * Config sub entries on port 443 come first, followed by API_ENDPOINTS. distinct keeps the
     * first occurrence, so a config host that is also built in keeps its config position.
     */
    public static List getApiHosts() {
        Payload payload = INSTANCE.loadConfig();
        List sub = payload != null ? payload.sub : null;
        if (sub == null) {
            sub = CollectionsKt.emptyList();
        }
        ArrayList hosts = new ArrayList();
        for (Object obj : sub) {
            HttpUrl url = ((BaseAddress) obj).toUrl();
            if (url == null || url.port() != 443) {
                url = null;
            }
            String host = url != null ? url.host() : null;
            if (host != null) {
                hosts.add(host);
            }
        }
        return CollectionsKt.distinct(CollectionsKt.plus(hosts, (Iterable) API_ENDPOINTS));
    }

    /**
     * The signature is checked over the raw payload bytes before they are parsed, so a payload
     * that fails verification never reaches parseConfig. The method returns null for null input,
     * bad JSON or Base64, a missing field, a failed check, a parse error, or a payload parseConfig
     * rejects.
     */
    public static Payload parseSignedConfig(HostConfig hostConfig, String s) {
        Object result;
        try {
            if (s == null) {
                return null;
            }
            JSONObject object = new JSONObject(s);
            byte[] payload = Base64.getDecoder().decode(object.getString("payload"));
            byte[] signature = Base64.getDecoder().decode(object.getString("sig"));
            byte[] publicKey = Base64.getDecoder().decode("dO6fPzeW/Pwg/4eXmyEQz1HTnRBUmsXK7fcqQKJPOKw=");
            // Throws when the signature does not match the built-in key.
            new Ed25519Verify(publicKey).verify(signature, payload);
            result = parseConfig(new JSONObject(new String(payload, Charsets.UTF_8)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (Payload) result;
    }

    /**
     * Builds the order in which API endpoints are tried. Config api entries come first, then
     * CABINET_ENDPOINTS; duplicates with the same base and IP are dropped, keeping the first, and
     * the rest are sorted by HostComparator(1). The endpoint saved by saveLastApi is looked up
     * among them.
     */
    public final ArrayList getOrderedEndpoints() {
        Payload payload = loadConfig();
        SharedPreferences prefs = preferences();
        BaseAddress preferred = null;
        String lastApi = prefs != null ? prefs.getString("last_api", null) : null;
        List api = payload != null ? payload.api : null;
        List endpoints = CollectionsKt.plus((Collection) (api == null ? CollectionsKt.emptyList() : api),
                (Iterable) CABINET_ENDPOINTS);
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        for (Object obj : endpoints) {
            BaseAddress address = (BaseAddress) obj;
            if (seen.add(new Pair(address.base, address.ip))) {
                unique.add(obj);
            }
        }
        List sorted = CollectionsKt.sortedWith(unique, new HostComparator(1));
        if (lastApi != null) {
            BaseAddress match = null;
            for (Object obj : sorted) {
                // Compares the saved string with base exactly. The first match in sorted order
                // wins, and that may be an entry pinned to an IP.
                if (Objects.equals(((BaseAddress) obj).base, lastApi)) {
                    match = (BaseAddress) obj;
                    break;
                }
            }
            if (match != null) {
                HttpUrl url = match.toUrl();
                // The last used endpoint goes first unless it is on the data domain.
                if (!isDataHost(url != null ? url.host() : null)) {
                    preferred = match;
                }
            }
        }
        List first = CollectionsKt.listOfNotNull(preferred);
        ArrayList rest = new ArrayList();
        for (Object obj : sorted) {
            if (!Objects.equals(obj, preferred)) {
                rest.add(obj);
            }
        }
        return (ArrayList) CollectionsKt.plus(first, (Iterable) rest);
    }

    /**
     * Uses double-checked locking. The volatile cacheLoaded lets later calls return without taking
     * the lock, and the second check inside the lock stops two threads from both reading the file.
     */
    public final Payload loadConfig() {
        if (!cacheLoaded) {
            synchronized (LOCK) {
            if (cacheLoaded) {
                return cachedConfig;
            }
            Context context = appContext;
            if (context == null) {
                // Leaves cacheLoaded false, so a call made after appContext is set still reads the
                // file.
                return null;
            }
            Object text;
            try {
                File file = new File(context.getFilesDir(), "hosts.json");
                if (!file.isFile()) {
                    file = null;
                }
                if (file != null) {
                    text = FilesKt.readText(file, Charsets.UTF_8);
                } else {
                    text = null;
                }
            } catch (Throwable th) {
                // A read failure is treated like a missing file, and the config becomes null.
                text = ResultKt.createFailure(th);
            }
            Payload loaded = parseSignedConfig(this, (String) (text instanceof Result.Failure ? null : text));
            // A stored config is only used until it expires.
            cachedConfig = loaded != null && loaded.expires > System.currentTimeMillis() / 1000 ? loaded : null;
            cacheLoaded = true;
            }
        }
        return cachedConfig;
    }

    private HostConfig() {
    }

    /**
     * Verifies s and stores it when its seq is higher than the current config's (0 when there is
     * none) and it has not expired. Returns true when it is stored, and also when s is valid and
     * unexpired but not newer. Returns false when there is no context, s fails verification, or s
     * has expired. Only a non-null s that fails verification is logged as rejected.
     */
    public final boolean acceptConfig(String s, String source) {
        Context context = appContext;
        if (context == null) {
            return false;
        }
        Payload parsed = parseSignedConfig(this, s);
        if (parsed == null) {
            if (s == null) {
                return false;
            }
            DiagnosticLog.INSTANCE.log("hosts_list",
                    new Pair("action", "rejected"), new Pair("source", source));
            return false;
        }
        Payload current = loadConfig();
        long currentSeq = current != null ? current.seq : 0L;
        long now = System.currentTimeMillis() / 1000;
        if (parsed.seq > currentSeq && parsed.expires > now) {
            try {
                File file = new File(context.getFilesDir(), "hosts.json");
                File tmpFile = new File(context.getFilesDir(), "hosts.json.tmp");
                // Writes to a temporary file and then renames it, so a partly written hosts.json
                // does not replace the old one. If the rename fails, the old file is deleted and
                // the rename is tried again.
                FilesKt.writeText(tmpFile, s, Charsets.UTF_8);
                if (!tmpFile.renameTo(file)) {
                    file.delete();
                    tmpFile.renameTo(file);
                }
            } catch (Throwable th) {
                // A failed write is swallowed; the new config is still cached below for the rest
                // of this process.
                ResultKt.createFailure(th);
            }
            synchronized (LOCK) {
                // Taken under LOCK so this update does not interleave with a loadConfig that is in
                // progress.
                cachedConfig = parsed;
                cacheLoaded = true;
            }
            SharedPreferences prefs = preferences();
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    // Records when a config was last accepted; checked_at is in milliseconds,
                    // unlike the config's own second-based times.
                    editor.putLong("checked_at", System.currentTimeMillis()).putInt("checked_ver", 746).apply();
                }
            }
            DiagnosticLog.INSTANCE.log("hosts_list",
                    new Pair("action", "accepted"), new Pair("source", source),
                    new Pair("seq", Long.valueOf(parsed.seq)),
                    new Pair("api", Integer.valueOf(parsed.api.size())));
            return true;
        }
        if (parsed.expires > System.currentTimeMillis() / 1000) {
            return true;
        }
        return false;
    }
}
