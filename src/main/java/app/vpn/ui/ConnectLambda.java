/*
 * Captures the arguments of CommonUtils.IconTile so that a composer can call it again later
 * through the two-argument invoke.
 */
package app.vpn.ui;

import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectLambda implements H5.Function2 {
    public final IconSet icon;
    public final int mask;
    public final int changed;
    public final R0.p_2 onClick;
    public final long primaryColor;
    public final long secondaryColor;

    public ConnectLambda(IconSet icon, R0.p_2 onClick, long primaryColor, long secondaryColor, int changed, int mask) {
        this.icon = icon;
        this.onClick = onClick;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        int changedFlags = F0.c_2.B(this.changed | 1);
        long secondary = this.secondaryColor;
        CommonUtils.IconTile(this.icon, this.onClick, this.primaryColor, secondary, composer, changedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
