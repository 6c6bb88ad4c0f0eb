/*
 * Holds a balancer name and two string lists, bridges and direct. Equality and hashing fold all
 * three, and list order matters because ArrayList equality compares the lists element by element.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Target {
    public final String balancer;
    public final ArrayList<String> bridges;
    public final ArrayList<String> direct;

    public Target(String balancer, ArrayList<String> bridges, ArrayList<String> direct) {
        // balancer must be non-null; the check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(balancer, "balancer");
        this.balancer = balancer;
        this.bridges = bridges;
        this.direct = direct;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Target) {
                Target other = (Target) o;
                if (Intrinsics.areEqual(balancer, other.balancer) && bridges.equals(other.bridges)
                        && direct.equals(other.direct)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The lists are mutable, so changing their contents after a Target is stored in a
        // hash-based collection changes its hashCode.
        int result = balancer.hashCode() * 31;
        result = (bridges.hashCode() + result) * 31;
        return direct.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Target(balancer=" + balancer + ", bridges=" + bridges + ", direct=" + direct + ")";
    }
}
