// Stand-in for androidx.compose.runtime.MutableState under the name runtime.PopupSelector (a renamed caller's name).
package runtime;

public interface PopupSelector extends androidx.compose.runtime.MutableState {
}
