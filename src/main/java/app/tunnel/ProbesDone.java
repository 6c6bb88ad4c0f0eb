/*
 * Engine event reporting that a probe group finished with a given verdict. equals, hashCode and
 * toString all use both fields.
 */
package app.tunnel;

import I5.Intrinsics;

public final class ProbesDone implements EngineEvent {
    public final ProbeGroup group;
    public final Verdict2 verdict;

    public ProbesDone(ProbeGroup group, Verdict2 verdict) {
        // Only verdict is null-checked here. group is stored as given.
        Intrinsics.checkNotNullParameter(verdict, "verdict");

        this.group = group;
        this.verdict = verdict;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProbesDone)) {
            return false;
        }
        ProbesDone probesDone = (ProbesDone) o;
        ProbeGroup probeGroup1 = this.group;
        ProbeGroup probeGroup2 = probesDone.group;
        Object verdict = this.verdict;
        Object verdictObj = probesDone.verdict;

        // Fields are compared with null-tolerant equality, group first and then verdict. Either
        // mismatch makes the events unequal.
        if (!Intrinsics.areEqual(probeGroup1, probeGroup2)) {
            return false;
        }
        if (!Intrinsics.areEqual(verdict, verdictObj)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(group) + hash(verdict), the same pairing that equals checks.
        int i = this.group.hashCode() * 31;
        return this.verdict.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ProbesDone(group=" + this.group + ", verdict=" + this.verdict + ")";
    }
}
