// Adapter: z5.ContinuationImpl is kotlin.coroutines.jvm.internal.ContinuationImpl under its real name.
package z5;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements x5.Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
