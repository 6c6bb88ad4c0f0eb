/*
 * When called with a Composer, calls AppInfo.Spacer again with the captured float. The captured
 * int, with its low bit set, goes through F0.c_2.B.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.common.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSetContent implements H5.Function2 {
    public final float locked;
    public final int state;

    public FloatSetContent(int i, float f) {
        this.locked = f;
        this.state = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AppInfo.Spacer(this.locked, composer, F0.c_2.B(this.state | 1));
        return Unit.INSTANCE;
    }
}
