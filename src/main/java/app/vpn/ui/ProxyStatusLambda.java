/*
 * Replays one call to LoginScreenKt.GradientButton with the title, icon, three boolean states,
 * IconSet value, click callback and two ints captured at construction, adding the first invoke
 * argument cast to F0.q_2.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProxyStatusLambda implements H5.Function2 {
    public final String title;
    public final Y0.x_2 icon;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final IconSet modifier;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public ProxyStatusLambda(String title, Y0.x_2 icon, boolean enabled, boolean selected, boolean loading,
            IconSet modifier, Function0 onClick, int changed, int flags) {
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null second argument throws NullPointerException on the next line, and a non-Integer
        // one throws ClassCastException, before anything is drawn.
        F0.q_2 $composer = (F0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 0 forced on before F0.c_2.B; flags is passed as stored.
        int i = F0.c_2.B(this.changed | 1);
        String str = this.title;
        Function0 onClick = this.onClick;
        int flags = this.flags;
        LoginScreenKt.GradientButton(str, this.icon, this.enabled, this.selected, this.loading, this.modifier, onClick,
                $composer, i, flags);
        return Unit.INSTANCE;
    }
}
