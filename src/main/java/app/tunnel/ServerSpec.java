/*
 * Value type for a server entry: a title, a config string and a set of ids. Equality and hash
 * cover all three fields, and the ids are compared as set contents.
 */
package app.tunnel;

import app.hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/** A server entry: its title, config and ids. */
public final class ServerSpec {
    public final Set ids;
    public final String config;
    public final String title;

    public ServerSpec(String title, String config, Set ids) {
        this.title = title;
        this.config = config;
        this.ids = ids;
    }

    /**
     * The same instance returns true straight away. Otherwise title, config and ids are compared
     * in that order, each null-safely, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ServerSpec)) {
                return false;
            }
            ServerSpec that = (ServerSpec) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.config, that.config)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ids, that.ids)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on title and ids directly, so both must be non-null for hashing. Equals,
        // by contrast, accepts nulls. The set's content hash is added last.
        int result = this.title.hashCode();
        return this.ids.hashCode() + HashHelper.combineStringHash(this.config, result * 31, 31);
    }

    @Override
    public String toString() {
        return "Server(title=" + this.title + ", config=" + this.config + ", ids=" + this.ids + ")";
    }
}
