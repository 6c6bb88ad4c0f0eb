/*
 * Two functions chosen by kind and sharing nowMs: kind 0 copies a NetworkMemory.Node with nowMs as
 * the first copy$default argument, and any other kind tests a map entry whose value is a Long
 * time.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.auto.NetworkMemoryOps;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import I5.Intrinsics;
import kotlinx.serialization.json.Json;

public final class NodeFilters implements H5.Function1 {
    public final int kind;
    public final long nowMs;

    public NodeFilters(int kind, long nowMs) {
        this.kind = kind;
        this.nowMs = nowMs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkMemory.Node node = (NetworkMemory.Node) obj;
                Intrinsics.e(node, "it");
                return NetworkMemory.Node.copy$default(node, this.nowMs, 0L, 0L, 6);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.e(entry, "it");
                Json serializer = NetworkMemoryOps.serializer;
                Long l = (Long) entry.getValue();
                boolean z = false;
                // Returns true when the time is null, in the future, or at least 120001 ms old:
                // with nowMs 200000, a value of 100000 gives false and 50000 gives true.
                if (l != null && 0 <= this.nowMs - l.longValue() && this.nowMs - l.longValue() < 120001) {
                    z = true;
                }
                return Boolean.valueOf(!z);
        }
    }
}
