/*
 * Engine outcome saying the engine started, carrying a title. The title alone decides equality and
 * the hash, and toString prints Started(title=...).
 */
package app.tunnel;

import app.screen.CoreUtils;
import I5.Intrinsics;

public final class Started implements EngineOutcome {
    public final String title;

    public Started(String title) {
        // Rejecting a null title here lets hashCode call title.hashCode() without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Started)) {
            return false;
        }
        Started started = (Started) o;
        if (!Intrinsics.areEqual(this.title, started.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("Started(title="), this.title, ")");
    }
}
