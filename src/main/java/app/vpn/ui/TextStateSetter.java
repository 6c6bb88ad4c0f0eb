/*
 * Handles a String callback for the reauth state. Kind 0 stores the value in $reauthSubstitule
 * only while HomeUiHelpers.readBoolean($isReauthed) is false; any other kind always stores it.
 */
package app.vpn.ui;

import app.ui.home.HomeUiHelpers;

public final class TextStateSetter implements H5.c_2 {
    public final int $kind;
    public final F0.c0_2 $isReauthed;
    public final F0.c0_2 $reauthSubstitule;

    public TextStateSetter(F0.c0_2 isReauthed, F0.c0_2 reauthSubstitule, int kind) {
        this.$kind = kind;
        this.$isReauthed = isReauthed;
        this.$reauthSubstitule = reauthSubstitule;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.$kind;
        String value = (String) obj;
        switch (kind) {
            case 0:
                if (!HomeUiHelpers.readBoolean(this.$isReauthed)) {
                    this.$reauthSubstitule.setValue(value);
                }
                return t5.z_2.a;
            default:
                // A null value first sets $isReauthed to false, so both states change in the same
                // call.
                if (value == null) {
                    this.$isReauthed.setValue(Boolean.FALSE);
                }
                this.$reauthSubstitule.setValue(value);
                return t5.z_2.a;
        }
    }
}
