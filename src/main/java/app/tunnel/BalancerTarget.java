/*
 * Value record pairing a balancer name with a candidate list and a queue list; equality, hashing
 * and the "Target(...)" text all cover these three fields. Only the balancer name is checked for
 * null at construction.
 */
package app.tunnel;

import I5.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class BalancerTarget {
    public final String balancer;
    public final ArrayList<String> candidates;
    public final List queue;

    public BalancerTarget(String str, ArrayList<String> arrayList, List list) {
        Intrinsics.checkNotNullParameter(str, "balancer");
        this.balancer = str;
        this.candidates = arrayList;
        this.queue = list;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BalancerTarget) {
                BalancerTarget balancerTarget = (BalancerTarget) other;
                if (Intrinsics.areEqual(this.balancer, balancerTarget.balancer) && this.candidates.equals(balancerTarget.candidates) && this.queue.equals(balancerTarget.queue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chain of 31 multipliers: ((balancer*31)+candidates)*31+queue, so reordering either list
        // changes the hash just as it changes equals.
        return this.queue.hashCode() + ((this.candidates.hashCode() + (this.balancer.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Target(balancer=" + this.balancer + ", candidates=" + this.candidates + ", queue=" + this.queue + ")";
    }
}
