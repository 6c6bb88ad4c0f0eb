/*
 * Holds one selectable entry: a required config and title, an optional autoInsteadOf string, and
 * three flags taken from bits of a constructor mask. Equality, hashing and the printed form all
 * cover the same six fields.
 */
package app.tunnel;

import hashes.HashHelper;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.ToStringHelper;

public final class Choice {
    /**
     * May be null; hashCode counts a null value as 0.
     */
    public final String autoInsteadOf;
    public final String config;
    public final boolean hintAuto;
    public final boolean lteAuto;
    public final boolean lteLeave;
    public final String title;

    /**
     * Each flag is true when its bit is clear. For example, mask 8 gives hintAuto false with
     * lteAuto and lteLeave true, and mask 0 makes all three true. Bits other than 8, 16 and 32 are
     * ignored, and the mask itself is not stored. A null config or title is rejected before any
     * field is set.
     */
    public Choice(int mask, String config, String title, String autoInsteadOf) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(title, "title");
        this.config = config;
        this.title = title;
        this.autoInsteadOf = autoInsteadOf;
        this.hintAuto = (mask & 8) == 0;
        this.lteAuto = (mask & 16) == 0;
        this.lteLeave = (mask & 32) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        return Intrinsics.areEqual(this.config, choice.config) && Intrinsics.areEqual(this.title, choice.title) && Intrinsics.areEqual(this.autoInsteadOf, choice.autoInsteadOf) && this.hintAuto == choice.hintAuto && this.lteAuto == choice.lteAuto && this.lteLeave == choice.lteLeave;
    }

    @Override
    public final int hashCode() {
        // Mixes title onto config's hash, then autoInsteadOf and the three flags. These are the
        // same fields equals compares, so equal entries hash alike.
        int mixString = HashHelper.mixString(this.title, this.config.hashCode() * 31, 31);
        String autoInsteadOf = this.autoInsteadOf;
        return Boolean.hashCode(this.lteLeave) + HashUtils.mixBoolean(HashUtils.mixBoolean((mixString + (autoInsteadOf == null ? 0 : autoInsteadOf.hashCode())) * 31, 31, this.hintAuto), 31, this.lteAuto);
    }

    @Override
    public final String toString() {
        boolean hintAuto = this.hintAuto;
        boolean lteAuto = this.lteAuto;
        boolean lteLeave = this.lteLeave;
        StringBuilder sb = new StringBuilder("Choice(config=");
        sb.append(this.config);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", autoInsteadOf=");
        sb.append(this.autoInsteadOf);
        sb.append(", hintAuto=");
        sb.append(hintAuto);
        sb.append(", lteAuto=");
        sb.append(lteAuto);
        sb.append(", lteLeave=");
        return ToStringHelper.appendValue(sb, lteLeave, ")");
    }
}
