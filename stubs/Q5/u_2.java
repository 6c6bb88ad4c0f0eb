// Adapter: Q5.u_2 is kotlin.text.StringsKt's number conversions (R8-merged facade): r0 = toDoubleOrNull.
package Q5;

import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    public static Double r0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
