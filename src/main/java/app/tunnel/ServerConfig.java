/*
 * Immutable description of one server entry: its position index, its display title and its JSON
 * config object. Equality compares all three.
 */
package app.tunnel;

import app.hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class ServerConfig {
    public final JsonObject config;
    public final int index;
    public final String title;

    /**
     * The arguments come in the order index, config, title, which differs from the field order.
     * title must be non-null, while config may be null.
     */
    public ServerConfig(int i, JsonObject config, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.index = i;
        this.title = str;
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            return false;
        }
        ServerConfig serverConfig = (ServerConfig) obj;
        int i = serverConfig.index;
        if (this.index != i) {
            return false;
        }
        // Intrinsics.areEqual treats two null configs as equal, so entries without a config
        // compare by index and title alone.
        return Intrinsics.areEqual(this.title, serverConfig.title) && Intrinsics.areEqual(this.config, serverConfig.config);
    }

    public final int hashCode() {
        // Combines index, title and config (the hash of its map) with multiplier 31. A null config, which the
        // constructor allows, contributes 0.
        return (this.config == null ? 0 : this.config.hashCode()) + HashHelper.hashString(this.title, Integer.hashCode(this.index) * 31, 31);
    }

    public final String toString() {
        return "ServerConfig(index=" + this.index + ", title=" + this.title + ", config=" + this.config + ")";
    }
}
