/*
 * Immutable diagnosis result: an EvidenceKind, the tOk flag, an optional uOk flag, a degraded
 * flag, the list of results and a budgetExhausted flag. equals and hashCode cover all six fields;
 * uOk may be null, and hashCode gives a null uOk a zero contribution.
 */
package app.tunnel;

import F.s_2;
import I5.Intrinsics;
import f.d_2;
import u.b_2;

import java.util.List;

public final class Verdict2 {
    public final boolean budgetExhausted;
    public final boolean degraded;
    public final EvidenceKind kind;
    public final List results;
    public final boolean tOk;
    public final Boolean uOk;

    public Verdict2(EvidenceKind evidenceKind, boolean tOk, Boolean uOk, boolean degraded, List list, boolean budgetExhausted) {
        Intrinsics.e(list, "results");
        this.kind = evidenceKind;
        this.tOk = tOk;
        this.uOk = uOk;
        this.degraded = degraded;
        this.results = list;
        this.budgetExhausted = budgetExhausted;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Verdict2) {
                Verdict2 verdict2 = (Verdict2) obj;
                // kind is compared by identity, which suffices for enum constants; the boolean
                // flags use ==.
                return this.kind == verdict2.kind && this.tOk == verdict2.tOk && Intrinsics.a(this.uOk, verdict2.uOk) && this.degraded == verdict2.degraded && Intrinsics.a(this.results, verdict2.results) && this.budgetExhausted == verdict2.budgetExhausted;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = d_2.d(this.kind.hashCode() * 31, 31, this.tOk);
        Boolean bool = this.uOk;
        return Boolean.hashCode(this.budgetExhausted) + b_2.c(this.results, d_2.d((hash + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.degraded), 31);
    }

    /**
     * Printed name is Verdict, not Verdict2, with fields in constructor order, e.g.
     * Verdict(kind=T_OK, tOk=true, uOk=null, degraded=false, results=[], budgetExhausted= followed
     * by the flag.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Verdict(kind=");
        sb.append(this.kind);
        sb.append(", tOk=");
        sb.append(this.tOk);
        sb.append(", uOk=");
        sb.append(this.uOk);
        sb.append(", degraded=");
        sb.append(this.degraded);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", budgetExhausted=");
        return s_2.b(sb, this.budgetExhausted, ")");
    }
}
