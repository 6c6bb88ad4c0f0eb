package app.tunnel;

/**
 * A cached lookup and the stamp (file stamp or time) it was taken for; value may be null for a
 * cached miss.
 */
public final class CacheEntry<T> {
    public final long stamp;
    public final T value;

    public CacheEntry(long stamp, T value) {
        this.stamp = stamp;
        this.value = value;
    }
}
