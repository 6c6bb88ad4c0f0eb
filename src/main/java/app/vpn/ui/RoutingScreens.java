/*
 * Builds the routing screens, where the user picks which apps use the VPN and adds site or IP
 * rules that go direct, get blocked, use the VPN or use a chosen proxy server. RoutingContent
 * reads mode, connection and catalog state from HomeActivity and creates the screen's state
 * holders, which start from the saved settings. It derives the app lists, icon map, display order
 * and rule groups from them, then hands all of it to HomeBoxLayout. The smaller composables
 * draw the entry field, search box, app rows, switches, rule and server cards and dialogs. Each of
 * them ends by storing an update object that holds its own arguments. The static helpers write a
 * change to a state holder and to the settings together, then restart or reconnect the VPN when it
 * is connected, so the screen and the stored settings stay in step.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welvarel.vpn.api.ProfileCatalog;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;

import app.settings.RoutingMode;
import rules.RuleServers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract and made only of static members, so it holds no state of its own. Every value lives in
 * holders that callers pass in or that the composables create on first use.
 */
public abstract class RoutingScreens {

    // System packages that are always kept out of the app selection.
    public static final Set trustedPackages = u5.l_2.I0(new String[]{"com.google.android.projection.gearhead",
            "com.google.android.gms", "com.android.vending"});

