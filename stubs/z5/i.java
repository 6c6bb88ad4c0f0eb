// Adapter: z5.i is kotlin.coroutines.jvm.internal.SuspendLambda (written over ContinuationImpl as the real one is, with
// a raw FunctionBase so that the app's raw H5 function interfaces can be implemented beside it); the app's lambdas implement p (invokeSuspend),
// n (create) and the invoke of their H5 function interface (m, k or j). Values from Kotlin code pass t5.Bridge.
package z5;

import t5.Bridge;

public abstract class i extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction, x5.Continuation<Object> {
    private final int arity;

    public i(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Object p(Object result);

    public x5.c_2 n(Object value, x5.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return Bridge.toKotlin(p(Bridge.fromKotlin(result)));
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) n(Bridge.fromKotlin(value), x5.c_2.of(completion));
    }

    public Object invoke(Object p1) {
        return Bridge.toKotlin(((H5.c_2) this).m(Bridge.fromKotlin(p1)));
    }

    public Object invoke(Object p1, Object p2) {
        return Bridge.toKotlin(((H5.e_2) this).k(Bridge.fromKotlin(p1), Bridge.fromKotlin(p2)));
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return Bridge.toKotlin(((H5.f_2) this).j(Bridge.fromKotlin(p1), Bridge.fromKotlin(p2), Bridge.fromKotlin(p3)));
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
