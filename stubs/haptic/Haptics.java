// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback under the name haptic.Haptics (a renamed caller's
// name of f1.a_2): the root of a composition provides one. Nothing vibrates.
package haptic;

public class Haptics extends f1.a_2 {
    public Haptics() {
    }
}
