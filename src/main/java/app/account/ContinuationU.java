/*
 * Resumes a suspended ApiClient.restoreDevice call. invokeSuspend stores the delivered value in
 * L$0 and calls restoreDevice again with itself as the continuation for all six parameters.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationU extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationU(ApiClient outerEnableSharedProxyContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerEnableSharedProxyContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume apart from the state number kept in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreDevice(null, null, null, null, null, null, this);
    }
}
