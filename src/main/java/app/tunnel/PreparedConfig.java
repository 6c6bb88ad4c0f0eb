/*
 * Immutable result holding a JSON string, a route descriptor, an endpoint tag and a list of
 * fallback fixes, with value equality over all four fields and getters for json, route and the
 * fixes.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreparedConfig {
    public final String json;
    public final Descriptor route;
    public final OutboundTag endpoint;
    public final List fallbackFixes;

    /**
     * Only json is null-checked, but route, endpoint and fallbackFixes must be non-null as well,
     * because hashCode calls hashCode on each of them.
     */
    public PreparedConfig(String str, Descriptor descriptor, OutboundTag outboundTag, List list) {
        Intrinsics.checkNotNullParameter(str, "json");
        this.json = str;
        this.route = descriptor;
        this.endpoint = outboundTag;
        this.fallbackFixes = list;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public final List getFallbackFixes() {
        return this.fallbackFixes;
    }

    public final String getJson() {
        return this.json;
    }

    public final Descriptor getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedConfig)) {
            return false;
        }
        PreparedConfig preparedConfig = (PreparedConfig) obj;
        return Intrinsics.areEqual(this.json, preparedConfig.json) && Intrinsics.areEqual(this.route, preparedConfig.route) && Intrinsics.areEqual(this.endpoint, preparedConfig.endpoint) && Intrinsics.areEqual(this.fallbackFixes, preparedConfig.fallbackFixes);
    }

    @Override
    public final int hashCode() {
        // The hash is ((json*31 + route)*31 + endpoint)*31 + fallbackFixes, built from each
        // field's own hashCode.
        return this.fallbackFixes.hashCode() + ((this.endpoint.hashCode() + ((this.route.hashCode() + (this.json.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Prepared(json=" + this.json + ", route=" + this.route + ", endpoint=" + this.endpoint + ", fallbackFixes=" + this.fallbackFixes + ')';
    }
}
