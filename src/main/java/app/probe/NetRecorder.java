/*
 * Returns a copy of a NetworkMemory.Net with a new strike Entry for nodeTag, then makes further
 * copies when currentTag matches userPick or lastGood.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import I5.Intrinsics;

public final class NetRecorder implements H5.Function1 {
    public final String nodeTag;
    public final long nowMs;
    public final AutoParams config;
    public final String currentTag;

    public NetRecorder(String nodeTag, long nowMs, AutoParams config, String currentTag) {
        this.nodeTag = nodeTag;
        this.nowMs = nowMs;
        this.config = config;
        this.currentTag = currentTag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NetworkMemory.Net net = (NetworkMemory.Net) obj;
        Intrinsics.e(net, "net");
        String tag = this.nodeTag;
        Map map = net.entries;
        NetworkMemory.Entry entry = (NetworkMemory.Entry) map.get(tag);
        // Strikes keep counting only while the previous one is recent enough
        int strikes = (entry == null || entry.at <= 0 || this.nowMs - entry.at >= this.config.strikeResetMs) ? 1 : entry.strikes + 1;
        List list = this.config.badHoldMs;
        // The hold index comes from u5.z_2.E on strikes - 1, and until takes the later of now plus
        // that hold and the old until, so a hold is never shortened.
        NetworkMemory.Entry newEntry = new NetworkMemory.Entry(strikes, Math.max(((Number) list.get(u5.z_2.E(strikes - 1, 0, u5.o_2.g0(list)))).longValue() + this.nowMs, entry != null ? entry.until : 0L), this.nowMs);
        NetworkMemory.Net result = NetworkMemory.Net.copy$default(net, null, u5.z_2.u0(map, new Pair(tag, newEntry)), null, 0L, null, 0L, null, 0L, 253);
        String str = this.currentTag;
        // userPick is compared with Q5.o_2.d1(currentTag, '#'), while lastGood below is compared
        // with the whole currentTag.
        if (str != null && Intrinsics.areEqual(result.userPick, Q5.o_2.d1(str, '#'))) {
            result = NetworkMemory.Net.copy$default(result, null, null, null, 0L, null, 0L, null, 0L, 63);
        }
        return (str == null || !Intrinsics.areEqual(result.lastGood, str)) ? result : NetworkMemory.Net.copy$default(result, null, null, null, 0L, null, 0L, null, 0L, 243);
    }

}
