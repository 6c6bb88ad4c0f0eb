/*
 * Builds the click action for a secondary dialog button and draws that button. The eight state
 * holders and the activity are stored as given. On each call to k, five of the holders plus the
 * activity are checked for changes. If any changed, or nothing is cached yet, all of them go into
 * a new ActionRunnable that becomes the button's onClick. toggleState and dismissState are handed
 * to the runnable but are not checked, so a change to only those two keeps the cached runnable.
 */
package app.vpn.ui;

import components.Buttons;

import com.welvarel.vpn.ui.HomeActivity;

public final class ExclusionsDialogContent implements H5.e_2 {
    public final F0.c0_2 regionState;
    public final F0.c0_2 hostState;
    public final F0.c0_2 portState;
    public final HomeActivity activity;
    public final F0.c0_2 modeState;
    public final F0.c0_2 addressState;
    public final F0.c0_2 toggleState;
    public final F0.c0_2 dismissState;

    public ExclusionsDialogContent(F0.c0_2 regionState, F0.c0_2 hostState, HomeActivity activity,
            F0.c0_2 portState, F0.c0_2 modeState, F0.c0_2 addressState, F0.c0_2 toggleState,
            F0.c0_2 dismissState) {
        this.regionState = regionState;
        this.hostState = hostState;
        this.portState = portState;
        this.activity = activity;
        this.modeState = modeState;
        this.addressState = addressState;
        this.toggleState = toggleState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        // When the low two flag bits equal 2 and composer.B() is true, the call returns right
        // after composer.R(), so no button is built on that pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return t5.z_2.a;
        }
        composer.Y(-1224400529);
        // The single | makes every g and i check run on each pass, not only until the first one
        // reports a change.
        boolean changed = composer.g(this.regionState) | composer.g(this.hostState) | composer.g(this.portState)
                | composer.i(this.activity) | composer.g(this.modeState) | composer.g(this.addressState);
        Object rememberedValue = composer.L();
        // A cached value is reused unless a check reported a change or composer.L() returned
        // F0.l_2.a, the marker tested for "nothing stored yet".
        if (changed || rememberedValue == F0.l_2.a) {
            rememberedValue = new ActionRunnable(this.toggleState, this.dismissState, this.activity,
                    this.regionState, this.hostState, this.portState, this.modeState, this.addressState);
            composer.j0(rememberedValue);
        }
        H5.a_2 onClick = (H5.a_2) rememberedValue;
        composer.p(false);
        Buttons.SecondaryButton(onClick, DialogComposables.buttonContent, composer, 48);
        return t5.z_2.a;
    }
}
