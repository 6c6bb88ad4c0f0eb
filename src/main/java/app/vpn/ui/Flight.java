/*
 * Gives a flight value semantics over its six fields. Equality and hashing use all six, and
 * toString prints them. Only the target field, to, goes through X0.b_2 in equals and toString
 * instead of being treated as a plain long. All fields are final and set once in the constructor.
 */
package app.vpn.ui;

import hashing.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value describing one flight of an app's bitmap: where it starts, where it goes and
 * the size it reaches.
 */
public final class Flight {
    public final long id;
    public final String app;
    public final Y0.e_2 bitmap;
    public final X0.c_2 from;
    public final long to;
    /**
     * Compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which keeps
     * equals in line with Float.hashCode.
     */
    public final float toSizePx;

    public Flight(
            long id,
            String app,
            Y0.e_2 bitmap,
            X0.c_2 from,
            long to,
            float toSizePx) {
        super();
        // Only app is null-checked. bitmap may be null because hashCode guards it, but from is
        // dereferenced directly in equals and hashCode, so a null from throws NullPointerException
        // there.
        Intrinsics.checkNotNullParameter(app, "app");
        this.id = id;
        this.app = app;
        this.bitmap = bitmap;
        this.from = from;
        this.to = to;
        this.toSizePx = toSizePx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Flight)) return false;
        Flight that = (Flight) other;
        // to is compared through X0.b_2.b rather than ==, so equality of targets follows that
        // helper's rule for the packed long.
        return id == that.id
                && Intrinsics.areEqual(app, that.app)
                && Intrinsics.areEqual(bitmap, that.bitmap)
                && from.equals(that.from)
                && X0.b_2.b(to, that.to)
                && Float.compare(toSizePx, that.toSizePx) == 0;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31, matching the fields equals checks;
        // toSizePx is added last without a further multiply.
        int h = Long.hashCode(id) * 31;
        h = HashHelper.addString(app, h, 31);
        h = (h + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        h = HashHelper.addLong((from.hashCode() + h) * 31, 31, to);
        return Float.hashCode(toSizePx) + h;
    }

    @Override
    public String toString() {
        // The target is rendered through X0.b_2.g, so the printed to is that helper's text rather
        // than the raw long.
        String target = X0.b_2.g(to);
        return "Flight(id="
                + id
                + ", app="
                + app
                + ", bitmap="
                + bitmap
                + ", from="
                + from
                + ", to="
                + target
                + ", toSizePx="
                + toSizePx
                + ")";
    }
}
