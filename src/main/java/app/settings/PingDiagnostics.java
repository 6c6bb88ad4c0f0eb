/*
 * Turns ping failures into PingSample values, merges per-node samples into the latency map kept
 * between rounds, and formats one summary line per round. classifyError gives each failure a short
 * description and decides whether the device, rather than the node, is at fault. mergeNodeResults
 * and buildSummary both rely on that local flag and on isAnswered.
 */
package app.settings;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.camera.quirks.IntFactory;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PingDiagnostics {
  /** Подстроки описания ошибки, по которым сбой считается локальным. */
  public static final List ignoredErrors = Arrays.asList("EPERM", "EACCES", "ENETUNREACH", "ENONET", "Binding socket", "bind:", "dns:", "UnknownHost", "no_network", "core:");

  public static PingSample classifyError(String phase, Throwable e) {
    String errName = e.getClass().getSimpleName();
    String description;
    String m;
    if (e instanceof SocketTimeoutException) {
      // Timeouts and refused connects get fixed descriptions that contain no marker from
      // ignoredErrors, so they are never local.
      description = "timeout";
    } else if (phase.equals("connect") && (m = e.getMessage()) != null && StringsKt.contains(m, "ECONNREFUSED", false)) {
      description = "refused";
    } else {
      String detail = e.getMessage();
      // The message is cut to 80 chars. E.g. phase connect with an UnknownHostException whose
      // message is x gives connect:UnknownHostException:x, which matches UnknownHost and so is
      // local.
      String detailSuffix = detail != null ? ":".concat(StringsKt.take(detail, 80)) : "";
      description = phase + ":" + errName + detailSuffix;
    }

    boolean local = false;
    for (Object marker : ignoredErrors) {
      // Markers match case-insensitively anywhere in the description, unlike the case-sensitive
      // ECONNREFUSED check.
      if (StringsKt.contains(description, (String) marker, true)) {
        local = true;
        break;
      }
    }
    return new PingSample(0, description, local);
  }

  public static LinkedHashMap mergeNodeResults(
      Map previous, Map current, boolean expectFullSpread, String preserveLocalError) {
    boolean hasAnswered = false;
    // A failure can be written as 0 only when expectFullSpread is set and at least one node in
    // current answered; otherwise failures fall back to earlier values.
    if (expectFullSpread) {
      for (Object value : current.values()) {
        if (((PingSample) value).isAnswered()) {
          hasAnswered = true;
          break;
        }
      }
    }
    // Nodes missing from current keep their previous value unchanged.
    LinkedHashMap merged = new LinkedHashMap(previous);
    for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
      String nodeId = (String) entry.getKey();
      PingSample s = (PingSample) entry.getValue();
      int ms;
      if (s.isAnswered()) {
        ms = s.millis;
      } else if (hasAnswered && !s.local && !Objects.equals(nodeId, preserveLocalError)) {
        ms = 0;
      } else {
        // Keep the previous positive measurement, otherwise mark as unknown.
        Integer previousMs = (Integer) previous.get(nodeId);
        ms = previousMs != null && previousMs > 0 ? previousMs : -1;
      }
      merged.put(nodeId, ms);
    }
    return merged;
  }

  public static String buildSummary(String method, int nodeCount, Map results, String incompleteReason, long elapsedMs) {
    int answered = 0;
    for (Object value : results.values()) {
      if (((PingSample) value).isAnswered()) {
        answered++;
      }
    }
    int noAnswer = 0;
    for (Object value : results.values()) {
      PingSample s = (PingSample) value;
      if (!s.isAnswered() && !s.local) {
        noAnswer++;
      }
    }
    int localFail = 0;
    for (Object value : results.values()) {
      PingSample s = (PingSample) value;
      if (!s.isAnswered() && s.local) {
        localFail++;
      }
    }
    List failed = new ArrayList<>();
    for (Object entry : results.entrySet()) {
      if (!((PingSample) ((Map.Entry) entry).getValue()).isAnswered()) {
        failed.add(entry);
      }
    }
    // Lists at most three failed entries. The cap comes from take, since limit -1 turns off
    // joinToString's own truncation.
    String fail = CollectionsKt.joinToString(CollectionsKt.take(failed, 3), "; ", "", "", -1, "...", new IntFactory(16));
    StringBuilder summary = new StringBuilder()
        .append("ping result method=").append(method)
        .append(" complete=").append(incompleteReason == null);
    if (incompleteReason != null) {
      summary.append(" reason=").append(incompleteReason);
    }
    summary.append(" nodes=").append(nodeCount)
        .append(" measured=").append(results.size())
        .append(" answered=").append(answered)
        .append(" no_answer=").append(noAnswer)
        .append(" local_fail=").append(localFail)
        .append(" elapsed_ms=").append(elapsedMs);
    if (fail.length() > 0) {
      summary.append(" fail=[").append(fail).append(']');
    }
    return summary.toString();
  }
}
