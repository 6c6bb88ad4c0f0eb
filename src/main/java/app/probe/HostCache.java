/*
 * Holds one mutable HashMap of entries and a static Companion instance.
 */
package app.probe;

import java.util.HashMap;

public final class HostCache {
    public static final Pin Companion = new Pin();
    public final HashMap entries = new HashMap();
}
