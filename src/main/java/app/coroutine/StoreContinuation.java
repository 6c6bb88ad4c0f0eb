/*
 * Saves the resume point of the suspended Source.load call. When resumed it keeps the incoming
 * result, sets the sign bit of label to mark resumption and re-enters load on the same source with
 * a placeholder argument.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Source source;

    public StoreContinuation(Source source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label = this.label | IntCompanionObject.MIN_VALUE;
        return this.source.load(null, this);
    }
}
