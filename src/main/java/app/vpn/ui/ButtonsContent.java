/*
 * Each invocation either draws primaryButton with onAgree and AgreementSingletons.agreeLabel, or
 * skips drawing, depending on the incoming flags.
 */
package app.vpn.ui;

import app.util3.CompatUtilsKt;

/**
 * The agreement dialog's confirm slot: the agree button, which runs onAgree.
 */
public final class ButtonsContent implements H5.e_2 {
    public final H5.a_2 onAgree;
    public final int changed;

    public ButtonsContent(H5.a_2 onAgree, int changed) {
        this.onAgree = onAgree;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        // Only when the flags' low two bits equal 2 (as in 2, 6 or 10) and composer.B() is true
        // does it call composer.R() instead of drawing. Flags 0, 1 or 3 always draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            CompatUtilsKt.primaryButton(this.onAgree, AgreementSingletons.agreeLabel, composer, 48);
        }
        return t5.z_2.a;
    }
}
