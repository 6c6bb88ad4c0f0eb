/*
 * Auth state that carries a non-null link and compares, hashes and prints by that link alone.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class WaitingState implements AuthState {
    public final String link;

    public WaitingState(String link) {
        // Rejecting null here is what lets hashCode call link.hashCode() without a check.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WaitingState)) return false;
        WaitingState other = (WaitingState) obj;
        return Intrinsics.areEqual(this.link, other.link);
    }

    @Override
    public int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public String toString() {
        // Prints "Waiting" rather than the class name, e.g. "Waiting(link=abc)".
        StringBuilder sb = new StringBuilder();
        sb.append("Waiting(link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
