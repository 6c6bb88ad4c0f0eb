// Stand-in for androidx.compose.runtime.State under the name runtime.StateValue (a renamed caller's name).
package runtime;

public interface StateValue extends androidx.compose.runtime.State {
}
