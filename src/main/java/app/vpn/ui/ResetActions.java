/*
 * Each call of b applies one state update, chosen by kind, to the three states captured at
 * construction, then returns unit. Kinds 0 and 1 run identical code, as do kind 4 and the default
 * branch.
 */
package app.vpn.ui;

public final class ResetActions implements H5.a_2 {

    public final int kind;

    public final F0.c0_2 firstState;

    public final F0.c0_2 secondState;

    public final F0.c0_2 thirdState;

    public ResetActions(F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3, int i) {
        this.kind = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object b() {
        t5.z_2 unit = t5.z_2.a;
        F0.c0_2 third = this.thirdState;
        F0.c0_2 second = this.secondState;
        F0.c0_2 first = this.firstState;
        switch (this.kind) {
            case 0:
                // The LoginScreenKt helper gets first while it still holds its previous value;
                // only afterwards are second and first set to null and third to TRUE.
                LoginScreenKt.clearTelegramState(first);
                second.setValue(null);
                first.setValue(null);
                third.setValue(Boolean.TRUE);
                return unit;
            case 1:
                LoginScreenKt.clearTelegramState(first);
                second.setValue(null);
                first.setValue(null);
                third.setValue(Boolean.TRUE);
                return unit;
            case 2:
                LoginScreenKt.setBoolState(first, false);
                LoginScreenKt.setFlagValue(second, false);
                // Counter step: a stored 3 becomes 4; int addition at Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                third.setValue(Integer.valueOf(LoginScreenKt.readInt(third) + 1));
                return unit;
            case 3:
                // After the other two states are cleared, third flips to Login only from Register;
                // any other value, null included, becomes Register.
                j0.t_2 pressSpring = LoginScreenKt.pressSpring;
                first.setValue(null);
                second.setValue(null);
                // Switch between register and login modes
                third.setValue(((AuthMode) third.getValue()) == AuthMode.Register ? AuthMode.Login : AuthMode.Register);
                return unit;
            case 4:
                // second and third are reset only when h1.c_2.e0(first) returns false; otherwise
                // the call changes nothing.
                if (!h1.c_2.e0(first)) {
                    second.setValue(Boolean.FALSE);
                    third.setValue(null);
                }
                return unit;
            default:
                if (!h1.c_2.e0(first)) {
                    second.setValue(Boolean.FALSE);
                    third.setValue(null);
                }
                return unit;
        }
    }
}
