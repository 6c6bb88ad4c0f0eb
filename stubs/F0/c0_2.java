// Stand-in for androidx.compose.runtime.MutableState (R8 name F0.c0_2).
package F0;

public interface c0_2 extends Y0_2, androidx.compose.runtime.MutableState, F0.MutableState, runtime.MutableStateHolder,
        runtime.WritableState, runtime.MutableValueState, runtime.PopupSelector, runtime.StateContainer, runtime.MutableStateImpl {
}
