/*
 * Static lookup table that maps ProbeMode positions 0, 1 and 2 to case numbers 1, 2 and 3 for
 * switch statements; it is sized by the enum's value count.
 */
package app.tunnel;

import app.probe.ProbeMode;
import app.probe.ProbeOrigin;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$probe$ProbeMode;

    static {
        int[] iArr = new int[ProbeMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$probe$ProbeMode = iArr;
        // A second table is filled the same way for the two ProbeOrigin positions.
        int[] iArr2 = new int[ProbeOrigin.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
