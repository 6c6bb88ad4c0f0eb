// Stand-in: p0.p0_2 is an R8-merged Function3 lambda of Compose foundation.layout (arity, kind), the factory of a
// composed modifier (Modifier.composed); nothing is laid out here, so it composes to the empty modifier.
package p0;

import kotlin.jvm.functions.Function3;

public class p0_2 implements Function3<Object, Object, Object, Object> {
    public p0_2() {
    }
    public p0_2(int a0, int a1) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return R0.m_2.a;
    }
}
