// Adapter: H5.h_2 is kotlin.jvm.functions.Function5; the app's classes implement g, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface h_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, t5.e_2<R> {
    R g(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return (R) Bridge.toKotlin(g((P1) Bridge.fromKotlin(p1), (P2) Bridge.fromKotlin(p2), (P3) Bridge.fromKotlin(p3), (P4) Bridge.fromKotlin(p4), (P5) Bridge.fromKotlin(p5)));
    }
}
