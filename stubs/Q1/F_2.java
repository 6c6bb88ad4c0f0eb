// Stand-in for androidx.compose.ui.window.SecureFlagPolicy (Compose UI, not served by any registry here) under the
// R8 name Q1.F_2.
package Q1;

public enum F_2 {
    Inherit,
    SecureOn,
    SecureOff
}
