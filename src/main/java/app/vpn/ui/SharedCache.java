package app.vpn.ui;

import java.util.HashMap;

/**
 * Static map shared by the UI code.
 */
public abstract class SharedCache {

    /**
     * A plain HashMap with no locking. Concurrent writers need outside synchronization.
     */
    public static final HashMap cache = new HashMap();
}
