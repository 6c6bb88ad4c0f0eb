// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableStateHolder (a renamed caller's name).
package runtime;

public interface MutableStateHolder extends androidx.compose.runtime.MutableState {
}
