/*
 * Descriptor for a balancer: a tag plus its ordered list of candidate tags, always reported as
 * known, with its label built by ProxyController.targetLabel. Two balancers are equal only when
 * both the tag and the candidate list match, order included.
 */
package app.tunnel;

import java.util.List;

public final class Balancer implements Descriptor {
    public final List<String> candidates;
    public final String tag;

    public Balancer(String str, List<String> arrayList) {
        this.tag = str;
        this.candidates = arrayList;
    }

    @Override
    public final String describe() {
        return ProxyController.targetLabel(this);
    }

    @Override
    public final boolean isKnown() {
        return true;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Balancer) {
                Balancer balancer = (Balancer) other;
                if (this.tag.equals(balancer.tag) && this.candidates.equals(balancer.candidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Tag hash times 31 plus the list hash, covering the same two fields that equals compares.
        return this.candidates.hashCode() + (this.tag.hashCode() * 31);
    }

    public final String toString() {
        return "Balancer(tag=" + this.tag + ", candidates=" + this.candidates + ")";
    }
}
