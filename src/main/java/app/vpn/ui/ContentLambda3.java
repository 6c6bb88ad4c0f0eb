/*
 * A two-way lambda for composition. switching decides whether invoke draws AppInfo.ToggleRow or
 * RoutingScreens.ExpertSettingsHeader, each given the captured flag and callback.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.common.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements H5.Function2 {
    public final int switching;
    public final boolean locked;
    public final H5.a_2 state;

    /**
     * The third argument, i, is not stored. Only i2 picks the case.
     */
    public ContentLambda3(boolean z, H5.a_2 function0, int i, int i2) {
        this.switching = i2;
        this.locked = z;
        this.state = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 draws ToggleRow. Any other value draws ExpertSettingsHeader, which needs the
        // composer cast to F0.q_2.
        switch (this.switching) {
            case 0:
                Composer composer = (Composer) obj;
                AppInfo.ToggleRow(this.locked, this.state, composer, F0.c_2.B(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                RoutingScreens.ExpertSettingsHeader(this.locked, this.state, (F0.q_2) composer2, F0.c_2.B(1));
                return Unit.INSTANCE;
        }
    }
}
