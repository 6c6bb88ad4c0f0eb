// Adapter: z5.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl; the app's classes implement p (invokeSuspend).
package z5;

import t5.Bridge;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements x5.Continuation<Object> {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return Bridge.toKotlin(p(Bridge.fromKotlin(result)));
    }
}
