/*
 * Resumes a suspended ApiClient.requestEmailCode call. invokeSuspend keeps the value it resumes
 * with in L$0, then re-enters the method with this object as continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationW extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationW(ApiClient outerGetPaymentMethodsContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerGetPaymentMethodsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The top bit flags a resume, kept apart from the state in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestEmailCode(null, this);
    }
}
