/*
 * Value type for the connected state, carrying the server title; equals and hashCode use only that
 * title, so two instances for the same server compare equal.
 */
package app.tunnel;

import app.screen.CoreUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedState implements ConnectionState {

    public final String serverTitle;

    public ConnectedState(String serverTitle) {
        // A null title is rejected here, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(serverTitle, "serverTitle");
        this.serverTitle = serverTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.serverTitle, ((ConnectedState) obj).serverTitle);
    }

    @Override
    public final int hashCode() {
        return this.serverTitle.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Connected(serverTitle="), this.serverTitle, ")");
    }
}
