package app.scope;

/** Caches the first value supplied by a delegate, using double-checked locking. */
public final class ScopedProvider implements s5.a_2 {

    // Marks that no value has been cached yet.
    public static final Object UNINITIALIZED = new Object();

    // Supplies the value; cleared once the value has been cached.
    public volatile ScopedSource delegate;

    // Either the cached value or UNINITIALIZED.
    public volatile Object value;

    /** Wraps a delegate in a caching provider unless it already is one. */
    public static s5.a_2 create(ScopedSource delegate) {
        // An object that is already a ScopedProvider is returned as is, so wrapping it again never
        // adds a second cache.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider result = new ScopedProvider();
        // Must be set before first use: get() treats anything other than UNINITIALIZED, null
        // included, as the cached value.
        result.value = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        // One volatile read on the fast path; after the first value is cached, callers never take
        // the lock.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    // The lock is reentrant, so the delegate may call get() on this same instance
                    // and set value before returning.
                    Object instance = delegate.get();
                    Object currentValue = this.value;
                    // There is a recursive call and the value has changed due to this
                    if (currentValue != UNINITIALIZED && currentValue != instance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentValue
                                        + " & "
                                        + instance
                                        + ". "
                                        + "This is likely due to a circular dependency.");
                    }
                    // The value is published before the delegate is cleared. A thread that sees
                    // the null delegate has already seen the value and never calls it.
                    this.value = instance;

                    // The delegate is no longer needed; drop the reference so it can be collected.
                    this.delegate = null;
                    result = instance;
                }
            }
        }
        return result;
    }
}
