// Stand-in for the small Compose UI lambdas R8 merged into D0.h_2 (kind 13: a focus-properties enter/exit lambda
// over the function it wraps; kind 19: a coroutine completion callback); invoke passes its argument on to that
// function when it is one.
package D0;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return target instanceof Function1 ? ((Function1) target).invoke(value) : kotlin.Unit.INSTANCE;
    }
}
