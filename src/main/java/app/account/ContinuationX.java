/*
 * Resumes a suspended ApiClient.verifyEmailCode call. invokeSuspend stores the value it resumes
 * with in L$0 and re-enters the method with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationX extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationX(ApiClient this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume apart from the state held in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyEmailCode(null, null, this);
    }
}
