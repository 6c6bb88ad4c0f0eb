// Adapter: app.coroutines.CallbackCompletion is kotlinx.coroutines.CancellableContinuation
// (complete = resumeWith); U5.m_2 is one.
package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

public interface CallbackCompletion extends CancellableContinuation {
    default void complete(Object result) {
        resumeWith(result);
    }
}
