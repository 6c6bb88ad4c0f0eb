package app.vpn.ui;

import app.status.LatencyLevel;

/**
 * Maps LatencyLevel ordinals to the switch case numbers ServerListKt reads: GOOD, FAIR and SLOW
 * give 1, 2 and 3.
 */
public abstract class QualityMappings {
    public static final int[] $SwitchMap$app$settings$ConnectionQuality;

    static {
        int[] iArr = new int[LatencyLevel.values().length];
        try {
            iArr[LatencyLevel.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LatencyLevel.FAIR.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LatencyLevel.SLOW.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$settings$ConnectionQuality = iArr;
    }
}
