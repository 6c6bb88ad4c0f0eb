/*
 * Routes tunnel and proxy-core operations to one of two engines. When
 * EngineController.isRustEngine() is true, calls go to CoreController and its SmCore native
 * handle. Otherwise they go to LibXray through XrayBridge, with TProxyService running the packet
 * tunnel. quickConnect, connect, disconnect and the send helpers build intents for the VPN
 * service, while the remaining methods start, stop and query the engines directly. Shared state
 * lives in volatile static fields here, in CoreController (guarded by CoreController.lock) and in
 * the tunnelState ReadyCheck (guarded by its own monitor). Query methods such as balancerState,
 * outboundTraffic, tunnelStats and measureSpeed return null rather than throwing when an engine
 * call fails.
 */
package app.tunnel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.SystemClock;
import android.system.Os;
import android.util.Log;

import com.welvarel.core.SmCore;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.tunnel.PulseReceiver;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import app.account2.SessionStore;
import app.cooldown.ValueProvider;
import app.probe.NodeSpeed;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.settings.PreferenceStore;
import app.ui.home.SubscriptionChecks;

import hev.htproxy.TProxyService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import t5.Pair;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import libXray.LibXray;

public abstract class ProxyController {
    /**
     * Elapsed-realtime time of the pulse alarm schedulePulse last set, or 0 after a scheduling
     * failure; it stays unchanged when no AlarmManager is available.
     */
    public static volatile long nextPulseTime;
    public static volatile long lastProbeTime = -1L;
    /**
     * Owner string passed to the last successful Rust-engine startTunnel, cleared by stopTunnel;
     * the Xray path records its owner in tunnelState instead.
     */
    public static volatile String activeOwner;
    /**
     * Elapsed-realtime time of the last connect call; disconnect reads it to open a 30 s window in
     * which the disconnect intent is always sent.
     */
    public static volatile long lastConnectTime;
    /**
     * Bookkeeping for the Xray-path tunnel: its monitor serializes startTunnel and stopTunnel, and
     * its fd and owner fields record the running tunnel (fd -1 and owner null after a confirmed
     * stop).
     */
    public static final ReadyCheck tunnelState = new ReadyCheck(new EventLog(7), new ValueProvider(4), new ValueProvider(5), new EventLog(8));
    /**
     * Kernel thread id of the tunnel worker found by startTunnel, or -1 when no single new thread
     * could be identified.
     */
    public static volatile int tunnelThreadId = -1;

