package app.vpn.ui;

import kotlin.jvm.functions.Function3;

/**
 * The header column of the access scaffold on a low landscape screen: the header content with the
 * logo size worked out from the height.
 */
public final class LandscapeHeaderLambda implements Function3 {
    public final float logoSize;
    public final M1.c_2 density;
    public final F0.i0_2 layoutState;
    public final N0.e_2 headerContent;

    public LandscapeHeaderLambda(float logoSize, M1.c_2 density, F0.i0_2 layoutState, N0.e_2 headerContent) {
        this.logoSize = logoSize;
        this.density = density;
        this.layoutState = layoutState;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            this.headerContent.h(p0.t_2.a, new M1.f_2(this.logoSize), composer, 48);
        }
        return t5.z_2.a;
    }
}
