/*
 * Bundles every auto-mode tuning value into one snapshot of public final fields, filled either
 * from the 60-argument constructor or from the built-in defaults of the no-argument one. Most
 * fields are plain values that callers read directly. A few helpers derive per-call results from
 * them: which probe URLs to use, how large a body a probe must return, the probe timeout for a
 * given node from its country and link tier, and a stall-config string built from the stall map
 * with bridge and LTE dial overrides. Snapshots compare, hash and print by value across all
 * fields, and no method here changes a field after construction.
 */
package app.probe;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All auto-mode parameters in one immutable snapshot.
 * The no-argument constructor holds the defaults.
 */
public final class AutoParams {
    /**
     * Shared single instance, created once when the class is initialised.
     */
    public static final AutoParamsCompanion Companion = new AutoParamsCompanion();
    /** Stall parameter keys. */
    public static final List<String> STALL_KEYS = u5.o_2.h0(new String[]{"stall_s", "stall_w1_max_sent_kb", "stall_f3_s",
            "stall_f3_window_s", "stall_f3_min_conns", "stall_f3_rx_min_kb", "stall_f3_rx_max_kb", "dial_stall_s",
            "dial_stall_min"});

    /** Probe URL (HTTP 204). */
    public final String probeUrl;
    /** Probe timeout (ms). */
    public final long probeTimeoutMs;
    /** Probe timeout for nodes in far countries (ms). */
    public final long probeTimeoutFarMs;
    /** Country codes (uppercase) that get the far timeout. */
    public final Set<String> probeFarCountries;
    /** Probe parallelism. */
    public final int probeParallel;
    /** How long the last good probe result stays fresh (ms). */
    public final long lastGoodFreshMs;
    /** Background probes at start. */
    public final int startBgProbes;
    /** stall_* key → value, written out by [buildStallParams]. */
    public final Map<String, Double> stall;

    /** Confirm stagger (ms) / confirm gap ladder (ms). */
    public final long confirmStaggerMs; public final List<Long> confirmGapMs;
    /** Bad-node hold ladder (ms) / strike reset (ms). */
    public final List<Long> badHoldMs; public final long strikeResetMs;
    /**
     * The no-argument constructor sets 3.
     */
    public final int bridgeAfterMains;
    /**
     * The no-argument constructor passes 600000, 1800000, 7200000 and 21600000 ms, that is 10 min,
     * 30 min, 2 h and 6 h.
     */
    public final List<Long> returnGapMs;
    /** Dirty direct: signals / window (ms) / probation (ms). */
    public final int dirtySignals; public final long dirtyWindowMs, dirtyProbationMs;
    /**
     * Defaults to 1800000 ms, which is 30 minutes.
     */
    public final long wlHoldMs;
    /** Manual-override TTL (seconds). */
    public final int overrideTtlS;
    /** Idle threshold (kbps) / idle window (ms). */
    public final double idleKbps; public final long idleWindowMs;
    /**
     * Defaults, in declaration order: 1000000 bytes, 7200000 ms (2 h) and 600000 ms (10 min).
     */
    public final long learnBytes, userBadSlowMs, notifyGapMs;
    /**
     * Defaults: countryBackMs 300000 ms (5 min), countryStrict false, spares 3.
     */
    public final long countryBackMs; public final boolean countryStrict; public final int spares;
    /** Bad node: cooldown (ms) / better ratio / direct minimum (Mbps). */
    public final long badCooldownMs; public final double badBetterRatio, badDirectMinMbps;
    /** Speed test URL. */
    public final String speedUrl; public final List<String> wlOpen;
    /**
     * Read together with wlOpen by hasWhitelist; the no-argument constructor passes the same value
     * for both lists.
     */
    public final List<String> wlAllowed;
    /**
     * Defaults: historySize 50, memoryDays 30, memoryNets 50, shadow false.
     */
    public final int historySize;
    public final int memoryDays;
    public final int memoryNets;
    public final boolean shadow;
    /**
     * syncDirectTimeoutMs defaults to 3000 ms.
     */
    public final String speedUrlDirect; public final long syncDirectTimeoutMs;
    /**
     * Defaults to 7.
     */
    public final int autoCacheDays;
    /** Circuit: max switches per hour / hard fails / hold (ms). */
    public final int circuitMaxSwitchesH;
    /**
     * Defaults: circuitMaxSwitchesH 6, circuitHardFails 3, circuitHoldMs 3600000 ms (one hour).
     */
    public final int circuitHardFails;
    public final long circuitHoldMs;
    /** Probe URLs; empty falls back to [probeUrl] (see [pickProbeUrls]). */
    public final List<String> probeUrls;
    /**
     * The no-argument constructor gives this and controlUrl the same value as probeUrl;
     * pickProbeUrls does not read it.
     */
    public final String probeUrlLight;
    public final String controlUrl;
    public final List<String> egressUrls;
    /**
     * hashCode calls improve.hashCode() directly, so this nested config must be non-null; the
     * no-argument constructor builds it from fixed values.
     */
    public final ImproveConfig improve;
    /** Minimum probe body (KB) for URLs in [probeUrls]; see [probeMinBytes]. */
    public final int probeMinKb;
    /**
     * Defaults: speedMinKbSkip 256, speedBodyStallMs 3000 ms.
     */
    public final int speedMinKbSkip;
    public final long speedBodyStallMs;
    /**
     * Like improve, hashed directly, so it must be non-null.
     */
    public final SvcParams svc;
    /** stall_f3_hold_s (seconds); 0 = not written. */
    public final double stallF3HoldS;
    /** dial_stall_s used for bridges (seconds). */
    public final double stallDBridgeS;
    /** dial_stall_s used for LTE targets (seconds). */
    public final double lteDialStallS;
    /** Lower bound of the probe timeout for LTE/CDN nodes (ms). */
    public final long lteProbeTimeoutMs;
    /**
     * Defaults: lteDirectCheckMs 600000 ms (10 min), lteOnlyWhenNeeded true, wlExitCheckMs 300000
     * ms (5 min), rankStrict false.
     */
    public final long lteDirectCheckMs;
    public final boolean lteOnlyWhenNeeded;
    public final long wlExitCheckMs;
    public final boolean rankStrict;

