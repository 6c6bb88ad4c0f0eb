// Adapter: g6.f_2 is kotlinx.serialization.descriptors.SerialKind (g = ENUM).
package g6;

import kotlinx.serialization.descriptors.SerialKind;

public final class f_2 {
    public static final SerialKind g = SerialKind.ENUM.INSTANCE;

    private f_2() {
    }
}
