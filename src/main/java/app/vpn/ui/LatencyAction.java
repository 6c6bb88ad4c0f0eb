/*
 * Holds an icon set, a timeout and a ratio, and when invoked with a composer renders
 * LatencyWidgets.LatencyIndicator with them.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.LatencyWidgets;

public final class LatencyAction implements H5.Function2 {
    public final IconSet session;
    public final long timeoutMs;
    public final float ratio;

    public LatencyAction(IconSet iconSet, long timeoutMs, float ratio, int flags) {
        this.session = iconSet;
        this.timeoutMs = timeoutMs;
        this.ratio = ratio;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes the fixed value 55 through updateChangedFlags instead of a captured mask, and
        // ignores the changed argument.
        LatencyWidgets.LatencyIndicator(this.session, this.timeoutMs, this.ratio, composer, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
