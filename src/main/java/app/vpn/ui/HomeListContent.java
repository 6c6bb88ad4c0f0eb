/*
 * A three-argument content lambda for the home screen whose mode picks one of two bodies. Mode 0
 * is a list item holding the routing-mode selector; any other mode fills a TV stage with an
 * animated toast panel and the permission dialogs. Both read the shared primaryState and
 * secondaryState, whose meaning depends on mode, and both keep their callbacks in composer slots
 * so recomposition reuses them.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.tv.MenuAction;
import app.settings.RoutingMode;
import app.ui.home.HomeUiHelpers;

import java.util.Set;

public final class HomeListContent implements H5.f_2 {
    public final int mode;
    public final HomeActivity activity;
    /**
     * Holds a RoutingMode in mode 0 and a ToastData in the other modes.
     */
    public final F0.c0_2 primaryState;
    /**
     * In mode 0 this is a Boolean that disables the selector when true; in the other modes it is a
     * MenuAction that the stored updater writes back.
     */
    public final F0.c0_2 secondaryState;

    public HomeListContent(HomeActivity activity, F0.c0_2 primaryState, F0.c0_2 secondaryState, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object j(Object receiver, Object composerObj, Object changedObj) {
        t5.z_2 unit = t5.z_2.a;
        F0.X_2 emptySlot = F0.l_2.a;
        F0.Y0_2 primary = this.primaryState;
        switch (this.mode) {
            case 0: {
                r0.c_2 itemScope = (r0.c_2) receiver;
                F0.q_2 composer = (F0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                I5.l_2.e(itemScope, "$this$item");
                // Builds unless changed & 0x11 equals 16 and composer.B() holds; e.g. changed =
                // 0x10 with B() true skips through R().
                if ((changed & 0x11) != 16 || !composer.B()) {
                    R0.m_2 modifier = R0.m_2.a;
                    float horizontal = 20;
                    float vertical = 12;
                    // Padding of 20 horizontally and 12 vertically, given in start, top, end,
                    // bottom order.
                    R0.p_2 padded = androidx.compose.foundation.layout.a_2.l(modifier, horizontal, vertical, horizontal, vertical);
                    n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
                    int compositeKey = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, padded);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }

                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setCompositeKey = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                        f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    Set extracted = RoutingScreens.trustedPackages;
                    RoutingMode routingMode = (RoutingMode) primary.getValue();
                    boolean enabled = !(Boolean) this.secondaryState.getValue();
                    composer.Y(5004770);
                    boolean activityChanged = composer.i(this.activity);
                    Object handler = composer.L();
                    // The handler is rebuilt when composer.i reports a different activity or the
                    // slot holds the empty marker; otherwise the stored instance is reused, so the
                    // selector gets the same callback across recompositions.
                    if (activityChanged || handler == emptySlot) {
                        handler = new HomeActionHandler2(this.activity, 4);
                        composer.j0(handler);
                    }

                    H5.c_2 onSelect = (H5.c_2) handler;
                    composer.p(false);
                    HomeScreenKt.modeSelector(routingMode, enabled, false, onSelect, composer, 0, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                p0.q_2 stageScope = (p0.q_2) receiver;
                F0.q_2 composer = (F0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                I5.l_2.e(stageScope, "$this$TvStage");
                // When bits 1–2 are unset they are filled from composer.g on the stage scope: 4 if
                // it returns true, 2 otherwise; e.g. changed = 0 with g true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.g(stageScope) ? 4 : 2;
                }

                // With the 0x13 mask, only the value 18 (bits 1 and 4 set, bit 0 clear) allows
                // skipping, and only when composer.B() also holds.
                if ((changed & 0x13) != 18 || !composer.B()) {
                    ToastData toast = (ToastData) primary.getValue();
                    composer.Y(5004770);
                    boolean activityChanged = composer.i(this.activity);
                    Object callback = composer.L();
                    if (activityChanged || callback == emptySlot) {
                        callback = new HomeActionCallback2(this.activity, 23);
                        composer.j0(callback);
                    }

                    H5.a_2 onToast = (H5.a_2) callback;
                    composer.p(false);
                    // Only bits 1–3 (changed & 0xe) are forwarded, carrying the stage-scope flag
                    // computed above into AnimatedPanel.
                    HomeUiHelpers.AnimatedPanel(stageScope, toast, onToast, composer, changed & 0xe);
                    MenuAction action = (MenuAction) this.secondaryState.getValue();
                    composer.Y(5004770);
                    Object updater = composer.L();
                    // Unlike the toast callback, this updater is created only when the slot is
                    // empty and is not rebuilt when the activity changes; it touches only
                    // secondaryState.
                    if (updater == emptySlot) {
                        updater = new StateUpdateLambda(this.secondaryState, 18);
                        composer.j0(updater);
                    }

                    H5.c_2 onAction = (H5.c_2) updater;
                    composer.p(false);
                    HomeUiHelpers.PermissionDialogs(this.activity, action, onAction, composer, 384);
                } else {
                    composer.R();
                }
            }
        }

        return unit;
    }
}
