/*
 * Resumes a suspended ApiClient.registerDevice call. invokeSuspend records the delivered value in
 * L$0, then calls registerDevice again with itself as continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationT extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationT(ApiClient outerGetNxIncidentsContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerGetNxIncidentsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume and leaves the low-bit state intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerDevice(null, this);
    }
}
