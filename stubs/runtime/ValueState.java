// Stand-in for androidx.compose.runtime.State under the name runtime.ValueState (a renamed caller's name).
package runtime;

public interface ValueState extends androidx.compose.runtime.State {
}
