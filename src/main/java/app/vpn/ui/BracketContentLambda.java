/*
 * Three-argument content callback for two settings, chosen by kind: kinds 0 and 1 build the faster
 * setting and kinds 2 and 3 the legacy one. Kinds 1 and 3 take a section scope and render a
 * CommonUtils.SettingsRow with title and subtitle texts from strings. As the row's trailing
 * content they pass a new BracketContentLambda of kind 0 or 2, which takes a row scope and renders
 * a RoutingScreens.LabeledSwitch. Each kind reads AutoFiles.Prefs from prefsState and gets its
 * click handler, a HomeToggleAction, through the composer, building a new one only under the
 * condition checked below.
 */
package app.vpn.ui;

import app.probe.ServerSwitchMessages;
import app.util.CommonUtils;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Unit;
import H5.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BracketContentLambda implements Function3 {
    /**
     * Kind 0 is the faster switch row, 1 the faster section, 2 the legacy switch row, and any
     * other value the legacy section.
     */
    public final int kind;
    public final HomeActivity activity;
    public final F0.c0_2 prefsState;
    public final ServerSwitchMessages strings;

    public BracketContentLambda(ServerSwitchMessages serverSwitchMessages, HomeActivity homeActivity, F0.c0_2 mutableState, int i) {
        this.kind = i;
        this.strings = serverSwitchMessages;
        this.activity = homeActivity;
        this.prefsState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        F0.q_2 composer;
        int intValue;
        switch (this.kind) {
            case 0:
                p0.e0_2 rowScope = (p0.e0_2) obj;
                composer = (F0.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BracketRow");
                // Example: with intValue2 16, 16 & 17 is 16, so if composer.B() is true only
                // composer.R() runs and no switch is built. With 17 or 0 the check fails and the
                // switch is built.
                if ((intValue2 & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    boolean checked = ((AutoFiles.Prefs) this.prefsState.getValue()).faster;
                    String text = this.strings.getText("faster_title");
                    composer.Y(-1633490746);
                    boolean changed = composer.i(this.activity);
                    Object remembered = composer.L();
                    // A new handler is built when composer.i(activity) returns true or
                    // composer.L() returns the F0.l_2.a marker, and the new object goes to
                    // composer.j0. Otherwise the object from L() is used as it is.
                    if (changed || remembered == F0.l_2.a) {
                        F0.c0_2 mutableState = this.prefsState;
                        HomeActivity homeActivity = this.activity;
                        // Kinds 0 and 1 pass (state, activity) to HomeToggleAction, while kinds 2
                        // and 3 below pass (activity, state).
                        remembered = new HomeToggleAction(mutableState, homeActivity, 1);
                        composer.j0(remembered);
                    }
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(checked, text, (Function0) remembered, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                p0.t_2 sectionScope = (p0.t_2) obj;
                composer = (F0.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope, "$this$BracketSection");
                if ((intValue & 17) != 16 || !composer.B()) {
                    ServerSwitchMessages serverSwitchMessages = this.strings;
                    String text2 = serverSwitchMessages.getText("faster_title");
                    String text3 = serverSwitchMessages.getText("faster_sub");
                    // enabled is the inverse of legacy, so while legacy is set this row is passed
                    // as disabled.
                    boolean enabled = !((AutoFiles.Prefs) this.prefsState.getValue()).legacy;
                    composer.Y(-1633490746);
                    boolean changed2 = composer.i(this.activity);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == F0.l_2.a) {
                        F0.c0_2 mutableState2 = this.prefsState;
                        HomeActivity homeActivity2 = this.activity;
                        remembered2 = new HomeToggleAction(mutableState2, homeActivity2, 0);
                        composer.j0(remembered2);
                    }
                    composer.p(false);
                    // The nested faster switch row is a kind-0 instance wrapped through N0.f_2.e
                    // with key -1659832409. ComposeLambdas.headerLambda goes in as the eighth
                    // argument, where the legacy section uses sheetLambda.
                    CommonUtils.SettingsRow(text2, null, text3, 0L, 0L, 0.0f, null, ComposeLambdas.headerLambda, false, 0.0f, enabled, (Function0) remembered2, null, null, 0, N0.f_2.e(-1659832409, new BracketContentLambda(serverSwitchMessages, this.activity, this.prefsState, 0), composer), composer, 113246208, 196608, 29306);
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
            case 2:
                p0.e0_2 rowScope2 = (p0.e0_2) obj;
                composer = (F0.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$BracketRow");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // In the legacy row the checked state is the legacy flag itself.
                    boolean checked3 = ((AutoFiles.Prefs) this.prefsState.getValue()).legacy;
                    String text4 = this.strings.getText("legacy_toggle");
                    composer.Y(-1633490746);
                    boolean changed3 = composer.i(this.activity);
                    Object remembered3 = composer.L();
                    if (changed3 || remembered3 == F0.l_2.a) {
                        HomeActivity homeActivity3 = this.activity;
                        F0.c0_2 mutableState3 = this.prefsState;
                        // The legacy rows build HomeToggleAction with activity first; the switch
                        // row uses kind 3 and the section row uses kind 2.
                        remembered3 = new HomeToggleAction(homeActivity3, mutableState3, 3);
                        composer.j0(remembered3);
                    }
                    composer.p(false);
                    RoutingScreens.LabeledSwitch(checked3, text4, (Function0) remembered3, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
            default:
                p0.t_2 sectionScope2 = (p0.t_2) obj;
                composer = (F0.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope2, "$this$BracketSection");
                if ((intValue & 17) != 16 || !composer.B()) {
                    ServerSwitchMessages serverSwitchMessages2 = this.strings;
                    String text5 = serverSwitchMessages2.getText("legacy_toggle");
                    String text6 = serverSwitchMessages2.getText("legacy_hint");
                    composer.Y(-1633490746);
                    boolean changed4 = composer.i(this.activity);
                    Object remembered4 = composer.L();
                    if (changed4 || remembered4 == F0.l_2.a) {
                        remembered4 = new HomeToggleAction(this.activity, this.prefsState, 2);
                        composer.j0(remembered4);
                    }
                    composer.p(false);
                    // The legacy section passes false where the faster section passes its enabled
                    // value, and its last int is 30330 against 29306 there.
                    CommonUtils.SettingsRow(text5, null, text6, 0L, 0L, 0.0f, null, ComposeLambdas.sheetLambda, false, 0.0f, false, (Function0) remembered4, null, null, 0, N0.f_2.e(2142336405, new BracketContentLambda(serverSwitchMessages2, this.activity, this.prefsState, 2), composer), composer, 113246208, 196608, 30330);
                    return Unit.INSTANCE;
                }
                composer.R();
                return Unit.INSTANCE;
        }
    }
}
