/*
 * Holds a balancer name, a core JSON string, AutoPool settings and a map from identifiers to
 * NodeEndpoint. At construction it also builds a reverse index from each endpoint's tag back to
 * its identifier.
 */
package app.tunnel;

import app.probe.AutoPool;
import app.probe.NodeEndpoint;
import I5.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OutboundConfig {
    public final String balancer;
    public final String coreJson;
    public final Object outbounds;
    public final AutoPool settings;
    public final LinkedHashMap tagsByIdentifier;

    public OutboundConfig(AutoPool autoPool, String str, String str2, Map map) {
        Intrinsics.checkNotNullParameter(str, "balancer");
        Intrinsics.checkNotNullParameter(str2, "coreJson");
        this.settings = autoPool;
        this.balancer = str;
        this.coreJson = str2;
        this.outbounds = map;
        Iterable iterableEntrySet = map.entrySet();
        int iCalculateHashCapacity = u5.z_2.m0(u5.p_2.n0(iterableEntrySet, 10));
        // The reverse map's starting capacity is never below 16.
        if (iCalculateHashCapacity < 16) {
            iCalculateHashCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCalculateHashCapacity);
        Iterator it = iterableEntrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Two identifiers sharing a tag leave only the later one, in the source map's
            // iteration order, in the index: with a→tag t and b→tag t, the index maps t to b.
            linkedHashMap.put(((NodeEndpoint) entry.getValue()).tag, entry.getKey());
        }
        this.tagsByIdentifier = linkedHashMap;
    }

    public final Map getOutbounds() {
        // The map is stored untyped and cast back here.
        return (Map) this.outbounds;
    }
}
