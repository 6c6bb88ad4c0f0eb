// Stand-in for libXray.LibXray (the Go Xray core built with gomobile; no registry serves it).
// It runs no proxy: it keeps the core's state (running, config, balancer overrides, ad filter,
// registered controllers) and answers each call in the reply format the app reads.
// invoke takes {apiVersion, method, payload} and answers {success, error, data}.
// Tags in `failingTags` answer probes as failed, so a dead server can be played in a run.
package libXray;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibXray {
    private LibXray() {}

    public static final Set<String> failingTags = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> overrides = new ConcurrentHashMap<>();
    private static volatile boolean running;
    private static volatile String xrayJson;
    private static volatile boolean adFilter;
    private static volatile DialerController dialer;
    private static volatile DialerController listener;
    private static volatile long up;
    private static volatile long down;

    public static String invoke(String request) {
        JSONObject reply = new JSONObject();
        try {
            JSONObject req = new JSONObject(request);
            String method = req.optString("method");
            JSONObject payload = req.optJSONObject("payload");
            JSONObject data = new JSONObject();
            switch (method) {
                case "runXray":
                    String json = payload == null ? null : payload.optString("xrayJson", null);
                    if (json == null) return fail(reply, "runXray: no xrayJson");
                    // Parsing the config here only checks that it is valid JSON. The Xray core
                    // would start its inbounds and outbounds from this config, but this stub opens
                    // no connection and only records the config and the running flag.
                    new JSONObject(json);
                    xrayJson = json;
                    running = true;
                    break;
                case "stopXray":
                    running = false;
                    xrayJson = null;
                    break;
                case "xrayVersion":
                    data.put("version", "stand-in");
                    break;
                case "getXrayState":
                    data.put("running", running);
                    break;
                case "pingBatch":
                    JSONArray results = new JSONArray();
                    JSONArray configs = payload == null ? new JSONArray() : payload.optJSONArray("configs");
                    for (int i = 0; configs != null && i < configs.length(); i++) {
                        // Success depends only on whether the outbound tag is in failingTags, and
                        // the delay is always a fixed 80. The Xray core would instead time a real
                        // request through each outbound.
                        boolean ok = !failingTags.contains(configs.getJSONObject(i).optString("outboundTag"));
                        results.put(new JSONObject().put("success", ok).put("delay", ok ? 80 : 0));
                    }
                    data.put("results", results);
                    break;
                default:
                    return fail(reply, method + ": unknown method");
            }
            return reply.put("success", true).put("data", data).toString();
        } catch (JSONException e) {
            return fail(reply, e.getMessage());
        }
    }

    private static String fail(JSONObject reply, String error) {
        try {
            return reply.put("success", false).put("error", error).toString();
        } catch (JSONException e) {
            return "{\"success\":false}";
        }
    }

    public static String probeBatch(String request) throws JSONException {
        JSONObject req = new JSONObject(request);
        JSONArray jobs = req.optJSONArray("configs");
        if (jobs == null) jobs = req.optJSONArray("jobs");
        JSONArray results = new JSONArray();
        for (int i = 0; jobs != null && i < jobs.length(); i++) {
            boolean ok = !failingTags.contains(jobs.getJSONObject(i).optString("outboundTag"));
            results.put(new JSONObject().put("success", ok).put("delay", ok ? 80 : -1).put("status", ok ? 204 : 0));
        }
        return new JSONObject().put("results", results).toString();
    }

    public static String speedProbe(String request) throws JSONException {
        JSONObject req = new JSONObject(request);
        if (failingTags.contains(req.optString("outboundTag"))) {
            return new JSONObject().put("status", 0).toString();
        }
        return new JSONObject().put("status", 200).put("bytes", 1048576L).put("mbps", "40.0").toString();
    }

    public static String setBalancerOverride(String balancerTag, String target) {
        if (target == null || target.isEmpty()) overrides.remove(balancerTag);
        else overrides.put(balancerTag, target);
        return "";
    }

    public static String setBalancerOverrideTtl(String balancerTag, String target, long ttlSecs) {
        return setBalancerOverride(balancerTag, target);
    }

    public static String balancerState(String balancerTag) throws JSONException {
        JSONObject state = new JSONObject();
        JSONArray targets = new JSONArray();
        JSONObject alive = new JSONObject();
        String json = xrayJson;
        if (json != null) {
            JSONObject routing = new JSONObject(json).optJSONObject("routing");
            JSONArray balancers = routing == null ? null : routing.optJSONArray("balancers");
            for (int i = 0; balancers != null && i < balancers.length(); i++) {
                JSONObject b = balancers.getJSONObject(i);
                if (!balancerTag.equals(b.optString("tag"))) continue;
                JSONArray selector = b.optJSONArray("selector");
                for (int j = 0; selector != null && j < selector.length(); j++) {
                    targets.put(selector.getString(j));
                    alive.put(selector.getString(j), !failingTags.contains(selector.getString(j)));
                }
            }
        }
        String override = overrides.get(balancerTag);
        return state.put("targets", targets).put("override", override == null ? "" : override)
                .put("alive", alive).toString();
    }

    public static void registerDialerController(DialerController controller) {
        dialer = controller;
    }

    public static void registerListenerController(DialerController controller) {
        listener = controller;
    }

    public static void setDNS(DialerController controller, String server) {
        if (controller == null || server == null || server.isEmpty()) {
            throw new IllegalArgumentException("setDNS: no controller or server");
        }
    }

    public static boolean enableAdFilter() {
        adFilter = running;
        return adFilter;
    }

    public static long adFilterHits() {
        return 0L;
    }

    public static String outboundTraffic(String excludeTagsCsv) throws JSONException {
        if (running) {
            up += 1024;
            down += 4096;
        }
        return new JSONObject().put("up", String.valueOf(up)).put("down", String.valueOf(down)).toString();
    }

    public static long setMemoryLimit(long bytes, long reserved) {
        return bytes;
    }

    public static String stallConfig(String json) {
        return "";
    }

    public static void stallReset() {}

    public static void stallResetTag(String tag) {}
}
