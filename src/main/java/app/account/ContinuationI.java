/*
 * Resumes a suspended ApiClient.oauthCallback call. invokeSuspend stores the resumed value in L$0
 * and calls oauthCallback again with this object as the continuation for all four parameters.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationI(ApiClient outerCreateUserSessionContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerCreateUserSessionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit tells the method this is a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.oauthCallback(null, null, null, null, this);
    }
}
