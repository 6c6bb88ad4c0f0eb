/*
 * A function over NetworkMemory.Node that returns a copy built from the later of the node's
 * slowUntil and startMs + extraMs, so an existing later time is never moved earlier.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory;

import kotlin.jvm.functions.Function1;
import I5.Intrinsics;

public final class LatencyStamper implements H5.Function1 {
    public final long startMs;
    public final long extraMs;

    public LatencyStamper(long startMs, long extraMs) {
        this.startMs = startMs;
        this.extraMs = extraMs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NetworkMemory.Node node = (NetworkMemory.Node) obj;
        Intrinsics.e(node, "it");
        long until = this.startMs + this.extraMs;
        // Example: startMs 1000 and extraMs 30000 give 31000, while a node with slowUntil 50000
        // keeps 50000.
        return NetworkMemory.Node.copy$default(node, 0L, Math.max(node.slowUntil, until), 0L, 5);
    }
}