    /**
     * Stores every argument as given, with no null checks, no range checks and no copies of the
     * lists, sets or map, so a caller that keeps mutating a collection it passed in changes this
     * snapshot too. Non-null values are still required in practice, since hashCode dereferences
     * every reference field and timeoutFor reads probeFarCountries.
     */
    public AutoParams(String probeUrl, long probeTimeoutMs, long probeTimeoutFarMs,
                      Set<String> probeFarCountries, int probeParallel, long lastGoodFreshMs,
                      int startBgProbes, Map<String, Double> stall,
                      long confirmStaggerMs, List<Long> confirmGapMs, List<Long> badHoldMs,
                      long strikeResetMs, int bridgeAfterMains, List<Long> returnGapMs,
                      int dirtySignals, long dirtyWindowMs, long dirtyProbationMs,
                      long wlHoldMs, int overrideTtlS,
                      double idleKbps, long idleWindowMs, long learnBytes, long userBadSlowMs,
                      long notifyGapMs, long countryBackMs, boolean countryStrict, int spares,
                      long badCooldownMs, double badBetterRatio, double badDirectMinMbps,
                      String speedUrl, List<String> wlOpen, List<String> wlAllowed,
                      int historySize, int memoryDays, int memoryNets, boolean shadow,
                      String speedUrlDirect, long syncDirectTimeoutMs,
                      int autoCacheDays, int circuitMaxSwitchesH, int circuitHardFails,
                      long circuitHoldMs,
                      List<String> probeUrls, String probeUrlLight, String controlUrl,
                      List<String> egressUrls, ImproveConfig improve, int probeMinKb,
                      int speedMinKbSkip, long speedBodyStallMs,
                      SvcParams svc, double stallF3HoldS, double stallDBridgeS,
                      double lteDialStallS, long lteProbeTimeoutMs, long lteDirectCheckMs,
                      boolean lteOnlyWhenNeeded, long wlExitCheckMs, boolean rankStrict) {
        this.probeUrl = probeUrl;
        this.probeTimeoutMs = probeTimeoutMs;
        this.probeTimeoutFarMs = probeTimeoutFarMs;
        this.probeFarCountries = probeFarCountries;
        this.probeParallel = probeParallel;
        this.lastGoodFreshMs = lastGoodFreshMs;
        this.startBgProbes = startBgProbes;
        // Kept by reference; buildStallParams iterates this map on each call, so its current
        // contents are what gets written.
        this.stall = stall;
        this.confirmStaggerMs = confirmStaggerMs;
        this.confirmGapMs = confirmGapMs;
        this.badHoldMs = badHoldMs;
        this.strikeResetMs = strikeResetMs;
        this.bridgeAfterMains = bridgeAfterMains;
        this.returnGapMs = returnGapMs;
        this.dirtySignals = dirtySignals;
        this.dirtyWindowMs = dirtyWindowMs;
        this.dirtyProbationMs = dirtyProbationMs;
        this.wlHoldMs = wlHoldMs;
        this.overrideTtlS = overrideTtlS;
        this.idleKbps = idleKbps;
        this.idleWindowMs = idleWindowMs;
        this.learnBytes = learnBytes;
        this.userBadSlowMs = userBadSlowMs;
        this.notifyGapMs = notifyGapMs;
        this.countryBackMs = countryBackMs;
        this.countryStrict = countryStrict;
        this.spares = spares;
        this.badCooldownMs = badCooldownMs;
        this.badBetterRatio = badBetterRatio;
        this.badDirectMinMbps = badDirectMinMbps;
        this.speedUrl = speedUrl;
        this.wlOpen = wlOpen;
        this.wlAllowed = wlAllowed;
        this.historySize = historySize;
        this.memoryDays = memoryDays;
        this.memoryNets = memoryNets;
        this.shadow = shadow;
        this.speedUrlDirect = speedUrlDirect;
        this.syncDirectTimeoutMs = syncDirectTimeoutMs;
        this.autoCacheDays = autoCacheDays;
        this.circuitMaxSwitchesH = circuitMaxSwitchesH;
        this.circuitHardFails = circuitHardFails;
        this.circuitHoldMs = circuitHoldMs;
        this.probeUrls = probeUrls;
        this.probeUrlLight = probeUrlLight;
        this.controlUrl = controlUrl;
        this.egressUrls = egressUrls;
        this.improve = improve;
        this.probeMinKb = probeMinKb;
        this.speedMinKbSkip = speedMinKbSkip;
        this.speedBodyStallMs = speedBodyStallMs;
        this.svc = svc;
        this.stallF3HoldS = stallF3HoldS;
        this.stallDBridgeS = stallDBridgeS;
        this.lteDialStallS = lteDialStallS;
        this.lteProbeTimeoutMs = lteProbeTimeoutMs;
        this.lteDirectCheckMs = lteDirectCheckMs;
        this.lteOnlyWhenNeeded = lteOnlyWhenNeeded;
        this.wlExitCheckMs = wlExitCheckMs;
        this.rankStrict = rankStrict;
    }

