// Stand-in for Compose's InlineClassHelper throw helpers (androidx.compose.ui.internal) under the name
// errors.Errors: illegalArgument throws IllegalArgumentException.
package errors;

public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
