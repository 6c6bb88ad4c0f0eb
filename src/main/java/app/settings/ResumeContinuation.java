/*
 * Stores one suspended call's data between suspension points. When the coroutine resumes, it
 * records the result and calls requestDeepLink again, passing itself as the continuation.
 */
package app.settings;

import android.content.Context;

import app.account.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// продолжение корутины DeepLinkAuth.requestDeepLink

public final class ResumeContinuation extends ContinuationImpl {
    public Context context;
    public ApiClient screen;
    public Object result;
    public int stateFlags;

    public final DeepLinkAuth stateMachine;

    public ResumeContinuation(DeepLinkAuth stateMachine, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set on each resume, after the result is stored, just before control goes
        // back into the state machine.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.stateMachine.requestDeepLink(null, null, this);
    }
}
