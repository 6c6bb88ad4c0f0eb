/*
 * Passes a NetworkMemory.Net to NetworkMemoryOps.updateNode for nodeTag at startMs, with a
 * LatencyStamper as the node change.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.auto.NetworkMemoryOps;

import kotlin.jvm.functions.Function1;
import I5.Intrinsics;
import kotlinx.serialization.json.Json;

public final class NetUpdater implements H5.Function1 {
    public final String nodeTag;
    public final long startMs;
    public final long endMs;

    public NetUpdater(long startMs, long endMs, String nodeTag) {
        this.nodeTag = nodeTag;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NetworkMemory.Net net = (NetworkMemory.Net) obj;
        Intrinsics.e(net, "net");
        Json serializer = NetworkMemoryOps.serializer;
        // endMs becomes the stamper's extraMs, so the time passed on is startMs + endMs: startMs
        // 1000 and endMs 5000 give 6000.
        return NetworkMemoryOps.updateNode(net, this.nodeTag, this.startMs, new LatencyStamper(this.startMs, this.endMs));
    }
}
