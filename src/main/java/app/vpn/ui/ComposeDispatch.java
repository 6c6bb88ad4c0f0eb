/*
 * Holds two callbacks and a mode, and renders a dialog when k is invoked with a composer. Mode 0
 * calls AppSupport.renderUpdateDialog and any other mode calls AppSupport.ChoiceDialog, both with
 * the same two callbacks.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;

// Composable lambda that renders one of two two-callback dialogs, chosen by mode.
public final class ComposeDispatch implements H5.e_2 {
    public final int mode;
    public final H5.a_2 onPrimary;
    public final H5.a_2 onSecondary;

    /**
     * The changed argument is accepted but not stored, and k passes fixed values to F0.c_2.B
     * instead: 49 for mode 0 and 1 otherwise.
     */
    public ComposeDispatch(H5.a_2 function0, H5.a_2 function02, int changed, int mode) {
        this.mode = mode;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int mode = this.mode;
        F0.q_2 composer = (F0.q_2) obj;
        ((Number) obj2).intValue();
        switch (mode) {
            case 0: {
                int flags = F0.c_2.B(49);
                AppSupport.renderUpdateDialog(this.onPrimary, this.onSecondary, composer, flags);
                return t5.z_2.a;
            }
            default: {
                int flags = F0.c_2.B(1);
                AppSupport.ChoiceDialog(this.onPrimary, this.onSecondary, composer, flags);
                return t5.z_2.a;
            }
        }
    }
}
