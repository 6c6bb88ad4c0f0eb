/*
 * Turns a balancer's resolved state into a short list of named parameters, covering the pick, the
 * override, the alive map and the probe results, and suppresses repeats. A signature built from
 * pick, override and alive is kept in lastSignature, and identical signatures are held back until
 * ten minutes have passed since lastAllowed. Because this throttle lives in the public last*
 * fields, calls on the same instance share it.
 */
package app.probe;

import app.tunnel.BalancerState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class BalancerParamsBuilder {
    public static final BalancerParamsBuilderCompanion Companion = new BalancerParamsBuilderCompanion();
    private static final long LBMinIntervalMs = 10 * 60_000L;
    public Long lastUpdate;
    public Long lastAllowed;
    public String lastSignature;
    public String lastPick;

    // Returns null while the signature is unchanged and the last report is younger than LBMinIntervalMs
    public final List<Pair<String, String>> buildParams(long nowMs, String balancer, BalancerState resolved) {
        lastUpdate = nowMs;
        String override = resolved.override;
        String pick = override.length() == 0 ? (String) u5.n_2.C0((List) resolved.targets) : override;
        pick = pick != null && pick.length() != 0 ? pick : null;
        lastPick = pick;
        String alive = u5.n_2.G0((Iterable) ((Map) resolved.alive).entrySet(), ",", null, null, new JsonActions(12), 30);
        String sig = pick + "|" + override + "|" + alive;
        // Example: a signature reported at 0 ms returns null when the call comes at 300000 ms, but
        // at 600000 ms the gap is no longer below 600000, so the parameters are sent again.
        if (Intrinsics.areEqual(sig, lastSignature) && lastAllowed != null && nowMs - lastAllowed < LBMinIntervalMs) {
            return null;
        }
        lastSignature = sig;
        // lastAllowed moves only when parameters are returned, so the window counts from the last
        // report, while lastUpdate and lastPick change on every call.
        lastAllowed = nowMs;
        String probes = u5.n_2.G0((Iterable) resolved.probes.entrySet(), ";", null, null, new JsonActions(13), 30);
        return u5.o_2.h0(new Pair[]{
                new Pair("balancer", balancer),
                new Pair("pick", pick),
                new Pair("override", override.length() == 0 ? null : override),
                new Pair("alive", alive),
                new Pair("probes", probes.length() != 0 ? probes : null)
        });
    }
}
