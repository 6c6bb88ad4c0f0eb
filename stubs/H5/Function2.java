// Adapter: H5.Function2 is kotlin.jvm.functions.Function2 under its real name. It is also an H5.e_2 (the obfuscated name of the
// same interface): its classes implement invoke, and k calls it.
package H5;

public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R k(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
