/*
 * Adapts one of three composables to the k callback shape. Mode 0 draws LinkList.AgreementRow with
 * an H5.c_2 payload, mode 1 draws RoutingScreens.ServerSelectionCard with a String payload, and
 * any other mode draws RoutingScreens.RoutingRuleItem with a RoutingRulePayload. Both flags and
 * onAction pass through unchanged.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.RoutingRulePayload;

public final class CallbackInvoker implements H5.e_2 {
    public final int mode;
    public final Object payload;
    public final boolean flagX;
    public final boolean flagY;
    public final H5.a_2 onAction;

    /**
     * Always sets mode 0, and the changed argument is not stored.
     */
    public CallbackInvoker(boolean flagX, boolean flagY, H5.c_2 callback, H5.a_2 onAction, int changed) {
        this.mode = 0;
        this.flagX = flagX;
        this.flagY = flagY;
        this.payload = callback;
        this.onAction = onAction;
    }

    /**
     * The payload must match the type that mode expects, or the cast in k throws
     * ClassCastException; changed is ignored here too.
     */
    public CallbackInvoker(Object payload, boolean flagX, boolean flagY, H5.a_2 onAction, int changed, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flagX = flagX;
        this.flagY = flagY;
        this.onAction = onAction;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int iDefaultMask = F0.c_2.B(3073);
                LinkList.AgreementRow(this.flagX, this.flagY, (H5.c_2) this.payload, this.onAction, composer, iDefaultMask);
                return t5.z_2.a;
            case 1:
                F0.q_2 composer2 = (F0.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int iDefaultMask2 = F0.c_2.B(3073);
                RoutingScreens.ServerSelectionCard((String) this.payload, this.flagX, this.flagY, this.onAction, composer2, iDefaultMask2);
                return t5.z_2.a;
            default:
                F0.q_2 composer3 = (F0.q_2) composerObj;
                ((Integer) changedObj).getClass();
                int iDefaultMask3 = F0.c_2.B(49);
                RoutingScreens.RoutingRuleItem((RoutingRulePayload) this.payload, this.flagX, this.flagY, this.onAction, composer3, iDefaultMask3);
                return t5.z_2.a;
        }
    }
}
