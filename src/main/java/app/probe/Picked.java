/*
 * Decision wrapping the chosen Plan; equality and hash delegate to the plan.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

public final class Picked implements Decision {
    public final Plan plan;

    /**
     * plan is not checked here, but hashCode dereferences it, so it must be non-null.
     */
    public Picked(Plan plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Picked)) {
            return false;
        }
        return Intrinsics.areEqual(this.plan, ((Picked) obj).plan);
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Picked(plan=");
        sb.append(this.plan);
        sb.append(")");
        return sb.toString();
    }
}
