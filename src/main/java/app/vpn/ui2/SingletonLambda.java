/*
 * Three shared instances, told apart by index, each draw a fixed piece of widget content. Index 0
 * draws the launcher widget drawable through u6.l_2.b, index 1 draws a globe emoji at size 11
 * through WidgetUiKt.setRemoteText, and any other index draws nothing.
 */
package app.vpn.ui2;

import com.welvarel.vpn.R;

public final class SingletonLambda implements H5.e_2 {
    /**
     * FIRST, SECOND and THIRD are the instances created here, and WidgetLambdas wraps each one.
     */
    public static final SingletonLambda FIRST = new SingletonLambda(0);
    public static final SingletonLambda SECOND = new SingletonLambda(1);
    public static final SingletonLambda THIRD = new SingletonLambda(2);

    public final int index;

    public SingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                // For example, flags 6 give 6 & 3 = 2, so composer.R is called if B() is true.
                // Flags 7 give 3, so the icon is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    u6.l_2.b(new u2.a_2(R.drawable.ic_launcher_widget), l4.b_2.g0(13), 0, composer, 48, 24);
                }
                return t5.z_2.a;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                F0.q_2 composer3 = composer2;
                if ((intValue & 3) == 2 && composer3.B()) {
                    composer2.R();
                } else {
                    WidgetUiKt.setRemoteText("🌐", 11.0f, 0L, false, null, 0, false, composer3, 54, 124);
                }
                return t5.z_2.a;
            default:
                F0.q_2 composer4 = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    // With any other flags, or when B() returns false, this branch does nothing.
                    composer4.R();
                }
                return t5.z_2.a;
        }
    }
}
