/*
 * k ignores its second argument and converts code with its low bit forced on before the call, so a
 * code of 0 becomes 1 and 6 becomes 7 before F0.c_2.B. The composer is taken from the first
 * argument, and t5.z_2.a is returned.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

/**
 * Re-invokes AutoScreensKt.AutoSettingsScreen with the stored arguments. Both variants do exactly the
 * same thing.
 */
public final class ScreenEntryLambda implements H5.e_2 {
    public final int variant;
    public final HomeActivity activity;
    public final H5.a_2 callback;
    public final int code;

    /**
     * i becomes code and i2 becomes variant, the reverse of the field order.
     */
    public ScreenEntryLambda(HomeActivity homeActivity, H5.a_2 callback, int i, int i2) {
        this.variant = i2;
        this.activity = homeActivity;
        this.callback = callback;
        this.code = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                int changedFlags = F0.c_2.B(code | 1);
                AutoScreensKt.AutoSettingsScreen(activity, callback, composer, changedFlags);
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) obj;
                int changedFlags = F0.c_2.B(code | 1);
                AutoScreensKt.AutoSettingsScreen(activity, callback, composer, changedFlags);
                return t5.z_2.a;
            }
        }
    }
}
