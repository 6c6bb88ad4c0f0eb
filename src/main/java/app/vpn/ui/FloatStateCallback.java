/*
 * Converts a value read from its argument into a float and stores it in a shared float state.
 * invoke calls U(0L) on the r_2 argument, keeps the low 32 bits, reinterprets them as float bits,
 * and passes the float to h on the state given at construction.
 */
package app.vpn.ui;

import F0.h0_2;
import H5.Function1;
import I5.Intrinsics;
import java.util.Set;
import n1.r_2;
import t5.Unit;

public final class FloatStateCallback implements Function1 {
    public final int kind;
    public final h0_2 state$inlined;

    public FloatStateCallback(h0_2 floatState, int i) {
        this.kind = i;
        this.state$inlined = floatState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        h0_2 floatState = this.state$inlined;
        // Kind 0 and every other kind run identical steps, so kind never changes the result.
        switch (i) {
            case 0:
                r_2 it = (r_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // lower 32 bits of the packed value
                float fIntBitsToFloat = Float.intBitsToFloat((int) it.U(0L));
                Set set = RoutingScreens.trustedPackages;
                floatState.h(fIntBitsToFloat);
                break;
            default:
                r_2 it2 = (r_2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) it2.U(0L));
                Set set2 = RoutingScreens.trustedPackages;
                floatState.h(fIntBitsToFloat2);
                break;
        }
        return Unit.INSTANCE;
    }
}
