// Stand-in for androidx.compose.runtime.MutableState under the name runtime.StateContainer (a renamed caller's name).
package runtime;

public interface StateContainer extends androidx.compose.runtime.MutableState {
}
