// Adapter: x5.i is kotlin.coroutines.EmptyCoroutineContext; the object is final, so this gives its instance.
package x5;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private i() {
    }
}
