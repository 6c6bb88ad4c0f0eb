/*
 * Resumes a suspended ApiClient.refreshAccessRole call. The value arrives in result, while Z$0,
 * L$0 and J$0 hold the boolean, object and long locals that survive the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationS extends ContinuationImpl {
    public boolean Z$0;
    public d6.a_2 L$0;
    public long J$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationS(ApiClient outerFetchSyncDataContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchSyncDataContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so the boolean passed here is not read as a new argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccessRole(false, this);
    }
}
