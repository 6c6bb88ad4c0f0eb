// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt under the name press.SubscriptionStatus:
// collectIsPressed = collectIsPressedAsState. Nothing is pressed on a recorded tree, so the state holds false.
package press;

public final class SubscriptionStatus {
    private SubscriptionStatus() {
    }

    public static F0.Y0_2 collectIsPressed(Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed) {
        return () -> Boolean.FALSE;
    }
}
