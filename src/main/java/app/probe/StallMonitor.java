/*
 * Watches per-host receive counters and stall signals on each stats tick and decides when to move
 * traffic between the main host and the leg hosts of a YtService group. onStats is the driver: it
 * turns totals into deltas, expires or refreshes the active host, reacts to stall signals,
 * measures throughput over a sliding window and runs a timed trial on the next host when a leg
 * looks slow. Its results come back as lists of TtlOverride, Close and Event actions for the
 * caller to carry out. setNetwork and tryUserFallback share the same mutable state (network,
 * slowSession, hostWindows, the bad-activity markers) and reset parts of it when they switch
 * hosts.
 */
package app.probe;

import com.welvarel.vpn.auto.YtNet;

import app.util.CommonUtils;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import u5.EmptyMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StallMonitor {
    private static final Defaults Companion = new Defaults();

    public final YtService hostGroup;
    public final SvcParams tuning;
    /**
     * Passed unchanged into every TtlOverride that names a real host; clearing overrides pass 0
     * instead.
     */
    public final int mode;

    public YtNet network;
    /**
     * Set while a slow trial is running; currentHost prefers its target, and the stall branch,
     * setNetwork and tryUserFallback drop it.
     */
    public Trial slowSession; // nullable
    public Object lastCounters; // Map<String, Long> of the last rx totals
    public Long lastAlertTime; // nullable
    public Long badStartTime; // nullable
    public String badHost; // nullable
    public final LinkedHashMap hostWindows; // <String, Window2>
    /**
     * Time of the last TtlOverride issued for a host, so onStats can re-send the override once 60
     * s have passed.
     */
    public long lastCheckTime;

    public StallMonitor(YtService hostGroup, SvcParams p, int mode) {
        this.hostGroup = hostGroup;
        this.tuning = p;
        this.mode = mode;
        this.network = new YtNet();
        this.lastCounters = EmptyMap.INSTANCE;
        this.hostWindows = new LinkedHashMap();
    }

    /**
     * A host counts as busy once it has received at least 32768 bytes in the last 60 s; a host
     * missing from rx60 counts as 0 bytes.
     */
    public static boolean exceedsThreshold(Tick tick, String host) {
        Long v = (Long) tick.rx60.get(host);
        long bytes = v != null ? v : 0L;
        return bytes >= 32768L;
    }

    public final String findHeaviestHost(Tick tick) {
        // When the active host is main, the literal "main" is returned and no leg is inspected.
        String ch = currentHost();
        String main = hostGroup.main;
        if (Intrinsics.areEqual(ch, main)) return "main";

        ArrayList legs = hostGroup.legs;
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(legs, 10));
        for (Pair leg : (ArrayList<Pair>) legs) {
            names.add((String) leg.getSecond());
        }
        // Leg host with the most traffic in the last 60 s; ties keep the first one.
        String heaviest = null;
        Iterator iterator = names.iterator();
        if (iterator.hasNext()) {
            heaviest = (String) iterator.next();
            if (iterator.hasNext()) {
                Long v = (Long) tick.rx60.get(heaviest);
                long heaviestBytes = v != null ? v : 0L;
                do {
                    String h = (String) iterator.next();
                    Long hv = (Long) tick.rx60.get(h);
                    long key = hv != null ? hv : 0L;
                    if (heaviestBytes < key) {
                        heaviest = h;
                        heaviestBytes = key;
                    }
                } while (iterator.hasNext());
            }
        }
        // Null when the group has no legs; otherwise the winner must still pass the 32768-byte
        // test, or null is returned rather than a near-idle leg.
        String host = heaviest;
        if (host == null) return null;
        if (!exceedsThreshold(tick, host)) return null;
        return hostGroup.nameForTag(host);
    }

    public final String currentHost() {
        // A running trial's target takes precedence over the stored network host; if the trial has
        // no target, the network host is used.
        if (slowSession == null) return network.host;
        String to = slowSession.to;
        if (to != null) return to;
        return network.host;
    }

    public final String findNextHost(String fromHost, long now, boolean weak) {
        String main = hostGroup.main;
        ArrayList legs = hostGroup.legs;
        // Legs are (name, host) pairs, so this maps the names in rank to hosts; rank names with no
        // leg are dropped.
        Map nameToHost = MapsKt.toMap(legs);
        ArrayList rankHosts = new ArrayList();
        for (String name : (ArrayList<String>) hostGroup.rank) {
            String h = (String) nameToHost.get(name);
            if (h != null) rankHosts.add(h);
        }
        ArrayList ordered;
        // With no usable ranking, the plain leg order serves as the preferred order.
        if (rankHosts.isEmpty()) {
            ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(legs, 10));
            for (Pair p : (ArrayList<Pair>) legs) {
                mapped.add((String) p.getSecond());
            }
            ordered = mapped;
        } else {
            ordered = rankHosts;
        }
        // Every leg host, after the ranked ones, then main last.
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(legs, 10));
        for (Pair p : (ArrayList<Pair>) legs) {
            mapped.add((String) p.getSecond());
        }
        // Example: legs (a,h1),(b,h2),(c,h3), rank [c] and main m give [h3,h1,h2], and adding main
        // gives [h3,h1,h2,m].
        List merged = CollectionsKt.distinct(CollectionsKt.plus(ordered, mapped));

        List rest = CollectionsKt.plus(merged, main);
        // Only hosts after fromHost are tried, so from h1 the candidates are h2 and then m; an
        // unknown fromHost yields null.
        int startIdx = rest.indexOf(fromHost);
        if (startIdx < 0) return null;
        List tail = CollectionsKt.drop(rest, startIdx + 1);
        for (Object o : tail) {
            String h = (String) o;
            if (Intrinsics.areEqual(h, main)) {
                // A weak main is skipped, but main is never checked against the slow or dislike
                // holds.
                if (weak) continue;
            } else {
                Long slowUntil = (Long) network.slow.get(h);
                long su = slowUntil != null ? slowUntil : 0L;
                // Legs still inside a slow hold or dislike hold whose end lies after now are
                // passed over.
                if (su > now) continue;
                Long dislikeUntil = (Long) network.dislike.get(h);
                long du = dislikeUntil != null ? dislikeUntil : 0L;
                if (du > now) continue;
            }
            return h;
        }
        return null;
    }

    // setNetwork
    public final List setNetwork(YtNet n, long now) {
        // Captured before the reset because currentHost depends on the slowSession that is cleared
        // next.
        boolean hadVpn = currentHost() != null;
        this.slowSession = null;
        this.hostWindows.clear();
        this.lastCounters = EmptyMap.INSTANCE;
        this.badStartTime = null;
        this.badHost = null;

        // A null network is replaced by a fresh YtNet instead of being stored.
        YtNet net = n != null ? n : new YtNet();
        this.network = net;

        String ah = net.host;
        // A host whose expiry is still ahead is kept, and its override is re-sent at once.
        if (ah != null && net.until > now) {
            this.lastCheckTime = now;
            return CommonUtils.singletonListOf(new TtlOverride(ah, this.mode));
        }
        // Otherwise the host is dropped through YtNet.copy; an empty override is sent only if a
        // host was in effect before the call.
        this.network = YtNet.copy(net, null, 0L, 0, 0L, null, 0L, null, 126);
        if (hadVpn) {
            // Clear the override that was active before.
            return CommonUtils.singletonListOf(new TtlOverride("", 0));
        }
        return EmptyList.INSTANCE;
    }

    // onStats
    public final ArrayList onStats(Tick tick) {
        ArrayList actions = new ArrayList();

        Map rxTotal = tick.rxTotal;
        Map rxDeltas = null;
        if (rxTotal != null) {
            // Per-host bytes since the previous totals, never negative.
            Map prev = (Map) this.lastCounters;
            LinkedHashMap md = new LinkedHashMap(MapsKt.mapCapacity(rxTotal.size()));
            for (Map.Entry me : (Set<Map.Entry>) rxTotal.entrySet()) {
                Object key = me.getKey();
                String h = (String) me.getKey();
                long total = ((Number) me.getValue()).longValue();
                Long pv = (Long) prev.get(h);
                // A host missing from the previous totals gets delta 0, not its whole total; e.g.
                // a previous total of 1000 and a new one of 1500 give 500, and a counter that went
                // backwards is clamped to 0.
                long delta = total - (pv != null ? pv : total);
                if (delta < 0L) delta = 0L;
                md.put(key, delta);
            }
            rxDeltas = md;
        }
        if (rxTotal != null) {
            // Totals are stored only when present, so a tick without rxTotal keeps the older
            // baseline.
            this.lastCounters = rxTotal;
        }

        long now = tick.now;

        // Network expiry.
        if (slowSession == null) {
            YtNet net = network;
            if (net.host != null && now >= net.until) {
                network = YtNet.copy(net, null, 0L, 0, 0L, null, 0L, null, 126);
                actions.add(new TtlOverride("", 0));
            }
        }

        // Periodic TTL refresh.
        String host = currentHost();
        // Re-sends the current host's override at most once per 60 s.
        if (host != null && now - lastCheckTime >= 60_000L) {
            lastCheckTime = now;
            actions.add(new TtlOverride(host, mode));
        }

        String main = hostGroup.main;
        LinkedHashMap rx10 = tick.rx10;

        // Busiest leg host in the last 10 s, unless a non-main host is in use.
        String fastest = currentHost();
        // A current non-main host is used as is; only when on main or on no host is the busiest
        // leg picked.
        if (fastest != null && fastest.equals(main)) fastest = null;
        if (fastest == null) {
            ArrayList legs = hostGroup.legs;
            ArrayList legHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(legs, 10));
            for (Pair lg : (ArrayList<Pair>) legs) {
                legHosts.add((String) lg.getSecond());
            }
            ArrayList active = new ArrayList();
            for (Object o : legHosts) {
                Long v = (Long) rx10.get((String) o);
                if ((v != null ? v : 0L) > 0L) {
                    active.add(o);
                }
            }
            String best = null;
            Iterator iterator = active.iterator();
            if (iterator.hasNext()) {
                best = (String) iterator.next();
                if (iterator.hasNext()) {
                    Long v = (Long) rx10.get(best);
                    long bestKey = v != null ? v : 0L;
                    do {
                        String key = (String) iterator.next();
                        Long sv = (Long) rx10.get(key);
                        long score = sv != null ? sv : 0L;
                        if (bestKey < score) {
                            best = key;
                            bestKey = score;
                        }
                    } while (iterator.hasNext());
                }
            }
            fastest = best;
        }

        // This resolves to the same host as fastest in each case: the current non-main host, or
        // the busiest leg.
        String statsHost = currentHost();
        if (statsHost != null) {
            if (statsHost.equals(main)) statsHost = null;
            if (statsHost == null) statsHost = fastest;
        } else {
            statsHost = fastest;
        }

        // Record user activity.
        if (statsHost != null) {
            Long uv = (Long) rx10.get(statsHost);
            long activity = uv != null ? uv : 0L;
            // The marker needs traffic in the last 10 s and at least 32768 bytes in the last 60 s;
            // tryUserFallback reads it.
            if (activity > 0L && exceedsThreshold(tick, statsHost)) {
                badStartTime = now;
                badHost = statsHost;
            }
        }

        // Host a bad signal must come from.
        String dlHost = currentHost();
        if (dlHost != null && dlHost.equals(main)) dlHost = null;
        if (dlHost == null) {
            // With no non-main host in use, the balancer's pick is accepted only if it belongs to
            // the leg set.
            dlHost = tick.balancerPick;
            if (dlHost == null || !hostGroup.hasLeg(dlHost)) dlHost = null;
        }
        // First signal on a leg host that counts as a stall.
        Pair bsig = null;
        for (Object o : tick.signals) {
            Pair signal = (Pair) o;
            String h = (String) signal.getFirst();
            String reason = (String) signal.getSecond();
            if (!hostGroup.hasLeg(h)) continue;
            if (Intrinsics.areEqual(reason, "f3")) {
                Long bv = (Long) tick.rx60.get(h);
                long total = bv != null ? bv : 0L;
                // An "f3" signal is ignored for a host that received at least 1048576 bytes in the
                // last 60 s.
                if (total >= 1048576L) continue;
            }
            String expected = dlHost;
            // With an expected host the signal must come from it; without one it must come from
            // the busiest leg and pass the byte threshold.
            if (!(expected != null ? h.equals(expected) :
                    h.equals(fastest) && exceedsThreshold(tick, h))) continue;
            bsig = signal;
            break;
        }

        boolean autoShadow = tick.autoShadow;
        if (bsig != null && !Intrinsics.areEqual(currentHost(), main)
                && !tick.mainSign
                && !tick.noInternet) {
            String bad = (String) bsig.getFirst();
            YtNet net = network;
            int step;
            // The stall count restarts once the last stall is more than 24 hours old.
            if (now - net.lastStallAt > 86400000L) {
                step = 0;
            } else {
                step = net.stallCount;
            }
            List backoffs = tuning.ytBadHoldMs;
            int lastIndex = CollectionsKt.getLastIndex(backoffs);
            // The index is clamped to the last entry, so with three hold times and a stall count
            // of 5 the third one is used.
            long dm = ((Number) backoffs.get(step <= lastIndex ? step : lastIndex)).longValue();
            actions.add(new Event(hostGroup.nameForTag(bad), "main", "stall"));
            // With autoShadow set, only the stall event is reported and no host change is made.
            if (!autoShadow) {
                slowSession = null;
                network = YtNet.copy(network, main, now + dm, step + 1, now, null, 0L, null, 112);
                lastCheckTime = now;
                actions.add(new TtlOverride(main, mode));
                actions.add(new Close(bad));
            }
            hostWindows.clear();
            // Returning here skips slow detection for this tick, and the cleared windows start
            // fresh on the next one.
            return actions;
        }

        // Slow detection needs deltas, so it and trial resolution run only on ticks that carry
        // rxTotal.
        if (rxDeltas != null) {
            Trial trial = slowSession;
            Iterable slowCandidates = CollectionsKt.distinct(ArraysKt.filterNotNull(
                    new String[]{fastest, trial != null ? trial.to : null}));
            ArrayList slowCand = new ArrayList();
            for (Object co : slowCandidates) {
                if (!Intrinsics.areEqual((String) co, main)) {
                    slowCand.add(co);
                }
            }
            for (String h : (ArrayList<String>) slowCand) {
                Long dv = (Long) rxDeltas.get(h);
                long dlBytes = dv != null ? dv : 0L;
                Object existing = hostWindows.get(h);
                if (existing == null) {
                    existing = new Window2(now);
                    hostWindows.put(h, existing);
                }
                Window2 w = (Window2) existing;
                Double mbps;
                if (dlBytes <= 0L) {
                    // Window2.totalMs holds the time traffic was last seen; a window idle for
                    // longer than ytSlowGapMs is dropped.
                    long lastSeen = w.totalMs;
                    if (lastSeen != 0L && now - lastSeen > tuning.ytSlowGapMs) {
                        hostWindows.remove(h);
                    }
                    mbps = null;
                } else {
                    long lastSeen = w.totalMs;
                    u5.k_2 samples = w.tracker;
                    // A new window, or one after a gap, starts over with an empty sample deque.
                    if (lastSeen == 0L || now - lastSeen > tuning.ytSlowGapMs) {
                        w.startMs = now;
                        samples.clear();
                    }
                    w.totalMs = now;
                    samples.addLast(new Pair(now, dlBytes));
                    // Samples as old as ytSlowWindowMs or older are evicted, so the deque covers
                    // only the current window.
                    while (!samples.isEmpty()
                            && now - ((Number) ((Pair) samples.first()).getFirst()).longValue() >= tuning.ytSlowWindowMs) {
                        samples.removeFirst();
                    }
                    // The 1000 ms slack lets a measurement end one tick early; with a 10000 ms
                    // window started at 0 it completes at 9000.
                    if (now - w.startMs + 1000 >= tuning.ytSlowWindowMs) {
                        // Average rate over the window, in Mbit/s.
                        long total3 = 0L;
                        Iterator sit3 = samples.iterator();
                        while (sit3.hasNext()) {
                            total3 += ((Number) ((Pair) sit3.next()).getSecond()).longValue();
                        }
                        // Example: 5,000,000 bytes over a 10000 ms window give 40,000,000 bits,
                        // which is 40 Mbit, over 10 s, or 4 Mbit/s.
                        double mb2 = total3 * 8 / 1E06 / (tuning.ytSlowWindowMs / 1000.0);
                        // The window is removed once measured, so each measurement covers a fresh
                        // window.
                        hostWindows.remove(h);
                        // mbps is non-null only when the rate is below ytSlowMbps, which flags the
                        // host as slow.
                        mbps = mb2 < tuning.ytSlowMbps ? Double.valueOf(mb2) : null;
                    } else {
                        mbps = null;
                    }
                }

                // The slow-trial host only accumulates its traffic.
                Trial session = slowSession;
                // The trial target is never itself the source of a new trial or alert; its bytes
                // and active ticks feed the resolution below.
                if (session != null && Intrinsics.areEqual(h, session.to)) {
                    if (dlBytes > 0L) {
                        session.bytes += dlBytes;
                        ++session.activeSec;
                    }
                    if (mbps != null) {
                        session.slow = true;
                    }
                } else if (mbps != null && session == null) {
                    if (tuning.shadow) {
                        // Shadow mode: emit "svc_slow" with mbps, rate-limited.
                        Long la = lastAlertTime;
                        if (la == null || now - la >= tuning.ytTrialGapMs) {
                            lastAlertTime = now;
                            actions.add(new Event("svc_slow",
                                    hostGroup.nameForTag(h),
                                    null, null,
                                    Double.valueOf(Math.round(mbps.doubleValue() * 100) / 100.0)));
                        }
                    } else if (!autoShadow && now >= network.slowRetryAt
                            && !Intrinsics.areEqual(currentHost(), main)) {
                        // Active mode: start a trial on the next host.
                        String next = findNextHost(h, now, tick.mainWeak);
                        if (next != null) {
                            slowSession = new Trial(h, next, now + tuning.ytTrialMs, mbps);
                            lastCheckTime = now;
                            actions.add(new TtlOverride(next, mode));
                            actions.add(new Close(h));
                            actions.add(new Event(hostGroup.nameForTag(h),
                                    hostGroup.nameForTag(next), "slow"));
                        }
                    }
                }
            }

            // Slow-trial resolution.
            Trial session = slowSession;
            // Runs on the first tick with deltas at or after the trial end.
            if (session != null && now >= session.until) {
                slowSession = null;
                int count = session.activeSec;
                // Example: 2,500,000 bytes over 5 active ticks give 20,000,000 bits, 20 Mbit over
                // 5, or 4 Mbit/s.
                double avgMbps = count > 0 ? session.bytes * 8 / 1E06 / count : 0.0;
                boolean works;
                if (count > 0) {
                    // With baseMbps 2 and ratio 1.5 a slow-flagged trial needs at least 3 Mbit/s;
                    // a trial with no traffic always fails.
                    works = !session.slow || avgMbps >= session.baseMbps * tuning.ytTrialRatio;
                } else {
                    works = false;
                }
                String aNew = session.to;
                String aOld = session.from;
                if (works) {
                    YtNet net = network;
                    long until = now + tuning.ytSlowHoldMs;
                    // On success the target stays in effect for ytSlowHoldMs and the old host is
                    // held as slow until the same time.
                    network = YtNet.copy(net, aNew, until, 0, 0L,
                            MapsKt.plus(net.slow, new Pair(aOld, until)), 0L, null, 108);
                    return actions;
                }
                // On failure the host is cleared and retries wait ytTrialGapMs before another
                // trial may start.
                network = YtNet.copy(network, null, 0L, 0, 0L, null, now + tuning.ytTrialGapMs, null, 94);
                actions.add(new TtlOverride("", 0));
                actions.add(new Event(hostGroup.nameForTag(aNew),
                        hostGroup.nameForTag(aOld), "slow_revert"));
            }
        }

        return actions;
    }

    // tryUserFallback
    public final BadMove tryUserFallback(long now, boolean mainWeak,
                                      boolean simulate) {
        Long bsv = badStartTime;
        // Acts only when heavy user activity was recorded within svcRecentMs.
        if (bsv == null || now - bsv > tuning.svcRecentMs) return null;
        if (Intrinsics.areEqual(currentHost(), hostGroup.main)) return null;
        String badFrom = currentHost();
        // Without a current host, the host where the activity was last recorded is used as the
        // source.
        if (badFrom == null) {
            badFrom = badHost;
            if (badFrom == null) return null;
        }
        String next = findNextHost(badFrom, now, mainWeak);
        if (next == null) return null;
        String fromTag = hostGroup.nameForTag(badFrom);
        String toTag = hostGroup.nameForTag(next);
        Event event = new Event(fromTag, toTag, "user_bad");

        // Simulation reports the planned move with just the event and leaves all state untouched.
        if (simulate) {
            List acts = CommonUtils.singletonListOf(event);
            return new BadMove(hostGroup.nameForTag(badFrom),
                    hostGroup.nameForTag(next), true, acts);
        }

        // The abandoned host goes into the dislike map until the same time the new host's hold
        // ends.
        long until = tuning.svcDislikeHoldMs + now;
        slowSession = null;
        hostWindows.clear();
        YtNet net = network;
        network = YtNet.copy(net,
                next, until, 0, 0L, null, 0L,
                MapsKt.plus(net.dislike, new Pair(badFrom, until)), 60);
        lastCheckTime = now;
        List out = CollectionsKt.listOf(new Action[]{event, new TtlOverride(next, mode), new Close(badFrom)});
        return new BadMove(hostGroup.nameForTag(badFrom),
                hostGroup.nameForTag(next), false, out);
    }
}
