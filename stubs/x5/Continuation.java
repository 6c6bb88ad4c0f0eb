// Adapter: x5.Continuation is kotlin.coroutines.Continuation under its real name (the same as x5.c_2). It is also
// each other name the code gives Continuation (continuation.ContinuationHandle, app.continuation.Continuation), so
// the coroutine adapters (z5.*) and wrapped continuations serve all of them.
package x5;

public interface Continuation<T> extends c_2<T>, continuation.ContinuationHandle<T>, app.continuation.Continuation<T> {
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        return c_2.of(continuation);
    }
}
