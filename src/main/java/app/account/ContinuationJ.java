/*
 * Resumes a suspended ApiClient.fetchOAuthProviders call. invokeSuspend puts the delivered value
 * in L$0 and re-enters the method with itself as the continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApiClient this$0;

    public ContinuationJ(ApiClient outerFetchOAuthAuthorizationContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerFetchOAuthAuthorizationContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.L$0 = $result;
        // The sign bit marks a resume, apart from the state number kept in label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOAuthProviders(this);
    }
}
