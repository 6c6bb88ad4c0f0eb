// Adapter: H5.e_2 is kotlin.jvm.functions.Function2; the app's classes implement k, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, t5.e_2<R> {
    R k(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return (R) Bridge.toKotlin(k((P1) Bridge.fromKotlin(p1), (P2) Bridge.fromKotlin(p2)));
    }
}
