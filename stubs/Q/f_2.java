// Stand-in for androidx.camera.core.impl.utils.futures.Futures under the name Q.f_2 (CameraX):
// f = transformAsync(input, function, executor), d = nonCancellationPropagating(future).
package Q;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static b_2 f(U3.a_2 input, AsyncFunction function, Executor executor) {
        b_2 out = new b_2();
        input.a(() -> {
            try {
                U3.a_2 next = function.apply(input.get());
                next.a(() -> {
                    try {
                        out.set(next.get());
                    } catch (ExecutionException e) {
                        out.setException(e.getCause());
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                }, Runnable::run);
            } catch (ExecutionException e) {
                out.setException(e.getCause());
            } catch (Throwable t) {
                // A cancelled input or inner future makes out fail with a CancellationException
                // here, whereas CameraX's chaining future cancels out.
                out.setException(t);
            }
        }, executor);
        return out;
    }

    public static U3.a_2 d(U3.a_2 future) {
        return new d_2(future);
    }

    /** immediateFuture(value), used by the stand-in's own steps. */
    public static U3.a_2 immediateFuture(Object value) {
        b_2 out = new b_2();
        out.set(value);
        return out;
    }
}
