/*
 * m builds a new instance with arity 1 and the same kind around the given completion, runs its p
 * with t5.z_2.a and returns null; p only passes its argument to t5.a_2.e and returns null.
 */
package app.cooldown;

public final class LaunchContinuation extends z5.i implements H5.c_2 {
    /**
     * Kind 0 and every other value take branches with the same effect.
     */
    public final int kind;

    public LaunchContinuation(int arity, x5.c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object m(Object completion) {
        int kind = this.kind;
        x5.c_2 continuation = (x5.c_2) completion;
        switch (kind) {
            case 0:
                new LaunchContinuation(1, continuation, 0).p(t5.z_2.a);
                return null;
            default:
                new LaunchContinuation(1, continuation, 1).p(t5.z_2.a);
                return null;
        }
    }

    @Override
    public final Object p(Object result) {
        switch (this.kind) {
            case 0:
                t5.a_2.e(result);
                return null;
            default:
                t5.a_2.e(result);
                return null;
        }
    }
}
