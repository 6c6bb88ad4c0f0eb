/*
 * Two-argument callback that forwards two stored values and an int to one of five screen functions
 * picked by kind. It casts the stored Objects to the parameter types of each target and passes its
 * first argument as the F0.q_2; the second argument is only unboxed.
 */
package app.vpn.ui;

import app.tv.ComposeComponentsKt;
import app.util4.AppUtils;
import kotlin.Unit;
import H5.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements H5.Function2 {
    public final int kind;
    /**
     * Kind 0 passes this to StatusIndicator as it is; every other kind ORs it with 1 before
     * F0.c_2.B.
     */
    public final int $$changed;
    public final Object arg0;
    public final Object arg1;

    public ContentLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.$$changed = i;
    }

    /**
     * This constructor fixes kind at 0, so the stored status and lambda match the casts in that
     * branch.
     */
    public ContentLambda(ConnectionStatus connectionStatus, int i, N0.e_2 composableLambda, int i2) {
        this.kind = 0;
        this.arg0 = connectionStatus;
        this.$$changed = i;
        this.arg1 = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes the constant 385 to F0.c_2.B, not $$changed, and hands $$changed
                // to StatusIndicator as a separate argument.
                flags = F0.c_2.B(385);
                Object obj3 = this.arg1;
                HomeScreenKt.StatusIndicator((ConnectionStatus) this.arg0, this.$$changed, (N0.e_2) obj3, composer, flags);
                return Unit.INSTANCE;
            case 1:
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                // Example: $$changed 6 becomes 7, and 7 stays 7; the OR only sets the lowest bit.
                flags = F0.c_2.B(this.$$changed | 1);
                HomeScreenKt.AccessActionButton((ConnectionStatus) this.arg0, (Function0) this.arg1, composer2, flags);
                return Unit.INSTANCE;
            case 2:
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                flags = F0.c_2.B(this.$$changed | 1);
                HomeScreenKt.UpdateBanner((String) this.arg0, (Function0) this.arg1, composer3, flags);
                return Unit.INSTANCE;
            case 3:
                F0.q_2 composer4 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                flags = F0.c_2.B(this.$$changed | 1);
                Object obj4 = this.arg1;
                AppUtils.StatusHeader((String) this.arg0, (String) obj4, composer4, flags);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 ends here, with arg1 cast to R0.m_2.
            default:
                F0.q_2 composer5 = (F0.q_2) obj;
                ((Integer) obj2).intValue();
                flags = F0.c_2.B(this.$$changed | 1);
                Object obj5 = this.arg1;
                ComposeComponentsKt.captionText((String) this.arg0, (R0.m_2) obj5, composer5, flags);
                return Unit.INSTANCE;
        }
    }
}
