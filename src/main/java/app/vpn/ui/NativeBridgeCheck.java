package app.vpn.ui;

import H5.Function1;

/**
 * Card bodies that take the link opener. Kind 2 (the only one) is the body of the "help and
 * account" card: the terms and privacy buttons of SupportSectionContent kind 0, which hand their
 * page to onOpenLink.
 */
public final class NativeBridgeCheck implements H5.f_2 {
    public final int kind;
    public final Function1 onOpenLink;

    public NativeBridgeCheck(int kind, Function1 onOpenLink) {
        this.kind = kind;
        this.onOpenLink = onOpenLink;
    }

    @Override
    public final Object j(Object scope, Object composerObj, Object changedObj) {
        F0.q_2 composer = (F0.q_2) composerObj;
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            new SupportSectionContent(0, this.onOpenLink).invoke(composer, 0);
        }
        return t5.z_2.a;
    }
}
