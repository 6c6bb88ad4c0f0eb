/*
 * Wraps libXray's native entry points. callLibXray sends a generic apiVersion 2 request and
 * unwraps the reply's success, error and data fields, throwing on failure. measurePingDelays is
 * built on it, while probeBatch, overrideBalancer and measureSpeed call their own native functions
 * and turn failures into fallback values instead of exceptions. Those three also share a rule: a
 * LinkageError from their native call sets the matching disabled flag, and each checks that flag
 * first, so a missing entry point is only hit once per process. Every reply is parsed with
 * jsonCodec.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.probe.JsonActions;
import app.probe.NodeSpeed;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import libXray.LibXray;

public abstract class XrayBridge {
  /**
   * Process-wide switches, read and written without locking. In this class only
   * probeBatchDisabled, balancerOverrideDisabled and speedProbeDisabled are written, each right
   * after a LinkageError from its native call. Nothing here clears them.
   */
  public static volatile boolean xrayDisabled;
  public static volatile boolean pingDisabled;
  public static volatile boolean probeBatchDisabled;
  public static volatile boolean statusDisabled;
  public static volatile boolean configDisabled;
  public static volatile boolean balancerOverrideDisabled;
  public static volatile boolean routeDisabled;
  public static volatile boolean dnsDisabled;
  public static volatile boolean tlsDisabled;
  public static volatile boolean speedProbeDisabled;
  /** Set like the flags above when the ad filter, traffic or balancer-state call is missing. */
  public static volatile boolean adFilterUnavailable;
  public static volatile boolean trafficUnavailable;
  public static volatile boolean balancerUnavailable;
  /** Set once the memory limit was handed to libXray in this process. */
  public static volatile boolean memoryLimitSet;
  /** Set once runXray returned without an error. */
  public static volatile boolean running;

  /**
   * The single codec used to parse every libXray reply in this class.
   */
  public static final Json jsonCodec = JsonElements.createCompactPrinter(new JsonActions(28));

  /**
   * Sends an apiVersion 2 request for the given method to libXray and returns the "data"
   * object of the reply; throws TunnelException when the reply is unreadable or unsuccessful.
   */
  public static JsonObject callLibXray(JsonObject payload, String method) {
    // The whole body sits in this try so any Throwable, including TunnelException and exceptions
    // from LibXray.invoke, reaches the caller unchanged through sneakyThrow.
    try {
      LinkedHashMap req = new LinkedHashMap<>();
      JsonPrimitive apiVersion = JsonElementKt.JsonPrimitive(2);
      req.put("apiVersion", apiVersion);
      JsonMapUtils.putString(method, "element", req, "method");
      // The payload key is left out entirely when payload is null, rather than being sent as JSON
      // null.
      if (payload != null) req.put("payload", payload);
      String raw = LibXray.invoke(new JsonObject(req).toString());
      Object _resp;
      try {
        // Behaves like runCatching: unparsable text, or a top-level value that is not an object
        // (getJsonObject throws for those), becomes a Result.Failure.
        _resp = JsonElementKt.getJsonObject(jsonCodec.parseToJsonElement(raw));
      } catch (Throwable e) {
        _resp = ResultKt.createFailure(e);
      }
      JsonObject resp;
      if (_resp instanceof Result.Failure) {
        throw new TunnelException("libXray вернул неразбираемый ответ на ".concat(method));
      }
      resp = (JsonObject) _resp;
      JsonElement _okEl = resp.get("success");
      // A missing "success" counts as failure. A non-boolean primitive or a non-primitive value
      // throws from getBoolean or getJsonPrimitive and propagates through the outer catch.
      boolean ok = _okEl != null && JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(_okEl));
      if (!ok) {
        JsonElement _errEl = resp.get("error");
        String _ErrMessage = _errEl != null ? JsonElementKt.getJsonPrimitive(_errEl).getContent() : null;
        String err = _ErrMessage != null ? _ErrMessage : "";
        // A missing or blank "error" falls back to the method name plus a fixed suffix. For
        // example, a reply of {"success":false} for "pingBatch" gives "pingBatch" followed by that
        // suffix.
        throw new TunnelException(StringsKt.isBlank(err) ? method.concat(" завершился ошибкой") : err);
      }
      Object _Obj = resp.get("data");
      // Even on success this returns null when "data" is missing, JSON null or not an object, so
      // callers must handle null.
      return (_Obj instanceof JsonObject) ? (JsonObject) _Obj : null;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns null only when the key is absent. JSON null comes back as JsonNull, which is a
   * JsonPrimitive, hence the later JsonNull checks. An object or array value throws.
   */
  public static final JsonPrimitive getPrimitive(JsonObject obj, String key) {
    JsonElement el = obj.get(key);
    if (el != null) return JsonElementKt.getJsonPrimitive(el);
    return null;
  }

  public static final JsonPrimitive findPrimitive(JsonObject obj, String key) {
    JsonElement el = obj.get(key);
    if (el != null) return JsonElementKt.getJsonPrimitive(el);
    return null;
  }

  /**
   * libXray `pingBatch` for one to five (xrayJson, outboundTag) pairs. Returns one delay per
   * pair in input order; 0 when the pair failed or has no result.
   */
  public static ArrayList measurePingDelays(String url, ArrayList jobs) {
    int size = jobs.size();
    // Only one to five pairs are accepted; zero or six jobs throw before anything is sent.
    if (1 > size || size >= 6) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    LinkedHashMap request = new LinkedHashMap<>();
    ArrayList configs = new ArrayList<>();
    for (Pair pair : (List<Pair>) jobs) {
      String xrayJson = (String) pair.getFirst();
      String outboundTag = (String) pair.getSecond();
      LinkedHashMap config = new LinkedHashMap<>();
      JsonMapUtils.putString(xrayJson, "element", config, "xrayJson");
      JsonMapUtils.putString(outboundTag, "element", config, "outboundTag");
      configs.add(new JsonObject(config));
    }
    request.put("configs", new JsonArray(configs));
    // The timeout is fixed at 5 here, unlike probeBatch, which takes it from the caller.
    JsonPrimitive timeout = JsonElementKt.JsonPrimitive(5);
    request.put("timeout", timeout);
    JsonMapUtils.putString(url, "element", request, "url");
    // Failures go through callLibXray, so an unsuccessful reply throws TunnelException instead of
    // producing zeros.
    JsonObject _data = callLibXray(new JsonObject(request), "pingBatch");
    // A missing or null "results" becomes an empty list, which gives every pair a delay of 0.
    List results = (_data != null && _data.get("results") != null && !(_data.get("results") instanceof JsonNull))
            ? JsonElementKt.getJsonArray(_data.get("results"))
            : null;
    if (results == null) {
      results = CollectionsKt.emptyList();
    }
    IntRange indices = CollectionsKt.getIndices(jobs);
    ArrayList<Integer> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
    IntIterator indexIterator = indices.iterator();
    while (indexIterator.hasNext()) {
      int index = indexIterator.nextInt();
      // Results are matched to jobs by position, so if the reply has fewer entries than jobs, the
      // trailing pairs get 0.
      JsonElement element = (JsonElement) CollectionsKt.getOrNull(results, index);
      JsonObject r = element != null ? JsonElementKt.getJsonObject(element) : null;
      int delay;
      if (r != null && r.get("success") != null
          && JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(r.get("success")))) {
        Integer integer = r.get("delay") != null
            ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(r.get("delay")))
            : null;
        delay = integer == null ? 0 : integer;
        // A successful result is raised to at least 1 so that 0 always means failure. A success
        // with delay 0 or no delay reports 1.
        if (delay < 1) {
          delay = 1;
        }
      } else {
        delay = 0;
      }
      destination.add(Integer.valueOf(delay));
    }
    return destination;
  }

  /**
   * libXray `probeBatch` for one to five (xrayJson, outboundTag) pairs against one URL.
   *
   * null - the native call is not available in this core; a failed call or an unreadable
   * reply gives EMPTY results for every pair.
   */
  public static ArrayList probeBatch(ArrayList jobs, String url, int timeoutSec, boolean anyStatus) {
    // Returns null before building the request when an earlier call found the native function
    // missing.
    if (probeBatchDisabled) return null;

    int size = jobs.size();
    if (1 > size || size >= 6) {
      throw new IllegalArgumentException("Failed requirement.");
    }

    ParamsBuilder params = new ParamsBuilder(1);
    ArrayList configs = new ArrayList<>();
    for (Pair pair : (List<Pair>) jobs) {
      String xrayJson = (String) pair.getFirst();
      String outboundTag = (String) pair.getSecond();
      LinkedHashMap config = new LinkedHashMap<>();
      JsonMapUtils.putString(xrayJson, "element", config, "xrayJson");
      JsonMapUtils.putString(outboundTag, "element", config, "outboundTag");
      configs.add(new JsonObject(config));
    }
    params.put(new JsonArray(configs), "configs");
    // The timeout is clamped to 1..30: 0 becomes 1 and 45 becomes 30.
    params.put(JsonElementKt.JsonPrimitive(RangesKt.coerceIn(timeoutSec, 1, 30)), "timeout");
    params.put(JsonElementKt.JsonPrimitive(url), "url");
    // The expected status is always 204. The anyStatus key is only added when true, never sent as
    // false.
    params.put(JsonElementKt.JsonPrimitive(204), "expectStatus");
    if (anyStatus) {
      params.put(JsonElementKt.JsonPrimitive(Boolean.TRUE), "anyStatus");
    }

    JsonObject request = params.build();
    int count = jobs.size();
    // The list is pre-filled with EMPTY and returned as is when the call throws a non-linkage
    // exception, the reply does not parse or "results" is missing, so the caller always gets one
    // entry per job in these cases.
    ArrayList<RawProbeResult> items = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      items.add(RawProbeResult.EMPTY);
    }

    String raw;
    try {
      raw = LibXray.probeBatch(request.toString());
    } catch (LinkageError e) {
      XrayBridge.probeBatchDisabled = true;
      return null;
    } catch (Exception e) {
      return items;
    }
    Object _resp;
    try {
      _resp = JsonElementKt.getJsonObject(jsonCodec.parseToJsonElement(raw));
    } catch (Throwable e) {
      _resp = ResultKt.createFailure(e);
    }
    JsonObject resp = (JsonObject) (_resp instanceof Result.Failure ? null : _resp);
    if (resp == null) return items;
    JsonElement _data = resp.get("results");
    JsonArray results = _data != null && !(_data instanceof JsonNull) ? JsonElementKt.getJsonArray(_data) : null;
    if (results == null) return items;

    IntRange indices = CollectionsKt.getIndices(jobs);
    ArrayList<RawProbeResult> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
    IntIterator indexIterator = indices.iterator();
    while (indexIterator.hasNext()) {
      int index = indexIterator.nextInt();
      // A missing entry at this index yields EMPTY; an entry that is not an object throws from
      // getJsonObject.
      JsonElement element = CollectionsKt.getOrNull(results, index);
      JsonObject it = element != null ? JsonElementKt.getJsonObject(element) : null;
      RawProbeResult r;
      if (it == null) {
        r = RawProbeResult.EMPTY;
      } else {
        JsonPrimitive delayPrim = getPrimitive(it, "delay");
        Long delayValue = delayPrim != null ? JsonElementKt.getLongOrNull(delayPrim) : null;
        long delay = delayValue != null ? delayValue : 0L;
        JsonPrimitive successPrim = getPrimitive(it, "success");
        boolean success = successPrim != null
            && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(successPrim), Boolean.TRUE);
        // The two values diverge here: latency is at least 1, while delay becomes -1 when not
        // positive. A delay of 0 gives latency 1 and delay -1; a delay of 250 gives 250 for both.
        long latency = 1L;
        if (delay >= 1L) {
          latency = delay;
        }
        JsonPrimitive statusPrim = getPrimitive(it, "status");
        Integer statusValue = statusPrim != null ? JsonElementKt.getIntOrNull(statusPrim) : null;
        int status = statusValue != null ? statusValue : 0;
        // A missing or non-positive delay is reported as -1.
        if (delay <= 0L) {
          delay = -1L;
        }
        JsonPrimitive timedOutPrim = getPrimitive(it, "timedOut");
        boolean timedOut;
        if (timedOutPrim != null
            && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(timedOutPrim), Boolean.TRUE)) {
          timedOut = true;
        } else {
          JsonPrimitive errorPrim = getPrimitive(it, "error");
          // The JsonNull check matters because JsonNull's content is the text "null", which would
          // otherwise be read as an error string.
          String error = errorPrim != null && !(errorPrim instanceof JsonNull) ? errorPrim.getContent() : null;
          // Without the timedOut flag, a timeout is detected by the case-sensitive text "Timeout
          // exceeded" in the error.
          timedOut = error != null && StringsKt.contains(error, "Timeout exceeded", false);
        }
        JsonPrimitive truncatedPrim = getPrimitive(it, "truncated");
        boolean truncated = truncatedPrim != null
            && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(truncatedPrim), Boolean.TRUE);
        JsonPrimitive headerPrim = getPrimitive(it, "headerBytes");
        Long headerBytes = headerPrim != null ? JsonElementKt.getLongOrNull(headerPrim) : null;
        JsonPrimitive smpPrim = getPrimitive(it, "smP");
        String smp = smpPrim != null && !(smpPrim instanceof JsonNull) ? smpPrim.getContent() : null;
        r = new RawProbeResult(success, latency, status, delay, timedOut, truncated, headerBytes, smp, 256);
      }
      destination.add(r);
    }
    return destination;
  }

  // libXray `setBalancerOverride`: points the balancer at the target. true when the core
  // returned no error; false on any error or when the native call is not available.
  public static boolean overrideBalancer(String balancerTag, String target) {
    // Returns false without calling native code once the call is known to be missing.
    if (balancerOverrideDisabled) return false;
    try {
      var res = LibXray.setBalancerOverride(balancerTag, target);
      // The core reports success with a null or empty string; any other text is an error message,
      // so the result is false.
      return res == null || res.length() == 0;
    } catch (LinkageError e) {
      balancerOverrideDisabled = true;
      return false;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * libXray `speedProbe`: measures download speed through the given outbound.
   *
   * null - the native call is not available, the call failed, or the reply has no status.
   */
  public static NodeSpeed measureSpeed(
          String coreJson, String tag, long minBytes, String url, long stallMs) {
    if (speedProbeDisabled) return null;
    ParamsBuilder params = new ParamsBuilder(1);
    params.put(JsonElementKt.JsonPrimitive(coreJson), "xrayJson");
    params.put(JsonElementKt.JsonPrimitive(tag), "outboundTag");
    params.put(JsonElementKt.JsonPrimitive(url), "url");
    // The timeout is fixed at 8000 ms, and minBytes is sent under the skipBytes key.
    params.put(JsonElementKt.JsonPrimitive(8000), "timeoutMs");
    params.put(JsonElementKt.JsonPrimitive(minBytes), "skipBytes");
    params.put(JsonElementKt.JsonPrimitive(stallMs), "stallMs");
    JsonObject request = params.build();

    String raw;
    try {
      raw = LibXray.speedProbe(request.toString());
    } catch (LinkageError e) {
      XrayBridge.speedProbeDisabled = true;
      return null;
    } catch (Exception e) {
      return null;
    }
    // A null reply is treated like a failed call.
    if (raw == null) return null;
    Object _resp;
    try {
      _resp = JsonElementKt.getJsonObject(jsonCodec.parseToJsonElement(raw));
    } catch (Throwable e) {
      _resp = ResultKt.createFailure(e);
    }
    JsonObject resp = (JsonObject) (_resp instanceof Result.Failure ? null : _resp);
    // A reply without "status" gives null. A status that is present but not an integer becomes 0
    // instead.
    if (resp == null || resp.get("status") == null) return null;
    JsonPrimitive statusPrim = findPrimitive(resp, "status");
    Integer statusValue = statusPrim != null ? JsonElementKt.getIntOrNull(statusPrim) : null;
    int status = statusValue != null ? statusValue : 0;
    JsonPrimitive smpPrim = findPrimitive(resp, "smP");
    String _smpRaw = (smpPrim != null && !(smpPrim instanceof JsonNull)) ? smpPrim.getContent() : null;
    // A blank smP, like a blank error below, is normalised to null, so callers only ever see null
    // or non-blank text.
    String smp = _smpRaw != null
            ? (StringsKt.isBlank(_smpRaw) ? null : _smpRaw) : null;
    JsonPrimitive bytesPrim = findPrimitive(resp, "bytes");
    Long bytesValue = bytesPrim != null ? JsonElementKt.getLongOrNull(bytesPrim) : null;
    long bytes = bytesValue != null ? bytesValue : 0L;
    JsonPrimitive mbpsPrim = findPrimitive(resp, "mbps");
    String mbpsText = (mbpsPrim != null && !(mbpsPrim instanceof JsonNull)) ? mbpsPrim.getContent() : null;
    // mbps is parsed from the primitive's text, so both numeric and quoted forms work. Unparsable
    // text gives 0.0.
    Double mbpsValue = mbpsText != null ? StringsKt.toDoubleOrNull(mbpsText) : null;
    double mbps = mbpsValue != null ? mbpsValue : 0.0;
    JsonPrimitive stallPrim = findPrimitive(resp, "bodyStall");
    boolean bodyStall = stallPrim != null
            && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(stallPrim), Boolean.TRUE);
    JsonPrimitive errorPrim = findPrimitive(resp, "error");
    String _errorRaw = (errorPrim != null && !(errorPrim instanceof JsonNull)) ? errorPrim.getContent() : null;
    String error = _errorRaw != null
            ? (StringsKt.isBlank(_errorRaw) ? null : _errorRaw) : null;
    return new NodeSpeed(status, smp, bytes, mbps, bodyStall, error);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
    // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
