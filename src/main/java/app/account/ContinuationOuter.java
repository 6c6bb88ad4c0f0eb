/*
 * Resumes the static ApiClient.requestWithFallback for the client in this$0. The value arrives in
 * result, and the fields hold locals that stay live across suspensions, among them a Response and
 * an Iterator for the loop over alternatives.
 */
package app.account;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.Response;

public final class ContinuationOuter extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Response L$2;
    public Iterator L$3;
    public m6.w_2 L$4;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationOuter(ApiClient outerRefreshRecoveredSessionContinuation, ContinuationImpl completion) {
        super(completion);
        this.this$0 = outerRefreshRecoveredSessionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume, so the loop continues from the saved iterator position
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return ApiClient.requestWithFallback(this.this$0, null, this);
    }
}
