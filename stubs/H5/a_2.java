// Adapter: H5.a_2 is kotlin.jvm.functions.Function0 (functions.Action and functions.Lambda0 are its other names); the app's classes implement b, invoke calls it (values pass t5.Bridge).
package H5;

import t5.Bridge;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, t5.e_2<R>, functions.Action<R>, functions.Lambda0<R> {
    R b();

    @Override
    default R invoke() {
        return (R) Bridge.toKotlin(b());
    }
}
