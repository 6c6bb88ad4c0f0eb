/*
 * Immutable holder of three long values (fill, stroke, tint) with value-based equality, hashing
 * and text. equals and toString pass each long through Y0.p_2 helpers rather than comparing or
 * printing the raw numbers directly.
 */
package app.vpn.ui;

import hashing.HashHelper;
import app.screen.CoreUtils;

public final class AnnouncementTone {

    public final long fill;

    public final long stroke;

    public final long tint;

    public AnnouncementTone(long fill, long stroke, long tint) {
        this.fill = fill;
        this.stroke = stroke;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementTone)) {
            return false;
        }
        AnnouncementTone announcementTone = (AnnouncementTone) obj;
        if (!Y0.p_2.c(this.fill, announcementTone.fill) || !Y0.p_2.c(this.stroke, announcementTone.stroke) || !Y0.p_2.c(this.tint, announcementTone.tint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Y0.p_2.h;
        // Multiplies fill's Long hash by 31, folds stroke in through HashHelper.combine with 31,
        // then adds tint's Long hash, so all three fields affect the result.
        return Long.hashCode(this.tint) + HashHelper.combine(Long.hashCode(this.fill) * 31, 31, this.stroke);
    }

    @Override
    public final String toString() {
        String fillText = Y0.p_2.i(this.fill);
        String strokeText = Y0.p_2.i(this.stroke);
        String tintText = Y0.p_2.i(this.tint);
        StringBuilder builder = new StringBuilder("AnnouncementTone(fill=").append(fillText).append(", stroke=").append(strokeText).append(", tint=");
        // Produces text of the form AnnouncementTone(fill=..., stroke=..., tint=...), each value
        // rendered by Y0.p_2.i.
        return CoreUtils.appendTwoStrings(builder, tintText, ")");
    }
}
