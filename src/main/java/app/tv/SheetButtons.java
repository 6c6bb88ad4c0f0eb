/*
 * Supplies the single button shown in a TV sheet's button row, choosing its label and style by
 * kind while every variant shares the same state holder and onClick. Kind 0 shows "Отлично" and
 * kinds 1 and 2 show "Готово". Any other value falls to the default, which shows "Скрыть" with
 * ButtonStyle.Ghost; TvDialogContent uses kind 3 for its update dialog.
 */
package app.tv;

public final class SheetButtons implements H5.f_2 {
    public final H5.a_2 onClick;
    /**
     * Fixed at construction; values outside 0 to 2 all select the default branch.
     */
    public final int kind;
    /**
     * Passed to TvButton in every branch; TvDialogContent passes the same object to FocusOnShow.
     */
    public final W0.s_2 state;

    public SheetButtons(W0.s_2 state, H5.a_2 onClick, int kind) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    p0.e0_2 rowScope = (p0.e0_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(rowScope, "$this$TvSheetButtons");
                    // When (changed & 0x11) equals 16 and composer.B() is true, composer.R() is
                    // called and no button is emitted.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        R0.p_2 width = androidx.compose.foundation.layout.d_2.l(R0.m_2.a, 220);
                        // The label is the only argument that differs between cases 0, 1 and 2.
                        ComposeComponentsKt.TvButton("Отлично", width, null, null, true, false, false, this.state, this.onClick, composer, 12607542, 108);
                    }
                    return t5.z_2.a;
                }
            case 1:
                {
                    p0.e0_2 rowScope = (p0.e0_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(rowScope, "$this$TvSheetButtons");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        R0.p_2 width = androidx.compose.foundation.layout.d_2.l(R0.m_2.a, 220);
                        ComposeComponentsKt.TvButton("Готово", width, null, null, true, false, false, this.state, this.onClick, composer, 12607542, 108);
                    }
                    return t5.z_2.a;
                }
            case 2:
                {
                    p0.e0_2 rowScope = (p0.e0_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(rowScope, "$this$TvSheetButtons");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        R0.p_2 width = androidx.compose.foundation.layout.d_2.l(R0.m_2.a, 220);
                        // Cases 1 and 2 make identical calls, so either kind gives the same
                        // button.
                        ComposeComponentsKt.TvButton("Готово", width, null, null, true, false, false, this.state, this.onClick, composer, 12607542, 108);
                    }
                    return t5.z_2.a;
                }
            default:
                {
                    p0.e0_2 rowScope = (p0.e0_2) receiver;
                    F0.q_2 composer = (F0.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    I5.l_2.e(rowScope, "$this$TvSheetButtons");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // Only this branch passes a style; the others pass null in that position
                        // and also differ in the last two integer arguments.
                        ButtonStyle style = ButtonStyle.Ghost;
                        R0.p_2 width = androidx.compose.foundation.layout.d_2.l(R0.m_2.a, 220);
                        ComposeComponentsKt.TvButton("Скрыть", width, null, style, true, false, false, this.state, this.onClick, composer, 12610614, 100);
                    }
                    return t5.z_2.a;
                }
        }
    }
}
