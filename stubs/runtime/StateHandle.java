// Stand-in for androidx.compose.runtime.State under the name runtime.StateHandle (a renamed caller's name).
package runtime;

public interface StateHandle extends androidx.compose.runtime.State {
}
