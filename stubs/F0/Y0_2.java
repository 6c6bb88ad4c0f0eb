// Stand-in for androidx.compose.runtime.State (R8 name F0.Y0_2).
package F0;

public interface Y0_2 extends androidx.compose.runtime.State, runtime.ValueState, runtime.StateValue, runtime.StateHandle {
}
