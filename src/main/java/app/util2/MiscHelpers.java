package app.util2;

import dagger.internal.Preconditions;

/**
 * Shared steps R8 moved out of their callers.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /**
     * The null check on what a provides method returned (Dagger's checkNotNullFromProvides).
     */
    public static Object checkNotNullReturn(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    /** A read-only set of one element (setOf(element)), as DeviceIdDeriver uses it. */
    public static java.util.Set singleSet(Object element) {
        return java.util.Collections.singleton(element);
    }
}
