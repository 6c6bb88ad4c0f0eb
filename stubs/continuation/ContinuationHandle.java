// Adapter: continuation.ContinuationHandle is kotlin.coroutines.Continuation under another name (the same as
// x5.Continuation).
package continuation;

public interface ContinuationHandle<T> extends x5.Continuation<T> {
}
