// Adapter: H5.g_2 is kotlin.jvm.functions.Function4; the app's classes implement h, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, t5.e_2<R> {
    R h(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) Bridge.toKotlin(h((P1) Bridge.fromKotlin(p1), (P2) Bridge.fromKotlin(p2), (P3) Bridge.fromKotlin(p3), (P4) Bridge.fromKotlin(p4)));
    }
}
