/*
 * Adapts AppInfo.renderToggleContent to a two-argument callback, passing the two booleans and the
 * content captured at construction on every call.
 */
package app.vpn.ui;

import app.common.AppInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements H5.Function2 {

    public final boolean first;
    public final boolean second;
    public final Function1 content;

    public ToggleRenderer(boolean first, boolean second, Function1 content, int i) {
        this.first = first;
        this.second = second;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        F0.q_2 composer2 = (F0.q_2) composer;
        ((Number) changedFlags).intValue();
        boolean z = this.first;
        boolean z2 = this.second;
        Function1 function1 = this.content;
        // The incoming changed flags and the constructor's int are not used; F0.c_2.B(1) is passed
        // in their place every time.
        AppInfo.renderToggleContent(z, z2, function1, composer2, F0.c_2.B(1));
        return Unit.INSTANCE;
    }
}
