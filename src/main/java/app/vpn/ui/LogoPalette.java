/*
 * Immutable value holder for ten colors and one flag that describe a logo's palette, with
 * value-based equality, hashing and text form. Colors are packed long values that are compared,
 * hashed and printed through the Color helpers rather than as plain numbers. Two palettes are
 * equal only when all ten colors and the flag match.
 */
package app.vpn.ui;

import F.ToStringHelper;
import u.HashHelper;
import Y0.Color;

public final class LogoPalette {
    public final boolean arcVisible;
    public final long arcB;
    public final long coreA;
    public final long coreB;
    public final long dot;
    public final long outerA;
    public final long outerB;
    public final long pip;
    public final long ringA;
    public final long ringB;
    public final long ringC;

    /**
     * Parameters map by position: j to outerA through j7 to coreB, then j8 to arcB, j9 to dot, j10
     * to pip and z to arcVisible. Swapping two longs still compiles but silently changes colors.
     */
    public LogoPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, boolean z) {
        this.outerA = j;
        this.outerB = j2;
        this.ringA = j3;
        this.ringB = j4;
        this.ringC = j5;
        this.coreA = j6;
        this.coreB = j7;
        this.arcB = j8;
        this.dot = j9;
        this.pip = j10;
        this.arcVisible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoPalette)) {
            return false;
        }
        LogoPalette logoPalette = (LogoPalette) obj;
        // Each color goes through Color.c rather than ==, and all eleven components must match; a
        // new field must be added here and in hashCode together.
        return Color.c(this.outerA, logoPalette.outerA) && Color.c(this.outerB, logoPalette.outerB) && Color.c(this.ringA, logoPalette.ringA) && Color.c(this.ringB, logoPalette.ringB) && Color.c(this.ringC, logoPalette.ringC) && Color.c(this.coreA, logoPalette.coreA) && Color.c(this.coreB, logoPalette.coreB) && Color.c(this.arcB, logoPalette.arcB) && Color.c(this.dot, logoPalette.dot) && Color.c(this.pip, logoPalette.pip) && this.arcVisible == logoPalette.arcVisible;
    }

    public final int hashCode() {
        int h = Color.h;
        // The hash starts from outerA's Long.hashCode times 31, feeds each further color through
        // HashHelper.combineHash with 31 in field order, then adds the flag's hash. It uses the
        // same fields as equals, so equal palettes hash the same.
        int iHashCode = HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(HashHelper.combineHash(Long.hashCode(this.outerA) * 31, 31,
                this.outerB), 31, this.ringA), 31, this.ringB), 31, this.ringC), 31, this.coreA), 31, this.coreB), 31, this.arcB), 31, this.dot), 31, this.pip);
        return Boolean.hashCode(this.arcVisible) + iHashCode;
    }

    public final String toString() {
        String colorToString = Color.i(this.outerA);
        String colorToString2 = Color.i(this.outerB);
        String colorToString3 = Color.i(this.ringA);
        String colorToString4 = Color.i(this.ringB);
        String colorToString5 = Color.i(this.ringC);
        String colorToString6 = Color.i(this.coreA);
        String colorToString7 = Color.i(this.coreB);
        String colorToString8 = Color.i(this.arcB);
        String colorToString9 = Color.i(this.dot);
        String colorToString10 = Color.i(this.pip);
        // Lists every field in field order, each color formatted by Color.i; the flag and the
        // closing text are passed to ToStringHelper.finish.
        return ToStringHelper.finish(new StringBuilder("LogoPalette(outerA=").append(colorToString).append(", outerB=").append(colorToString2)
                .append(", ringA=").append(colorToString3).append(", ringB=").append(colorToString4).append(", ringC=").append(colorToString5)
                .append(", coreA=").append(colorToString6).append(", coreB=").append(colorToString7).append(", arcB=").append(colorToString8)
                .append(", dot=").append(colorToString9).append(", pip=").append(colorToString10).append(", arcVisible="), this.arcVisible, ")");
    }
}
