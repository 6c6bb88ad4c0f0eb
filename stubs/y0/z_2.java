// Adapter: y0.z_2 is kotlin.coroutines.CoroutineContext.DefaultImpls (d = plus), as the coroutine scopes
// of the app join their job and dispatcher with it.
package y0;

import kotlin.coroutines.CoroutineContext;

public final class z_2 {
    private z_2() {
    }

    public static CoroutineContext d(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
