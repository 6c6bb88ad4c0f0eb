// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (CameraX): maps a result to a future.
package androidx.camera.core.impl.utils.futures;

public interface AsyncFunction<I, O> {
    U3.a_2<O> apply(I input) throws Exception;
}