    /**
     * Returns a running hit count from the active engine, or null when that engine is not running
     * or cannot report it. On the Rust engine the count is CoreController.totalConnections plus
     * the live handle's connectionCount; for example 10 and 3 give 13.
     */
    public static Long adFilterHits() {
        if (EngineController.isRustEngine()) {
            if (CoreController.isReady) {
                Long hits = null;
                // Handle and totals are read under the core lock so a concurrent locked stop
                // cannot change them between the two reads.
                synchronized (CoreController.lock) {
                    long j = CoreController.handle;
                    long connectionCount = j != 0L ? CoreController.connectionCount(j) : 0L;
                    // A zero handle counts as 0 live connections, leaving just the accumulated
                    // total. A result of -2 also yields only the total, and any other negative
                    // result leaves hits null.
                    if (connectionCount >= 0L) {
                        hits = CoreController.totalConnections + connectionCount;
                    } else if (connectionCount == -2L) {
                        hits = CoreController.totalConnections;
                    }
                }
                return hits;
            }
        } else if (!XrayBridge.adFilterUnavailable && XrayBridge.running) {
            try {
                return LibXray.adFilterHits();
            } catch (LinkageError e) {
                XrayBridge.adFilterUnavailable = true;
                return null;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * One-shot limit on the Xray engine. The first call sets memoryLimitSet before calling
     * LibXray.setMemoryLimit and returns its result. Every later call, the Rust engine and a
     * throwing call all yield null, and a failed attempt is not retried because the flag is
     * already set.
     */
    public static Long applyMemoryLimit() {
        if (EngineController.isRustEngine()) {
            return null;
        }
        if (XrayBridge.memoryLimitSet) {
            return null;
        }
        XrayBridge.memoryLimitSet = true;
        try {
            return LibXray.setMemoryLimit(104857600L, 0L);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Forwards an automation op to the VPN service as an AUTO action, only while VpnStateHolder
     * reports a connection, so nothing is sent while disconnected. startService failures are
     * swallowed.
     */
    public static final void sendAutoOp(Context context, String op) {
        if (VpnStateHolder.isConnected()) {
            Intent intentPutExtra = new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.AUTO").putExtra("auto_op", op);
            try {
                context.startService(intentPutExtra);
            } catch (Throwable th) {
                // best effort
            }
        }
    }

    /**
     * Reports a balancer's targets, override and liveness map. The Rust engine answers directly,
     * while the Xray engine returns JSON that is parsed here. For example,
     * {"targets":["a","b"],"alive":{"a":true}} becomes targets [a, b], override "" and alive
     * {a=true}. The fourth map is always empty on this path.
     */
    public static BalancerState balancerState(String balancerTag) {
        if (EngineController.isRustEngine()) {
            return CoreController.getBalancerState(balancerTag);
        }
        // Set after a LinkageError below, and from then on short-circuits every Xray call.
        if (XrayBridge.balancerUnavailable) {
            return null;
        }
        String str;
        try {
            str = LibXray.balancerState(balancerTag);
        } catch (LinkageError e) {
            XrayBridge.balancerUnavailable = true;
            return null;
        } catch (Exception e) {
            return null;
        }
        // Null or blank output is treated as no state and gives null rather than an empty record.
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        // Any malformed field turns the whole result into null, because it throws inside this
        // block. Examples are a non-object root, a non-primitive target or a non-boolean alive
        // value.
        try {
            JsonObject jsonObjectAsObject = JsonElementKt.getJsonObject(XrayBridge.jsonCodec.parseToJsonElement(str));
            JsonElement jsonElement = jsonObjectAsObject.get("targets");
            List listSplit;
            if (jsonElement != null) {
                JsonArray targetsArray = JsonElementKt.getJsonArray(jsonElement);
                ArrayList<String> targets = new ArrayList<>(targetsArray.size());
                for (JsonElement target : targetsArray) {
                    targets.add(JsonElementKt.getJsonPrimitive(target).getContent());
                }
                listSplit = targets;
            } else {
                listSplit = null;
            }
            // A missing targets field becomes an empty list and a missing override an empty
            // string, so BalancerState gets no null for either.
            if (listSplit == null) {
                listSplit = Collections.emptyList();
            }
            JsonElement jsonElement2 = jsonObjectAsObject.get("override");
            String strContent = jsonElement2 != null ? JsonElementKt.getJsonPrimitive(jsonElement2).getContent() : null;
            if (strContent == null) {
                strContent = "";
            }
            JsonElement jsonElement3 = jsonObjectAsObject.get("alive");
            Map aliveMap;
            if (jsonElement3 != null) {
                JsonObject aliveObject = JsonElementKt.getJsonObject(jsonElement3);
                LinkedHashMap<String, Boolean> alive = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : aliveObject.entrySet()) {
                    alive.put(entry.getKey(), JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(entry.getValue())));
                }
                aliveMap = alive;
            } else {
                aliveMap = null;
            }
            Map map = Collections.emptyMap();
            return new BalancerState(listSplit, strContent, aliveMap == null ? map : aliveMap, map);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Runs these checks in order: the subscription is not blocked and is either absent or active,
     * the user is not signed out, VPN permission is granted and a server config is available. The
     * first failing check returns NeedsApp with its reason. Otherwise connect runs with
     * userInitiated false, and Started carries the server title. A missing subscription record
     * passes the subscription check.
     */
    public static EngineOutcome quickConnect(Context context, String source) {
        Context applicationContext = context.getApplicationContext();
        PreferenceStore preferenceStore = new PreferenceStore(applicationContext);
        if (!preferenceStore.isSubscriptionBlocked()) {
            SubscriptionInfo subscriptionInfoGetSubscription = preferenceStore.getSubscription();
            if (subscriptionInfoGetSubscription == null || SubscriptionChecks.isActive(subscriptionInfoGetSubscription)) {
                if (new SessionStore(applicationContext).isSignedOut()) {
                    DiagnosticLog.INSTANCE.logEvent("vpn_action_denied", new Pair("source", source), new Pair("reason", "signed_out"));
                    return new NeedsApp("signed_out");
                }
                // VpnService.prepare returns a non-null intent while the user still has to grant
                // VPN consent.
                if (VpnService.prepare(applicationContext) != null) {
                    return new NeedsApp("vpn_permission");
                }
                EntryBatch entryBatchK = pickServer(applicationContext, preferenceStore);
                if (entryBatchK == null) {
                    return new NeedsApp("no_config");
                }
                String str = (String) entryBatchK.config;
                boolean z2 = entryBatchK.fromCache;
                String str2 = (String) entryBatchK.title;
                // Only configs picked from the server cache are saved as the last server, so
                // pickServer's saved fallback is never rewritten from itself.
                if (z2) {
                    preferenceStore.setLastServerConfig(str);
                    preferenceStore.setLastServerTitle(str2);
                }
                String selected = preferenceStore.getSelectedProxy();
                // A null selected proxy is logged as auto.
                DiagnosticLog.INSTANCE.logEvent("quick_connect", new Pair("source", source), new Pair("title", str2), new Pair("from_cache", Boolean.valueOf(z2)), new Pair("selected", selected == null ? "auto" : selected));
                connect(applicationContext, str, str2, false, source);
                return new Started(str2);
            }
        }
        return new NeedsApp("subscription_expired");
    }

    public static boolean usesNativeCore() {
        return EngineController.isRustEngine();
    }

    /**
     * Formats a Descriptor for logs as outbound:<tag>, balancer:<tag> or unknown. Any other
     * Descriptor subtype throws NoWhenBranchMatchedException.
     */
    public static String targetLabel(Descriptor balancePicker) {
        if (balancePicker instanceof Outbound) {
            return "outbound:" + ((Outbound) balancePicker).tag;
        }
        if (balancePicker instanceof Balancer) {
            return "balancer:".concat(((Balancer) balancePicker).tag);
        }
        if (!balancePicker.equals(UnknownOutbound.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return "unknown";
    }

    /**
     * On the Rust engine a recorded tun descriptor (tunFd >= 0) counts as running. On the Xray
     * engine TProxyService is asked, and a failing native call reads as not running.
     */
    public static boolean isTunnelRunning() {
        if (EngineController.isRustEngine()) {
            return CoreController.tunFd >= 0;
        }
        try {
            return TProxyService.TProxyIsRunning();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Same connected-only, failure-swallowing pattern as sendAutoOp, with the LTE_HINT action and
     * the op in lte_hint_op.
     */
    public static final void sendLteHint(Context context, String op) {
        if (VpnStateHolder.isConnected()) {
            Intent intentPutExtra = new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.LTE_HINT").putExtra("lte_hint_op", op);
            try {
                context.startService(intentPutExtra);
            } catch (Throwable th) {
                // best effort
            }
        }
    }

    /**
     * Same connected-only pattern again, with the LTE_LEAVE action and the argument in
     * lte_leave_op.
     */
    public static final void sendLteLeave(Context context, String s) {
        if (VpnStateHolder.isConnected()) {
            Intent intentPutExtra = new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.LTE_LEAVE").putExtra("lte_leave_op", s);
            try {
                context.startService(intentPutExtra);
            } catch (Throwable th) {
                // best effort
            }
        }
    }

    /**
     * Chooses a server in three tiers. First comes the cached server whose title equals the
     * selected proxy, then the first cached server. Last is the saved config, if it is non-blank
     * and passes XrayConfigBuilder.isValidConfig. The EntryBatch flag records whether the cache
     * supplied it, and null means nothing is usable. Example: no match against cache [A, B]
     * returns A.
     */
    public static EntryBatch pickServer(Context context, PreferenceStore preferenceStore) {
        String selectedProxy = preferenceStore.getSelectedProxy();
        List servers;
        // A cache read failure is treated like an empty cache, so the saved-config fallback still
        // gets its chance.
        try {
            servers = ServerCache.loadCachedServers(context);
        } catch (Throwable th) {
            servers = Collections.emptyList();
        }
        ServerConfig serverConfig = null;
        for (Object next : servers) {
            // Objects.equals lets a null selection match a server whose title is also null.
            if (Objects.equals(((ServerConfig) next).title, selectedProxy)) {
                serverConfig = (ServerConfig) next;
                break;
            }
        }
        if (serverConfig == null) {
            serverConfig = servers.isEmpty() ? null : (ServerConfig) servers.get(0);
        }
        if (serverConfig != null) {
            String config = serverConfig.config.toString();
            return new EntryBatch(serverConfig.title, config, true);
        }
        String lastServerConfig = preferenceStore.getLastServerConfig();
        if (lastServerConfig != null && !StringsKt.isBlank(lastServerConfig) && XrayConfigBuilder.isValidConfig(lastServerConfig)) {
            String lastServerTitle = preferenceStore.getLastServerTitle();
            // A config saved without a title comes back with an empty title rather than null.
            if (lastServerTitle == null) {
                lastServerTitle = "";
            }
            return new EntryBatch(lastServerTitle, lastServerConfig, false);
        }
        return null;
    }

    /**
     * Returns one delay per (config, tag) pair in input order. The Xray engine delegates
     * wholesale. With a running Rust core, each tag is probed on it. Without one, each pair gets a
     * temporary core started from its own config and stopped after the probe.
     */
    public static ArrayList measurePings(String url, ArrayList tagsWithConfigs) {
        if (!EngineController.isRustEngine()) {
            return XrayBridge.measurePingDelays(url, tagsWithConfigs);
        }
        int size = tagsWithConfigs.size();
        // Accepts 1 to 5 pairs; an empty list or 6 and more throw IllegalArgumentException.
        if (1 > size || size >= 6) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The handle is read once without the lock. The per-pair path below re-reads it under
        // CoreController.lock, so a core that appears between probes is used instead of a
        // temporary one.
        long j = CoreController.handle;
        if (j != 0L) {
            ArrayList<Integer> arrayList = new ArrayList<>(tagsWithConfigs.size());
            for (Object item : tagsWithConfigs) {
                // Only the tag, the second element, is used here, because the running core already
                // holds its configs.
                arrayList.add(CoreController.measureLatency(j, (String) ((Pair) item).getSecond(), url));
            }
            return arrayList;
        }
        ArrayList<Integer> arrayList2 = new ArrayList<>(tagsWithConfigs.size());
        for (Object item : tagsWithConfigs) {
            Pair pair = (Pair) item;
            String str = (String) pair.getFirst();
            String tag = (String) pair.getSecond();
            int delay;
            synchronized (CoreController.lock) {
                if (CoreController.handle != 0L) {
                    delay = CoreController.measureLatency(CoreController.handle, tag, url);
                } else {
                    // No running core: start a temporary one just for this probe.
                    long j2 = 0L;
                    try {
                        // The pair's config is adapted first. Its asset directory, when present,
                        // is exported as XRAY_LOCATION_ASSET before the core starts, and a failing
                        // setenv is ignored.
                        AdaptedConfig jsonConfig = XrayConfigAdapter.adaptXrayConfig(str, false);
                        String assetDir = jsonConfig.assetDir;
                        if (assetDir != null) {
                            try {
                                Os.setenv("XRAY_LOCATION_ASSET", assetDir, true);
                            } catch (Throwable th) {
                                // ignored
                            }
                        }
                        byte[] bytes = jsonConfig.json.getBytes(Charsets.UTF_8);
                        // Start, probe and stop all happen while CoreController.lock is held, so
                        // other locked core operations cannot interleave with the temporary core.
                        j2 = SmCore.INSTANCE.nativeStart(bytes, 0, -1, CoreController.coreCallbacks);
                        delay = CoreController.measureLatency(j2, tag, url);
                    } catch (Throwable th) {
                        // Any failure reports delay 0 for this tag. The log gets at most 200
                        // characters of the message, or the exception's class name when there is
                        // no message.
                        String message = th.getMessage();
                        if (message == null) {
                            message = th.getClass().getSimpleName();
                        }
                        Log.w("SmCore", "ping failed tag=" + tag + ": " + StringsKt.take(message, 200));
                        delay = 0;
                    } finally {
                        // j2 stays 0 unless nativeStart returned, so only a core that actually
                        // started is stopped.
                        if (j2 != 0L) {
                            try {
                                SmCore.INSTANCE.nativeStop(j2);
                            } catch (Throwable th) {
                                // ignored
                            }
                        }
                    }
                }
            }
            arrayList2.add(delay);
        }
        return arrayList2;
    }

    /**
     * Returns (up, down) traffic counters, excluding the comma-separated tags, or null. The Rust
     * engine needs at least two longs back from native code. The Xray JSON must give both fields
     * as parseable non-negative longs: {"up":"120","down":"x"} leaves down at -1 and returns null.
     */
    public static Pair outboundTraffic(String excludeTagsCsv) {
        if (EngineController.isRustEngine()) {
            long j = CoreController.handle;
            if (j != 0L) {
                long[] jArr;
                try {
                    jArr = SmCore.INSTANCE.nativeOutboundTraffic(j, excludeTagsCsv);
                } catch (Throwable th) {
                    jArr = null;
                }
                if (jArr != null && jArr.length >= 2) {
                    return new Pair(jArr[0], jArr[1]);
                }
            }
            return null;
        }
        // Set after a LinkageError below, so later Xray calls return null at once.
        if (XrayBridge.trafficUnavailable) {
            return null;
        }
        String str;
        try {
            str = LibXray.outboundTraffic(excludeTagsCsv);
        } catch (LinkageError e) {
            XrayBridge.trafficUnavailable = true;
            return null;
        } catch (Exception e) {
            return null;
        }
        try {
            JsonObject root = JsonElementKt.getJsonObject(XrayBridge.jsonCodec.parseToJsonElement(str));
            JsonElement upElement = root.get("up");
            String upText;
            Long upValue;
            long up;
            if (upElement != null && (upText = JsonElementKt.getJsonPrimitive(upElement).getContent()) != null && (upValue = StringsKt.toLongOrNull(upText)) != null) {
                up = upValue;
            } else {
                up = -1L;
            }
            long down = -1L;
            JsonElement downElement = root.get("down");
            if (downElement != null) {
                String downText = JsonElementKt.getJsonPrimitive(downElement).getContent();
                if (downText != null) {
                    Long downValue = StringsKt.toLongOrNull(downText);
                    if (downValue != null) {
                        down = downValue;
                    }
                }
            }
            if (up >= 0L && down >= 0L) {
                return new Pair(up, down);
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Starts the proxy core from an Xray-format JSON config on the active engine, then records
     * that engine as running. Throwables of any type, checked ones included, are rethrown
     * unchanged through sneakyThrow.
     */
    public static void runXray(String xrayJson) {
        try {
            if (EngineController.isRustEngine()) {
                try {
                    CoreController.start(xrayJson);
                } catch (LinkageError e) {
                    // Link failures become a TunnelException carrying the error's class name and
                    // message.
                    throw new TunnelException("rust core library: " + e.getClass().getSimpleName() + ": " + e.getMessage());
                }
            } else {
                LinkedHashMap<String, JsonElement> request = new LinkedHashMap<>();
                JsonMapUtils.putString(xrayJson, "element", request, "xrayJson");
                XrayBridge.callLibXray(new JsonObject(request), "runXray");
                // running is set as soon as runXray returns, before the ad filter step, so a
                // filter failure does not leave the core marked stopped.
                XrayBridge.running = true;
                boolean enabled = false;
                // The ad filter is tried only when the config contains the quoted name sm-adfilter
                // (a plain substring match) and the binding was not marked unavailable. The
                // outcome is logged either way.
                if (StringsKt.contains(xrayJson, "\"sm-adfilter\"", false) && !XrayBridge.adFilterUnavailable) {
                    try {
                        enabled = LibXray.enableAdFilter();
                    } catch (LinkageError e) {
                        XrayBridge.adFilterUnavailable = true;
                    } catch (Exception e) {
                        // ignored
                    }
                    DiagnosticLog.INSTANCE.logEvent("ad_filter", new Pair("action", "enable"), new Pair("ok", Boolean.valueOf(enabled)));
                }
            }
            // Reached only when the start did not throw; records the first element of the current
            // engine selection as the running engine.
            EngineController.setRunning((CoreRuntime) ((kotlin.Pair) EngineController.engineSelection.getValue()).getFirst());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Schedules a single PulseReceiver broadcast delayMs from now on the elapsed-realtime clock,
     * allowed to fire while the device idles. The fixed request code and action make every call
     * target the same PendingIntent, so AlarmManager replaces the pending pulse rather than adding
     * one. Example: delayMs 60000 at elapsedRealtime 500000 stores nextPulseTime 560000.
     */
    public static void schedulePulse(Context context, String reason, long delayMs) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager != null) {
            long jElapsedRealtime = SystemClock.elapsedRealtime() + delayMs;
            Throwable failure = null;
            try {
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 7, new Intent(context, PulseReceiver.class).setAction("com.welvarel.vpn.PULSE"), 201326592);
                alarmManager.setAndAllowWhileIdle(3, jElapsedRealtime, broadcast);
                nextPulseTime = jElapsedRealtime;
            } catch (Throwable th) {
                failure = th;
            }
            // On failure nextPulseTime drops to 0 and the error is logged together with the
            // caller's reason.
            if (failure != null) {
                nextPulseTime = 0L;
                DiagnosticLog.INSTANCE.logEvent("background_pulse", new Pair("action", "schedule_failed"), new Pair("reason", reason), new Pair("error", failure.toString()));
            }
        }
    }

    /**
     * Runs a speed test through tag and parses the native JSON into NodeSpeed. The Xray engine
     * delegates to XrayBridge.measureSpeed with the same arguments. The Rust path returns null
     * with no running core, once isStatsReady is set or on any failure. An UnsatisfiedLinkError
     * also sets isStatsReady, so later calls skip the native call.
     */
    public static NodeSpeed measureSpeed(String coreJson, String tag, long resCap, String url, long urlEnc) {
        if (EngineController.isRustEngine()) {
            long j2 = CoreController.handle;
            if (j2 == 0L || CoreController.isStatsReady) {
                return null;
            }
            String strNativeSpeed;
            try {
                strNativeSpeed = SmCore.INSTANCE.nativeSpeed(j2, tag, url, 8000, 0L, resCap, (int) urlEnc);
                if (strNativeSpeed == null) {
                    return null;
                }
            } catch (UnsatisfiedLinkError e) {
                CoreController.isStatsReady = true;
                return null;
            } catch (Throwable th) {
                return null;
            }
            try {
                JsonObject root = JsonElementKt.getJsonObject(CoreController.jsonFactory.parseToJsonElement(strNativeSpeed));
                // Each field falls back on its own: http_status to 0, x_sm_p to null when empty,
                // bytes to 0, skip_mbps to 0.0 and error to null when empty. body_stall is true
                // only for the exact string true. Example: http_status "200" with bytes "abc"
                // yields status 200 and 0 bytes.
                String statusText = CoreController.readString(root, "http_status");
                Integer statusValue;
                int intValue;
                if (statusText != null && (statusValue = StringsKt.toIntOrNull(statusText)) != null) {
                    intValue = statusValue;
                } else {
                    intValue = 0;
                }
                String serverHeader = CoreController.readString(root, "x_sm_p");
                if (serverHeader == null || serverHeader.length() <= 0) {
                    serverHeader = null;
                }
                long jLongValue = 0L;
                String bytesText = CoreController.readString(root, "bytes");
                if (bytesText != null) {
                    Long bytesValue = StringsKt.toLongOrNull(bytesText);
                    if (bytesValue != null) {
                        jLongValue = bytesValue;
                    }
                }
                String skipText = CoreController.readString(root, "skip_mbps");
                Double skipValue;
                double dDoubleValue;
                if (skipText != null && (skipValue = StringsKt.toDoubleOrNull(skipText)) != null) {
                    dDoubleValue = skipValue;
                } else {
                    dDoubleValue = 0.0;
                }
                boolean zAreEqual = Objects.equals(CoreController.readString(root, "body_stall"), "true");
                String error = CoreController.readString(root, "error");
                return new NodeSpeed(intValue, serverHeader, jLongValue, dDoubleValue, zAreEqual, (error == null || error.length() <= 0) ? null : error);
            } catch (Throwable th) {
                return null;
            }
        }
        return XrayBridge.measureSpeed(coreJson, tag, resCap, url, urlEnc);
    }

    /**
     * Lists flows the Rust core reports as stalled, optionally including idle ones, as
     * FlowStat(bytes, idleMs, tag). The result is null on the Xray engine, without a running core
     * or when the native call fails. A reply that is not a JSON object, or that has no stalled
     * array, gives an empty list instead.
     */
    public static List stalledFlows(boolean includeIdle) {
        List flows = null;
        if (EngineController.isRustEngine()) {
            long j = CoreController.handle;
            if (j != 0L) {
                String str;
                try {
                    str = SmCore.INSTANCE.nativeStalledFlows(j, 2097152L, 15000L, includeIdle);
                } catch (Throwable th) {
                    str = null;
                }
                if (str != null) {
                    flows = Collections.emptyList();
                    JsonObject jsonObject;
                    try {
                        JsonElement parsed = CoreController.jsonFactory.parseToJsonElement(str);
                        jsonObject = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                    } catch (Throwable th) {
                        jsonObject = null;
                    }
                    if (jsonObject != null) {
                        JsonElement jsonElement = jsonObject.get("stalled");
                        JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                        List stalled = jsonArray != null ? jsonArray : flows;
                        ArrayList<FlowStat> arrayList = new ArrayList<>();
                        // Entries that are not objects, or that lack a non-null primitive tag, are
                        // dropped, and missing or non-integer bytes and idle_ms default to 0.
                        // Example: [{"tag":"a","bytes":5},{"bytes":9}] yields the single
                        // FlowStat(5, 0, a).
                        for (Object item : stalled) {
                            JsonElement jsonElement2 = (JsonElement) item;
                            JsonObject jsonObject2 = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                            FlowStat flowStat = null;
                            if (jsonObject2 != null) {
                                JsonElement tagElement = jsonObject2.get("tag");
                                JsonPrimitive tagPrimitive = tagElement instanceof JsonPrimitive ? (JsonPrimitive) tagElement : null;
                                if (tagPrimitive != null) {
                                    String tag = tagPrimitive instanceof JsonNull ? null : tagPrimitive.getContent();
                                    if (tag != null) {
                                        JsonElement bytesElement = jsonObject2.get("bytes");
                                        JsonPrimitive bytesPrimitive = bytesElement instanceof JsonPrimitive ? (JsonPrimitive) bytesElement : null;
                                        Long bytesValue;
                                        long bytes;
                                        if (bytesPrimitive != null && (bytesValue = JsonElementKt.getLongOrNull(bytesPrimitive)) != null) {
                                            bytes = bytesValue;
                                        } else {
                                            bytes = 0L;
                                        }
                                        JsonElement idleElement = jsonObject2.get("idle_ms");
                                        JsonPrimitive idlePrimitive = idleElement instanceof JsonPrimitive ? (JsonPrimitive) idleElement : null;
                                        Long idleValue;
                                        long idleMs;
                                        if (idlePrimitive != null && (idleValue = JsonElementKt.getLongOrNull(idlePrimitive)) != null) {
                                            idleMs = idleValue;
                                        } else {
                                            idleMs = 0L;
                                        }
                                        flowStat = new FlowStat(bytes, idleMs, tag);
                                    }
                                }
                            }
                            if (flowStat != null) {
                                arrayList.add(flowStat);
                            }
                        }
                        flows = arrayList;
                    }
                }
            }
        }
        return flows;
    }

    /**
     * Attaches the proxy to tun descriptor fd and returns whether the start succeeded. The Rust
     * engine restarts the core with its saved config only when there is no core or the descriptor
     * changed; the same handle and fd means nothing is done and true is returned. On the Xray
     * engine a negative fd, or a second start while one is recorded, returns false.
     */
    public static boolean startTunnel(int fd, String configPath, String owner) {
        boolean z = false;
        boolean result = true;
        if (EngineController.isRustEngine()) {
            synchronized (CoreController.lock) {
                if (CoreController.handle == 0L || CoreController.tunFd != fd) {
                    // The old core is stopped and the new fd recorded before the restart, so tunFd
                    // holds the new descriptor even when startCore fails.
                    CoreController.stop();
                    CoreController.tunFd = fd;
                    AdaptedConfig config = CoreController.config;
                    if (config != null) {
                        try {
                            CoreController.startCore(config, fd);
                            z = true;
                        } catch (TunnelException e) {
                            // start failed, reported through the return value
                        }
                        result = z;
                    }
                }
            }
            if (result) {
                // activeOwner changes only on success, so a failed restart keeps the previous
                // owner.
                activeOwner = owner;
            }
        } else {
            // Thread ids are captured before the start so the tunnel's worker can be found
            // afterwards as the one new id.
            Set setListThreadIds = ThreadCpuSampler.listThreadIds();
            ReadyCheck readyCheck = tunnelState;
            synchronized (readyCheck) {
                if (fd >= 0) {
                    // A recorded running tunnel refuses the start, which returns false. The
                    // refusal is logged with the active and requested fds and the current owner.
                    if (readyCheck.isReady()) {
                        EventLog eventLog = readyCheck.log;
                        eventLog.record("start_refused", new Pair[]{new Pair("reason", "already_running"), new Pair("active_fd", readyCheck.fd), new Pair("fd", Integer.valueOf(fd)), new Pair("owner", readyCheck.owner)});
                    } else {
                        Boolean started;
                        try {
                            // A throwing starter counts as a failed start, and fd and owner are
                            // recorded only on success.
                            started = (Boolean) readyCheck.starter.record(configPath, fd);
                        } catch (Throwable th) {
                            readyCheck.log.record("start_error", new Pair[]{new Pair("error", th.toString())});
                            started = Boolean.FALSE;
                        }
                        z = started;
                        if (z) {
                            readyCheck.fd = fd;
                            readyCheck.owner = owner;
                        }
                    }
                }
            }
            if (z) {
                // The tunnel thread is the one that appeared while starting; name it for diagnostics.
                Integer num3;
                try {
                    Set newThreads = new LinkedHashSet(ThreadCpuSampler.listThreadIds());
                    newThreads.removeAll(setListThreadIds);
                    // Exactly one new thread is required; zero or several leave the id unknown,
                    // which is stored as -1.
                    if (newThreads.size() != 1) {
                        num3 = null;
                    } else {
                        int iIntValue = ((Number) newThreads.iterator().next()).intValue();
                        try {
                            // Writing /proc/self/task/<tid>/comm renames that thread to sm-hev as
                            // shown by thread listings. A failed rename still keeps the id.
                            FilesKt.writeText(new File("/proc/self/task/" + iIntValue + "/comm"), "sm-hev", Charsets.UTF_8);
                        } catch (Throwable th) {
                            // ignored
                        }
                        num3 = iIntValue;
                    }
                } catch (Throwable th) {
                    num3 = null;
                }
                tunnelThreadId = num3 != null ? num3.intValue() : -1;
            }
            result = z;
        }
        return result;
    }

    /**
     * Asks the VPN service to connect with this config and title through a foreground-service
     * start, attaching the current tunnel settings bundle. When feature flags are off and an
     * update timestamp is stored, the resume-after-update flag is cleared first.
     */
    public static final void connect(Context context, String config, String title, boolean userInitiated, String source) {
        lastConnectTime = SystemClock.elapsedRealtime();
        if (!FeatureFlags.isEnabled()) {
            PreferenceStore preferenceStore = new PreferenceStore(context);
            if (preferenceStore.getTimeSinceUpdate() != null) {
                preferenceStore.setResumeAfterUpdate(false);
            }
        }
        Bundle bundleBuildSettingsBundle = TunnelSettingsSync.buildSettingsBundle(context);
        // The bundle's last_server_config is removed when it equals the config already in the
        // intent, so the same string is not carried twice.
        if (Objects.equals(bundleBuildSettingsBundle.getString("last_server_config"), config)) {
            bundleBuildSettingsBundle.remove("last_server_config");
        }
        Intent intentPutExtra = new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.CONNECT").putExtra("config", config).putExtra("title", title).putExtra("force", userInitiated).putExtra("com.welvarel.vpn.extra.SETTINGS", bundleBuildSettingsBundle);
        if (source != null) {
            intentPutExtra.putExtra("source", source);
        }
        context.startForegroundService(intentPutExtra);
        // The key comes from a freshly built bundle that still includes last_server_config, so it
        // reflects the full settings rather than the trimmed copy sent above.
        TunnelSettingsSync.lastSyncKey = TunnelSettingsSync.settingsKey(TunnelSettingsSync.buildSettingsBundle(context));
    }

    /**
     * Returns the tunnel's counters as a long array from the active engine. The result is null
     * without a Rust core or on any native failure.
     */
    public static long[] tunnelStats() {
        if (EngineController.isRustEngine()) {
            long j = CoreController.handle;
            if (j == 0L) {
                return null;
            }
            try {
                return SmCore.INSTANCE.nativeTunStats(j);
            } catch (Throwable th) {
                return null;
            }
        }
        try {
            return TProxyService.TProxyGetStats();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Stops the proxy core and records that no engine is running. On the Rust engine the saved
     * config is cleared under the lock before the stop, so a later startTunnel finds no config and
     * does not bring the core back.
     */
    public static void stopCore() {
        if (EngineController.isRustEngine()) {
            synchronized (CoreController.lock) {
                CoreController.config = null;
                CoreController.stop();
            }
        } else {
            XrayBridge.callLibXray(null, "stopXray");
        }
        EngineController.setRunning(null);
    }

    /**
     * Stops the packet tunnel and reports whether it is down. The Rust engine stops the whole
     * core, sets tunFd to -1, clears activeOwner and returns true. The Xray engine calls
     * tunnelState's stopper, then goes by isReady rather than the stopper's result.
     */
    public static boolean stopTunnel() {
        boolean zBooleanValue = true;
        if (EngineController.isRustEngine()) {
            synchronized (CoreController.lock) {
                CoreController.stop();
                CoreController.tunFd = -1;
            }
            activeOwner = null;
            return true;
        }
        ReadyCheck readyCheck = tunnelState;
        synchronized (readyCheck) {
            Boolean reported;
            try {
                reported = (Boolean) readyCheck.stopper.invoke();
            } catch (Throwable th) {
                readyCheck.log.record("stop_error", new Pair[]{new Pair("error", th.toString())});
                reported = Boolean.FALSE;
            }
            boolean reportedOk = reported;
            // Once not ready, fd and owner are cleared and true is returned, with a log line if
            // the stopper had reported failure. If still ready, fd and owner are kept and false is
            // returned.
            if (!readyCheck.isReady()) {
                if (!reportedOk) {
                    readyCheck.log.record("stop_reported_error", new Pair[]{new Pair("active_fd", readyCheck.fd)});
                }
                readyCheck.fd = -1;
                readyCheck.owner = null;
            } else {
                readyCheck.log.record("stop_incomplete", new Pair[]{new Pair("reported", reported), new Pair("active_fd", readyCheck.fd)});
                zBooleanValue = false;
            }
        }
        return zBooleanValue;
    }

    /**
     * Sends DISCONNECT with the reason to the VPN service. With feature flags off, a disconnect
     * whose reason is not app_update clears resume-after-update. The intent is skipped when the
     * service is not running and no connection is desired, unless connect ran within the last 30
     * s. Example: connect at 100000 ms and disconnect at 120000 ms is inside the window, so the
     * intent is sent.
     */
    public static final void disconnect(Context context, String reason) {
        if (!FeatureFlags.isEnabled() && !reason.equals("app_update")) {
            PreferenceStore preferenceStore = new PreferenceStore(context);
            if (preferenceStore.getTimeSinceUpdate() != null) {
                preferenceStore.setResumeAfterUpdate(false);
            }
        }
        // A lastConnectTime of 0 means connect never ran, which closes the window.
        boolean z = lastConnectTime != 0L && SystemClock.elapsedRealtime() - lastConnectTime < 30000L;
        if (!FeatureFlags.isEnabled() && !z) {
            if (!TunnelMirrorManager.isServiceRunning(context) && !new PreferenceStore(context).isDesiredConnected()) {
                return;
            }
        }
        Intent intentPutExtra = new Intent(context, WelvarelVpnService.class).setAction("com.welvarel.vpn.DISCONNECT").putExtra("reason", reason);
        context.startService(intentPutExtra);
    }

    /**
     * Writes the YAML config for the hev socks5 tunnel into the service's files directory and
     * returns its path. The Rust engine needs no file and gets the marker rust-tun instead. The
     * config points the tunnel at the local SOCKS5 listener on port with the given credentials,
     * and it logs to a sibling file that is deleted first so each run starts a fresh log.
     */
    public static String writeTunnelConfig(WelvarelVpnService welvarelVpnService, int port, ProxyCredentials proxyCredentials) {
        if (EngineController.isRustEngine()) {
            return "rust-tun";
        }
        File hev_log_file = new File(welvarelVpnService.getFilesDir(), "hev-socks5-tunnel.log");
        try {
            hev_log_file.delete();
        } catch (Throwable th) {
            // ignored
        }
        File hev_config_file = new File(welvarelVpnService.getFilesDir(), "hev-socks5-tunnel.yml");
        String absolutePath = hev_log_file.getAbsolutePath();
        StringBuilder sb = new StringBuilder();
        sb.append("tunnel:\n  mtu: 1500\n");
        sb.append("  ipv4: ".concat("172.19.0.1"));
        sb.append('\n');
        sb.append("socks5:\n");
        sb.append("  port: " + port + '\n');
        sb.append("  address: 127.0.0.1\n");
        sb.append("  username: '" + proxyCredentials.user + "'\n");
        sb.append("  password: '" + proxyCredentials.pass + "'\n");
        sb.append("  udp: 'udp'\n");
        sb.append("misc:\n");
        sb.append("  task-stack-size: 86016\n");
        sb.append("  connect-timeout: 5000\n");
        sb.append("  tcp-read-write-timeout: 300000\n");
        sb.append("  udp-read-write-timeout: 60000\n");
        sb.append("  log-file: ".concat(absolutePath) + '\n');
        sb.append("  log-level: warn\n");
        // writeText replaces any previous file, and exceptions from the write propagate to the
        // caller.
        FilesKt.writeText(hev_config_file, sb.toString(), Charsets.UTF_8);
        return hev_config_file.getAbsolutePath();
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: T is erased, so the
     * cast does nothing at run time. The RuntimeException return type lets callers write throw
     * sneakyThrow(x) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
