/*
 * Immutable value holder for a country's code, name and flag strings, with equals, hashCode and
 * toString built over all three fields in that order.
 */
package app.probe;

import app.screen.CoreUtils;
import app.util.HashHelper;

import I5.Intrinsics;

public final class AutoCountry {
    public final String code;
    public final String name;
    public final String flag;

    public AutoCountry(String code, String name, String flag) {
        Intrinsics.e(flag, "flag");
        this.code = code;
        this.name = name;
        this.flag = flag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoCountry)) {
            return false;
        }
        AutoCountry autoCountry = (AutoCountry) obj;
        if (!Intrinsics.areEqual(this.code, autoCountry.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, autoCountry.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.flag, autoCountry.flag);
    }

    /**
     * hashCode calls hashCode() directly on flag and code, so both must be non-null before an
     * instance is hashed; name enters only through HashHelper.hashStep, with code.hashCode() * 31
     * as the running value.
     */
    public final int hashCode() {
        return this.flag.hashCode() + HashHelper.hashStep(this.name, this.code.hashCode() * 31, 31);
    }

    public final String toString() {
        return CoreUtils.appendTwoStrings(new StringBuilder("AutoCountry(code=").append(this.code).append(", name=").append(this.name).append(", flag="), this.flag, ")");
    }

}
