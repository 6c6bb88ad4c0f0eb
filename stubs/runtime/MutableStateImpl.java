// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableStateImpl (a renamed caller's name).
package runtime;

public interface MutableStateImpl extends androidx.compose.runtime.MutableState {
}