    /** Default parameters. */
    public AutoParams() {
        // Time ladders here are in ms: confirm gaps 1, 2, 5 and 15 min, bad-node holds 10 min, 30
        // min and 2 h, while strike reset and good-result freshness are both 24 h (86400000 ms).
        // The far-country timeout doubles the 5000 ms base to 10000 ms. Dirty-direct defaults are
        // 3 signals in a 600000 ms (10 min) window with 1200000 ms (20 min) probation, and the
        // override TTL is 180 s.
        this("https://www.gstatic.com/generate_204", 5000L, 10000L,
                u5.l_2.I0(new String[]{"JP", "US"}), 3, 86400000L, 2, (Map) u5.w_2.W,
                1500L, u5.o_2.h0(new Long[]{60000L, 120000L, 300000L, 900000L}),
                u5.o_2.h0(new Long[]{600000L, 1800000L, 7200000L}),
                86400000L, 3,
                u5.o_2.h0(new Long[]{600000L, 1800000L, 7200000L, 21600000L}),
                3, 600000L, 1200000L,
                1800000L, 180, 50.0, 60000L, 1000000L, 7200000L,
                600000L, 300000L, false, 3,
                120000L, 1.5, 1.0,
                "https://speed.cloudflare.com/__down?bytes=1000000", (List) u5.v_2.W, (List) u5.v_2.W,
                50, 30, 50, false,
                "", 3000L, 7, 6, 3, 3600000L,
                (List) u5.v_2.W, "https://www.gstatic.com/generate_204", "https://www.gstatic.com/generate_204",
                (List) u5.v_2.W,
                new ImproveConfig(false, 2.0, 300L, 1800000L, 2, 100L, 2.0),
                32, 256, 3000L,
                new SvcParams(true, u5.o_2.h0(new Long[]{600000L, 1800000L, 7200000L}),
                        1.5, 20000L, 2000L, 60000L, 2.0,
                        1800000L, 7200000L, 7200000L, 300000L),
                30.0, 5.0, 8.0, 10000L, 600000L,
                true, 300000L, false);
    }

