/*
 * pruneAndRecord loads a key's stored timestamps through loadSpinTimes, keeps those younger than a
 * day relative to nowMs, appends nowMs and writes the list back with a synchronous commit. The
 * count of entries therefore covers the last day plus the current call. initialRecord is a
 * TrafficStats2 whose lastElapsedMs is -1 (no baseline yet) and whose other fields keep their defaults.
 */
package app.tunnel;

import android.content.SharedPreferences;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/** Keeps comma-separated timestamps per key in the "cpu_spin_guard" preferences, pruned to the last day. */
public abstract class CpuSpinGuard {
    public static final TrafficStats2 initialRecord;

    static {
        TrafficStats2 trafficStats2 = new TrafficStats2();
        trafficStats2.lastElapsedMs = -1L;
        initialRecord = trafficStats2;
    }

    public static void pruneAndRecord(WelvarelVpnService service, long nowMs, String host) {
        ArrayList<Long> times = loadSpinTimes(service, host);
        ArrayList recent = new ArrayList();
        for (Object time : times) {
            long age = nowMs - ((Number) time).longValue();
            // The age must fall in [0, 86400000), so timestamps later than nowMs are dropped as
            // well. With nowMs=100000000, a stored 20000000 (age 80000000) is kept and 10000000
            // (age 90000000) is dropped.
            if (0 <= age ? age < 86400000 : false) {
                recent.add(time);
            }
        }
        // nowMs is always appended, so the stored list is never empty after this call.
        List kept = CollectionsKt.plus(recent, nowMs);
        service.getSharedPreferences("cpu_spin_guard", 0).edit()
                .putString(host, CollectionsKt.joinToString(kept, ",", "", "", -1, "...", null))
                .commit();
    }

    public static ArrayList<Long> loadSpinTimes(WelvarelVpnService service, String host) {
        SharedPreferences sp = service.getSharedPreferences("cpu_spin_guard", 0);
        String raw = sp.getString(host, "");
        // An absent key gives "", which splits into [""]; toLongOrNull rejects that, so the result
        // is an empty list.
        Iterable<String> collection = StringsKt.split(raw != null ? raw : "", new char[]{','}, false, 0);
        ArrayList<Long> result = new ArrayList<>();
        for (Object part : collection) {
            // Malformed or empty pieces are skipped silently rather than failing the whole load.
            Long value = StringsKt.toLongOrNull((String) part);
            if (value != null) result.add(value);
        }
        return result;
    }
}
