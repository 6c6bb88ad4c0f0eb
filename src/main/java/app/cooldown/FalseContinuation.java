/*
 * Returns a pair of Boolean.FALSE and a new wrapper around the W field of the value this instance
 * was built with. k drives the whole path: it builds a copy through n and runs that copy's p at
 * once with t5.z_2.a.
 */
package app.cooldown;

/** Suspend lambda that pairs the passed result with {@code false}. */
public final class FalseContinuation extends z5.i implements H5.e_2 {
    public Object value;

    @Override
    public final Object k(Object result, Object completion) {
        Object unwrapped = ((t5.m_2) result).W;
        x5.c_2 continuation = (x5.c_2) completion;
        // The incoming wrapper is rebuilt before n, so the copy holds its own wrapper rather than
        // the caller's object.
        return ((FalseContinuation) n(new t5.m_2(unwrapped), continuation)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object value, x5.c_2 continuation) {
        FalseContinuation lambda = new FalseContinuation(2, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        Object result2 = ((t5.m_2) this.value).W;
        Boolean flag = Boolean.FALSE;
        t5.m_2 wrapped = new t5.m_2(result2);
        return new t5.j_2(flag, wrapped);
    }

    public FalseContinuation(int arity, x5.c_2 continuation) {
        super(arity, continuation);
    }
}
