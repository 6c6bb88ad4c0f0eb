// Adapter: H5.Function1 is kotlin.jvm.functions.Function1 under its real name. It is also an H5.c_2 (the obfuscated name of the
// same interface): its classes implement invoke, and m calls it.
package H5;

public interface Function1<P1, R> extends c_2<P1, R> {
    @Override
    R invoke(P1 p1);

    @Override
    default R m(P1 p1) {
        return invoke(p1);
    }
}
