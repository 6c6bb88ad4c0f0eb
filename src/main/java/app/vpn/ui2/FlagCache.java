package app.vpn.ui2;

import java.util.HashMap;

/**
 * One map shared by every flag row. Callers lock on it.
 */
public abstract class FlagCache {
    // Flag bitmaps by code; null marks a flag that could not be loaded.
    public static final HashMap cache = new HashMap();
}
