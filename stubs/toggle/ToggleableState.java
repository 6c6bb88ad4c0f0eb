// Stand-in for androidx.compose.ui.state.ToggleableState (Compose UI, not served by any registry here) under the
// name toggle.ToggleableState.
package toggle;

public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
