// Stand-in for androidx.core.util.Preconditions under the name app.checks.VpnHelpers: checkState throws
// IllegalStateException with the message when the state is false.
package app.checks;

public final class VpnHelpers {
    private VpnHelpers() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
