/*
 * Resumes a suspended ApiClient.sendAuthorized call. The value arrives in result, while the fields
 * keep the locals that must outlive each suspension: several strings, an H5.c_2, two booleans and
 * a long. Because the constructor accepts any Continuation, it can wrap callers that are not a
 * ContinuationImpl.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationZ extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public String L$2;
    public H5.c_2 L$3;
    public String L$4;
    public boolean Z$0;
    public boolean Z$1;
    public long J$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationZ(ApiClient outerFetchCabinetPagesContinuation, Continuation completion) {
        super(completion);
        this.this$0 = outerFetchCabinetPagesContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so sendAuthorized reads these saved fields instead of the
        // arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAuthorized(null, null, null, false, false, null, this);
    }
}
