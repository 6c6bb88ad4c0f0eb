// Stand-in for the native side of com.welvarel.core.SmCore (the welvarel_core_jni library; no
// registry serves it). Under Robolectric (robolectric.properties: instrumentedPackages
// com.welvarel.core, shadows this class) SmCore's System.loadLibrary is a no-op and its native
// methods land here. Outside Robolectric SmCore stays unloadable and the callers keep their
// paths for a core that can't load.
// It moves no packets: nativeStart checks that the config is a JSON object and answers a handle;
// the stats grow by a fixed step on each read. Tags in `failingTags` answer probes as failed.
package com.welvarel.core;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.welvarel.core.SmCore", isInAndroidSdk = false)
public class SmCoreStandIn {
    public static final Set<String> failingTags = ConcurrentHashMap.newKeySet();
    /** Handles of the running cores and their configs. */
    public static final Map<Long, String> running = new ConcurrentHashMap<>();
    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, long[]> traffic = new ConcurrentHashMap<>();
    private static final Map<String, String> overrides = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeStart(byte[] configBytes, int logLevel, int flags, Object callbacks) {
        String config = new String(configBytes, StandardCharsets.UTF_8);
        try {
            new JSONObject(config);
        } catch (JSONException e) {
            throw new IllegalArgumentException("config: " + e.getMessage());
        }
        long h = nextHandle.getAndIncrement();
        running.put(h, config);
        traffic.put(h, new long[2]);
        if (callbacks instanceof SmCore.Callbacks) {
            ((SmCore.Callbacks) callbacks).log("core started, handle " + h);
        }
        return h;
    }

    @Implementation
    protected void nativeStop(long handle) {
        running.remove(handle);
        traffic.remove(handle);
    }

    @Implementation
    protected String nativeBalancerState(long handle, String rule) throws JSONException {
        String config = running.get(handle);
        if (config == null) return null;
        JSONArray targets = new JSONArray();
        JSONObject alive = new JSONObject();
        JSONObject routing = new JSONObject(config).optJSONObject("routing");
        JSONArray balancers = routing == null ? null : routing.optJSONArray("balancers");
        for (int i = 0; balancers != null && i < balancers.length(); i++) {
            JSONObject b = balancers.getJSONObject(i);
            if (!rule.equals(b.optString("tag"))) continue;
            JSONArray selector = b.optJSONArray("selector");
            for (int j = 0; selector != null && j < selector.length(); j++) {
                targets.put(selector.getString(j));
                alive.put(selector.getString(j), !failingTags.contains(selector.getString(j)));
            }
        }
        String override = overrides.get(handle + "/" + rule);
        return new JSONObject().put("targets", targets).put("override", override == null ? "" : override)
                .put("alive", alive).toString();
    }

    @Implementation
    protected boolean nativeBalancerOverride(long handle, String ruleAndEv, String reason) {
        if (!running.containsKey(handle)) return false;
        if (reason == null || reason.isEmpty()) overrides.remove(handle + "/" + ruleAndEv);
        else overrides.put(handle + "/" + ruleAndEv, reason);
        return true;
    }

    @Implementation
    protected boolean nativeBalancerOverrideTtl(long handle, String ruleAndEv, String reason, int ttlSecs) {
        return nativeBalancerOverride(handle, ruleAndEv, reason);
    }

    @Implementation
    protected String nativeBuild() {
        return "stand-in";
    }

    @Implementation
    protected String nativeVersion() {
        return "0.0.0";
    }

    @Implementation
    protected long[] nativeOutboundTraffic(long handle, String outbound) {
        long[] t = traffic.get(handle);
        if (t == null) return null;
        synchronized (t) {
            t[0] += 1024;
            t[1] += 4096;
            return t.clone();
        }
    }

    @Implementation
    protected long nativeConnectionCount(long handle, String outbound) {
        return running.containsKey(handle) ? 0L : SmCore.ERROR;
    }

    @Implementation
    protected long[] nativeRuntimeStats(long handle) {
        return running.containsKey(handle) ? new long[8] : null;
    }

    @Implementation
    protected long[] nativeStackStats(long handle) {
        return running.containsKey(handle) ? new long[4] : null;
    }

    @Implementation
    protected long[] nativeTunStats(long handle) {
        long[] t = nativeOutboundTraffic(handle, null);
        return t == null ? null : new long[] {t[0] / 512, t[0], t[1] / 512, t[1]};
    }

    @Implementation
    protected long nativeTrimMemory() {
        return 0L;
    }

    @Implementation
    protected String nativeTest(byte[] configBytes, int format) {
        try {
            new JSONObject(new String(configBytes, StandardCharsets.UTF_8));
            return "";
        } catch (JSONException e) {
            return e.getMessage();
        }
    }

    @Implementation
    protected long nativeMeasure(long handle, String config, String target, int timeoutMs) {
        return failingTags.contains(target) ? SmCore.ERROR : 80L;
    }

    @Implementation
    protected String nativeProbe(long handle, String config, String connectHint, int timeoutMs, long limit)
            throws JSONException {
        if (!running.containsKey(handle)) return null;
        // config is the outbound tag here, connectHint the url
        String ok = String.valueOf(!failingTags.contains(config));
        return new JSONObject().put("tcp_ok", ok).put("tls_ok", ok).put("http_status", ok.equals("true") ? "204" : "0")
                .put("rtt_ms", ok.equals("true") ? "80" : "-1").toString();
    }

    @Implementation
    protected String nativeStalledFlows(long handle, long nowMs, long minBytes, boolean reset) {
        return running.containsKey(handle) ? "[]" : null;
    }
}
