// Stand-in for androidx.compose.ui.input.pointer.PointerIcon (Compose UI, not served by any registry here) under the
// name j1.n_2.
package j1;

public interface n_2 {
}
