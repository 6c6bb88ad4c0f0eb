// Adapter: z5.SuspendLambda is kotlin.coroutines.jvm.internal.SuspendLambda under its real name (written over
// ContinuationImpl as the real one is, without FunctionBase, so that the app's lambdas can implement Function2 raw or
// as Function2<Object, Object, Object>; getArity stays); the app's lambdas
// override create(Object, x5.Continuation), which the real create calls with the completion wrapped as x5.Continuation.
package z5;

import t5.Bridge;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction, x5.Continuation<Object> {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public x5.Continuation create(Object value, x5.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(Bridge.fromKotlin(value), x5.c_2.of(completion));
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
