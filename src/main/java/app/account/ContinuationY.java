/*
 * Resumes a suspended ApiClient.loginWithEmail call. invokeSuspend keeps the value it resumes with
 * in L$0 and re-enters the method with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationY extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationY(ApiClient this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume apart from the state number in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithEmail(null, null, this);
    }
}
