/*
 * Probes a list of hosts against a URL and returns one RawProbeResult per measurement; every host
 * is paired with the same prefix. With useLocal set it always asks XrayBridge.probeBatch;
 * otherwise batch probing is used only when the Rust engine is not active. If no batch result
 * comes back, it measures plain delays instead, through XrayBridge in local mode or
 * ProxyController otherwise, and turns each delay into a result.
 */
package app.tunnel;

import H5.Function0;
import I5.Intrinsics;
import t5.Pair;
import java.util.ArrayList;
import java.util.List;

public final class ProbeBatchTask implements Function0 {
    public final boolean strict;
    public final String url;
    public final List hosts;
    public final int timeout;
    public final String prefix;
    public final boolean useLocal;

    public ProbeBatchTask(boolean z, List list, String str, int i, boolean z2, String str2) {
        this.useLocal = z;
        this.hosts = list;
        this.url = str;
        this.timeout = i;
        this.strict = z2;
        this.prefix = str2;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = this.hosts;
        boolean z = this.useLocal;
        String str = this.url;
        int i = this.timeout;
        boolean z2 = this.strict;
        String str2 = this.prefix;
        ArrayList arrayListProbeBatch = null;
        if (z) {
            kotlinx.serialization.json.Json jsonCodec = XrayBridge.jsonCodec;
            ArrayList arrayList = new ArrayList(u5.p_2.n0(iterable, 10));
            for (Object obj : iterable) {
                arrayList.add(new Pair(str2, (String) obj));
            }
            arrayListProbeBatch = XrayBridge.probeBatch(arrayList, str, i, z2);
        } else {
            ArrayList arrayList2 = new ArrayList(u5.p_2.n0(iterable, 10));
            for (Object obj2 : iterable) {
                arrayList2.add(new Pair(str2, (String) obj2));
            }
            Intrinsics.checkNotNullParameter(str, "url");
            EngineController engineController = EngineController.INSTANCE;
            // On the Rust engine the batch list stays null, which forces the delay fallback below.
            if (!EngineController.isRustEngine()) {
                arrayListProbeBatch = XrayBridge.probeBatch(arrayList2, str, i, z2);
            }
        }
        // Without batch results, fall back to plain delay measurements.
        if (arrayListProbeBatch == null) {
            Iterable listMeasurePingDelays;
            if (z) {
                kotlinx.serialization.json.Json jsonCodec = XrayBridge.jsonCodec;
                ArrayList arrayList3 = new ArrayList(u5.p_2.n0(iterable, 10));
                for (Object obj3 : iterable) {
                    arrayList3.add(new Pair(str2, (String) obj3));
                }
                listMeasurePingDelays = XrayBridge.measurePingDelays(str, arrayList3);
            } else {
                ArrayList arrayList4 = new ArrayList(u5.p_2.n0(iterable, 10));
                for (Object obj4 : iterable) {
                    arrayList4.add(new Pair(str2, (String) obj4));
                }
                listMeasurePingDelays = ProxyController.measurePings(str, arrayList4);
            }
            arrayListProbeBatch = new ArrayList(u5.p_2.n0(listMeasurePingDelays, 10));
            for (Object number : listMeasurePingDelays) {
                int iIntValue = ((Number) number).intValue();
                // A positive delay becomes a success with that delay as rtt and status 204; zero
                // or a negative delay becomes a failure with rtt 1 and status 0. For example 150
                // gives (true, 150, 204) and 0 gives (false, 1, 0); elapsed time is fixed at -1.
                arrayListProbeBatch.add(new RawProbeResult(iIntValue > 0, iIntValue < 1 ? 1L : (long) iIntValue, iIntValue > 0 ? 204 : 0, -1L, false, false, null, null, 496));
            }
        }
        return arrayListProbeBatch;
    }
}
