/*
 * Immutable value holding a list of flows, compared, hashed and printed by that list alone.
 */
package app.tunnel;

import java.util.ArrayList;

public final class CloseEvent {
    public final ArrayList flows;

    public CloseEvent(ArrayList arrayList) {
        // The list reference is stored as given, so later changes the caller makes to it show up
        // in equals and hashCode.
        this.flows = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CloseEvent) {
                return this.flows.equals(((CloseEvent) obj).flows);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.flows.hashCode();
    }

    @Override
    public final String toString() {
        return "Close(flows=" + this.flows + ')';
    }
}
