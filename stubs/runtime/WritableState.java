// Stand-in for androidx.compose.runtime.MutableState under the name runtime.WritableState (a renamed caller's name).
package runtime;

public interface WritableState extends androidx.compose.runtime.MutableState {
}
