/*
 * Carries the adapter's output: the rewritten config text, the asset directory lifted out of `env`
 * (null when absent) and the names of root keys that were removed. Equality and hashing cover all
 * three fields.
 */
package app.tunnel;

import java.util.ArrayList;

/** The JSON the core consumes plus its asset dir and what the adapter dropped. */
public final class AdaptedConfig {
    public final String json;
    public final String assetDir;
    public final ArrayList dropped;

    public AdaptedConfig(String json, String assetDir, ArrayList dropped) {
        I5.l_2.e(json, "json");
        this.json = json;
        this.assetDir = assetDir;
        this.dropped = dropped;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdaptedConfig)) return false;
        AdaptedConfig other = (AdaptedConfig) obj;
        return I5.l_2.a(this.json, other.json)
            && I5.l_2.a(this.assetDir, other.assetDir)
            && this.dropped.equals(other.dropped);
    }

    @Override
    public int hashCode() {
        // The hash is ((json * 31) + assetDir-or-0) * 31 + dropped. Only assetDir may be null
        // here, because json and dropped are dereferenced directly.
        int hashCode = this.json.hashCode() * 31;
        String str = this.assetDir;
        return this.dropped.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "Adapted(json=" + this.json + ", assetDir=" + this.assetDir + ", dropped=" + this.dropped + ")";
    }
}
