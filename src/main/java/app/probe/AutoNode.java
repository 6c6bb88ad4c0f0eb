/*
 * Immutable record of one node, holding identity, tier, naming and location strings, health,
 * liveness, connection strings and the priority, shed and weight values. Every field is public,
 * final and set only by the constructor, and getId is the one accessor method. Equality, hashing
 * and the text dump all walk the same sixteen fields in declaration order, so a new field has to
 * be added to all three together.
 */
package app.probe;

import hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import support.HashUtils;

public final class AutoNode {
    public final String id;
    public final LinkType tier;
    public final String tagPrefix;
    public final String name, country, countryName, flag, exit;
    public final ServerHealth load;
    /**
     * Boxed rather than primitive, so null is a third state; equals and hashCode both accept null
     * here.
     */
    public final Boolean alive;
    public final String entry, endpoint, proto;
    public final int priority;
    public final boolean shed;
    public final double weight;

    public AutoNode(String id, LinkType tier, String tagPrefix,
                    String name, String country, String countryName, String flag, String exit,
                    ServerHealth load, Boolean alive,
                    String entry, String endpoint, String proto,
                    int priority, boolean shed, double weight) {
        this.id = id;
        this.tier = tier;
        this.tagPrefix = tagPrefix;
        this.name = name;
        this.country = country;
        this.countryName = countryName;
        this.flag = flag;
        this.exit = exit;
        this.load = load;
        this.alive = alive;
        this.entry = entry;
        this.endpoint = endpoint;
        this.proto = proto;
        this.priority = priority;
        this.shed = shed;
        this.weight = weight;
    }

    public final String getId() {
        return id;
    }

    /**
     * Any field mismatch returns false at once. Weight uses Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0, which keeps equals consistent with Double.hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoNode)) return false;
        AutoNode that = (AutoNode) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.tier != that.tier) return false;
        if (!Intrinsics.areEqual(this.tagPrefix, that.tagPrefix)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.country, that.country)) return false;
        if (!Intrinsics.areEqual(this.countryName, that.countryName)) return false;
        if (!Intrinsics.areEqual(this.flag, that.flag)) return false;
        if (!Intrinsics.areEqual(this.exit, that.exit)) return false;
        if (this.load != that.load) return false;
        if (!Intrinsics.areEqual(this.alive, that.alive)) return false;
        if (!Intrinsics.areEqual(this.entry, that.entry)) return false;
        if (!Intrinsics.areEqual(this.endpoint, that.endpoint)) return false;
        if (!Intrinsics.areEqual(this.proto, that.proto)) return false;
        if (this.priority != that.priority) return false;
        if (this.shed != that.shed) return false;
        return Double.compare(this.weight, that.weight) == 0;
    }

    public final int hashCode() {
        // Requires id, tier and load to be non-null, since they are dereferenced directly here,
        // unlike the nullable fields that are null-checked below.
        int result = this.id.hashCode();
        result = (result * 31) + this.tier.hashCode();
        // Each step multiplies the running value by 31 and then adds the next field's hash, and a
        // null field adds nothing, so a null and an empty tagPrefix hash differently only by
        // String.hashCode of "" being 0.
        result *= 31;
        String str = this.tagPrefix;
        if (str != null) {
            result += str.hashCode();
        }
        // The fields name through exit are chained through HashHelper.hashString with factor 31,
        // and the first call starts from result already multiplied by 31.
        result = HashHelper.hashString(this.name, result * 31, 31);
        result = HashHelper.hashString(this.country, result, 31);
        result = HashHelper.hashString(this.countryName, result, 31);
        result = HashHelper.hashString(this.flag, result, 31);
        result = HashHelper.hashString(this.exit, result, 31);
        result = (result + this.load.hashCode()) * 31;
        Boolean bool = this.alive;
        if (bool != null) {
            result += bool.hashCode();
        }
        result *= 31;
        String str2 = this.entry;
        if (str2 != null) {
            result += str2.hashCode();
        }
        result *= 31;
        String str3 = this.endpoint;
        if (str3 != null) {
            result += str3.hashCode();
        }
        result *= 31;
        String str4 = this.proto;
        if (str4 != null) {
            result += str4.hashCode();
        }
        result *= 31;
        // Priority and shed are mixed through HashUtils, and weight's hash is added last with no
        // further multiply.
        return Double.hashCode(this.weight) + HashUtils.hashBoolean(HashUtils.hashInt(this.priority, result, 31), 31, this.shed);
    }

    /**
     * Endpoint is printed under the label ep and priority under prio, and every other field prints
     * under its own name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoNode(id=");
        sb.append(this.id);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", tagPrefix=");
        sb.append(this.tagPrefix);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", exit=");
        sb.append(this.exit);
        sb.append(", load=");
        sb.append(this.load);
        sb.append(", alive=");
        sb.append(this.alive);
        sb.append(", entry=");
        sb.append(this.entry);
        sb.append(", ep=");
        sb.append(this.endpoint);
        sb.append(", proto=");
        sb.append(this.proto);
        sb.append(", prio=");
        sb.append(this.priority);
        sb.append(", shed=");
        sb.append(this.shed);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(')');
        return sb.toString();
    }
}
