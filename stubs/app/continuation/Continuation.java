// Adapter: app.continuation.Continuation is kotlin.coroutines.Continuation (complete = resumeWith; the same as
// x5.c_2).
package app.continuation;

public interface Continuation<T> extends x5.c_2<T> {
    default void complete(Object result) {
        resumeWith(result);
    }
}
