/*
 * Holds resume state for ComposeHelper.performAutoLogin: the fields keep the store, callback, two
 * state holders and other values between suspensions, and each resume records the result, sets the
 * sign bit of resumeLabel and calls performAutoLogin again with this object as its only non-null
 * argument.
 */
package app.vpn.ui;

import app.account2.SessionStore;
import app.helpers.ComposeHelper;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine state for performAutoLogin.
 */
public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public SessionStore store;
    public Object savedFirst;
    public Object savedSecond;
    public Function callback;
    public Object savedThird;
    public Object savedFourth;
    public F0.c0_2 firstState;
    public F0.c0_2 secondState;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ComposeHelper.performAutoLogin(null, null, null, null, null, null, null, null, null, null, this);
    }
}
