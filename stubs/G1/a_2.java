// Stand-in for androidx.compose.ui.text.internal.InlineClassHelperKt (R8 name G1.a_2): a = throwIllegalArgumentException.
package G1;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
