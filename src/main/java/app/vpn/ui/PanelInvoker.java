package app.vpn.ui;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls CommonUtils.RadioMark again with the captured expanded, modifier and defaults. The
 * second argument is only unboxed, so a non-Integer throws ClassCastException.
 */
public final class PanelInvoker implements H5.Function2 {

    public final boolean expanded;

    public final int changed;

    public final R0.p_2 modifier;

    public final int defaults;

    public PanelInvoker(boolean expanded, R0.p_2 modifier, int changed, int defaults) {
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured changed flags is forced on before F0.c_2.B converts them.
        int flags = F0.c_2.B(this.changed | 1);
        boolean expanded = this.expanded;
        R0.p_2 modifier = this.modifier;
        int defaults = this.defaults;
        CommonUtils.RadioMark(expanded, modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
