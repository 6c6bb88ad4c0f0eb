// Adapter: H5.Function0 is kotlin.jvm.functions.Function0 under its real name. It is also an H5.a_2 (the obfuscated name of the
// same interface): its classes implement invoke, and b calls it.
package H5;

public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R b() {
        return invoke();
    }
}
