/*
 * Runs one native-core probe of a URL through an outbound tag and stores the outcome in a shared
 * results array at a fixed index, so several runnables can share one array and each writes only
 * its own slot. The native probe is tried only on the Rust engine, while CoreController is not
 * refreshing and holds a nonzero handle. Its JSON reply is read field by field into a CoreProbe,
 * which is then judged and turned into a RawProbeResult. Any skipped step or failure writes null
 * to the slot.
 */
package app.tunnel;

import android.os.SystemClock;
import com.welvarel.core.SmCore;
import I5.Intrinsics;
import t5.Failure;
import t5.ResultKt;

public final class ProbeRunnable implements Runnable {
    public final String tag;
    public final String url;
    public final int timeoutSeconds;
    public final RawProbeResult[] probes;
    public final int index;
    public final boolean strictMode;

    public ProbeRunnable(String str, String str2, int i, RawProbeResult[] rawProbeResultArr, int i2, boolean z) {
        this.tag = str;
        this.url = str2;
        this.timeoutSeconds = i;
        this.probes = rawProbeResultArr;
        this.index = i2;
        this.strictMode = z;
    }

    @Override
    public final void run() {
        String str = this.tag;
        String str2 = this.url;
        int i = this.timeoutSeconds;
        RawProbeResult[] rawProbeResultArr = this.probes;
        int i2 = this.index;
        boolean z = this.strictMode;
        // The start time is taken before the native call, so the recorded elapsed time covers both
        // the probe and the parsing of the reply.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // The timeout arrives in seconds and the core takes milliseconds: 5 becomes 5000.
        int i3 = i * 1000;
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "url");
        EngineController engineController = EngineController.INSTANCE;
        boolean zIsRustEngine = EngineController.isRustEngine();
        CoreProbe coreProbePrepare = null;
        Object parsed = null;
        // Ask the native core for a probe; any failure leaves the result empty.
        probe:
        {
            if (zIsRustEngine) {
                if (!CoreController.isRefreshing) {
                    long handle = CoreController.handle;
                    // rtt defaults to 0 and keeps that value when rtt_ms is missing, unreadable or
                    // negative.
                    long rttMs = 0L;
                    if (handle != 0L) {
                        String json;
                        try {
                            json = SmCore.INSTANCE.nativeProbe(handle, str, str2, i3, 0L);
                            if (json == null) {
                                break probe;
                            }
                        } catch (UnsatisfiedLinkError e) {
                            // A missing native library marks the core as refreshing, so later
                            // probes on this path skip the native call while the flag stays set.
                            CoreController.isRefreshing = true;
                            break probe;
                        } catch (Throwable th) {
                            break probe;
                        }
                        Object result;
                        try {
                            kotlinx.serialization.json.JsonObject jsonObject = j6.m_2.i(CoreController.jsonFactory.parseToJsonElement(json));
                            boolean tcpOk = Intrinsics.areEqual(CoreController.readString(jsonObject, "tcp_ok"), "true");
                            boolean tlsOk = Intrinsics.areEqual(CoreController.readString(jsonObject, "tls_ok"), "true");
                            String httpStatusText = CoreController.readString(jsonObject, "http_status");
                            Integer httpStatusValue;
                            int httpStatus;
                            if (httpStatusText != null && (httpStatusValue = Q5.v_2.B0(httpStatusText)) != null) {
                                httpStatus = httpStatusValue;
                            } else {
                                // A missing or unreadable http_status counts as 0, which fails
                                // both the strict and the non-strict check below.
                                httpStatus = 0;
                            }
                            String rttText = CoreController.readString(jsonObject, "rtt_ms");
                            if (rttText != null) {
                                Long rttValue = Q5.v_2.C0(rttText);
                                if (rttValue != null) {
                                    // Negative rtt values are discarded, so "-5" leaves rtt at 0.
                                    if (rttValue.longValue() < 0L) {
                                        rttValue = null;
                                    }
                                    if (rttValue != null) {
                                        rttMs = rttValue;
                                    }
                                }
                            }
                            String headersCompleteText = CoreController.readString(jsonObject, "headers_complete");
                            // headers_complete has three values: "true", "false", or null when the
                            // field is absent or holds any other text; later, only an explicit
                            // false fails the probe.
                            Boolean headersComplete = headersCompleteText != null
                                    ? headersCompleteText.equals("true") ? Boolean.TRUE : headersCompleteText.equals("false") ? Boolean.FALSE : null
                                    : null;
                            String headerBytesText = CoreController.readString(jsonObject, "header_bytes");
                            Long headerBytes = headerBytesText != null ? Q5.v_2.C0(headerBytesText) : null;
                            String smPText = CoreController.readString(jsonObject, "x_sm_p");
                            // Empty x_sm_p and error strings become null, so later checks see only
                            // non-empty values.
                            String smP = smPText != null && smPText.length() > 0 ? smPText : null;
                            String nodeDial = CoreController.readString(jsonObject, "node_dial");
                            String errorText = CoreController.readString(jsonObject, "error");
                            String error = errorText != null && errorText.length() > 0 ? errorText : null;
                            result = new CoreProbe(tcpOk, tlsOk, httpStatus, rttMs, null, headersComplete, headerBytes, smP, nodeDial, error);
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // A parse failure leaves parsed null, so the slot ends up null, just as
                        // when no reply came back.
                        if (!(result instanceof Failure)) {
                            parsed = result;
                        }
                        coreProbePrepare = (CoreProbe) parsed;
                        parsed = coreProbePrepare;
                    }
                }
            }
        }
        RawProbeResult rawProbeResult;
        if (coreProbePrepare != null) {
            long jElapsedRealtime2 = SystemClock.elapsedRealtime() - jElapsedRealtime;
            Object companion = RawProbeResult.Companion;
            // Strict mode accepts any positive status and the default requires exactly 204; in
            // both modes an explicit headers_complete of false fails the probe. Status 200 passes
            // only in strict mode, and 204 with headers_complete false fails in both.
            boolean z2 = (z ? coreProbePrepare.httpStatus > 0 : coreProbePrepare.httpStatus == 204) && !Intrinsics.areEqual(coreProbePrepare.headersComplete, Boolean.FALSE);
            long j = coreProbePrepare.rttMs;
            // rtt has a floor of 1 ms, so a missing or zero rtt_ms is stored as 1.
            if (j < 1) {
                j = 1;
            }
            String str3 = coreProbePrepare.error;
            // Three flags come from the core reply: a timeout check on the error text, an exact
            // "headers_truncated" error, and a node_dial value of "fail".
            rawProbeResult = new RawProbeResult(z2, j, coreProbePrepare.httpStatus, jElapsedRealtime2, str3 != null && Q5.v_2.A0(str3, "timeout", false), Intrinsics.areEqual(str3, "headers_truncated"), coreProbePrepare.headerBytes, coreProbePrepare.smP, Intrinsics.areEqual(coreProbePrepare.nodeDial, "fail"));
        } else {
            rawProbeResult = null;
        }
        // The slot is always written, with null when no probe result was produced.
        rawProbeResultArr[i2] = rawProbeResult;
    }
}