    /**
     * Draws one titled block for adding a rule: a Site / IP-subnet choice, a text field with a
     * plus button, and an error line. str counts as absent when bit 8 of defaults is set. Entered
     * text is handed to ActionRunnable (kind 3) together with servers, function1, function2 and the
     * focus manager. That action, not this method, decides what is added and what error is shown.
     */
    public static final void AddRuleSection(String title, String hint, ArrayList servers, String str, H5.c_2 function1,
            H5.e_2 function2, F0.q_2 composer, int changed, int defaults) {
        composer.a0(-1596088183);
        // Only servers, str, function1 and function2 are compared with earlier values here. title
        // and hint reach the mask only through the bits the caller already set in changed.
        int iChanged = changed | (composer.i(servers) ? 256 : 128);
        int strDefault = defaults & 8;
        int iChanged2;
        String str2 = str;
        // With bit 8 of defaults set, str's slot in the mask is marked without any comparison, and
        // str2 is replaced by null further down. Example: defaults 8 gives 8 & 8 = 8, so str2
        // becomes null. defaults 0 keeps the passed str.
        if (strDefault != 0) {
            iChanged2 = iChanged | 0xc00;
        } else {
            iChanged2 = iChanged | (composer.g(str) ? 2048 : 1024);
        }
        int iChanged3 = iChanged2 | (composer.i(function1) ? 16384 : 8192) | (composer.i(function2) ? 131072 : 65536);
        // When the compared bits match the pattern and composer.B() holds, only composer.R() runs.
        // Otherwise every layout step below is emitted again.
        if ((0x12493 & iChanged3) == 74898 && composer.B()) {
            composer.R();
        } else {
            if (strDefault != 0) {
                str2 = null;
            }
            composer.Y(1849434622);
            // Five holders follow, and each is created only when the read value is still the empty
            // marker: the typed text (""), the Site flag (true), the error text (null), the owner
            // object used by the relocation modifier, and a focus flag (false). Later passes reuse
            // the same objects, so their values survive redraws.
            Object objRememberedValue = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = F0.c_2.u("");
                composer.j0(objRememberedValue);
            }
            F0.c0_2 mutableState = (F0.c0_2) objRememberedValue;
            Object objRememberKey = f.d_2.i(1849434622, composer, false);
            if (objRememberKey == empty) {
                objRememberKey = F0.c_2.u(Boolean.TRUE);
                composer.j0(objRememberKey);
            }
            F0.c0_2 mutableState2 = (F0.c0_2) objRememberKey;
            Object objRememberKey2 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey2 == empty) {
                objRememberKey2 = F0.c_2.u(null);
                composer.j0(objRememberKey2);
            }
            F0.c0_2 mutableState3 = (F0.c0_2) objRememberKey2;
            Object objRememberKey3 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey3 == empty) {
                objRememberKey3 = new t0.b_2();
                composer.j0(objRememberKey3);
            }
            t0.b_2 owner = (t0.b_2) objRememberKey3;
            Object objRememberKey4 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey4 == empty) {
                objRememberKey4 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey4);
            }
            F0.c0_2 mutableState4 = (F0.c0_2) objRememberKey4;
            composer.p(false);
            boolean keyboardVisible = l4.b_2.X(composer);
            W0.j_2 focusManager = (W0.j_2) composer.k(q1.i0_2.i);
            Boolean focusedValue = (Boolean) mutableState4.getValue();
            Boolean keyboardValue = keyboardVisible;
            String errorValue = (String) mutableState3.getValue();
            composer.Y(-1746271574);
            boolean ownerChanged = composer.i(owner);
            Object objRememberedValue3 = composer.L();
            if (ownerChanged || objRememberedValue3 == empty) {
                // AddRuleSectionEffect holds owner, the focus flag and the error holder. It is
                // rebuilt only when owner differs, and is passed along with the current focus
                // flag, keyboardVisible and error text.
                objRememberedValue3 = (H5.e_2) (scope, cont) -> AddRuleSectionEffectKt.AddRuleSectionEffect(owner, mutableState4,
                        mutableState3, (kotlin.coroutines.Continuation) cont);
                composer.j0(objRememberedValue3);
            }
            H5.e_2 function22 = (H5.e_2) objRememberedValue3;
            composer.p(false);
            F0.c_2.h(focusedValue, keyboardValue, errorValue, function22, composer);
            composer.Y(-1224400529);
            // The submit action captures str2, servers, both callbacks and focusManager, so it is
            // rebuilt when any of them changes. The three state holders it also receives keep the
            // same identity across passes and need no check.
            boolean actionChanged = (iChanged3 & 0x70000) == 131072
                    | ((iChanged3 & 0x1c00) == 2048 | composer.i(servers) | (0xe000 & iChanged3) == 16384
                    | composer.i(focusManager));
            Object objRememberedValue4 = composer.L();
            if (actionChanged || objRememberedValue4 == empty) {
                // ActionRunnable (kind 3) gets the error, Site-flag and text holders as well, so one
                // object serves both the keyboard action and the plus button, and both paths
                // submit the same way.
                objRememberedValue4 = new ActionRunnable(str2, servers, function1, focusManager, function2,
                        mutableState3, mutableState2, mutableState);
                composer.j0(objRememberedValue4);
            }
            H5.a_2 onSubmit = (H5.a_2) objRememberedValue4;
            composer.p(false);
            R0.m_2 modifierCompanion = R0.m_2.a;
            // The outer column has 10 of horizontal and 4 of vertical padding. It is tied to owner
            // through the relocation modifier, the same owner that AddRuleSectionEffect holds.
            R0.p_2 modifierA = androidx.compose.foundation.relocation.a_2.a(
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 10, 0.0F, 4, 5), owner);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifierA);
            p1.i constructor = p1.j_2.b;
            // Each layout node here follows one fixed sequence. The constructor is applied only
            // when composer.O_3 is set, otherwise composer.m0() runs. Then the measure policy,
            // local map, key hash and modifier are written in that order. The key hash is written
            // only when O_3 is set or the stored value differs from it.
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifier0Q);
            float spacing = 8;
            // The section title is drawn in the secondary text color at size 13, with 8 of space
            // below it before the option row.
            C0.t0_2.b(title, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, spacing, 7),
                    Palette.textSecondary, F.c_2.C(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3126,
                    0, 131056);
            // Row of the two choice buttons, spaced 8 apart. Each gets weight 1, so they split the
            // width equally.
            p0.d0_2 rowPolicy = p0.c0_2.a(new p0.f_2(spacing), R0.c_2.f0, composer, 6);
            int compositeKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 modifier0Q2 = R0.a_2.c(composer, modifierCompanion);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            F0.c_2.z(composer, setLocalMap, localMap);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash)) {
                f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifier0Q2);
            p0.f0_2 rowScope = p0.f0_2.a;
            // Both options read the same boolean holder. Site shows as selected when it is true,
            // IP subnet when it is false, so exactly one of them is ever highlighted.
            boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
            R0.p_2 modifier0A = rowScope.a(1.0F);
            composer.Y(5004770);
            Object objRememberedValue5 = composer.L();
            if (objRememberedValue5 == empty) {
                // StateActionRunner is created once over mutableState2 with 21 here and with 22 for the
                // IP option. The number is the only thing that tells the two tap actions apart.
                objRememberedValue5 = new StateActionRunner(mutableState2, 21);
                composer.j0(objRememberedValue5);
            }
            H5.a_2 function03 = (H5.a_2) objRememberedValue5;
            composer.p(false);
            OptionRow("Сайт", zBooleanValue2, modifier0A, function03, composer, 3078);
            boolean ipSelected = !(Boolean) mutableState2.getValue();
            R0.p_2 modifier0A3 = rowScope.a(1.0F);
            composer.Y(5004770);
            Object objRememberedValue6 = composer.L();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new StateActionRunner(mutableState2, 22);
                composer.j0(objRememberedValue6);
            }
            H5.a_2 function04 = (H5.a_2) objRememberedValue6;
            composer.p(false);
            OptionRow("IP-подсеть", ipSelected, modifier0A3, function04, composer, 3078);
            composer.p(true);
            R0.g_2 centerVertically = R0.c_2.g0;
            p0.f_2 spacePlacement = new p0.f_2(spacing);
            // The input row sits 9 below the options and centers the field and the plus button
            // vertically, with 8 between them.
            R0.p_2 modifier0M = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 9, 0.0F, 0.0F, 13);
            p0.d0_2 rowPolicy2 = p0.c0_2.a(spacePlacement, centerVertically, composer, 54);
            int compositeKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 modifier0Q3 = R0.a_2.c(composer, modifier0M);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy2);
            F0.c_2.z(composer, setLocalMap, localMap2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifier0Q3);
            R0.h_2 centerStart = R0.c_2.Z;
            R0.p_2 modifier0A2 = rowScope.a(1.0F);
            float fieldHeight = 48;
            // The field box is 48 high and takes the remaining width. It has a fieldBackground
            // fill with corner radius 13, a 1-wide fieldOutline border and 13 of horizontal inner
            // padding.
            R0.p_2 modifier0D = androidx.compose.foundation.layout.d_2.d(modifier0A2, fieldHeight);
            long color = Palette.fieldBackground;
            float cornerRadius = 13;
            R0.p_2 modifier0C = androidx.compose.foundation.a_2.c(modifier0D, color, v0.e_2.a(cornerRadius));
            float borderWidth = 1;
            R0.p_2 modifier1J = androidx.compose.foundation.layout.a_2.k(
                    h1.c_2.j0(modifier0C, borderWidth, Palette.fieldOutline, v0.e_2.a(cornerRadius)), cornerRadius,
                    0.0F, 2);
            n1.H_2 boxPolicy = p0.n_2.d(centerStart, false);
            int compositeKeyHash4 = composer.P;
            F0.p0_2 localMap4 = composer.m();
            R0.p_2 modifierRegistryA = R0.a_2.c(composer, modifier1J);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            F0.c_2.z(composer, setLocalMap, localMap4);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash4)) {
                f.d_2.t(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifierRegistryA);
            String str6 = (String) mutableState.getValue();
            A1.O_2 style = new A1.O_2(Palette.textPrimary, F.c_2.B(13.5), E1.u_2.b0, VariableFonts.variableFamily, 0L, 0, 0L,
                    16777176);
            Y0.J_2 cursorBrush = new Y0.J_2(Palette.cursor);
            w0.Y_2 keyboardOptions = new w0.Y_2(5, 7, 115);
            composer.Y(-1633490746);
            boolean submitChanged = composer.g(onSubmit);
            Object objRememberedValue8 = composer.L();
            if (submitChanged || objRememberedValue8 == empty) {
                // The keyboard action is rebuilt whenever onSubmit changes and also receives the
                // text holder. A stale copy would otherwise call an action that captured old
                // servers or callbacks.
                objRememberedValue8 = new R.j_2(9, onSubmit, mutableState);
                composer.j0(objRememberedValue8);
            }
            H5.c_2 function13 = (H5.c_2) objRememberedValue8;
            composer.p(false);
            w0.X_2 keyboardActions = new w0.X_2(function13, null, 62);
            R0.p_2 modifierFill = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            composer.Y(5004770);
            Object objRememberedValue9 = composer.L();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new app.settings.KeyCheckAction(title, 2);
                composer.j0(objRememberedValue9);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) objRememberedValue9;
            composer.p(false);
            R0.p_2 modifierSemantics = x1.k_2.a(modifierFill, false, function14);
            composer.Y(5004770);
            Object objRememberedValue10 = composer.L();
            if (objRememberedValue10 == empty) {
                // Created once. It writes focus changes of the text field into the focus flag that
                // AddRuleSectionEffect also holds.
                objRememberedValue10 = new StateUpdateLambda(mutableState4, 10);
                composer.j0(objRememberedValue10);
            }
            H5.c_2 function15 = (H5.c_2) objRememberedValue10;
            composer.p(false);
            R0.p_2 modifier1C = androidx.compose.ui.focus.a_2.c(modifierSemantics, function15);
            composer.Y(-1746271574);
            Object objRememberedValue11 = composer.L();
            if (objRememberedValue11 == empty) {
                // Every text change goes through TextSanitizerLambda, which receives the Site flag,
                // the text holder and the error holder. The field shows only what that callback
                // stores in mutableState.
                objRememberedValue11 = new TextSanitizerLambda(mutableState2, mutableState, mutableState3, 0);
                composer.j0(objRememberedValue11);
            }
            H5.c_2 function12 = (H5.c_2) objRememberedValue11;
            composer.p(false);
            // Text field showing the text holder. Its placeholder is ComposeLambda (variant 1), which reads
            // hint, the text holder and the Site flag, so the hint can differ between the Site and
            // IP modes.
            w0.m_2.a(str6, function12, modifier1C, false, style, keyboardOptions, keyboardActions, true, 0, 0, null, null,
                    null, cursorBrush,
                    N0.f_2.e(-995223075, new ComposeLambda(hint, mutableState, mutableState2, 1), composer), composer,
                    102236208, 15896);
            composer.p(true);
            R0.h_2 center = R0.c_2.a0;
            R0.p_2 modifier12J = h1.c_2.j0(androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.i(modifierCompanion, fieldHeight), color,
                    v0.e_2.a(cornerRadius)), borderWidth, Palette.outline, v0.e_2.a(cornerRadius));
            // canAdd follows the current text and is passed as the first flag of the plus button's
            // modifier. The button's label is "Добавить: " followed by title.
            boolean canAdd = !Q5.o_2.N0((String) mutableState.getValue());
            String str7 = "Добавить: ".concat(title);
            composer.Y(5004770);
            boolean submitChanged2 = composer.g(onSubmit);
            Object objRememberedValue12 = composer.L();
            if (submitChanged2 || objRememberedValue12 == empty) {
                // Tap action for the plus button. It wraps onSubmit and is rebuilt when onSubmit
                // changes, so both submit paths stay tied to the same current action.
                objRememberedValue12 = new app.camera.quirks.LazyProvider(onSubmit, 17);
                composer.j0(objRememberedValue12);
            }
            H5.a_2 function05 = (H5.a_2) objRememberedValue12;
            composer.p(false);
            R0.p_2 modifier1J2 = l4.b_2.J(modifier12J, canAdd, str7, 0, null, null, function05, 28);
            n1.H_2 boxPolicy2 = p0.n_2.d(center, false);
            int compositeKeyHash8 = composer.P;
            F0.p0_2 localMap8 = composer.m();
            R0.p_2 modifier0Q5 = R0.a_2.c(composer, modifier1J2);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy2);
            F0.c_2.z(composer, setLocalMap, localMap8);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash8)) {
                f.d_2.t(compositeKeyHash8, composer, compositeKeyHash8, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifier0Q5);
            // The plus icon is 18 in size, centered in a square box that has the field's height of
            // 48, the same fill and radius, and the plain outline color.
            app.camera.quirks.AppSupport.renderIcon(IconSet.Plus, Y0.p_2.c, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 18), 0.0F,
                    composer, 438, 8);
            composer.p(true);
            composer.p(true);
            String str8 = (String) mutableState3.getValue();
            composer.Y(928996054);
            // The error line appears only while the error holder is non-null. It is drawn in the
            // error color at size 12, with 6 of space above, so clearing the holder to null
            // removes the line.
            if (str8 != null) {
                C0.t0_2.b(str8, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13),
                        Palette.error, F.c_2.C(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0,
                        131056);
            }
            composer.p(false);
            composer.p(true);
        }
        // When a restart scope exists, it receives an AddRuleSectionUpdate holding the original
        // changed and defaults and str2, which is null if the default bit was set.
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new AddRuleSectionUpdate(title, hint, servers, str2, function1, function2, changed,
                    defaults);
        }
    }

    /**
     * Search box 44 high with a search icon, a text field that takes the remaining width, and a
     * clear button shown only while value is not empty. The text comes from value and every edit
     * goes to onChange, so the caller owns the query. The keyboard action calls onSearch, and
     * focus changes are forwarded to onFocusChanged.
     */
    public static final void SearchField(String value, R0.p_2 modifier, H5.c_2 onFocusChanged, H5.a_2 onSearch,
            H5.c_2 onChange, F0.q_2 composer, int changed) {
        I5.l_2.e(value, "value");
        I5.l_2.e(onChange, "onChange");
        composer.a0(1761137463);
        // Only value and onSearch are compared here. modifier, onFocusChanged and onChange count
        // as changed only through bits the caller already set in changed.
        int iChanged = changed | (composer.g(value) ? 4 : 2) | (composer.i(onSearch) ? 2048 : 1024);
        if ((iChanged & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            v0.d_2 shape0A = v0.e_2.a(13);
            R0.g_2 centerVertically = R0.c_2.g0;
            // Outer box of the search field: 8 above and 4 below, full width, height 44,
            // fieldBackground fill with radius 13 and a 1-wide fieldOutline border. The same shape
            // object is used for the fill and the border.
            R0.p_2 modifierBox = h1.c_2.j0(androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 4, 5), 1.0F), 44),
                    Palette.fieldBackground, shape0A), 1, Palette.fieldOutline, shape0A);
            // The value 14 serves twice: as the row's horizontal padding and, further down, as the
            // size of the clear icon.
            float padding = 14;
            R0.p_2 modifierPadded = androidx.compose.foundation.layout.a_2.k(modifierBox, padding, 0.0F, 2);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifierPadded);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifier0Q);
            IconSet icon = IconSet.Search;
            long color = Palette.iconTint;
            R0.m_2 modifierCompanion = R0.m_2.a;
            // The search icon is 15 in size and uses iconTint. The clear icon reuses the same
            // color.
            app.camera.quirks.AppSupport.renderIcon(icon, color, androidx.compose.foundation.layout.d_2.i(modifierCompanion, 15), 0.0F, composer, 390,
                    8);
            A1.O_2 style = new A1.O_2(Palette.textPrimary, F.c_2.C(14), E1.u_2.b0, VariableFonts.variableFamily, 0L, 0, 0L,
                    16777176);
            Y0.J_2 cursorBrush = new Y0.J_2(Palette.cursor);
            w0.Y_2 keyboardOptions = new w0.Y_2(0, 3, 119);
            composer.Y(5004770);
            boolean searchChanged = (iChanged & 0x1c00) == 2048;
            Object objRememberedValue2 = composer.L();
            if (searchChanged || objRememberedValue2 == empty) {
                // KeyboardActionHandler wraps onSearch for the keyboard action. It is rebuilt only when
                // the onSearch bits say it changed, so a new onSearch lambda takes effect at once.
                objRememberedValue2 = new KeyboardActionHandler(onSearch, 2);
                composer.j0(objRememberedValue2);
            }
            H5.c_2 function12 = (H5.c_2) objRememberedValue2;
            composer.p(false);
            w0.X_2 keyboardActions = new w0.X_2(null, function12, 47);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The text field takes weight 1 of the row and starts 10 after the icon, so it grows
            // or shrinks while the icon and the clear button keep their sizes.
            R0.p_2 modifierWeight = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F, true), 10,
                    0.0F, 0.0F, 0.0F, 14);
            composer.Y(5004770);
            Object objRememberedValue1 = composer.L();
            if (objRememberedValue1 == empty) {
                // Created only at first composition, holding the onFocusChanged passed at that
                // time. It is then attached as the text field's focus callback.
                objRememberedValue1 = new ResultForwarder(1, onFocusChanged);
                composer.j0(objRememberedValue1);
            }
            kotlin.jvm.functions.Function1 function11 = (kotlin.jvm.functions.Function1) objRememberedValue1;
            composer.p(false);
            R0.p_2 modifier1E = androidx.compose.ui.focus.a_2.c(modifierWeight, function11);
            composer.Y(1849434622);
            Object objRememberedValue3 = composer.L();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new TransitionSpecs(11);
                composer.j0(objRememberedValue3);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) objRememberedValue3;
            composer.p(false);
            // Text field bound to value and onChange. It has semantics from TransitionSpecs(11) and
            // a ServerRowContent (kind 1) built from value. The last mask passes value's own bits through
            // together with fixed flags.
            w0.m_2.a(value, onChange, x1.k_2.a(modifier1E, false, function13), false, style, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    N0.f_2.e(923640600, new ServerRowContent(value, 1), composer), composer,
                    iChanged & 0xe | 0x6180030, 15896);
            composer.Y(80009018);
            // The clear button exists only while value has at least one character. For an empty
            // string no button is emitted, and the row holds just the icon and the field.
            if (value.length() > 0) {
                R0.h_2 center = R0.c_2.a0;
                R0.p_2 modifier0I = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 36);
                composer.Y(5004770);
                Object objRememberedValue4 = composer.L();
                if (objRememberedValue4 == empty) {
                    // MenuAction(2, ...) holds the onChange given at first creation and is not rebuilt
                    // afterwards. Its button is 36 square and labelled "Очистить поиск" for
                    // accessibility.
                    objRememberedValue4 = new MenuAction(2, onChange);
                    composer.j0(objRememberedValue4);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) objRememberedValue4;
                composer.p(false);
                R0.p_2 modifier1J = l4.b_2.J(modifier0I, false, "Очистить поиск", 0, null, null, function02, 29);
                n1.H_2 boxPolicy = p0.n_2.d(center, false);
                int compositeKeyHash = composer.P;
                F0.p0_2 localMap = composer.m();
                R0.p_2 modifier0Q2 = R0.a_2.c(composer, modifier1J);
                composer.c0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
                F0.c_2.z(composer, setLocalMap, localMap);
                if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash)) {
                    f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                F0.c_2.z(composer, setModifier, modifier0Q2);
                app.camera.quirks.AppSupport.renderIcon(IconSet.Close, color, androidx.compose.foundation.layout.d_2.i(modifierCompanion, padding), 0.0F,
                        composer, 390, 8);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // When a restart scope exists, it receives a SearchFieldUpdate with the same five
        // arguments, changed, and the variant number 2. RoutingTabs uses the same update class
        // with number 1.
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SearchFieldUpdate(value, modifier, onFocusChanged, onSearch, onChange, changed, 2);
        }
    }

    /**
     * One app row: a 34-size icon, the label in a weighted middle area, and a LabeledSwitch at the
     * end. openInApp adds an extra draw modifier to the whole row. onBounds is attached to the
     * icon box through a layout modifier, and onToggle is called through NegatingAction with the
     * current selected value.
     */
    public static final void ServerRow(AppEntry server, Y0.e_2 painter, boolean selected, boolean openInApp,
            R0.p_2 modifier, H5.c_2 onBounds, H5.c_2 onToggle, F0.q_2 composer, int changed, int defaults) {
        I5.l_2.e(onBounds, "onBounds");
        I5.l_2.e(onToggle, "onToggle");
        composer.a0(1810245925);
        int iChanged = (composer.i(server) ? 4 : 2) | changed | (composer.i(painter) ? 32 : 16)
                | (composer.h(selected) ? 256 : 128) | (composer.h(openInApp) ? 2048 : 1024);
        // Bit 0x10 of defaults means no modifier was passed. The modifier's slot is then marked as
        // unchanged and the companion modifier is used instead.
        int modifierDefault = defaults & 0x10;
        R0.p_2 modifier1 = modifier;
        if (modifierDefault != 0) {
            iChanged |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            iChanged |= composer.g(modifier) ? 16384 : 8192;
        }
        // onBounds is compared only when the caller left its bits in changed at zero. onToggle is
        // always compared.
        int iChanged2 = ((0x30000 & changed) == 0 ? iChanged | (composer.i(onBounds) ? 131072 : 65536) : iChanged)
                | (composer.i(onToggle) ? 1048576 : 524288);
        if ((0x92493 & iChanged2) == 599186 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifierCompanion = R0.m_2.a;
            if (modifierDefault != 0) {
                modifier1 = modifierCompanion;
            }
            R0.g_2 centerVertically = R0.c_2.g0;
            R0.p_2 modifier1F = androidx.compose.foundation.layout.d_2.c(modifier1, 1.0F);
            composer.Y(184591583);
            F0.X_2 empty = F0.l_2.a;
            R0.p_2 modifier0B;
            // With openInApp the row gets a draw modifier built from TransitionSpecs(10), which is
            // created once. Otherwise the companion modifier is added, which changes nothing.
            if (openInApp) {
                composer.Y(1849434622);
                Object objRememberedValue = composer.L();
                if (objRememberedValue == empty) {
                    objRememberedValue = new TransitionSpecs(10);
                    composer.j0(objRememberedValue);
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue;
                composer.p(false);
                modifier0B = androidx.compose.ui.draw.a_2.a(modifierCompanion, function1);
            } else {
                modifier0B = modifierCompanion;
            }
            composer.p(false);
            R0.p_2 modifier0F = modifier1F.f(modifier0B);
            float verticalPadding = 9;
            // The row has 9 of vertical padding. The same value later sets the corner radius of
            // the icon clip.
            R0.p_2 modifier1J = androidx.compose.foundation.layout.a_2.k(modifier0F, 0.0F, verticalPadding, 1);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifier1J);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, rowPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, modifier0Q);
            R0.p_2 modifier0I = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 34);
            composer.Y(5004770);
            // The forwarding callback for onBounds is rebuilt only when the onBounds bits say it
            // changed, so the layout callback always reports to the current receiver.
            boolean boundsChanged = (iChanged2 & 0x70000) == 131072;
            Object objRememberedValue2 = composer.L();
            if (boundsChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ResultForwarder(0, onBounds);
                composer.j0(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composer.p(false);
            R0.p_2 modifier1G = androidx.compose.ui.layout.a_2.d(modifier0I, function12);
            // A non-null painter is drawn clipped with radius 9. A null painter leaves a
            // translucent rounded box (radius 10) of the same 34 size, so rows line up whether or
            // not an icon is available.
            if (painter != null) {
                composer.Y(-961762623);
                app.camera.quirks.AppSupport.drawBitmapLayer(painter, h1.c_2.l0(modifier1G, v0.e_2.a(verticalPadding)), composer,
                        iChanged2 >> 3 & 0xe | 0x30, 248);
                composer.p(false);
            } else {
                composer.Y(-961638313);
                p0.n_2.a(androidx.compose.foundation.a_2.c(modifier1G, Y0.l_2.b(352321535), v0.e_2.a(10)), composer, 0);
                composer.p(false);
            }
            long color = Palette.textPrimary;
            long fontSize = F.c_2.C(14);
            E1.u_2 fontWeight = E1.u_2.c0;
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            float horizontalPadding = 12;
            // The label takes weight 1 with 12 of padding on each side, so long names shrink
            // instead of pushing the switch off the row.
            R0.p_2 modifier1J2 = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F, true),
                    horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            C0.t0_2.b(server.label, modifier1J2, color, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 199680, 3120, 120784);
            composer.Y(-1633490746);
            // NegatingAction captures both onToggle and selected. It is rebuilt when either changes,
            // so a tap always reports the selected value now on screen.
            boolean toggleChanged = (iChanged2 & 0x380) == 256 | (0x380000 & iChanged2) == 1048576;
            Object objRememberedValue3 = composer.L();
            if (toggleChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new NegatingAction(onToggle, selected);
                composer.j0(objRememberedValue3);
            }
            H5.a_2 function02 = (H5.a_2) objRememberedValue3;
            composer.p(false);
            // The switch reuses server.label as its accessibility label. The only bits passed on
            // are selected's, moved down into the first slot.
            LabeledSwitch(selected, server.label, function02, composer, iChanged2 >> 6 & 0xe);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ContentDelegate(server, painter, selected, openInApp, modifier1, onBounds, onToggle,
                    changed, defaults);
        }
    }

    /**
     * Header card for the expert settings, with a fixed title and subtitle. onToggle is its tap
     * action, and the content description switches between collapse and open text with expanded.
     * The trailing chevron is driven by an animated value that moves toward 90 when expanded and
     * toward 0 when collapsed.
     */
    public static final void ExpertSettingsHeader(boolean expanded, H5.a_2 onToggle, F0.q_2 composer, int changed) {
        composer.a0(369293260);
        int iChanged = changed | (composer.h(expanded) ? 4 : 2) | (composer.i(onToggle) ? 32 : 16);
        if ((iChanged & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            F0.Y0_2 stateHolderB0 = j0.f_2.b(expanded ? 90.0F : 0.0F, j0.c_2.p(220, 0, null, 6), "expert", composer,
                    3120);
            // Padding of 24 at the start, 4 on top, 20 at the end and 8 at the bottom places the
            // card inside the list.
            R0.p_2 modifierPadding = androidx.compose.foundation.layout.a_2.l(R0.m_2.a, 24, 4, 20, 8);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifierPadding);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, modifier0Q);
            app.util.CommonUtils.SettingsRow("Тонкая настройка", null, "Сайты, адреса, серверы и блокировка", 0L, 0L, 0.0F, null,
                    StaticContent.expertLeading, false, 0.0F, false, onToggle,
                    expanded ? "Свернуть тонкую настройку" : "Открыть тонкую настройку", null, 0,
                    N0.f_2.e(860976211, new BracketRowContent(stateHolderB0, 0), composer), composer, 113246598,
                    iChanged & 0x70 | 0x30000, 26234);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ContentLambda3(expanded, onToggle, changed, 1);
        }
    }

    /**
     * Draws one app icon flying along a curve from its row to its target on the arc. progress
     * starts at 0 and is driven by FlyAnimation, which is keyed by item.id and calls onFinished.
     * FlightOffset and GraphicsScaleBlock read the same progress to place and style the box, so all three
     * must share this one holder.
     */
    public static final void ReorderableRuleItem(Flight item, long offset, H5.a_2 onFinished, F0.q_2 composer,
            int changed) {
        composer.a0(711435517);
        int iChanged = changed | (composer.i(item) ? 4 : 2) | (composer.f(offset) ? 32 : 16)
                | (composer.i(onFinished) ? 256 : 128);
        if ((iChanged & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object objRememberedValue = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (objRememberedValue == empty) {
                objRememberedValue = j0.c_2.a(0.0F);
                composer.j0(objRememberedValue);
            }
            // Created once and kept across redraws. Because it is never recreated, a flight
            // already running is not reset when offset or other arguments change.
            j0.b_2 progress = (j0.b_2) objRememberedValue;
            composer.p(false);
            Long lValueOf = item.id;
            composer.Y(-1633490746);
            // FlyAnimation is rebuilt when onFinished or progress differs. It is handed over with
            // item.id, so a new id starts a new flight.
            boolean zI = (iChanged & 0x380) == 256 | composer.i(progress);
            Object objRememberedValue2 = composer.L();
            if (zI || objRememberedValue2 == empty) {
                objRememberedValue2 = (H5.e_2) (scope, cont) -> FlyAnimationKt.FlyAnimation(progress, onFinished,
                        (kotlin.coroutines.Continuation) cont);
                composer.j0(objRememberedValue2);
            }
            H5.e_2 function2 = (H5.e_2) objRememberedValue2;
            composer.p(false);
            F0.c_2.f(composer, function2, lValueOf);
            M1.c_2 density = (M1.c_2) composer.k(q1.i0_2.h);
            X0.c_2 bounds = item.from;
            // start and end are packed X/Y pairs shifted by offset. Example: bounds.a() (100,
            // 400), target (300, 200), offset (0, 0) give start (100, 400) and end (300, 200).
            long start = X0.b_2.d(bounds.a(), offset);
            long end = X0.b_2.d(item.to, offset);
            float lift = density.Q(80);
            // The high 32 bits hold the float bits of X and the low 32 bits those of Y. With lift
            // 210 and the example above: midX = (300 + 100) / 2 = 200, and topY = min(400, 200) -
            // 210 = -10.
            float startX = Float.intBitsToFloat((int) (start >> 32));
            float midX = (Float.intBitsToFloat((int) (end >> 32)) + startX) / 2.0F;
            float topY = Math.min(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                    Float.intBitsToFloat((int) (end & 0xffffffffL))) - lift;
            // Control point of the flight curve: midway horizontally, above both ends.
            long control = (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
            // width = bounds.c - bounds.a_3, raised to at least 1 so the box never has zero or
            // negative size. Example: 10 and 10.5 give 0.5, which becomes 1. 10 and 58 give 48.
            float left = bounds.a_3;
            float width = bounds.c - left;
            if (width < 1.0F) {
                width = 1.0F;
            }
            float fR0 = density.r0(width);
            v0.d_2 shape0A = v0.e_2.a(9);
            composer.Y(-1224400529);
            boolean zI2 = composer.i(progress) | composer.f(start) | composer.f(control) | composer.f(end)
                    | composer.d(width);
            Object objRememberedValue3 = composer.L();
            if (zI2 || objRememberedValue3 == empty) {
                // FlightOffset gets progress, the three packed points and width. It is rebuilt
                // when any of them changes, so the path always matches the current geometry.
                objRememberedValue3 = new FlightOffset(progress, start, control, end, width);
                composer.j0(objRememberedValue3);
            }
            H5.c_2 function1 = (H5.c_2) objRememberedValue3;
            composer.p(false);
            R0.p_2 modifier1I = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.e(function1),
                    fR0);
            composer.Y(-1746271574);
            boolean zI3 = composer.i(progress) | composer.i(item) | composer.d(width);
            Object objRememberedValue4 = composer.L();
            if (zI3 || objRememberedValue4 == empty) {
                // GraphicsScaleBlock receives progress, item and width for the box's graphics layer. The
                // box is clipped with radius 9 and filled with a translucent color.
                objRememberedValue4 = new GraphicsScaleBlock(progress, item, width);
                composer.j0(objRememberedValue4);
            }
            H5.c_2 function12 = (H5.c_2) objRememberedValue4;
            composer.p(false);
            R0.p_2 modifier0C = androidx.compose.foundation.a_2.c(
                    h1.c_2.l0(androidx.compose.ui.graphics.a_2.a(modifier1I, function12), shape0A),
                    Y0.l_2.b(872415231), Y0.l_2.a);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int compositeKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifier0C);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap2);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, modifier0Q);
            composer.Y(-473583864);
            Y0.e_2 image = item.bitmap;
            // The image fills the box only when item.image is non-null. Otherwise the box is drawn
            // empty, with background only.
            if (image != null) {
                app.camera.quirks.AppSupport.drawBitmapLayer(image, androidx.compose.foundation.layout.d_2.c, composer, 432, 248);
            }
            composer.p(false);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new FlyingIconUpdate(item, offset, onFinished, changed);
        }
    }

    /**
     * Warning card listing servers that no longer exist. A list of one uses the singular forms
     * "Сервера" and "него". Any other size, including zero, uses "Серверов" and "них". Names are
     * joined with ", " through B.e_2(21). An empty list therefore still produces a card with no
     * names between the words.
     */
    public static final void NoServersMessage(List deadServers, F0.q_2 composer, int changed) {
        composer.a0(-1280123260);
        if (((changed | (composer.i(deadServers) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            boolean single = deadServers.size() == 1;
            // Example: ["A", "B"] gives "Серверов " + "A, B" + " больше нет", and the body then
            // refers to "них".
            String title = A.f_2.k(single ? "Сервера " : "Серверов ",
                    u5.n_2.G0(deadServers, ", ", null, null, new B.e_2(21), 30), " больше нет");
            String body = "Правила, которые шли через " + (single ? "него" : "них")
                    + ", сейчас идут через обычный VPN. Нажмите на правило, чтобы выбрать другой сервер.";
            I5.l_2.e(title, "title");
            I5.l_2.e(body, "body");
            p0.f_2 spacing = new p0.f_2(10);
            R0.m_2 modifierCompanion = R0.m_2.a;
            float verticalPadding = 6;
            R0.p_2 modifierFill = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.m(
                    modifierCompanion, 0.0F, verticalPadding, 0.0F, verticalPadding, 5), 1.0F);
            long background = Palette.warningBackground;
            float cornerRadius = 13;
            // The card has full width, 6 above and below, a warningBackground fill with radius 13,
            // a 1-wide warningOutline border and 12 of inner padding.
            R0.p_2 modifierCard = androidx.compose.foundation.layout.a_2.i(h1.c_2.j0(
                    androidx.compose.foundation.a_2.c(modifierFill, background, v0.e_2.a(cornerRadius)), 1,
                    Palette.warningOutline, v0.e_2.a(cornerRadius)), 12);
            p0.d0_2 rowPolicy = p0.c0_2.a(spacing, R0.c_2.f0, composer, 6);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifierCard);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifier0Q);
            // The bell icon is 16 in size, nudged down by 2 to line up with the first text line.
            // The title and body sit in a column beside it.
            app.camera.quirks.AppSupport.renderIcon(IconSet.Bell, Palette.warning, androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), 16), 0.0F,
                    composer, 390, 8);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int compositeKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 modifier0Q2 = R0.a_2.c(composer, modifierCompanion);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            F0.c_2.z(composer, setLocalMap, localMap2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifier0Q2);
            C0.t0_2.b(title, null, Palette.textPrimary, F.c_2.B(13.5), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 199680, 0, 131026);
            // The body is drawn in secondary color at size 12.5 with line height 17, and starts 3
            // below the title.
            C0.t0_2.b(body, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 3, 0.0F, 0.0F, 13),
                    Palette.textSecondary, F.c_2.B(12.5), null, null, 0L, null, F.c_2.C(17), 0, false, 0, 0, null,
                    composer, 3120, 6, 130032);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope exists, it receives a Q5.w_2 holding changed, the number 6 and
            // deadServers.
            restartScope.d = new Q5.w_2(changed, 6, deadServers);
        }
    }

    /**
     * Root of the routing screen. It reads HomeActivity state, creates the local holders, derives
     * the lists and maps, starts the effects, and passes about fifty values into
     * HomeBoxLayout. Holders made here are created only once. Derived values are recomputed
     * when their inputs change. When the mask check and composer.B() both pass, only composer.R()
     * runs.
     */
    public static final void RoutingContent(HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(-1587235500);
        if (((changed | (composer.i(activity) ? 4 : 2)) & 3) != 2 || !composer.B()) {
            // Mode, connected flag and connection value are read from the activity's holders on
            // every pass, so a change there is seen on the next redraw.
            F0.c0_2 modeState = F0.c_2.m(activity.routingModeState, composer);
            F0.c0_2 connectedState = F0.c_2.m(activity.connectedState, composer);
            F0.c0_2 connectionState = F0.c_2.m(activity.connectionState, composer);
            boolean darkTheme = O.g_2.N(composer);
            composer.Y(1849434622);
            Object objRememberedValue2 = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = F0.c_2.u("");
                composer.j0(objRememberedValue2);
            }
            F0.c0_2 query = (F0.c0_2) objRememberedValue2;
            Object objRememberKey = f.d_2.i(1849434622, composer, false);
            if (objRememberKey == empty) {
                // The app selections, rules and expert flag are read from settings only at first
                // creation. After that these holders are what the screen reads. The apply and save
                // helpers keep them and the settings in step.
                objRememberKey = F0.c_2.u(activity.getSettings().getSelectedApps());
                composer.j0(objRememberKey);
            }
            F0.c0_2 selectiveApps = (F0.c0_2) objRememberKey;
            Object objRememberKey2 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey2 == empty) {
                objRememberKey2 = F0.c_2.u(activity.getSettings().getBypassApps());
                composer.j0(objRememberKey2);
            }
            F0.c0_2 fullApps = (F0.c0_2) objRememberKey2;
            Object objRememberKey3 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey3 == empty) {
                objRememberKey3 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey3);
            }
            F0.c0_2 searchFocused = (F0.c0_2) objRememberKey3;
            Object objRememberKey4 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey4 == empty) {
                objRememberKey4 = F0.c_2.u(activity.getSettings().getManualRules());
                composer.j0(objRememberKey4);
            }
            F0.c0_2 rules = (F0.c0_2) objRememberKey4;
            Object objRememberKey5 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey5 == empty) {
                // The expert flag starts from the "routes_expert_mode" preference, and is false
                // when the preference is missing.
                objRememberKey5 = F0.c_2.u(activity.getSettings().prefs.getBoolean("routes_expert_mode", false));
                composer.j0(objRememberKey5);
            }
            F0.c0_2 expertMode = (F0.c0_2) objRememberKey5;
            composer.p(false);
            F0.Y0_2 catalogState = F0.c_2.m(activity.catalogState, composer);
            ProfileCatalog profileCatalog = (ProfileCatalog) catalogState.getValue();
            composer.Y(5004770);
            boolean catalogChanged = composer.g(profileCatalog);
            Object objRememberedValue3 = composer.L();
            if (catalogChanged || objRememberedValue3 == empty) {
                // Proxy options are recomputed whenever the catalog object differs from the last
                // one, and are reused otherwise.
                objRememberedValue3 = ServerListKt.visibleOptions((ProfileCatalog) catalogState.getValue());
                composer.j0(objRememberedValue3);
            }
            List proxyOptions = (List) objRememberedValue3;
            Object objRememberKey6 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey6 == empty) {
                objRememberKey6 = F0.c_2.u(null);
                composer.j0(objRememberKey6);
            }
            // selectedRule and pendingRule start as null and sheetOpen as false.
            // HomeBoxLayout receives all three.
            F0.c0_2 selectedRule = (F0.c0_2) objRememberKey6;
            Object objRememberKey7 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey7 == empty) {
                objRememberKey7 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey7);
            }
            F0.c0_2 sheetOpen = (F0.c0_2) objRememberKey7;
            Object objRememberKey8 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey8 == empty) {
                objRememberKey8 = F0.c_2.u(null);
                composer.j0(objRememberKey8);
            }
            F0.c0_2 pendingRule = (F0.c0_2) objRememberKey8;
            Object objRememberKey9 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey9 == empty) {
                // Set of packages picked in either mode. It is computed once from fullApps and
                // selectiveApps and not recomputed when they change later.
                objRememberKey9 = u5.D_2.p0((Set) fullApps.getValue(), (Iterable) (Set) selectiveApps.getValue());
                composer.j0(objRememberKey9);
            }
            Set set = (Set) objRememberKey9;
            Object objRememberKey10 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey10 == empty) {
                // True when every selected package is already known to the activity.
                boolean allLoaded = true;
                // Example: a set {a, b} where the activity knows only a makes allLoaded false. An
                // empty set leaves it true.
                for (Object packageName : set) {
                    if (!activity.appsByPackage.containsKey((String) packageName)) {
                        allLoaded = false;
                        break;
                    }
                }
                objRememberKey10 = F0.c_2.u(allLoaded);
                composer.j0(objRememberKey10);
            }
            F0.c0_2 appsLoaded = (F0.c0_2) objRememberKey10;
            composer.p(false);
            // Starting list for the selected-apps loader: the AppEntry objects the activity
            // already has. Unknown packages are left out rather than added as null.
            ArrayList arrayList = new ArrayList<>();
            for (String packageName : (Iterable<String>) set) {
                AppEntry appEntry = (AppEntry) activity.appsByPackage.get(packageName);
                if (appEntry != null) {
                    arrayList.add(appEntry);
                }
            }
            composer.Y(-1746271574);
            boolean loaderChanged = composer.i(activity) | composer.i(set);
            Object objRememberedValue4 = composer.L();
            if (loaderChanged || objRememberedValue4 == empty) {
                // loadNodesFlow produces selectedApps, starting from arrayList. It receives
                // appsLoaded and is rebuilt when activity or set changes.
                objRememberedValue4 = (H5.e_2) (produceScope, cont) -> LoadNodesFlowKt.loadNodesFlow(activity,
                        (F0.c0_2) produceScope, set, appsLoaded, (kotlin.coroutines.Continuation) cont);
                composer.j0(objRememberedValue4);
            }
            H5.e_2 function2 = (H5.e_2) objRememberedValue4;
            composer.p(false);
            F0.Y0_2 selectedApps = F0.c_2.v(composer, function2, arrayList);
            List installed = activity.installedApps;
            u5.v_2 emptyList = u5.v_2.W;
            // A null installedApps list is treated as the empty list, so allApps always starts
            // from a non-null list.
            if (installed == null) {
                installed = emptyList;
            }
            composer.Y(5004770);
            boolean activityChanged = composer.i(activity);
            Object objRememberedValue5 = composer.L();
            if (activityChanged || objRememberedValue5 == empty) {
                // InstalledAppsLoader feeds allApps and is rebuilt only when the activity object
                // changes.
                objRememberedValue5 = new InstalledAppsLoader(activity, null);
                composer.j0(objRememberedValue5);
            }
            kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) objRememberedValue5;
            composer.p(false);
            F0.c0_2 allApps = F0.c_2.v(composer, function22, installed);
            List selectedValue = (List) selectedApps.getValue();
            List allValue = (List) allApps.getValue();
            composer.Y(-1633490746);
            boolean appsChanged = composer.g(selectedValue) | composer.g(allValue);
            Object objRememberedValue6 = composer.L();
            // appMap is rebuilt when either app list changes. Both lists are keyed by packageName
            // and combined through u5.z_2.t0. Each LinkedHashMap is sized with at least 16 slots.
            // A package present twice in one list keeps only its last entry.
            if (appsChanged || objRememberedValue6 == empty) {
                Iterable selectedList = (List) selectedApps.getValue();
                int capacity = u5.z_2.m0(u5.p_2.n0(selectedList, 10));
                Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object next : selectedList) {
                    linkedHashMap.put(((AppEntry) next).packageName, next);
                }
                Iterable allList = (List) allApps.getValue();
                int capacity2 = u5.z_2.m0(u5.p_2.n0(allList, 10));
                Map linkedHashMap2 = new LinkedHashMap<>(capacity2 >= 16 ? capacity2 : 16);
                for (Object next : allList) {
                    linkedHashMap2.put(((AppEntry) next).packageName, next);
                }
                objRememberedValue6 = u5.z_2.t0(linkedHashMap, linkedHashMap2);
                composer.j0(objRememberedValue6);
            }
            Map appMap = (Map) objRememberedValue6;
            composer.p(false);
            composer.Y(5004770);
            boolean mapChanged = composer.g(appMap);
            Object objRememberedValue7 = composer.L();
            if (mapChanged || objRememberedValue7 == empty) {
                // One icon per appMap key: a Y0.e_2 wrapping the bitmap, or null when the entry
                // has no icon. It is rebuilt when appMap changes, so icons stay keyed the same way
                // as the apps.
                LinkedHashMap icons = new LinkedHashMap<>(u5.z_2.m0(appMap.size()));
                objRememberedValue7 = icons;
                for (Map.Entry entry : (Set<Map.Entry>) appMap.entrySet()) {
                    Object key = entry.getKey();
                    Bitmap bitmap = ((AppEntry) entry.getValue()).icon;
                    icons.put(key, bitmap != null ? new Y0.e_2(bitmap) : null);
                }
                composer.j0(objRememberedValue7);
            }
            Map iconMap = (Map) objRememberedValue7;
            composer.p(false);
            List allValue2 = (List) allApps.getValue();
            String queryValue = (String) query.getValue();
            composer.Y(-1633490746);
            boolean filterChanged = composer.g(allValue2) | composer.g(queryValue);
            Object objRememberedValue8 = composer.L();
            if (filterChanged || objRememberedValue8 == empty) {
                // When Q5.o_2.N0 holds for the query, the full allApps list is reused as it is.
                // Otherwise an app is kept when Q5.o_2.E0 matches the query against its label or
                // its packageName, each with the flag true.
                if (Q5.o_2.N0((String) query.getValue())) {
                    objRememberedValue8 = (List) allApps.getValue();
                } else {
                    Iterable appsList = (List) allApps.getValue();
                    ArrayList arrayList2 = new ArrayList<>();
                    objRememberedValue8 = arrayList2;
                    for (Object next : appsList) {
                        AppEntry appEntry = (AppEntry) next;
                        if (Q5.o_2.E0(appEntry.label, (String) query.getValue(), true)
                                || Q5.o_2.E0(appEntry.packageName, (String) query.getValue(), true)) {
                            arrayList2.add(next);
                        }
                    }
                }
                composer.j0(objRememberedValue8);
            }
            List filteredApps = (List) objRememberedValue8;
            Object objRememberKey11 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey11 == empty) {
                // The per-mode order lists are built once from the saved sets and then changed
                // only by toggleRuleSelection and the effects, so the user's ordering survives
                // redraws.
                objRememberKey11 = F0.c_2.u(u5.n_2.X0((Iterable) (Set) fullApps.getValue()));
                composer.j0(objRememberKey11);
            }
            F0.c0_2 fullOrder = (F0.c0_2) objRememberKey11;
            Object objRememberKey12 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey12 == empty) {
                objRememberKey12 = F0.c_2.u(u5.n_2.X0((Iterable) (Set) selectiveApps.getValue()));
                composer.j0(objRememberKey12);
            }
            F0.c0_2 selectiveOrder = (F0.c0_2) objRememberKey12;
            Object objRememberKey13 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey13 == empty) {
                objRememberKey13 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey13);
            }
            F0.c0_2 orderRestored = (F0.c0_2) objRememberKey13;
            composer.p(false);
            Boolean loadedValue = (Boolean) appsLoaded.getValue();
            composer.Y(-1224400529);
            boolean activityChanged2 = composer.i(activity);
            Object objRememberedValue9 = composer.L();
            if (activityChanged2 || objRememberedValue9 == empty) {
                // SelectionOrderEffect gets the loaded flag, the activity, both order holders and
                // orderRestored. It is keyed by the loaded value, so it runs again when loading
                // finishes.
                objRememberedValue9 = (H5.e_2) (scope, cont) -> SelectionOrderEffectKt.SelectionOrderEffect(appsLoaded,
                        activity, fullOrder, selectiveOrder, orderRestored, (kotlin.coroutines.Continuation) cont);
                composer.j0(objRememberedValue9);
            }
            H5.e_2 function23 = (H5.e_2) objRememberedValue9;
            composer.p(false);
            F0.c_2.f(composer, function23, loadedValue);
            // fullMode picks which set and which order list the screen shows. Selective and any
            // other mode use the selective pair.
            boolean fullMode = (RoutingMode) modeState.getValue() == RoutingMode.Full;
            Set currentSet = fullMode ? (Set) fullApps.getValue() : (Set) selectiveApps.getValue();
            List order;
            if (fullMode) {
                order = (List) fullOrder.getValue();
            } else {
                order = (List) selectiveOrder.getValue();
            }
            // Only after loading finished are packages missing from appMap dropped from the order.
            // Example: order [a, b, c] with a and c in appMap gives [a, c]. Before loading, all
            // three stay, so nothing is dropped while the entries are still arriving.
            if ((Boolean) appsLoaded.getValue()) {
                ArrayList loadedOrder = new ArrayList<>();
                Iterator iterator = order.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (appMap.containsKey((String) next)) {
                        loadedOrder.add(next);
                    }
                }
                order = loadedOrder;
            }
            // Equal to "query not N0 or search focused". Example: an empty query with focus gives
            // true, and an empty query without focus gives false.
            boolean searching = !(Q5.o_2.N0((String) query.getValue()) && !(Boolean) searchFocused.getValue());
            composer.Y(1849434622);
            Object objRememberKey14 = composer.L();
            if (objRememberKey14 == empty) {
                objRememberKey14 = F0.c_2.u(null);
                composer.j0(objRememberKey14);
            }
            F0.c0_2 frozenOrder = (F0.c0_2) objRememberKey14;
            composer.p(false);
            Boolean searchingValue = searching;
            Boolean fullModeValue = fullMode;
            composer.Y(-1746271574);
            boolean freezeChanged = composer.h(searching) | composer.i(order);
            Object objRememberedValue10 = composer.L();
            if (freezeChanged || objRememberedValue10 == empty) {
                // ListStateLoader is rebuilt when searching or order changes and receives
                // frozenOrder. Its keys are searching and fullMode.
                objRememberedValue10 = new ListStateLoader(searching, order, frozenOrder, null);
                composer.j0(objRememberedValue10);
            }
            kotlin.jvm.functions.Function2 function24 = (kotlin.jvm.functions.Function2) objRememberedValue10;
            composer.p(false);
            F0.c_2.g(searchingValue, fullModeValue, function24, composer);
            List frozen = (List) frozenOrder.getValue();
            // A non-null frozen list takes the place of the live order. While it is set, toggles
            // do not reorder what is shown.
            List displayOrder = frozen == null ? order : frozen;
            Object objRememberedValue11 = composer.L();
            if (objRememberedValue11 == empty) {
                objRememberedValue11 = F0.c_2.n(x5.i.INSTANCE, composer);
                composer.j0(objRememberedValue11);
            }
            U5.B_2 coroutineScope = (U5.B_2) objRememberedValue11;
            composer.Y(1849434622);
            Object objRememberKey15 = composer.L();
            if (objRememberKey15 == empty) {
                objRememberKey15 = F0.c_2.u(null);
                composer.j0(objRememberKey15);
            }
            F0.c0_2 warmupResult = (F0.c0_2) objRememberKey15;
            Object objRememberKey16 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey16 == empty) {
                objRememberKey16 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey16);
            }
            F0.c0_2 warmupRunning = (F0.c0_2) objRememberKey16;
            composer.p(false);
            // hasApps and fullMode are the keys for AppsOfferEffect. The effect gets the scope
            // and the two warm-up holders, which start as null and false.
            Boolean hasApps = !((List) allApps.getValue()).isEmpty();
            Boolean fullModeValue2 = fullMode;
            composer.Y(-1224400529);
            boolean warmupChanged = composer.g(allApps) | composer.h(fullMode) | composer.i(activity)
                    | composer.i(coroutineScope);
            Object objRememberedValue12 = composer.L();
            if (warmupChanged || objRememberedValue12 == empty) {
                objRememberedValue12 = new AppsOfferEffect(fullMode, activity, allApps, coroutineScope, warmupRunning,
                        warmupResult, null);
                composer.j0(objRememberedValue12);
            }
            kotlin.jvm.functions.Function2 function25 = (kotlin.jvm.functions.Function2) objRememberedValue12;
            composer.p(false);
            F0.c_2.g(hasApps, fullModeValue2, function25, composer);
            W0.j_2 focusManager = (W0.j_2) composer.k(q1.i0_2.i);
            boolean keyboardVisible = l4.b_2.X(composer);
            composer.Y(1849434622);
            Object objRememberKey17 = composer.L();
            if (objRememberKey17 == empty) {
                objRememberKey17 = F0.c_2.u(Boolean.FALSE);
                composer.j0(objRememberKey17);
            }
            F0.c0_2 collapsed = (F0.c0_2) objRememberKey17;
            composer.p(false);
            Boolean keyboardValue = keyboardVisible;
            composer.Y(-1633490746);
            boolean focusChanged = composer.h(keyboardVisible) | composer.i(focusManager);
            Object objRememberedValue13 = composer.L();
            if (focusChanged || objRememberedValue13 == empty) {
                // ConnectionRetryTask receives the keyboard flag and the focus manager, and is keyed by
                // the keyboard flag alone.
                objRememberedValue13 = new ConnectionRetryTask(keyboardVisible, focusManager, null);
                composer.j0(objRememberedValue13);
            }
            H5.e_2 function26 = (H5.e_2) objRememberedValue13;
            composer.p(false);
            F0.c_2.f(composer, function26, keyboardValue);
            // Target of the header scale: 0.58 when collapsed and 1 otherwise, animated with 380
            // and the easing passed in. Example: collapsing animates from 1 down to 0.58.
            float headerScale = ((Boolean) collapsed.getValue()).booleanValue() ? 0.58F : 1.0F;
            j0.t_2 easing = j0.y_2.a;
            F0.Y0_2 headerAnim = j0.f_2.b(headerScale, j0.c_2.p(380, 0, easing, 2), "routesHeader", composer, 3072);
            r0.r_2 listState = r0.u_2.a(composer);
            composer.Y(1849434622);
            Object objRememberKey18 = composer.L();
            if (objRememberKey18 == empty) {
                // scrolled is derived from the list state through B.y_2(9, listState) and created
                // once. fadeAnim goes to 1 when scrolled is true and to 0 when it is false.
                objRememberKey18 = F0.c_2.p(new B.y_2(9, listState));
                composer.j0(objRememberKey18);
            }
            F0.Y0_2 scrolled = (F0.Y0_2) objRememberKey18;
            composer.p(false);
            F0.Y0_2 fadeAnim = j0.f_2.b(((Boolean) scrolled.getValue()).booleanValue() ? 1.0F : 0.0F,
                    j0.c_2.p(220, 0, easing, 2), "routesFade", composer, 3072);
            composer.Y(1849434622);
            Object objRememberKey19 = composer.L();
            if (objRememberKey19 == empty) {
                objRememberKey19 = new F0.h0_2(0.0F);
                composer.j0(objRememberKey19);
            }
            F0.h0_2 headerOffset = (F0.h0_2) objRememberKey19;
            Object objRememberKey20 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey20 == empty) {
                objRememberKey20 = new F0.h0_2(0.0F);
                composer.j0(objRememberKey20);
            }
            F0.h0_2 headerHeight = (F0.h0_2) objRememberKey20;
            composer.p(false);
            M1.c_2 density = (M1.c_2) composer.k(q1.i0_2.h);
            Boolean collapsedValue = (Boolean) collapsed.getValue();
            composer.Y(-1224400529);
            boolean scrollChanged = composer.g(density) | composer.g(listState);
            Object objRememberedValue14 = composer.L();
            if (scrollChanged || objRememberedValue14 == empty) {
                // ScrollCollapseEffect writes collapsed, headerOffset and headerHeight from the
                // list state. It is rebuilt when density or the list state changes, and is keyed
                // by the collapsed value.
                objRememberedValue14 = (H5.e_2) (scope, cont) -> ScrollCollapseEffectKt.ScrollCollapseEffect(density,
                        listState, collapsed, headerOffset, headerHeight, (kotlin.coroutines.Continuation) cont);
                composer.j0(objRememberedValue14);
            }
            H5.e_2 function27 = (H5.e_2) objRememberedValue14;
            composer.p(false);
            F0.c_2.f(composer, function27, collapsedValue);
            composer.Y(1849434622);
            Object objRememberKey21 = composer.L();
            if (objRememberKey21 == empty) {
                objRememberKey21 = new P0.r_2();
                composer.j0(objRememberKey21);
            }
            // List of icons now in flight, shared with toggleRuleSelection, which adds to it. The
            // same object is kept for the screen's lifetime.
            P0.r_2 flyingIcons = (P0.r_2) objRememberKey21;
            Object objRememberKey22 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey22 == empty) {
                objRememberKey22 = F0.c_2.u(u5.x_2.W);
                composer.j0(objRememberKey22);
            }
            F0.c0_2 hiddenPackages = (F0.c0_2) objRememberKey22;
            Object objRememberKey23 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey23 == empty) {
                objRememberKey23 = new LinkedHashMap<>();
                composer.j0(objRememberKey23);
            }
            // A plain map shared with HomeBoxLayout, not a state holder. It is kept for the
            // screen's lifetime.
            Map logoBounds = (Map) objRememberKey23;
            Object objRememberKey24 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey24 == empty) {
                objRememberKey24 = F0.c_2.u(new X0.b_2(0L));
                composer.j0(objRememberKey24);
            }
            F0.c0_2 targetOffset = (F0.c0_2) objRememberKey24;
            Object objRememberKey25 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey25 == empty) {
                objRememberKey25 = new F0.h0_2(0.0F);
                composer.j0(objRememberKey25);
            }
            F0.h0_2 arcScale = (F0.h0_2) objRememberKey25;
            Object objRememberKey26 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey26 == empty) {
                objRememberKey26 = F0.c_2.u(new X0.b_2(0L));
                composer.j0(objRememberKey26);
            }
            F0.c0_2 rootOffset = (F0.c0_2) objRememberKey26;
            Object objRememberKey27 = f.d_2.i(1849434622, composer, false);
            if (objRememberKey27 == empty) {
                objRememberKey27 = new F0.j0_2(0L);
                composer.j0(objRememberKey27);
            }
            // Flight counter starting at 0. toggleRuleSelection raises it before each new flight,
            // so the first id is 1 and ids never repeat while this holder lives.
            F0.j0_2 flightCounter = (F0.j0_2) objRememberKey27;
            composer.p(false);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            boolean disposeChanged = composer.i(activity);
            Object objRememberedValue15 = composer.L();
            if (disposeChanged || objRememberedValue15 == empty) {
                // HomeActionHandler2 (kind 2) holds the activity and is registered with the constant unit
                // key. Its callback object is rebuilt only when the activity changes.
                objRememberedValue15 = new HomeActionHandler2(activity, 2);
                composer.j0(objRememberedValue15);
            }
            H5.c_2 function13 = (H5.c_2) objRememberedValue15;
            composer.p(false);
            F0.c_2.c(unit, function13, composer);
            // Rules are split by outbound. DIRECT, REJECT and VIA-VPN are each tested with
            // Q5.v_2.t0, and proxy use with RuleServers.usesProxy. The proxy test is independent
            // of the outbound tests, so a rule can appear both in a named list and in proxyRules.
            ArrayList directRules = new ArrayList<>();
            for (Object next : (List) rules.getValue()) {
                if (Q5.v_2.t0(((RoutingRulePayload) next).target, "DIRECT")) {
                    directRules.add(next);
                }
            }
            ArrayList blockedRules = new ArrayList<>();
            for (Object next : (List) rules.getValue()) {
                if (Q5.v_2.t0(((RoutingRulePayload) next).target, "REJECT")) {
                    blockedRules.add(next);
                }
            }
            ArrayList vpnRules = new ArrayList<>();
            for (Object next : (List) rules.getValue()) {
                if (Q5.v_2.t0(((RoutingRulePayload) next).target, "VIA-VPN")) {
                    vpnRules.add(next);
                }
            }
            ArrayList proxyRules = new ArrayList<>();
            for (Object next : (List) rules.getValue()) {
                if (RuleServers.usesProxy((RoutingRulePayload) next)) {
                    proxyRules.add(next);
                }
            }
            List missingServers;
            // Until the catalog exists no server is reported missing. Afterwards the rules are
            // checked against the tags of the current proxy options.
            if ((ProfileCatalog) catalogState.getValue() == null) {
                missingServers = emptyList;
            } else {
                List rulesValue = (List) rules.getValue();
                ArrayList tags = new ArrayList<>(u5.p_2.n0(proxyOptions, 10));
                Iterator iterator = proxyOptions.iterator();
                while (iterator.hasNext()) {
                    tags.add(((ProxyOption) iterator.next()).name);
                }
                missingServers = RuleServers.findMissingServers(tags, rulesValue);
            }
            // otherRules keeps only rules that match none of the four tests above. Example: a rule
            // with outbound DIRECT never lands here, even though it may also be in proxyRules.
            ArrayList otherRules = new ArrayList<>();
            for (Object next : (List) rules.getValue()) {
                RoutingRulePayload routingRulePayload = (RoutingRulePayload) next;
                if (!Q5.v_2.t0(routingRulePayload.target, "DIRECT") && !Q5.v_2.t0(routingRulePayload.target, "REJECT")
                        && !Q5.v_2.t0(routingRulePayload.target, "VIA-VPN")) {
                    if (!RuleServers.usesProxy(routingRulePayload)) {
                        otherRules.add(next);
                    }
                }
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            composer.Y(5004770);
            Object objRememberedValue16 = composer.L();
            if (objRememberedValue16 == empty) {
                // A layout callback writes the root's position into rootOffset. The holder is
                // created once and keeps the last reported value.
                objRememberedValue16 = new StateUpdateLambda(rootOffset, 9);
                composer.j0(objRememberedValue16);
            }
            H5.c_2 function14 = (H5.c_2) objRememberedValue16;
            composer.p(false);
            // The fill-size root has no other content. Everything is drawn by HomeBoxLayout
            // from the values listed here, so new state must be added both here and in its
            // constructor.
            p0.b_2.a(androidx.compose.ui.layout.a_2.d(fillMaxSize, function14), null,
                    N0.f_2.e(1959898430,
                            new HomeBoxLayout(proxyOptions, activity, flyingIcons, listState, modeState,
                                    connectionState, fullMode, vpnRules, displayOrder, allApps, appMap, iconMap,
                                    currentSet, logoBounds, connectedState, darkTheme, coroutineScope, focusManager,
                                    filteredApps, missingServers, proxyRules, directRules, blockedRules, otherRules,
                                    collapsed, headerAnim, order, hiddenPackages, orderRestored, targetOffset, arcScale,
                                    fadeAnim, headerHeight, fullOrder, fullApps, selectiveOrder, selectiveApps,
                                    appsLoaded, flightCounter, query, warmupRunning, warmupResult, headerOffset,
                                    searchFocused, expertMode, rules, pendingRule, selectedRule, sheetOpen,
                                    rootOffset),
                            composer),
                    composer, 3078);
        } else {
            composer.R();
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope exists, it receives an ScreenLambda with the activity,
            // changed and the number 7.
            restartScope.d = new ScreenLambda(activity, changed, 7);
        }
    }

    /**
     * Order matters: the holder is updated first, then the settings, then the activity is
     * notified. A restart follows only when connected and the saved mode is Selective, so editing
     * the list of the inactive mode never restarts the VPN.
     */
    public static final void applySelectiveSelection(HomeActivity activity, F0.c0_2 mutableState,
            F0.c0_2 mutableState2, LinkedHashSet linkedHashSet) {
        mutableState.setValue(linkedHashSet);
        activity.getSettings().setSelectedApps(linkedHashSet);
        activity.onSelectionChanged();
        if (((Boolean) mutableState2.getValue()).booleanValue()
                && activity.getSettings().getMode() == RoutingMode.Selective) {
            activity.restartVpn();
        }
    }

    /**
     * The same sequence as the selective version, for full mode. The restart happens only when
     * connected and the saved mode is Full.
     */
    public static final void applyFullSelection(HomeActivity activity, F0.c0_2 mutableState, F0.c0_2 mutableState2,
            LinkedHashSet linkedHashSet) {
        mutableState.setValue(linkedHashSet);
        activity.getSettings().setBypassApps(linkedHashSet);
        activity.onSelectionChanged();
        if (((Boolean) mutableState2.getValue()).booleanValue()
                && activity.getSettings().getMode() == RoutingMode.Full) {
            activity.restartVpn();
        }
    }

    /**
     * Dialog for editing one item group. Its working selection is a state holder filled from a
     * copy of group.known, made by u5.n_2.b1. That holder is rebuilt when model changes, and
     * otherwise edits persist until onApply or onDismiss. onDismiss is not in the compared mask
     * and is passed both as the dismiss action and to the close button.
     */
    public static final void RoutingTabs(AppOffer model, Map appMap, Map iconMap, H5.a_2 onDismiss, H5.c_2 onApply,
            F0.q_2 composer, int changed) {
        composer.a0(-1915671339);
        int iChanged = changed | (composer.i(model) ? 4 : 2) | (composer.i(appMap) ? 32 : 16)
                | (composer.i(iconMap) ? 256 : 128) | (composer.i(onApply) ? 16384 : 8192);
        if ((iChanged & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            app.settings.Suggestion group = model.suggestion;
            composer.Y(5004770);
            boolean modelChanged = (iChanged & 0xe) == 4 || composer.g(model);
            Object objRememberedValue = composer.L();
            if (modelChanged || objRememberedValue == F0.l_2.a) {
                // HomeScreenLambda (scene 2) edits mutableState and VpnScreenContent (mode 5) reads the same holder with onApply,
                // so whatever the body changes is what gets applied.
                objRememberedValue = F0.c_2.u(u5.n_2.b1(group.known));
                composer.j0(objRememberedValue);
            }
            F0.c0_2 mutableState = (F0.c0_2) objRememberedValue;
            composer.p(false);
            app.util3.CompatUtilsKt.appDialog(onDismiss, N0.f_2.e(1467005382, new ScreenContent3(4, model), composer),
                    N0.f_2.e(-897731065, new HomeScreenLambda(model, group, appMap, iconMap, mutableState, 2), composer),
                    N0.f_2.e(1032499784, new VpnScreenContent(onApply, mutableState, model, 5), composer),
                    N0.f_2.e(-1332236663, new ActionDispatcher2(onDismiss, 10), composer), composer, 28086, 0);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope exists, it receives a SearchFieldUpdate with variant 1 and this
            // dialog's arguments, not SearchField's.
            restartScope.d = new SearchFieldUpdate(model, appMap, iconMap, onDismiss, onApply, changed, 1);
        }
    }

    /**
     * Card for one rule: payload.value as the title, and "IP-подсеть" when Q5.v_2.A0 matches
     * payload.type against "IP", otherwise "Сайт". enabled goes to HomeSectionContent (mode 1) and is not compared
     * in the mask. DeleteRuleRow gets payload and function0.
     */
    public static final void RoutingRuleItem(RoutingRulePayload payload, boolean enabled, boolean selected,
            H5.a_2 function0, F0.q_2 composer, int changed) {
        composer.a0(-69242530);
        int iChanged = changed | (composer.g(payload) ? 4 : 2) | (composer.h(selected) ? 256 : 128)
                | (composer.i(function0) ? 2048 : 1024);
        if ((iChanged & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            app.util.CommonUtils.SettingsRow(payload.value, null, Q5.v_2.A0(payload.type, "IP", false) ? "IP-подсеть" : "Сайт", 0L, 0L,
                    14.0F, null, N0.f_2.e(-294524156, new HomeSectionContent(1, enabled), composer), selected, 0.0F, false,
                    null, null, null, 0, N0.f_2.e(-605801679, new DeleteRuleRow(payload, function0, 0), composer),
                    composer, iChanged << 18 & 0xe000000 | 0xc30000, 196608, 32346);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RuleRowUpdate(payload, enabled, selected, function0, changed, 2);
        }
    }

    /**
     * Switch with a 48-square touch area, a 46 by 27 track and a 21 knob. Each argument is
     * compared only when the caller left its bits in changed at zero. The tap goes through
     * KeyboardActionHandler(onToggle, 1), and label becomes the accessibility label.
     */
    public static final void LabeledSwitch(boolean checked, String label, H5.a_2 onToggle, F0.q_2 composer,
            int changed) {
        I5.l_2.e(label, "label");
        I5.l_2.e(onToggle, "onToggle");
        composer.a0(1370676460);
        int iA;
        if ((changed & 6) == 0) {
            iA = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            iA = changed;
        }
        if ((changed & 0x30) == 0) {
            iA |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            iA |= composer.i(onToggle) ? 256 : 128;
        }
        if ((iA & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            v0.d_2 shape0A = v0.e_2.a(999);
            // The animated fraction moves toward 1 when checked and toward 0 when unchecked. It
            // drives only the knob position, while the track color switches at once.
            F0.Y0_2 stateHolderB0 = j0.f_2.b(checked ? 1.0F : 0.0F, j0.c_2.p(220, 0, null, 6), "knob", composer, 3120);
            R0.m_2 modifierCompanion = R0.m_2.a;
            R0.p_2 modifier0I = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 48);
            x1.f_2 role = new x1.f_2(2);
            composer.Y(5004770);
            boolean toggleChanged = (iA & 0x380) == 256;
            Object objRememberedValue = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (toggleChanged || objRememberedValue == empty) {
                objRememberedValue = new KeyboardActionHandler(onToggle, 1);
                composer.j0(objRememberedValue);
            }
            H5.c_2 function1 = (H5.c_2) objRememberedValue;
            composer.p(false);
            R0.p_2 modifierToggle = androidx.compose.foundation.selection.f_2.a(modifier0I, checked, role, function1);
            composer.Y(5004770);
            boolean labelChanged = (iA & 0x70) == 32;
            Object objRememberedValue2 = composer.L();
            if (labelChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new app.settings.KeyCheckAction(label, 1);
                composer.j0(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composer.p(false);
            R0.p_2 modifierSemantics = x1.k_2.a(modifierToggle, false, function12);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.a0, false);
            int compositeKeyHash0 = composer.P;
            F0.p0_2 localMap0 = composer.m();
            R0.p_2 modifier0Q = R0.a_2.c(composer, modifierSemantics);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap0);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash0)) {
                f.d_2.t(compositeKeyHash0, composer, compositeKeyHash0, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifier0Q);
            R0.p_2 modifierTrack = androidx.compose.foundation.layout.d_2.j(modifierCompanion, 46, 27);
            R0.p_2 modifierTrackStyle;
            // When checked, the track is filled with accent. When unchecked, it gets a translucent
            // fill and a 1-wide outline. Both use the radius-999 shape, which gives the track
            // fully rounded ends.
            if (checked) {
                modifierTrackStyle = androidx.compose.foundation.a_2.b(modifierCompanion, Palette.accent, shape0A, 4);
            } else {
                modifierTrackStyle = h1.c_2.j0(androidx.compose.foundation.a_2.c(modifierCompanion,
                        Y0.l_2.b(352321535), shape0A), 1, Palette.outline, shape0A);
            }
            R0.p_2 modifierTrackFull = modifierTrack.f(modifierTrackStyle);
            n1.H_2 boxPolicy2 = p0.n_2.d(R0.c_2.W, false);
            int compositeKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 modifier0Q2 = R0.a_2.c(composer, modifierTrackFull);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy2);
            F0.c_2.z(composer, setLocalMap, localMap2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, modifier0Q2);
            // Knob slides by up to 19 units as the animated fraction goes from 0 to 1.
            p0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.i(
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.i(modifierCompanion, 3),
                            ((Number) stateHolderB0.getValue()).floatValue() * 19, 0.0F, 2), 21),
                    checked ? Y0.p_2.c : Y0.l_2.c(4287140518L), v0.e_2.a), composer, 0);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new LabeledSwitchUpdate(checked, label, onToggle, changed);
        }
    }

    /**
     * Card for picking the server of a rule. With no server the title is "Выбрать сервер",
     * otherwise "Сервер: " plus the display name. While disabled, the subtitle says the list is
     * still loading. enabled is also passed through as the card's enabled flag, and function0 is
     * its tap action.
     */
    public static final void ServerSelectionCard(String server, boolean selected, boolean enabled, H5.a_2 function0,
            F0.q_2 composer, int changed) {
        composer.a0(-586894095);
        int iChanged = changed | (composer.g(server) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.h(enabled) ? 256 : 128);
        if ((iChanged & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            app.util.CommonUtils.SettingsRow(server == null ? "Выбрать сервер" : u.b_2.f("Сервер: ", app.util4.AppUtils.stripLeadingFlag(server)), null,
                    enabled ? "Только этот сервер. Не отвечает — пойдёт через обычный VPN"
                            : "Список серверов ещё загружается",
                    0L, 0L, 0.0F, null, N0.f_2.e(2003956119, new TextContent(server, 2), composer), selected, 0.0F,
                    enabled, function0, "Через какой сервер", null, 0, StaticContent.serverTrailing, composer,
                    iChanged << 21 & 0xe000000 | 0xc00000, iChanged >> 6 & 0xe | 0x301b0, 25210);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            // When a restart scope exists, it receives a RuleRowUpdate with variant 1.
            // RoutingRuleItem uses the same update class with variant 2.
            restartScope.d = new RuleRowUpdate(server, selected, enabled, function0, changed, 1);
        }
    }

    /**
     * Dialog listing the server choices. VpnScreenContent (mode 6) gets list, function1 and the current str.
     * function0 is both the dismiss action and the action of the bottom button. Only list, str and
     * function1 are compared in the mask.
     */
    public static final void ServerPickerSheet(List list, String str, H5.a_2 function0, H5.c_2 function1,
            F0.q_2 composer, int changed) {
        composer.a0(815731900);
        if ((((composer.i(list) ? 4 : 2) | changed | (composer.g(str) ? 32 : 16) | (composer.i(function1) ? 2048 : 1024))
                & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            app.util3.CompatUtilsKt.appDialog(function0, StaticContent.pickerTitle, N0.f_2.e(-259809974, new VpnScreenContent(list, function1, str), composer),
                    N0.f_2.e(-474639127, new ActionDispatcher2(function0, 11), composer), null, composer, 3510, 16);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ServerPickerUpdate(list, str, function0, function1, changed);
        }
    }

    /**
     * Rule card showing the server a rule uses. When missing is true, the subtitle says the named
     * server is gone and traffic uses the ordinary VPN, drawn in the error color. Otherwise it
     * reads "через" plus the name, in iconTint. function0 opens the server choice, and function02
     * goes to the trailing part through DeleteRuleRow.
     */
    public static final void RuleServerDialog(RoutingRulePayload payload, String server, boolean missing,
            boolean selected, H5.a_2 function0, H5.a_2 function02, F0.q_2 composer, int changed) {
        composer.a0(-221232064);
        int iChanged = changed | (composer.g(payload) ? 4 : 2) | (composer.g(server) ? 32 : 16)
                | (composer.h(missing) ? 256 : 128) | (composer.h(selected) ? 2048 : 1024)
                | (composer.i(function0) ? 16384 : 8192) | (composer.i(function02) ? 131072 : 65536);
        if ((0x12493 & iChanged) == 74898 && composer.B()) {
            composer.R();
        } else {
            String strG = app.util4.AppUtils.stripLeadingFlag(server);
            String strG2 = missing
                    ? u.b_2.g("«", strG, "» больше нет — идёт через обычный VPN. Нажмите, чтобы выбрать другой")
                    : u.b_2.f("через ", strG);
            long color = missing ? Palette.error : Palette.iconTint;
            N0.e_2 leading = N0.f_2.e(1636323290, new ContentLambda2(1, server, missing), composer);
            String description = "Выбрать сервер для " + payload.value;
            N0.e_2 trailing = N0.f_2.e(810231053, new DeleteRuleRow(payload, function02, 1), composer);
            app.util.CommonUtils.SettingsRow(payload.value, null, strG2, color, 0L, 14.0F, null, leading, selected, 0.0F, false, function0,
                    description, null, 0, trailing, composer, iChanged << 15 & 0xe000000 | 0xc30000,
                    iChanged >> 9 & 0x70 | 0x30000, 26194);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new RuleServerUpdate(payload, server, missing, selected, function0, function02, changed);
        }
    }

    /**
     * Selectable button at least 48 high, filling whatever width modifier gives it. When selected,
     * it gets a highlight fill and border and primary text. Otherwise it gets fieldBackground, the
     * plain outline and muted text. label is not compared in the mask.
     */
    public static final void OptionRow(String label, boolean selected, R0.p_2 modifier, H5.a_2 onClick,
            F0.q_2 composer, int changed) {
        composer.a0(-1812903624);
        if (((changed | (composer.h(selected) ? 32 : 16) | (composer.g(modifier) ? 256 : 128)) & 0x493) == 1170
                && composer.B()) {
            composer.R();
        } else {
            v0.d_2 shape0A = v0.e_2.a(11);
            R0.h_2 center = R0.c_2.a0;
            R0.p_2 modifierHeight = androidx.compose.foundation.layout.d_2.f(modifier, 48, 0.0F, 2);
            R0.m_2 modifierCompanion = R0.m_2.a;
            R0.p_2 modifierF = modifierHeight.f(selected
                    ? h1.c_2.j0(androidx.compose.foundation.a_2.c(modifierCompanion, Y0.l_2.b(729570559), shape0A), 1,
                            Y0.l_2.b(1887198463), shape0A)
                    : h1.c_2.j0(androidx.compose.foundation.a_2.c(modifierCompanion, Palette.fieldBackground, shape0A), 1,
                            Palette.outline, shape0A));
            Boolean selectedValue = selected;
            composer.Y(5004770);
            Object objRememberedValue = composer.L();
            if (objRememberedValue == F0.l_2.a) {
                // LazyProvider(onClick, 18) is created only the first time and keeps the onClick passed
                // then. It is handed to the click modifier together with selected.
                objRememberedValue = new app.camera.quirks.LazyProvider(onClick, 18);
                composer.j0(objRememberedValue);
            }
            H5.a_2 function02 = (H5.a_2) objRememberedValue;
            composer.p(false);
            R0.p_2 modifierA = l4.b_2.J(modifierF, false, null, 4, selectedValue, null, function02, 19);
            n1.H_2 boxPolicy = p0.n_2.d(center, false);
            int compositeKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 modifier0Q2 = R0.a_2.c(composer, modifierA);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, boxPolicy);
            F0.c_2.z(composer, p1.j_2.e, localMap2);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash2)) {
                f.d_2.t(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, modifier0Q2);
            C0.t0_2.b(label, null, selected ? Palette.textPrimary : Palette.textMuted, F.c_2.B(12.5), E1.u_2.c0, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.p(true);
        }
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ActionSectionContent(label, selected, modifier, onClick, changed);
        }
    }

    /**
     * The holder and the settings get the same list, so the screen and the stored rules agree.
     * When connected, the VPN is reconnected and the reconnect message shown. Otherwise only
     * "Правила сохранены" is shown.
     */
    public static final void saveRules(HomeActivity activity, F0.c0_2 mutableState, ArrayList arrayList) {
        mutableState.setValue(arrayList);
        activity.getSettings().setManualRules(arrayList);
        if ((Boolean) activity.connectedState.getValue()) {
            activity.reconnectVpn();
            HomeActivity.showMessage(activity, "Правила сохранены. Переподключаем VPN…", false, 6);
        } else {
            HomeActivity.showMessage(activity, "Правила сохранены", false, 6);
        }
    }

    /**
     * Runs only when the running flag in mutableState is false and the list in mutableState2 is
     * not empty. The flag is set to true before the job is launched, so a second call made before
     * the job starts returns at once. blockedAppsScan receives the flag, the list and
     * mutableState3.
     */
    public static final void launchAutoConnect(boolean enabled, U5.B_2 scope, F0.c0_2 mutableState,
            F0.c0_2 mutableState2, HomeActivity activity, F0.c0_2 mutableState3, boolean z2) {
        if (!(Boolean) mutableState.getValue() && !((List) mutableState2.getValue()).isEmpty()) {
            mutableState.setValue(Boolean.TRUE);
            U5.D_2.A(scope, null, null,
                    (s, cont) -> BlockedAppsScanKt.blockedAppsScan(enabled, activity, z2, mutableState2, mutableState,
                            mutableState3, (kotlin.coroutines.Continuation) cont), 3);
        }
    }

    /**
     * The package goes into the order list and the set for the active mode, and both are saved
     * through the apply helpers. When selecting with animation, a Flight is then queued that
     * flies from the row bounds in boundsMap to the package's slot on the arc.
     */
    public static final void toggleRuleSelection(boolean fullMode, boolean skipAnimation, Map boundsMap,
            P0.r_2 flyingIcons, Map iconMap, F0.c0_2 fullOrder, F0.c0_2 fullApps, HomeActivity activity,
            F0.c0_2 connected, F0.c0_2 selectiveOrder, F0.c0_2 selectiveApps, F0.h0_2 arcScale, Map appMap,
            F0.c0_2 appsLoaded, F0.c0_2 routingMode, F0.j0_2 flightCounter, F0.c0_2 hiddenPackages,
            F0.c0_2 targetOffset, String packageName, boolean selecting) {
        if (fullMode) {
            // When selecting, the order list goes through u5.n_2.K0 with packageName and then
            // through N0. When deselecting, only K0 is applied. The set is changed through D_2.q0
            // when selecting and D_2.n0 when deselecting.
            fullOrder.setValue(selecting
                    ? u5.n_2.N0(u5.n_2.K0((List) fullOrder.getValue(), packageName), packageName)
                    : u5.n_2.K0((List) fullOrder.getValue(), packageName));
            applyFullSelection(activity, fullApps, connected, selecting
                    ? u5.D_2.q0((Set) fullApps.getValue(), packageName)
                    : u5.D_2.n0((Set) fullApps.getValue(), packageName));
        } else {
            selectiveOrder.setValue(selecting
                    ? u5.n_2.N0(u5.n_2.K0((List) selectiveOrder.getValue(), packageName), packageName)
                    : u5.n_2.K0((List) selectiveOrder.getValue(), packageName));
            applySelectiveSelection(activity, selectiveApps, connected, selecting
                    ? u5.D_2.q0((Set) selectiveApps.getValue(), packageName)
                    : u5.D_2.n0((Set) selectiveApps.getValue(), packageName));
        }
        // A newly selected app flies from its row to its slot on the arc.
        if (selecting && !skipAnimation) {
            // No flight starts while arcScale is zero or below, or when the package has no entry
            // in boundsMap. The selection itself has already been saved either way.
            float scale = arcScale.f();
            float noOffset = 0.0F;
            if (!(scale <= 0.0F)) {
                X0.c_2 bounds = (X0.c_2) boundsMap.get(packageName);
                if (bounds != null) {
                    Iterable iterable = fullMode ? (List) fullOrder.getValue() : (List) selectiveOrder.getValue();
                    ArrayList arrayList = new ArrayList<>();
                    // The filter matches the one used for the display order: an item is dropped
                    // only when loading has finished and it is missing from appMap. The index
                    // found here therefore matches the position shown on the arc.
                    for (Object item : iterable) {
                        if (!appMap.containsKey((String) item) && (Boolean) appsLoaded.getValue()) {
                            continue;
                        }
                        arrayList.add(item);
                    }
                    int indexOf = arrayList.indexOf(packageName);
                    if (indexOf >= 0) {
                        int size = arrayList.size();
                        RoutingMode mode = (RoutingMode) routingMode.getValue();
                        I5.l_2.e(mode, "mode");
                        // At most three slots for apps plus one shared slot for the rest. Example:
                        // size 2 gives 2 slots with index used as is. Size 5 gives 3 + 1 = 4
                        // slots, and any index of 3 or more goes to the last slot, 3.
                        int slots = Math.min(size, 3) + (size > 3 ? 1 : 0);
                        // ArcGeometry.ringPosition receives 1 for any mode other than Full and 0 for
                        // Full, with 1 as its second argument.
                        long slotOffset = ArcGeometry.dotPosition(indexOf >= 3 ? slots - 1 : indexOf, slots,
                                ArcGeometry.ringPosition(mode != RoutingMode.Full ? 1.0F : noOffset, 1.0F));
                        // The counter is raised first and then read, so the new icon's id is the
                        // updated value. The package is added to hiddenPackages before the icon is
                        // queued.
                        flightCounter.h(flightCounter.f() + 1L);
                        hiddenPackages.setValue(u5.D_2.q0((Set) hiddenPackages.getValue(), packageName));
                        long id = flightCounter.f();
                        Y0.e_2 image = (Y0.e_2) iconMap.get(packageName);
                        long base = ((X0.b_2) targetOffset.getValue()).a_3;
                        float slotX = Float.intBitsToFloat((int) (slotOffset >> 32));
                        float x = arcScale.f() * slotX;
                        float slotY = Float.intBitsToFloat((int) (slotOffset & 0xffffffffL));
                        float y = arcScale.f() * slotY;
                        long packedX = Float.floatToRawIntBits(x);
                        // target = targetOffset plus the slot scaled by arcScale, packed as
                        // high-bits X and low-bits Y. Example: scale 2 and slot (10, -5) add (20,
                        // -10) to the base.
                        long target = X0.b_2.e(base, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32);
                        // Icon size grows with the arc. Example: arcScale 1.5 gives 1.5 * 22 = 33.
                        float iconSize = arcScale.f() * 22.0F;
                        flyingIcons.add(new Flight(id, packageName, image, bounds, target, iconSize));
                    }
                }
            }
        }
    }

    /**
     * A site becomes a "DOMAIN-SUFFIX" rule and anything else an "IP-CIDR" rule. str is first
     * passed through Q5.o_2.T0 with "*.". The fourth argument is true only for IP rules, and
     * targetTag goes in as given.
     */
    public static final RoutingRulePayload createRoutingRule(String str, String targetTag, boolean isSite) {
        return new RoutingRulePayload(isSite ? "DOMAIN-SUFFIX" : "IP-CIDR", Q5.o_2.T0(str, "*."), targetTag, !isSite,
                1);
    }
}
