// Adapter: H5.f_2 is kotlin.jvm.functions.Function3; the app's classes implement j, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, t5.e_2<R> {
    R j(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) Bridge.toKotlin(j((P1) Bridge.fromKotlin(p1), (P2) Bridge.fromKotlin(p2), (P3) Bridge.fromKotlin(p3)));
    }
}