    /**
     * True only when both wlAllowed and wlOpen are non-empty; if either list is empty the
     * whitelist counts as absent.
     */
    public boolean hasWhitelist() { return !wlAllowed.isEmpty() && !wlOpen.isEmpty(); }

    /** Probe URL list: the first 3 probeUrls, else the single probeUrl. */
    public List<String> pickProbeUrls() {
        List first = u5.n_2.U0(probeUrls, 3);
        // probeUrl serves as the fallback only when the selection taken from probeUrls is empty.
        return first.isEmpty() ? J3.a_2.N(probeUrl) : first;
    }

    /** Minimum probe body in bytes for a URL from probeUrls, else 0. */
    public long probeMinBytes(String url) {
        // Matching is exact List.contains equality, so a URL spelled differently (case, trailing
        // slash) gets 0. The int is cast to long before multiplying, so a large probeMinKb cannot
        // overflow int; with the default 32 a listed URL yields 32 × 1024 = 32768 bytes.
        return probeUrls.contains(url) ? (long) probeMinKb * 1024 : 0;
    }

    /** Stall config JSON: every stall key, stall_f3_hold_s when positive, and dial_stall_s
     *  raised to the bridge / LTE value when that is higher than the configured one. */
    public String buildStallParams(boolean bridge, boolean lteTarget) {
        // Every entry of the stall map is written first, in the map's iteration order; the two
        // optional keys below are added only after the loop.
        h0.b_2 b = new h0.b_2(1);
        for (Map.Entry<String, Double> e : stall.entrySet()) {
            // Unboxing through Number means a null value in the stall map throws
            // NullPointerException.
            O.g_2.L(b, (String) e.getKey(), ((Number) e.getValue()).doubleValue());
        }
        double f3Hold = stallF3HoldS;
        // Only a strictly positive hold is written, so 0 or a negative value leaves
        // stall_f3_hold_s out; the default 30.0 is written.
        if (f3Hold > 0.0) O.g_2.L(b, "stall_f3_hold_s", f3Hold);
        // A key mapped to null never reaches this lookup, because the loop above has already
        // thrown on it, so null here means the key is missing.
        Double prev = (Double) stall.get("dial_stall_s");
        // A missing dial_stall_s is compared as 3.0; a stored value is taken as is.
        double dial = prev != null ? prev : 3.0;
        // Each flag contributes its override only when set, and the larger one wins. Example with
        // defaults and no dial_stall_s entry: bridge only gives max(5.0, 0.0) = 5.0, above 3.0, so
        // 5.0 is written; bridge plus LTE gives max(5.0, 8.0) = 8.0; with neither flag hi is 0.0
        // and nothing is written unless the configured value is negative.
        double hi = Math.max(bridge ? stallDBridgeS : 0.0, lteTarget ? lteDialStallS : 0.0);
        // An override equal to or below the configured dial_stall_s adds nothing; a higher one is
        // written after the entry already copied from the map.
        if (hi > dial) O.g_2.L(b, "dial_stall_s", hi);
        return b.a().toString();
    }

