// Stand-in for a CameraX camera-pipe use-case camera state holder (androidx.camera.camera2.pipe, not served here)
// under the R8 name q.E_2: c = the stream connections, d = the stream routes, e = whether a built-in
// operating mode is set (L.E0_2), f = that mode (L.F0_2); each a state flow.
package q;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class E_2 {
    public final MutableStateFlow c = StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());
    public final MutableStateFlow d = StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());
    public final MutableStateFlow e = StateFlowKt.MutableStateFlow(new L.E0_2(false));
    public final MutableStateFlow f = StateFlowKt.MutableStateFlow(null);
}
