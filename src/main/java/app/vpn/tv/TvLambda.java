package app.vpn.tv;

import kotlin.jvm.functions.Function1;

/**
 * Transition specs of the TV screens, chosen by kind; kind 1 is the TV login's change of stage: a
 * 220 ms fade in over a 120 ms fade out.
 */
public final class TvLambda implements H5.Function1 {
    public final int kind;

    public TvLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        i0.L_2 enter = i0.G_2.b(j0.c_2.p(220, 0, null, 6), 2);
        i0.M_2 exit = i0.G_2.c(j0.c_2.p(120, 0, null, 6), 2);
        return new i0.A_2(enter, exit);
    }
}
