/*
 * Function object that maps an AutoNode to a value read from network memory, using the SelectInput
 * to turn node ids into memory keys.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory.Entry;
import com.welvarel.vpn.auto.NetworkMemory.Net;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

// Per-node lookup against the network memory; kind selects the lookup.
public final class NetLookup implements H5.Function1 {
    public final int kind;
    public final Net net;
    public final SelectInput input;

    /**
     * net must be non-null before invoke runs, since every branch dereferences it.
     */
    public NetLookup(Net net, SelectInput input, int kind) {
        this.kind = kind;
        this.net = net;
        this.input = input;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        AutoNode node = (AutoNode) it;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(node, "it");
                Map entries = this.net.entries;
                // resolveId turns the id into the memory key. For example, a node with no own key
                // whose endpoint host is Example.COM becomes "@example.com". A missing entry
                // yields 0.
                Entry entry = (Entry) entries.get(this.input.resolveId(node.id));
                return Long.valueOf(entry != null ? entry.at : 0L);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(node, "it");
                SelectInput selectInput = this.input;
                String key = selectInput.resolveId(node.id);
                long now = selectInput.now;
                // Only kind 1 returns a Boolean: the blocked state at the input's current time.
                // Callers must expect a Boolean rather than a Long here.
                return Boolean.valueOf(this.net.getBlocked(now, key));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(node, "it");
                Map entries = this.net.entries;
                Entry entry2 = (Entry) entries.get(this.input.resolveId(node.id));
                return Long.valueOf(entry2 != null ? entry2.at : 0L);
            }
            // Any kind other than 0, 1 and 2 reads the same entry timestamp as kinds 0 and 2.
            default: {
                Intrinsics.checkNotNullParameter(node, "it");
                Map entries = this.net.entries;
                Entry entry3 = (Entry) entries.get(this.input.resolveId(node.id));
                return Long.valueOf(entry3 != null ? entry3.at : 0L);
            }
        }
    }
}
