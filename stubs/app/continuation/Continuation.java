// Adapter: app.continuation.Continuation is kotlin.coroutines.Continuation (complete = resumeWith; the same as
// x5.Continuation).
package app.continuation;

public interface Continuation<T> extends x5.Continuation<T> {
    default void complete(Object result) {
        resumeWith(result);
    }
}
