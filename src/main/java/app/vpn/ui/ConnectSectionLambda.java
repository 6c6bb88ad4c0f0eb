/*
 * Replays one captured call to HomeScreenKt.renderConnectionStatus. The constructor stores the
 * activity, the connection and enabled flags, the click callback and an int of flags, and each
 * invoke passes them on together with its first argument cast to F0.q_2. The fields are final, so
 * invoking the object again repeats the same call with the same captured values.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConnectSectionLambda implements H5.Function2 {
    public final int switchCase;
    public final HomeActivity activity;
    public final boolean isConnected;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int flags;

    public ConnectSectionLambda(HomeActivity activity, boolean isConnected, boolean isEnabled, Function0 onClick,
            int flags, int switchCase) {
        this.switchCase = switchCase;
        this.activity = activity;
        this.isConnected = isConnected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 and the default branch make the same call, so the result does not depend on
        // switchCase.
        switch (this.switchCase) {
            case 0:
                {
                    // A null second argument throws NullPointerException on the next line, and a
                    // non-Integer one throws ClassCastException.
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 of the stored flags is forced on before F0.c_2.B; e.g. 6 becomes 7 and
                    // 7 stays 7.
                    int i = F0.c_2.B(this.flags | 1);
                    HomeActivity activity = this.activity;
                    boolean isEnabled = this.isEnabled;
                    Function0 onClick = this.onClick;
                    HomeScreenKt.renderConnectionStatus(activity, this.isConnected, isEnabled, onClick, $composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int i2 = F0.c_2.B(this.flags | 1);
                    HomeActivity activity = this.activity;
                    boolean isEnabled = this.isEnabled;
                    Function0 onClick = this.onClick;
                    HomeScreenKt.renderConnectionStatus(activity, this.isConnected, isEnabled, onClick, $composer, i2);
                    return Unit.INSTANCE;
                }
        }
    }
}
