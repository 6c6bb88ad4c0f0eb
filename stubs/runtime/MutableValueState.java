// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableValueState (a renamed caller's name).
package runtime;

public interface MutableValueState extends androidx.compose.runtime.MutableState {
}
