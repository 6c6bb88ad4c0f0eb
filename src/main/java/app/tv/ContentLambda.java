package app.tv;

import app.ui.home.HomeUiHelpers;
import java.util.Map;

public final class ContentLambda implements H5.e_2 {
    public final H5.c_2 onCancel;
    public final H5.c_2 onRetry;
    public final boolean enabled;
    public final ProbeState state;
    public final W0.s_2 focusState;
    public final Map uiState;

    /**
     * The changed argument is not stored. TabBar always receives the flags F0.c_2.B(27649).
     */
    public ContentLambda(ProbeState state, boolean p1, Map p2, W0.s_2 p3, H5.c_2 p4, H5.c_2 p5, int changed) {
        this.state = state;
        this.enabled = p1;
        this.uiState = p2;
        this.focusState = p3;
        this.onRetry = p4;
        this.onCancel = p5;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        F0.q_2 $composer = (F0.q_2) p0;
        int $changed = F0.c_2.B(27649);
        // The argument order differs from the field order: onRetry is passed before onCancel.
        HomeUiHelpers.TabBar(state, enabled, uiState, focusState, onRetry, onCancel, $composer, $changed);
        return t5.z_2.a;
    }
}
