/*
 * Draws a single ChevronRight icon in ThemeColors2.mutedTeal inside a row, rotated by the float
 * held in sizeState. It is a three-argument Compose content callback that takes a row scope, a
 * composer and an int of change flags. Each of the four kind branches does the same work, so kind
 * does not change what is drawn. When the flag check says to skip, composer.R() is called instead
 * of drawing, and every branch returns Unit.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BracketRowContent implements Function3 {
    public final int kind;
    public final F0.Y0_2 sizeState;

    public BracketRowContent(F0.Y0_2 sizeState, int kind) {
        this.kind = kind;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any value other than 0, 1 or 2, negative ones included, falls to default, which runs the
        // same drawing code.
        switch (kind) {
            case 0:
                p0.e0_2 rowScope = (p0.e0_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                // The third argument must be a Number; anything else throws ClassCastException
                // before any drawing.
                int changedFlags = ((Number) obj3).intValue();
                I5.l_2.e(rowScope, "$this$BracketRow");
                // Drawing is skipped only when the flags masked with 17 equal 16 and composer.B()
                // returns true. Example: flags 16 give 16 & 17 = 16, so B() decides; flags 17 give
                // 17 and flags 0 give 0, so both draw without asking B().
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    // sizeState must hold a Number. Its float value is read on every draw and
                    // passed to withRotation, so each draw uses its current value.
                    AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, AppUtils.withRotation(androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), ((Number) sizeState.getValue()).floatValue()), 0.0f, composer, 6, 8);
                } else {
                    composer.R();
                }
                // Unit is returned on both paths, so callers get the same result whether the icon
                // was drawn or skipped.
                return Unit.INSTANCE;
            case 1:
                p0.e0_2 rowScope2 = (p0.e0_2) obj;
                F0.q_2 composer2 = (F0.q_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                I5.l_2.e(rowScope2, "$this$BracketRow");
                if ((changedFlags2 & 17) != 16 || !composer2.B()) {
                    AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, AppUtils.withRotation(androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), ((Number) sizeState.getValue()).floatValue()), 0.0f, composer2, 6, 8);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                p0.e0_2 rowScope3 = (p0.e0_2) obj;
                F0.q_2 composer3 = (F0.q_2) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                I5.l_2.e(rowScope3, "$this$BracketRow");
                if ((changedFlags3 & 17) != 16 || !composer3.B()) {
                    AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, AppUtils.withRotation(androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), ((Number) sizeState.getValue()).floatValue()), 0.0f, composer3, 6, 8);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            default:
                p0.e0_2 rowScope4 = (p0.e0_2) obj;
                F0.q_2 composer4 = (F0.q_2) obj2;
                int changedFlags4 = ((Number) obj3).intValue();
                I5.l_2.e(rowScope4, "$this$BracketRow");
                if ((changedFlags4 & 17) != 16 || !composer4.B()) {
                    AppSupport.renderIcon(IconSet.ChevronRight, ThemeColors2.mutedTeal, AppUtils.withRotation(androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 17), ((Number) sizeState.getValue()).floatValue()), 0.0f, composer4, 6, 8);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
        }
    }
}
