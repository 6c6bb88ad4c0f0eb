/*
 * Two-argument callback that casts its first argument to F0.q_2 and passes it, with the stored
 * text and action, to one of three screen functions chosen by kind. The second argument is only
 * unboxed, and the result is always Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content showing a text with an action; {@code kind} picks the screen.
 */
public final class ActionRowContent implements H5.Function2 {
    public final int kind;
    public final H5.a_2 action;
    public final String text;

    public ActionRowContent(String text, H5.a_2 action, int unused, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        F0.q_2 cmp = (F0.q_2) p0;
        ((Integer) p1).intValue();
        int bits = F0.c_2.B(1);
        // Kind 0 goes to the maintenance view and kind 1 to the success sheet. Any other value,
        // not just 2, falls to the success content.
        switch (kind) {
            case 0:
                HomeScreenKt.showServerMaintenance(text, action, cmp, bits);
                break;
            case 1:
                VipScreens.vipSuccessSheet(text, action, cmp, bits);
                break;
            default:
                VipScreens.vipSuccessContent(text, action, cmp, bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
