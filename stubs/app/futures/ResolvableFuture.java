// Stand-in for androidx.concurrent.futures.ResolvableFuture under the name app.futures.ResolvableFuture, handed on
// to java.util.concurrent.CompletableFuture.
package app.futures;

import java.util.concurrent.CompletableFuture;

public class ResolvableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
