// Stand-in for androidx.compose.runtime.MutableState under the name F0.MutableState (a renamed caller's name).
package F0;

public interface MutableState extends androidx.compose.runtime.MutableState {
}
