package app.probe;

import java.util.ArrayList;

/**
 * A YouTube service: its balancer, the main tag, the legs (pairs of a name and a tag)
 * and the rank order.
 */
public final class YtService {
    public static final ConfigUrlKt Companion = new ConfigUrlKt();

    public final String balancer;
    /** Tag of the main outbound. */
    public final String main;
    /** Legs: each pair holds a name and a tag. */
    public final ArrayList<t5.j_2> legs;
    public final ArrayList<String> rank;

    public YtService(String balancer, String main, ArrayList<t5.j_2> legs, ArrayList<String> rank) {
        this.balancer = balancer;
        this.main = main;
        this.legs = legs;
        this.rank = rank;
    }

    /** Tag → display name: the main tag → "main", a leg's tag → the leg's name,
     *  otherwise the tag itself. */
    public final String nameForTag(String tag) {
        // Checked before the legs, so a leg that shares the main tag still maps to "main". A null
        // tag throws.
        if (tag.equals(this.main)) return "main";
        ArrayList<t5.j_2> arrayList = this.legs;
        for (t5.j_2 pair : arrayList) {
            // The first leg with a matching tag wins; a null name falls back to the tag.
            if (I5.l_2.a(pair.X, tag)) {
                String name = (String) pair.W;
                if (name != null) {
                    return name;
                }
                return tag;
            }
        }
        return tag;
    }

    /** Whether one of the legs has this tag. */
    public final boolean hasLeg(String tag) {
        ArrayList<t5.j_2> arrayList = this.legs;
        if (!arrayList.isEmpty()) {
            for (t5.j_2 pair : arrayList) {
                if (I5.l_2.a(pair.X, tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof YtService) {
                YtService ytService = (YtService) obj;
                if (this.balancer.equals(ytService.balancer) && this.main.equals(ytService.main) && this.legs.equals(ytService.legs) && this.rank.equals(ytService.rank)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // legs and rank are mutable lists, so changing them after the object is placed in a hash
        // set or map changes this hash.
        return (((((this.balancer.hashCode() * 31) + this.main.hashCode()) * 31) + this.legs.hashCode()) * 31) + this.rank.hashCode();
    }

    @Override
    public String toString() {
        return "YtService(balancer=" + this.balancer + ", main=" + this.main + ", legs=" + this.legs + ", rank=" + this.rank + ")";
    }
}