    /** Probe timeout for a node: far countries get the far timeout; LTE/CDN nodes get
     *  at least lteProbeTimeoutMs. */
    public long timeoutFor(AutoNode node) {
        // The code is uppercased with Locale.ROOT so the lookup does not shift under a locale such
        // as Turkish, which means probeFarCountries must hold uppercase codes. A null country
        // throws here.
        long base = probeFarCountries.contains(node.country.toUpperCase(Locale.ROOT))
                ? probeTimeoutFarMs : probeTimeoutMs;
        // LTE and CDN nodes get the larger of lteProbeTimeoutMs and the country-based timeout;
        // every other tier keeps the country-based one. With defaults, an LTE node outside the far
        // list rises from 5000 to 10000 ms, a far-country LTE node stays at 10000 ms, and a node
        // of another tier outside the far list keeps 5000 ms. Because of the max,
        // lteProbeTimeoutMs can only raise a timeout, never lower it.
        return node.tier == LinkType.LTE || node.tier == LinkType.CDN ? Math.max(lteProbeTimeoutMs, base) : base;
    }

    /**
     * Checks all 60 fields in declaration order and returns false at the first difference; a field
     * added to the class has to be added here, in hashCode and in toString, or snapshots differing
     * only in it will compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoParams)) return false;
        AutoParams o = (AutoParams) other;
        String otherProbeUrl;
        otherProbeUrl = o.probeUrl;
        if (!I5.l_2.a(this.probeUrl, otherProbeUrl)) return false;
        if ((probeTimeoutMs != o.probeTimeoutMs)) return false;
        if ((probeTimeoutFarMs != o.probeTimeoutFarMs)) return false;
        if (!I5.l_2.a(this.probeFarCountries, o.probeFarCountries)) return false;
        if ((probeParallel != o.probeParallel)) return false;
        if ((lastGoodFreshMs != o.lastGoodFreshMs)) return false;
        if ((startBgProbes != o.startBgProbes)) return false;
        if (!I5.l_2.a(this.stall, o.stall)) return false;
        if ((confirmStaggerMs != o.confirmStaggerMs)) return false;
        if (!I5.l_2.a(this.confirmGapMs, o.confirmGapMs)) return false;
        if (!I5.l_2.a(this.badHoldMs, o.badHoldMs)) return false;
        if ((strikeResetMs != o.strikeResetMs)) return false;
        if ((bridgeAfterMains != o.bridgeAfterMains)) return false;
        if (!I5.l_2.a(this.returnGapMs, o.returnGapMs)) return false;
        if ((dirtySignals != o.dirtySignals)) return false;
        if ((dirtyWindowMs != o.dirtyWindowMs)) return false;
        if ((dirtyProbationMs != o.dirtyProbationMs)) return false;
        if ((wlHoldMs != o.wlHoldMs)) return false;
        if ((overrideTtlS != o.overrideTtlS)) return false;
        // Double fields use Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which matches Double.hashCode in hashCode.
        if (Double.compare(idleKbps, o.idleKbps) != 0) return false;
        if ((idleWindowMs != o.idleWindowMs)) return false;
        if ((learnBytes != o.learnBytes)) return false;
        if ((userBadSlowMs != o.userBadSlowMs)) return false;
        if ((notifyGapMs != o.notifyGapMs)) return false;
        if ((countryBackMs != o.countryBackMs)) return false;
        if ((countryStrict != o.countryStrict)) return false;
        if ((spares != o.spares)) return false;
        if ((badCooldownMs != o.badCooldownMs)) return false;
        if (Double.compare(badBetterRatio, o.badBetterRatio) != 0) return false;
        if (Double.compare(badDirectMinMbps, o.badDirectMinMbps) != 0) return false;
        if (!I5.l_2.a(this.speedUrl, o.speedUrl)) return false;
        if (!I5.l_2.a(this.wlOpen, o.wlOpen)) return false;
        if (!I5.l_2.a(this.wlAllowed, o.wlAllowed)) return false;
        if ((historySize != o.historySize)) return false;
        if ((memoryDays != o.memoryDays)) return false;
        if ((memoryNets != o.memoryNets)) return false;
        if ((shadow != o.shadow)) return false;
        if (!I5.l_2.a(this.speedUrlDirect, o.speedUrlDirect)) return false;
        if ((syncDirectTimeoutMs != o.syncDirectTimeoutMs)) return false;
        if ((autoCacheDays != o.autoCacheDays)) return false;
        if ((circuitMaxSwitchesH != o.circuitMaxSwitchesH)) return false;
        if ((circuitHardFails != o.circuitHardFails)) return false;
        if ((circuitHoldMs != o.circuitHoldMs)) return false;
        if (!I5.l_2.a(this.probeUrls, o.probeUrls)) return false;
        if (!I5.l_2.a(this.probeUrlLight, o.probeUrlLight)) return false;
        if (!I5.l_2.a(this.controlUrl, o.controlUrl)) return false;
        if (!I5.l_2.a(this.egressUrls, o.egressUrls)) return false;
        if (!I5.l_2.a(this.improve, o.improve)) return false;
        if ((probeMinKb != o.probeMinKb)) return false;
        if ((speedMinKbSkip != o.speedMinKbSkip)) return false;
        if ((speedBodyStallMs != o.speedBodyStallMs)) return false;
        if (!I5.l_2.a(this.svc, o.svc)) return false;
        if (Double.compare(stallF3HoldS, o.stallF3HoldS) != 0) return false;
        if (Double.compare(stallDBridgeS, o.stallDBridgeS) != 0) return false;
        if (Double.compare(lteDialStallS, o.lteDialStallS) != 0) return false;
        if (lteProbeTimeoutMs != o.lteProbeTimeoutMs) return false;
        if (lteDirectCheckMs != o.lteDirectCheckMs) return false;
        if (lteOnlyWhenNeeded != o.lteOnlyWhenNeeded) return false;
        if (wlExitCheckMs != o.wlExitCheckMs) return false;
        return rankStrict == o.rankStrict;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the usual multiplier 31; reference
        // fields are dereferenced directly, so a null probeUrl, collection or nested config throws
        // NullPointerException here.
        int result = probeUrl.hashCode();
        result = result * 31 + Long.hashCode(probeTimeoutMs);
        result = result * 31 + Long.hashCode(probeTimeoutFarMs);
        result = result * 31 + probeFarCountries.hashCode();
        result = result * 31 + Integer.hashCode(probeParallel);
        result = result * 31 + Long.hashCode(lastGoodFreshMs);
        result = result * 31 + Integer.hashCode(startBgProbes);
        result = result * 31 + stall.hashCode();
        result = result * 31 + Long.hashCode(confirmStaggerMs);
        result = result * 31 + confirmGapMs.hashCode();
        result = result * 31 + badHoldMs.hashCode();
        result = result * 31 + Long.hashCode(strikeResetMs);
        result = result * 31 + Integer.hashCode(bridgeAfterMains);
        result = result * 31 + returnGapMs.hashCode();
        result = result * 31 + Integer.hashCode(dirtySignals);
        result = result * 31 + Long.hashCode(dirtyWindowMs);
        result = result * 31 + Long.hashCode(dirtyProbationMs);
        result = result * 31 + Long.hashCode(wlHoldMs);
        result = result * 31 + Integer.hashCode(overrideTtlS);
        result = result * 31 + Double.hashCode(idleKbps);
        result = result * 31 + Long.hashCode(idleWindowMs);
        result = result * 31 + Long.hashCode(learnBytes);
        result = result * 31 + Long.hashCode(userBadSlowMs);
        result = result * 31 + Long.hashCode(notifyGapMs);
        result = result * 31 + Long.hashCode(countryBackMs);
        result = result * 31 + Boolean.hashCode(countryStrict);
        result = result * 31 + Integer.hashCode(spares);
        result = result * 31 + Long.hashCode(badCooldownMs);
        result = result * 31 + Double.hashCode(badBetterRatio);
        result = result * 31 + Double.hashCode(badDirectMinMbps);
        result = result * 31 + speedUrl.hashCode();
        result = result * 31 + wlOpen.hashCode();
        result = result * 31 + wlAllowed.hashCode();
        result = result * 31 + Integer.hashCode(historySize);
        result = result * 31 + Integer.hashCode(memoryDays);
        result = result * 31 + Integer.hashCode(memoryNets);
        result = result * 31 + Boolean.hashCode(shadow);
        result = result * 31 + speedUrlDirect.hashCode();
        result = result * 31 + Long.hashCode(syncDirectTimeoutMs);
        result = result * 31 + Integer.hashCode(autoCacheDays);
        result = result * 31 + Integer.hashCode(circuitMaxSwitchesH);
        result = result * 31 + Integer.hashCode(circuitHardFails);
        result = result * 31 + Long.hashCode(circuitHoldMs);
        result = result * 31 + probeUrls.hashCode();
        result = result * 31 + probeUrlLight.hashCode();
        result = result * 31 + controlUrl.hashCode();
        result = result * 31 + egressUrls.hashCode();
        result = result * 31 + improve.hashCode();
        result = result * 31 + Integer.hashCode(probeMinKb);
        result = result * 31 + Integer.hashCode(speedMinKbSkip);
        result = result * 31 + Long.hashCode(speedBodyStallMs);
        result = result * 31 + svc.hashCode();
        result = result * 31 + Double.hashCode(stallF3HoldS);
        result = result * 31 + Double.hashCode(stallDBridgeS);
        result = result * 31 + Double.hashCode(lteDialStallS);
        result = result * 31 + Long.hashCode(lteProbeTimeoutMs);
        result = result * 31 + Long.hashCode(lteDirectCheckMs);
        result = result * 31 + Boolean.hashCode(lteOnlyWhenNeeded);
        result = result * 31 + Long.hashCode(wlExitCheckMs);
        result = result * 31 + Boolean.hashCode(rankStrict);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; collections and the nested configs print
        // through their own toString.
        return "AutoParams(probeUrl=" + probeUrl + ", probeTimeoutMs=" + probeTimeoutMs + ", probeTimeoutFarMs=" + probeTimeoutFarMs + ", probeFarCountries=" + probeFarCountries + ", probeParallel=" + probeParallel + ", lastGoodFreshMs=" + lastGoodFreshMs + ", startBgProbes=" + startBgProbes + ", stall=" + stall + ", confirmStaggerMs=" + confirmStaggerMs + ", confirmGapMs=" + confirmGapMs + ", badHoldMs=" + badHoldMs + ", strikeResetMs=" + strikeResetMs + ", bridgeAfterMains=" + bridgeAfterMains + ", returnGapMs=" + returnGapMs + ", dirtySignals=" + dirtySignals + ", dirtyWindowMs=" + dirtyWindowMs + ", dirtyProbationMs=" + dirtyProbationMs + ", wlHoldMs=" + wlHoldMs + ", overrideTtlS=" + overrideTtlS + ", idleKbps=" + idleKbps + ", idleWindowMs=" + idleWindowMs + ", learnBytes=" + learnBytes + ", userBadSlowMs=" + userBadSlowMs + ", notifyGapMs=" + notifyGapMs + ", countryBackMs=" + countryBackMs + ", countryStrict=" + countryStrict + ", spares=" + spares + ", badCooldownMs=" + badCooldownMs + ", badBetterRatio=" + badBetterRatio + ", badDirectMinMbps=" + badDirectMinMbps + ", speedUrl=" + speedUrl + ", wlOpen=" + wlOpen + ", wlAllowed=" + wlAllowed + ", historySize=" + historySize + ", memoryDays=" + memoryDays + ", memoryNets=" + memoryNets + ", shadow=" + shadow + ", speedUrlDirect=" + speedUrlDirect + ", syncDirectTimeoutMs=" + syncDirectTimeoutMs + ", autoCacheDays=" + autoCacheDays + ", circuitMaxSwitchesH=" + circuitMaxSwitchesH + ", circuitHardFails=" + circuitHardFails + ", circuitHoldMs=" + circuitHoldMs + ", probeUrls=" + probeUrls + ", probeUrlLight=" + probeUrlLight + ", controlUrl=" + controlUrl + ", egressUrls=" + egressUrls + ", improve=" + improve + ", probeMinKb=" + probeMinKb + ", speedMinKbSkip=" + speedMinKbSkip + ", speedBodyStallMs=" + speedBodyStallMs + ", svc=" + svc + ", stallF3HoldS=" + stallF3HoldS + ", stallDBridgeS=" + stallDBridgeS + ", lteDialStallS=" + lteDialStallS + ", lteProbeTimeoutMs=" + lteProbeTimeoutMs + ", lteDirectCheckMs=" + lteDirectCheckMs + ", lteOnlyWhenNeeded=" + lteOnlyWhenNeeded + ", wlExitCheckMs=" + wlExitCheckMs + ", rankStrict=" + rankStrict + ")";
    }
}
