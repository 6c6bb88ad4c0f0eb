// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (androidx.concurrent, not served by
// any registry here) under the name R1.i: a = set, b = setCancelled, c = setException, over the future it
// completes.
package R1;

import java.util.concurrent.CompletableFuture;

public final class i {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean b() {
        return future.cancel(false);
    }

    public boolean c(Throwable t) {
        return future.completeExceptionally(t);
    }
}
