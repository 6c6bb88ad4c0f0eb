// Stand-in for Compose UI's throw helpers (androidx.compose.ui.internal.InlineClassHelperKt, not served by any registry
// here) under the name m1.a_2: b = throwIllegalStateException.
package m1;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
