// Adapter: H5.Function3 is kotlin.jvm.functions.Function3 under its real name. It is also an H5.f_2 (the obfuscated name of the
// same interface): its classes implement invoke, and j calls it.
package H5;

public interface Function3<P1, P2, P3, R> extends f_2<P1, P2, P3, R> {
    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R j(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
