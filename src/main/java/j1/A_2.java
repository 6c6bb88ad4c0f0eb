package j1;

import U5.B0_2;

public final class A_2 extends z5.c_2 {
    public Object a0;
    public final D_2 b0;
    public int c0;
    public B0_2 Z;

    public A_2(D_2 owner, z5.c_2 completion) {
        super(completion);
        this.b0 = owner;
    }

    @Override
    public final Object p(Object result) {
        this.a0 = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.c0 |= Integer.MIN_VALUE;
        return this.b0.n(0L, null, this);
    }
}
