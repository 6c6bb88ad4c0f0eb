package app.drawing;

/**
 * Shared throw step of the argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
