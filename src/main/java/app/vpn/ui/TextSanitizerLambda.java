/*
 * Mode 0 takes a String, and when sanitizeEnabled holds true it passes the text through Q5.v_2.x0
 * twice, with '\n' and then '\r' each paired with a space, before storing it. Mode 1 takes a
 * Boolean and stores it only when h1.c_2.e0 on sanitizeEnabled returns false. Each store into
 * textState is paired with resetting errorState to null.
 */
package app.vpn.ui;


// Mode 0 stores edited text (optionally flattened to one line); mode 1 stores a toggle value.
public final class TextSanitizerLambda implements H5.c_2 {
    public final F0.c0_2 errorState;
    public final F0.c0_2 sanitizeEnabled;
    public final int mode;
    public final F0.c0_2 textState;

    public TextSanitizerLambda(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, int mode) {
        this.mode = mode;
        this.sanitizeEnabled = mutableState;
        this.textState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.mode) {
            case 0:
                String sanitizeText = (String) obj;
                I5.l_2.e(sanitizeText, "it");

                if (((Boolean) this.sanitizeEnabled.getValue()).booleanValue()) {
                    sanitizeText = Q5.v_2.x0(
                            Q5.v_2.x0(sanitizeText, '\n', ' '),
                            '\r',
                            ' ');
                }
                this.textState.setValue(sanitizeText);
                // errorState is cleared on every edit, so an error stays visible only until the
                // next change.
                this.errorState.setValue(null);

                return t5.z_2.a;

            default:
                ((Boolean) obj).booleanValue();
                // The unboxing above throws if obj is not a Boolean. When the check passes, that
                // same Boolean object is what textState receives.
                if (!h1.c_2.e0(this.sanitizeEnabled)) {
                    this.textState.setValue(obj);
                    this.errorState.setValue(null);
                }
                return t5.z_2.a;
        }
    }
}
