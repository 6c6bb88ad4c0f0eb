package app.tv;

import app.status.LatencyLevel;

/**
 * Indexed by LatencyLevel ordinal. Ordinals 0 to 2 map to labels 1 to 3, and any other entry stays
 * 0.
 */
public abstract class ConnectStateMap {
    public static final int[] $SwitchMap$quality$ConnectionQuality;

    static {
        int[] mapping = new int[LatencyLevel.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$quality$ConnectionQuality = mapping;
    }
}
