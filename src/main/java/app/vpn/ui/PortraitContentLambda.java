package app.vpn.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import standin.compose.Emit;

/**
 * The access scaffold in portrait (or on a tall screen): the connection mode bar, the top content
 * when there is one, the header with its logo size and the main content, top to bottom.
 */
public final class PortraitContentLambda implements Function3 {
    public final float logoSize;
    public final M1.c_2 density;
    public final float spacing;
    public final F0.i0_2 layoutState;
    public final F0.i0_2 secondIntState;
    public final F0.i0_2 thirdIntState;
    public final ConnectionStatus connectionMode;
    public final Function0 onModeAction;
    public final N0.e_2 topContent;
    public final N0.e_2 headerContent;
    public final N0.e_2 mainContent;
    public final boolean compact;

    public PortraitContentLambda(float logoSize, M1.c_2 density, float spacing, F0.i0_2 layoutState, F0.i0_2 secondIntState,
            F0.i0_2 thirdIntState, ConnectionStatus connectionMode, Function0 onModeAction, N0.e_2 topContent,
            N0.e_2 headerContent, N0.e_2 mainContent, boolean compact) {
        this.logoSize = logoSize;
        this.density = density;
        this.spacing = spacing;
        this.layoutState = layoutState;
        this.secondIntState = secondIntState;
        this.thirdIntState = thirdIntState;
        this.connectionMode = connectionMode;
        this.onModeAction = onModeAction;
        this.topContent = topContent;
        this.headerContent = headerContent;
        this.mainContent = mainContent;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            Emit.open(composer, "Column", null);
            HomeUi.ConnectionModeBar(this.connectionMode, this.onModeAction, composer, 0);
            composer.Y(-1826541127);
            if (this.topContent != null) {
                this.topContent.k(composer, 0);
            }
            composer.p(false);
            this.headerContent.h(p0.t_2.a, new M1.f_2(this.logoSize), composer, 48);
            this.mainContent.h(p0.t_2.a, this.compact, composer, 48);
            Emit.close(composer);
        }
        return t5.z_2.a;
    }
}
