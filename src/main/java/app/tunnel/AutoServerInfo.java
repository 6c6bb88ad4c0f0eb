/*
 * Immutable value holding a title, config text and hash, with equality over all three fields, a
 * matching hash code and a readable string form.
 */
package app.tunnel;

import app.screen.CoreUtils;
import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AutoServerInfo {
    public final String title;
    public final String config;
    public final String hash;

    public AutoServerInfo(String title, String config, String hash) {
        this.title = title;
        this.config = config;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoServerInfo)) {
            return false;
        }
        AutoServerInfo that = (AutoServerInfo) obj;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, that.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, that.hash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and hash are dereferenced directly, so hashCode needs both to be non-null. equals
        // compares through areEqual and accepts nulls.
        int titleHash = this.title.hashCode();
        return this.hash.hashCode() + HashHelper.combine(this.config, titleHash * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AutoServer(title=").append(this.title).append(", config=")
                .append(this.config).append(", hash=");
        // The output reads "AutoServer(title=..., config=..., hash=...)"; the label differs from
        // the class name.
        return CoreUtils.appendTwoStrings(builder, this.hash, ")");
    }
}
