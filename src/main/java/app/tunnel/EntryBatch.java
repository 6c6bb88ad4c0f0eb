package app.tunnel;

/**
 * The server quickConnect picked: its title and config, and whether it came from the server cache.
 */
public final class EntryBatch {
    public final String title;
    public final String config;
    public final boolean fromCache;

    public EntryBatch(String title, String config, boolean fromCache) {
        this.title = title;
        this.config = config;
        this.fromCache = fromCache;
    }
}
