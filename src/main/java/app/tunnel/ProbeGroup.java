/*
 * Immutable record of one probe group: its id, config and tunnel generations, diagContext, attempt
 * number, trigger string and an optional NetworkSnapshot. Equality, hash and text form cover all
 * seven fields.
 */
package app.tunnel;

import app.hashing.HashHelper;
import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** A probe group: its ids, generations, attempt, trigger and network context. */
public final class ProbeGroup {
    public final int id;
    public final int configGeneration;
    public final int tunnelGeneration;
    public final int diagContext;
    public final int attempt;
    public final String trigger;
    /**
     * May be null, because the constructor does not check it. hashCode counts a null context as 0.
     */
    public final NetworkSnapshot context;

    public ProbeGroup(int id, int configGeneration, int tunnelGeneration, int diagContext, int attempt,
        String trigger, NetworkSnapshot context) {
        // trigger must be non-null; context has no such check.
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        this.id = id;
        this.configGeneration = configGeneration;
        this.tunnelGeneration = tunnelGeneration;
        this.diagContext = diagContext;
        this.attempt = attempt;
        this.trigger = trigger;
        this.context = context;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeGroup)) return false;
        ProbeGroup that = (ProbeGroup) other;
        // All seven fields must match. The two object fields go through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals.
        return this.id == that.id
            && this.configGeneration == that.configGeneration
            && this.tunnelGeneration == that.tunnelGeneration
            && this.diagContext == that.diagContext
            && this.attempt == that.attempt
            && Intrinsics.areEqual(this.trigger, that.trigger)
            && Intrinsics.areEqual(this.context, that.context);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        // Mixes in every field that equals compares, in the same order, so equal groups hash
        // alike.
        result = HashUtils.combineHash(this.configGeneration, result * 31, 31);
        result = HashUtils.combineHash(this.tunnelGeneration, result, 31);
        result = HashUtils.combineHash(this.diagContext, result, 31);
        result = HashUtils.combineHash(this.attempt, result, 31);
        result = HashHelper.combineStringHash(this.trigger, result, 31);
        // The context hash is added last, with 0 standing in for a null snapshot.
        return (this.context == null ? 0 : this.context.hashCode()) + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the snapshot's own toString or
        // "null".
        return "ProbeGroup(id=" + this.id +
            ", configGeneration=" + this.configGeneration +
            ", tunnelGeneration=" + this.tunnelGeneration +
            ", diagContext=" + this.diagContext +
            ", attempt=" + this.attempt +
            ", trigger=" + this.trigger +
            ", context=" + this.context + ")";
    }
}
