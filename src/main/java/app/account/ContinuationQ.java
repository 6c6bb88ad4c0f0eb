/*
 * Resumes a suspended ApiClient.recoverSession call. The value arrives in result, while L$0 and
 * the Serializable in L$1 keep the locals that are needed after the suspension point.
 */
package app.account;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationQ extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationQ(ApiClient outerFetchSupportFormContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchSupportFormContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume and leaves the low-bit state unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recoverSession(this);
    }
}
