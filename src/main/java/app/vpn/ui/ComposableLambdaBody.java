/*
 * Supplies the content of composable slots, picked by actionType at construction and fed five
 * untyped captured values that each branch casts to its own types. Cases 0 and 1 draw a status
 * logo followed by a caption, reusing an ActionDispatcher3 click handler stored in the composer
 * across calls. The default case switches on the ProbeState ordinal to render one of four tabs,
 * storing StateUpdateLambda callbacks in the composer the same way. The meaning of first to fifth
 * depends on actionType, so a caller must pass them in the order the chosen branch casts them.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.HomeActivity;

import app.common.AppInfo;
import app.screen.ScreenActions;
import app.tv.ProbeState;
import app.ui.home.HomeUiHelpers;
import app.camera.quirks.AppSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Composable bodies: the gate frame content (0, 1) and the animated home tab content (other values). */
public final class ComposableLambdaBody implements Function4 {
    /**
     * Cases 0 and 1 cast first to ConnectionStatus, second to SubscriptionStatus, third to
     * ScreenActions and fourth and fifth to String; the default case casts first to HomeActivity,
     * second to W0.s_2 and third to fifth to F0.c0_2.
     */
    public final int actionType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposableLambdaBody(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.actionType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object scopeObj, Object valueObj, Object composerObj, Object changedObj) {
        switch (this.actionType) {
            case 0: {
                p0.t_2 scope = (p0.t_2) scopeObj;
                float size = ((M1.f_2) valueObj).W;
                F0.q_2 composer = (F0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GateFrame");
                // When bits 0x30 are empty, the size is checked with composer.d and 32 or 16 is
                // ORed in; starting from changed = 0 this gives 32 when composer.d returns true
                // and 16 otherwise.
                if ((changed & 0x30) == 0) {
                    changed |= composer.d(size) ? 32 : 16;
                }
                // 0x91 keeps bits 128, 16 and 1, so the skip needs 128 and 16 set and 1 clear;
                // with changed = 16 from the step above the mask gives 16, not 144, and the
                // content is drawn.
                if ((changed & 0x91) == 144 && composer.B()) {
                    composer.R();
                } else {
                    SubscriptionStatus deviceLimit = SubscriptionStatus.DeviceLimit;
                    // Only SubscriptionStatus.DeviceLimit disables the button. Any other reason, null
                    // included, leaves it enabled.
                    boolean enabled = (SubscriptionStatus) this.second != deviceLimit;
                    composer.Y(5004770);
                    ScreenActions handler = (ScreenActions) this.third;
                    boolean handlerChanged = composer.g(handler);
                    Object remembered = composer.L();
                    // A new dispatcher is built only when composer.g reports the handler changed
                    // or composer.L returns the F0.l_2.a marker; otherwise the stored one is
                    // reused.
                    if (handlerChanged || remembered == F0.l_2.a) {
                        // This is the only difference from case 1: ActionDispatcher3 gets 0 here and 2
                        // there.
                        remembered = new ActionDispatcher3(handler, 0);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // The flags argument shifts changed three bits left, keeps bits 0x380 and adds
                    // 0x30: changed = 32 gives 256 | 48 = 304.
                    HomeScreenKt.StatusLogo((ConnectionStatus) this.first, false, size, enabled, onClick, composer, changed << 3 & 0x380 | 0x30, 0);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
                    AppInfo.renderCaption((String) this.fourth, (String) this.fifth, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p0.t_2 scope = (p0.t_2) scopeObj;
                float size = ((M1.f_2) valueObj).W;
                F0.q_2 composer = (F0.q_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$GateFrame");
                if ((changed & 0x30) == 0) {
                    changed |= composer.d(size) ? 32 : 16;
                }
                // Flag handling here mirrors case 0 step for step.
                if ((changed & 0x91) == 144 && composer.B()) {
                    composer.R();
                } else {
                    SubscriptionStatus deviceLimit = SubscriptionStatus.DeviceLimit;
                    boolean enabled = (SubscriptionStatus) this.second != deviceLimit;
                    composer.Y(5004770);
                    ScreenActions handler = (ScreenActions) this.third;
                    boolean handlerChanged = composer.g(handler);
                    Object remembered = composer.L();
                    if (handlerChanged || remembered == F0.l_2.a) {
                        remembered = new ActionDispatcher3(handler, 2);
                        composer.j0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    HomeScreenKt.StatusLogo((ConnectionStatus) this.first, false, size, enabled, onClick, composer, changed << 3 & 0x380 | 0x30, 0);
                    p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
                    AppInfo.renderCaption((String) this.fourth, (String) this.fifth, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                i0.k_2 scope = (i0.k_2) scopeObj;
                ProbeState current = (ProbeState) valueObj;
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(current, "current");
                int ordinal = current.ordinal();
                // Marker compared with the result of composer.L below to tell whether a callback
                // must be created.
                F0.X_2 empty = F0.l_2.a;
                F0.c0_2 tabState = (F0.c0_2) this.fifth;
                HomeActivity activity = (HomeActivity) this.first;
                // Ordinals 0 to 3 each have a branch. Any other ordinal throws E3.b_2, so a new
                // ProbeState (TV tab) constant needs its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                composer.Y(-94410827);
                                composer.p(false);
                                throw new E3.b_2();
                            }
                            // Unlike ordinal 0, this callback is created only when composer.L
                            // returns the marker, with no composer.g check on tabState.
                            composer.Y(-94400654);
                            composer.Y(5004770);
                            Object remembered = composer.L();
                            if (remembered == empty) {
                                remembered = new StateUpdateLambda(tabState, 23);
                                composer.j0(remembered);
                            }
                            Function1 callback = (Function1) remembered;
                            composer.p(false);
                            AppSupport.renderLastTab(activity, callback, composer, 48);
                            composer.p(false);
                        } else {
                            // Ordinals 2 and 1 render their tabs straight from the activity, with
                            // no callbacks.
                            composer.Y(-94402689);
                            AppSupport.renderThirdTab(activity, composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.Y(-94404670);
                        AppSupport.renderSecondTab(activity, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.Y(-94409230);
                    // flag is the negation of the Boolean held in fourth; that holder must contain
                    // a non-null Boolean or the unboxing throws.
                    boolean flag = !((Boolean) ((F0.c0_2) this.fourth).getValue());
                    composer.Y(5004770);
                    F0.c0_2 state = (F0.c0_2) this.third;
                    boolean stateChanged = composer.g(state);
                    Object remembered = composer.L();
                    // The first callback, for the holder in third, is rebuilt when composer.g
                    // reports it changed; the second, for tabState, only when the marker comes
                    // back from f.d_2.i.
                    if (stateChanged || remembered == empty) {
                        remembered = new StateUpdateLambda(state, 21);
                        composer.j0(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    Object rememberedSecond = f.d_2.i(5004770, composer, false);
                    if (rememberedSecond == empty) {
                        rememberedSecond = new StateUpdateLambda(tabState, 22);
                        composer.j0(rememberedSecond);
                    }
                    Function1 secondCallback = (Function1) rememberedSecond;
                    composer.p(false);
                    HomeUiHelpers.HomeGate(activity, (W0.s_2) this.second, flag, callback, secondCallback, composer, 24624);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
