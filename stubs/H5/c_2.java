// Adapter: H5.c_2 is kotlin.jvm.functions.Function1; the app's classes implement m, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, t5.e_2<R> {
    R m(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return (R) Bridge.toKotlin(m((P1) Bridge.fromKotlin(p1)));
    }
}
