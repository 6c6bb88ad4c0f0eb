/*
 * Bundles what one selection pass reads: the pool, an id-to-endpoint map, optional network memory,
 * the current time, country and exclusion settings, a stay id and a seed. resolveId maps a node id
 * to the key network memory uses, and NetLookup relies on it for per-node reads. findMemoryNode
 * reads a node record by the endpoint's cache key instead. copy rebuilds an input with some fields
 * replaced, keeping pool, endpoints, time, countries, exclude and seed.
 */
package app.probe;

import com.welvarel.vpn.auto.NetworkMemory.Net;
import com.welvarel.vpn.auto.NetworkMemory.Node;

import app.common.HashUtils;
import app.screen.CoreUtils;
import app.support.HashHelper;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SelectInput {
    public final AutoPool pool;
    /**
     * Maps node id to NodeEndpoint. equals and hashCode allow null, but resolveId and
     * findMemoryNode call get on it, so it must be set before either runs.
     */
    public final Map endpoints;
    public final Net net;
    public final long now;
    public final Set countries;
    public final boolean allowOtherCountries;
    public final boolean whitelist;
    public final Set exclude;
    public final String stay;
    public final String seed;

    /**
     * pool, exclude and seed throw on null; endpoints, net, countries and stay may be null.
     */
    public SelectInput(AutoPool pool, Map map, Net net, long now, Set set, boolean z, boolean z2, Set set2, String stay, String seed) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(set2, "exclude");
        Intrinsics.checkNotNullParameter(seed, "seed");
        this.pool = pool;
        this.endpoints = map;
        this.net = net;
        this.now = now;
        this.countries = set;
        this.allowOtherCountries = z;
        this.whitelist = z2;
        this.exclude = set2;
        this.stay = stay;
        this.seed = seed;
    }

    public SelectInput(AutoPool autoPool, Map map, Net net, long j, Set set, boolean z, boolean z2, Set set2, String str, int i) {
        // Each set bit of i replaces one argument: 16 sets countries to null, 32 and 64 set the
        // two flags to false, and 128 sets exclude to an empty set. stay is always null and str
        // becomes the seed. Example: i 0xF0 keeps only pool, endpoints, net, time and seed.
        this(autoPool, map, net, j, (i & 16) != 0 ? null : set, (i & 32) != 0 ? false : z, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? EmptySet.INSTANCE : set2, null, str);
    }

    // Bits in mask pick which fields are taken from the given input.
    public static SelectInput copy(SelectInput input, Net net, String stay, int mask) {
        // A clear bit takes the argument for net and stay and false for both flags. Example: mask
        // 0x104 keeps the input's net and stay but clears allowOtherCountries and whitelist.
        Net newNet = (mask & 4) != 0 ? input.net : net;
        boolean allowOther = (mask & 0x20) != 0 ? input.allowOtherCountries : false;
        boolean whitelist = (mask & 0x40) != 0 ? input.whitelist : false;
        String newStay = (mask & 0x100) != 0 ? input.stay : stay;
        return new SelectInput(input.pool, input.endpoints, newNet, input.now, input.countries, allowOther, whitelist, input.exclude, newStay, input.seed);
    }

    // Memory key of a node: its own key if set, else "@" plus the endpoint host, else the id.
    public final String resolveId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A node's own entry key wins even when an endpoint is known for the same id.
        AutoNode node = this.pool.findNode(id);
        if (node != null) {
            String memoryId = node.entry;
            if (memoryId != null) {
                return memoryId;
            }
        }
        NodeEndpoint ep = (NodeEndpoint) this.endpoints.get(id);
        if (ep != null) {
            String host = ep.host;
            if (host != null) {
                // A blank host counts as absent, so the raw id is returned. Locale.ROOT keeps the
                // lowercasing independent of the device locale. Example: host Node.Example gives
                // "@node.example".
                if (StringsKt.isBlank(host)) {
                    host = null;
                }
                if (host != null) {
                    String lower = host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    id = "@".concat(lower);
                }
            }
        }
        return id;
    }

    public final Node findMemoryNode(String id) {
        NodeEndpoint ep = (NodeEndpoint) this.endpoints.get(id);
        // No endpoint or no network memory yields null instead of a lookup.
        if (ep == null || this.net == null) {
            return null;
        }
        // This key comes from the endpoint's cacheKey rather than resolveId, and it indexes
        // net.nodes rather than net.entries.
        String key = ep.cacheKey(id);
        Intrinsics.checkNotNullParameter(key, "key");
        return (Node) this.net.nodes.get(key);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectInput)) {
            return false;
        }
        SelectInput other = (SelectInput) o;
        if (!Intrinsics.areEqual(this.pool, other.pool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpoints, other.endpoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.net, other.net)) {
            return false;
        }
        if (this.now != other.now) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countries, other.countries)) {
            return false;
        }
        if (this.allowOtherCountries != other.allowOtherCountries) {
            return false;
        }
        if (this.whitelist != other.whitelist) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exclude, other.exclude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stay, other.stay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seed, other.seed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them. Null endpoints, net, countries and
        // stay add 0; pool, exclude and seed are hashed directly.
        int h = this.pool.hashCode() * 31;
        int h2 = ((this.endpoints == null ? 0 : this.endpoints.hashCode()) + h) * 31;
        Net n = this.net;
        int h3 = HashHelper.mixLong((h2 + (n == null ? 0 : n.hashCode())) * 31, 31, this.now);
        Set c = this.countries;
        int d = HashUtils.mixBoolean(HashUtils.mixBoolean((h3 + (c == null ? 0 : c.hashCode())) * 31, 31, this.allowOtherCountries), 31, this.whitelist);
        int h6 = (this.exclude.hashCode() + d) * 31;
        String str = this.stay;
        int h7 = (h6 + (str != null ? str.hashCode() : 0)) * 31;
        return this.seed.hashCode() + h7;
    }

    @Override
    public final String toString() {
        AutoPool autoPool = this.pool;
        Map map = this.endpoints;
        Net net = this.net;
        long j = this.now;
        Set set = this.countries;
        boolean z = this.allowOtherCountries;
        boolean z2 = this.whitelist;
        Set set2 = this.exclude;
        String str = this.stay;
        StringBuilder sb = new StringBuilder("Input(pool=");
        sb.append(autoPool);
        sb.append(", endpoints=");
        sb.append(map);
        sb.append(", net=");
        sb.append(net);
        sb.append(", now=");
        sb.append(j);
        sb.append(", countries=");
        sb.append(set);
        sb.append(", allowOtherCountries=");
        sb.append(z);
        sb.append(", whitelist=");
        sb.append(z2);
        sb.append(", exclude=");
        sb.append(set2);
        sb.append(", stay=");
        sb.append(str);
        sb.append(", seed=");
        return CoreUtils.appendTwoStrings(sb, this.seed, ")");
    }
}
