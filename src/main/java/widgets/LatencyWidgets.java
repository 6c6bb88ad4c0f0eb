package widgets;

import app.camera.quirks.AppSupport;
import app.vpn.ui.IconSet;
import app.vpn.ui.LatencyAction;

/**
 * The latency mark: one line icon in the colour and at the size it is handed (LatencyAction keeps
 * the three for a restart).
 */
public final class LatencyWidgets {
    private LatencyWidgets() {
    }

    public static void LatencyIndicator(IconSet icon, long tint, float size, androidx.compose.runtime.Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1588036021);
        AppSupport.renderIcon(icon, tint, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, size), 0.0F, c, 0, 8);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new LatencyAction(icon, tint, size, changed);
        }
    }
}
