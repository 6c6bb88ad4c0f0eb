// Adapter: continuation.ContinuationHandle is kotlin.coroutines.Continuation under another name (the same as
// x5.c_2).
package continuation;

public interface ContinuationHandle<T> extends x5.c_2<T> {
}
