/*
 * Value record of a move from one id to another, with a shadow flag and a list of acts. Equality
 * and hash cover all four fields.
 */
package app.probe;

import java.util.List;

import app.common.HashUtils;
import app.support.HashHelper;

public final class BadMove {
    public final String from;
    public final String to;
    public final boolean shadow;
    public final List acts;

    /**
     * Nothing is checked here, but equals and hashCode dereference from, to and acts, so all three
     * must be non-null.
     */
    public BadMove(String from, String to, boolean shadow, List acts) {
        this.from = from;
        this.to = to;
        this.shadow = shadow;
        this.acts = acts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BadMove) {
            BadMove other = (BadMove) obj;
            return this.from.equals(other.from) && this.to.equals(other.to) && this.shadow == other.shadow && this.acts.equals(other.acts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds from, to, shadow, then acts, in the order equals compares them.
        int h = this.from.hashCode() * 31;
        return this.acts.hashCode() + HashUtils.mixBoolean(HashHelper.mixString(this.to, h, 31), 31, this.shadow);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadMove(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", acts=");
        sb.append(this.acts);
        sb.append(")");
        return sb.toString();
    }
}
