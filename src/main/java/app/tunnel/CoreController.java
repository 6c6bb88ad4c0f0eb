/*
 * Wraps the native SmCore calls in static helpers that all share one piece of global state: the
 * volatile `handle`, which is nonzero only after startCore's nativeStart has returned. start
 * adapts the incoming JSON under `lock` and stores it in `config`. It launches the core in the
 * same call only when `tunFd` already holds a descriptor. The query methods read `handle` once
 * into a local and return a neutral value (null, false) when it is 0, so each call works on one
 * consistent handle. stop gathers stats and the connection count before it clears `handle` and
 * calls nativeStop. Almost every native call catches Throwable, so a native failure becomes null,
 * 0 or a negative number instead of an exception.
 */
package app.tunnel;

import android.os.Debug;
import android.os.SystemClock;
import android.system.Os;
import android.util.Log;

import app.cooldown.ValueProvider;
import app.settings.DiagnosticLog;

import com.welvarel.core.SmCore;

import kotlin.Lazy;
import kotlin.LazyKt;
import t5.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts, stops and queries the native core ([SmCore]) that carries the VPN
 * tunnel. A handle of 0 means no core is running.
 */
public abstract class CoreController {

    /**
     * Serializes start(): the running check, the config adaptation and the startCore call all
     * happen under it. stop() and startCore() do not take it themselves.
     */
    public static final Object lock = new Object();
    /**
     * Parser used by getBalancerState; its settings come from CoreLambdas(2).
     */
    public static final Json jsonFactory = JsonKt.Json(Json.Default, new CoreLambdas(2));

    /**
     * Set to true after a successful nativeStart; nothing in this class sets it back to false, so
     * it stays true after stop().
     */
    public static volatile boolean started = false;

    /**
     * A value of -1 means no TUN descriptor is known yet; start() launches the core only when this
     * is >= 0.
     */
    public static volatile int tunFd = -1;
    /**
     * Replaced on every successful adaptation in start(), even when no core is launched because
     * there is no fd yet.
     */
    public static AdaptedConfig config = null;

    public static volatile boolean isReady = false;
    public static volatile boolean isStarting = false;
    public static volatile boolean isStopping = false;
    public static volatile boolean isRefreshing = false;

    /**
     * startCore writes this only after nativeStart returns, and any failure in startCore sets it
     * back to 0. stop() clears it before nativeStop runs.
     */
    public static volatile long handle = 0L;

    public static final long timeoutMs = 30_000L;
    /**
     * Sum of the connection counts read at each stop(); only positive counts are added, so the -3
     * error value never lowers it.
     */
    public static long totalConnections = 0L;

    public static volatile boolean isStatsReady = false;
    public static volatile boolean isRestarting = false;
    public static final Object statsLock = new Object();
    public static volatile java.util.List<String> pendingLogs =
            CollectionsKt.emptyList();

    /**
     * When null, nothing is passed to nativeSetBrowserSeed. It is read only on the first startCore
     * of the process.
     */
    public static volatile Long browserSeed;
    /**
     * Set before the native call is made, so a nativeSetBrowserSeed that throws is not retried on
     * a later start.
     */
    public static boolean browserSeedSet;

    /**
     * Last value read from the `debug.sm.trim` system property; a new non-empty
     * value asks the running core to trim its memory.
     */
    public static String lastTrimSetting = "";

    /**
     * Reads the property by running getprop and taking the trimmed first line of its output; any
     * process or read error counts as an empty value.
     */
    public static void applyTrimSetting() {
        String current;
        try {
            Process p = Runtime.getRuntime().exec(new String[]{"getprop", "debug.sm.trim"});
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), Charsets.UTF_8), 8192)) {
                String line = r.readLine();
                current = StringsKt.trim((CharSequence) (line == null ? "" : line)).toString();
            } finally {
                p.destroy();
            }
        } catch (Throwable e) {
            current = "";
        }
        // A trim runs only when the value changes to something non-empty. For example, "" to "1"
        // trims, "1" to "1" does nothing, and "1" to "" just records the empty value, so a later
        // "1" trims again.
        if (Intrinsics.areEqual(current, lastTrimSetting)) return;
        lastTrimSetting = current;
        if (current.isEmpty()) return;
        try {
            SmCore.INSTANCE.nativeTrimMemory();
        } catch (Throwable e) {
            // The trim result is not used.
        }
        synchronized (statsLock) {
        }
    }

    static {
        // The returned lazy is not kept.
        LazyKt.lazy(new ValueProvider(8));
    }

    /**
     * The one callback object handed to every nativeStart.
     */
    public static final SmCoreCallbacks coreCallbacks = new SmCoreCallbacks();

    /**
     * The first getValue in startCore creates the thread; later starts reuse the same instance.
     */
    public static final Lazy stallWatchThread$delegate =
            LazyKt.lazy(new ValueProvider(9));

    /** Measures through the running core; 0 on failure, otherwise at least 1. */
    public static int measureLatency(long url, String target, String timeoutMs) {
        long rc;
        try {
            rc = SmCore.INSTANCE.nativeMeasure(url, target, timeoutMs, 5000);
        } catch (Throwable e) {
            rc = -1L;
        }
        // Negative codes, including the -1 used when the call throws, map to 0. Zero and above are
        // raised to at least 1, so a success is never read as failure: rc=0 gives 1 and rc=42
        // gives 42.
        return rc < 0 ? 0 : Math.max(1, (int) rc);
    }

    /** Adapts the config and starts the core once a TUN fd is known; throws if a core is already running. */
    public static void start(String xrayJson) throws TunnelException {
        synchronized (lock) {
            // A running core is refused, not replaced; the caller must stop() it first. The
            // exception carries code 0.
            if (handle != 0L) {
                throw new TunnelException("core already running", 0);
            }
            try {
                config = XrayConfigAdapter.adaptXrayConfig(xrayJson, true);
            } catch (Exception e) {
                String name = e.getClass().getSimpleName();
                String msg = e.getMessage();
                // The message joins the class name and the message, so a null message reads as
                // "config:IllegalArgumentException:null".
                throw new TunnelException("config:" + name + ":" + msg);
            }
            // With no fd yet, the adapted config is only stored and the call returns without
            // starting anything.
            if (tunFd >= 0) {
                startCore(config, tunFd);
            }
        }
    }

    /** Starts the core on the given TUN fd and records the outcome. */
    public static void startCore(AdaptedConfig adaptedConfig, int fd) throws TunnelException {
        // Taken before the environment and tuning steps, so start_ms counts them as well as
        // nativeStart.
        long now = SystemClock.elapsedRealtime();
        try {
            // Tells the core where its geodata files live; failures are ignored.
            String assetDir = adaptedConfig.assetDir;
            if (assetDir != null) {
                try {
                    // Set before nativeStart, with overwrite on, so a changed asset dir replaces
                    // the earlier value.
                    Os.setenv("XRAY_LOCATION_ASSET", assetDir, true);
                } catch (Throwable e) {
                }
            }
            // The browser seed is handed to the core only once per process.
            if (!browserSeedSet) {
                browserSeedSet = true;
                Long seed = browserSeed;
                if (seed != null) {
                    try {
                        SmCore.INSTANCE.nativeSetBrowserSeed(seed);
                    } catch (Throwable e) {
                    }
                }
            }
            // Each tuning call has its own catch, so one that fails does not stop the others or
            // the start.
            try {
                SmCore.INSTANCE.nativeSetStallWatch(true);
            } catch (Throwable e) {
            }
            try {
                SmCore.INSTANCE.nativeSetConnectionLimits(
                        0,
                        512);
            } catch (Throwable e) {
            }
            // The config goes in as UTF-8 bytes. handle is assigned only once this returns; if it
            // throws, the catch below handles it.
            long h = SmCore.INSTANCE.nativeStart(adaptedConfig.json.getBytes(Charsets.UTF_8), 0, fd, coreCallbacks);
            handle = h;
            started = true;
            long ms = SystemClock.elapsedRealtime() - now;
            // Initializes the lazily created thread.
            Thread stallWatch = (Thread) stallWatchThread$delegate.getValue();
            String shape = XrayConfigAdapter.INSTANCE.summarize(adaptedConfig.json);
            Log.i("SmCore", "started fd=" + fd + " start_ms=" + ms + " shape=" + shape);
            DiagnosticLog.INSTANCE.logEvent(
                    "rust_core",
                    new Pair<>("action", "started"),
                    new Pair<>("fd", fd),
                    new Pair<>("start_ms", ms),
                    new Pair<>("core", getVersion()));
        } catch (Throwable t) {
            // Every throw in the block ends here, including throws from the logging steps after
            // nativeStart, and leaves handle at 0.
            handle = 0L;
            String m = t.getMessage();
            String msg = m != null ? m : t.getClass().getSimpleName();
            // A null message falls back to the class name, and the text is cut to 1500 characters
            // for both the log and the exception, for example "rust:NullPointerException".
            String trimmed = StringsKt.take(msg, 1500);
            Log.e("SmCore", "start failed fd=" + fd + ": " + trimmed);
            DiagnosticLog.INSTANCE.logEvent(
                    "rust_core",
                    new Pair<>("action", "start_failed"),
                    new Pair<>("fd", fd),
                    new Pair<>("error", trimmed));
            throw new TunnelException("rust:".concat(trimmed));
        }
    }

    /** Logs the final stats, adds the held connections to the total, then stops the core. */
    public static void stop() {
        long h = handle;
        // A second stop() finds handle already 0 and returns at once.
        if (h == 0L) return;
        // Stats and the connection count are read while the handle is still live, before it is
        // cleared below.
        logStats(h, "stop");
        long held = connectionCount(h);
        if (held > 0) {
            totalConnections += held;
        }
        // Cleared before nativeStop so that the query methods see no core while shutdown runs.
        handle = 0L;
        long stopStartMs = SystemClock.elapsedRealtime();
        Throwable err = null;
        try {
            SmCore.INSTANCE.nativeStop(h);
        } catch (Throwable e) {
            err = e;
        }
        // Stop errors are only logged and never rethrown, so the method always finishes and
        // reports its duration.
        if (err != null) {
            Log.w("SmCore", "stop: " + err.getMessage());
        }
        long stopMs = SystemClock.elapsedRealtime() - stopStartMs;
        Log.i("SmCore", "stopped ms=" + stopMs);
    }

    /**
     * Returns null when no core is running, when the native call throws or returns null, or when
     * the JSON has an unexpected shape, because any parse or cast error is caught at the end.
     * Missing keys fall back to defaults: {"targets":["a"]} gives targets [a], override "", and
     * empty alive and probes maps.
     */
    public static BalancerState getBalancerState(String balancerTag) {
        long h = handle;
        if (h == 0L) return null;
        String json;
        try {
            json = SmCore.INSTANCE.nativeBalancerState(h, balancerTag);
        } catch (Throwable e) {
            json = null;
        }
        if (json == null) return null;

        try {
            JsonObject root = JsonElementKt.getJsonObject(jsonFactory.parseToJsonElement(json));

            List<String> targets = null;
            JsonElement targetsElement = root.get("targets");
            if (targetsElement != null) {
                JsonArray targetArray = JsonElementKt.getJsonArray(targetsElement);
                ArrayList<String> targetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targetArray, 10));
                for (JsonElement element : targetArray) {
                    // Each target must be a JSON primitive; getContent returns its text without
                    // quotes.
                    targetList.add(JsonElementKt.getJsonPrimitive(element).getContent());
                }
                targets = targetList;
            }
            if (targets == null) targets = CollectionsKt.emptyList();

            JsonElement overrideElement = root.get("override");
            String override = overrideElement != null ? JsonElementKt.getJsonPrimitive(overrideElement).getContent() : null;
            if (override == null) override = "";

            JsonElement aliveElement = root.get("alive");
            Map alive = null;
            if (aliveElement != null) {
                JsonObject aliveObject = JsonElementKt.getJsonObject(aliveElement);
                Map<String, Double> map = new LinkedHashMap<>(MapsKt.mapCapacity(aliveObject.size()));
                for (Map.Entry<String, JsonElement> entry : aliveObject.entrySet()) {
                    String key = entry.getKey();
                    JsonElement value = entry.getValue();
                    // A value that is not a number throws here, and that turns the whole result
                    // into null.
                    map.put(key, JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(value)));
                }
                alive = map;
            }
            if (alive == null) alive = MapsKt.emptyMap();

            JsonElement probesElement = root.get("probes");
            Map probes = null;
            if (probesElement != null) {
                JsonObject probesObject = JsonElementKt.getJsonObject(probesElement);
                Map<String, String> map2 = new LinkedHashMap<>(MapsKt.mapCapacity(probesObject.size()));
                for (Map.Entry<String, JsonElement> entry2 : probesObject.entrySet()) {
                    String key2 = entry2.getKey();
                    // Values are stored with toString, so they keep their JSON form: {"p":"ok"}
                    // stores "\"ok\"" with the quotes, and nested objects stay as serialized JSON.
                    String value = entry2.getValue().toString();
                    map2.put(key2, value);
                }
                probes = map2;
            }
            if (probes == null) probes = MapsKt.emptyMap();
            return new BalancerState(targets, override, alive, probes);
        } catch (Throwable t) {
            return null;
        }
    }

    /** Returns the primitive content stored under the key, or null when it is absent. */
    public static final String readString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element != null) {
            // A JSON null comes back as the text "null", not as Java null; an object or array
            // under the key makes getJsonPrimitive throw.
            return JsonElementKt.getJsonPrimitive(element).getContent();
        }
        return null;
    }

    /** Returns the primitive content stored under the key, or null when it is absent. */
    public static final String readStringField(JsonObject json, String key) {
        // Behaves exactly like readString.
        JsonElement element = json.get(key);
        if (element != null) {
            return JsonElementKt.getJsonPrimitive(element).getContent();
        }
        return null;
    }

    /** Sets the balancer's target in the running core; false when no core runs or the call fails. */
    public static boolean overrideBalancer(String balancerTag, String target) {
        long h = handle;
        // No core means false, and nativeBalancerOverride is never called.
        if (h == 0L) return false;
        boolean result;
        Throwable err = null;
        try {
            result = SmCore.INSTANCE.nativeBalancerOverride(h, balancerTag, target);
        } catch (Throwable e) {
            err = e;
            result = false;
        }
        // A throw is logged with the balancer tag and reported as false, the same result as a
        // plain refusal.
        if (err != null) {
            Log.w("SmCore", "override " + balancerTag + ": " + err.getMessage());
        }
        return result;
    }

    /**
     * Queries the tun, stack, runtime and per-outbound traffic stats for the handle it is given,
     * not the field. Each query catches its own errors, so one failure does not skip the rest.
     */
    public static void collectStats(long handle) throws IOException {
        long[] nativeStats;
        try {
            nativeStats = SmCore.INSTANCE.nativeTunStats(handle);
        } catch (Throwable e) {
            nativeStats = null;
        }
        if (nativeStats != null) ArraysKt.joinToString(nativeStats, ", ", "", "", -1, "...", null);
        long[] nativeStats2;
        try {
            nativeStats2 = SmCore.INSTANCE.nativeStackStats(handle);
        } catch (Throwable e) {
            nativeStats2 = null;
        }
        if (nativeStats2 != null) ArraysKt.joinToString(nativeStats2, ", ", "", "", -1, "...", null);
        long[] nativeStats3;
        try {
            nativeStats3 = SmCore.INSTANCE.nativeRuntimeStats(handle);
        } catch (Throwable e) {
            nativeStats3 = null;
        }
        if (nativeStats3 != null) ArraysKt.joinToString(nativeStats3, ", ", "", "", -1, "...", null);
        synchronized (statsLock) {
        }
        long[] nativeStats4;
        try {
            nativeStats4 = SmCore.INSTANCE.nativeOutboundTraffic(handle, null);
        } catch (Throwable e) {
            nativeStats4 = null;
        }
        if (nativeStats4 != null) ArraysKt.joinToString(nativeStats4, ", ", "", "", -1, "...", null);

        // Joins pendingLogs with the transform from CoreLambdas(3).
        CollectionsKt.joinToString(pendingLogs, " ", "", "", -1, "...", new CoreLambdas(3));
        synchronized (statsLock) {
        }
    }

    /**
     * Emits one rust_core_stats event whose fields are picked by fixed index from the runtime and
     * stack arrays. getOrNull turns a failed call, or an index beyond a short array, into null.
     * For example, a 10-element stack array still gives tcp and udp from indices 8 and 9, but null
     * for tcp_capped and udp_capped.
     */
    public static void logStats(long h, String reason) {
        long[] rt;
        try {
            rt = SmCore.INSTANCE.nativeRuntimeStats(h);
        } catch (Throwable e) {
            rt = null;
        }
        long[] st;
        try {
            st = SmCore.INSTANCE.nativeStackStats(h);
        } catch (Throwable e) {
            st = null;
        }
        Object pss;
        try {
            pss = Debug.getPss();
        } catch (Throwable e) {
            pss = null;
        }
        DiagnosticLog.INSTANCE.logEvent(
                "rust_core_stats",
                new Pair<>("at", reason),
                new Pair<>("pss_kb", pss),
                new Pair<>("tasks", rt != null ? ArraysKt.getOrNull(rt, 0) : null),
                new Pair<>("buffers", rt != null ? ArraysKt.getOrNull(rt, 3) : null),
                new Pair<>("panics", rt != null ? ArraysKt.getOrNull(rt, 6) : null),
                new Pair<>("tun_refusals", rt != null ? ArraysKt.getOrNull(rt, 4) : null),
                new Pair<>("tcp", st != null ? ArraysKt.getOrNull(st, 8) : null),
                new Pair<>("udp", st != null ? ArraysKt.getOrNull(st, 9) : null),
                new Pair<>("tcp_capped", st != null ? ArraysKt.getOrNull(st, 13) : null),
                new Pair<>("udp_capped", st != null ? ArraysKt.getOrNull(st, 14) : null));
    }

    public static long connectionCount(long handle) {
        long n;
        try {
            n = SmCore.INSTANCE.nativeConnectionCount(handle, "sm-adfilter");
        } catch (Throwable e) {
            // -3 marks a failed call and cannot be mistaken for a real count; stop() adds only
            // positive values.
            n = -3L;
        }
        return n;
    }

    /**
     * Each native part falls back on its own: if nativeVersion throws, only the fixed prefix is
     * left, and if nativeBuild throws, the " build ..." suffix is dropped.
     */
    public static String getVersion() {
        String version;
        try {
            version = "vaultline-core " + SmCore.INSTANCE.nativeVersion();
        } catch (Throwable e) {
            version = "vaultline-core";
        }
        String build;
        try {
            build = " build " + SmCore.INSTANCE.nativeBuild();
        } catch (Throwable e) {
            build = "";
        }
        return "" + version + build;
    }
}
