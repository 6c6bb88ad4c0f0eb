/*
 * Builds either a segmented tab bar or a press-animated clickable modifier through the single
 * three-argument entry point j, chosen by kind. The list constructor sets kind to 0 and the string
 * constructor sets it to 1. In kind 0, j runs inside a BoxWithConstraints scope: it splits the
 * width evenly among the tabs, draws a sliding highlight from an offset state, and emits one
 * clickable cell per tab with an icon and an auto-sized title. In kind 1, j receives a modifier
 * and returns it extended with a scale animation, a semantics block, a role and a click action.
 */
package app.vpn.ui;

import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.camera.quirks.AppSupport;
import app.jobs.ActionTask;
import app.util4.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class SelectorContent implements H5.f_2 {
    public final int kind;
    /**
     * The fields mean different things per kind. data is the tab list or the first semantics
     * string, and state is the offset state or a Boolean. selected is the chosen HomeTab or a
     * second string, and index is the highlight switch or the role value. callback takes a tab in
     * kind 0 and no argument in kind 1.
     */
    public final Serializable data;
    public final Object state;
    public final Object selected;
    /**
     * In kind 0, true dims the Servers and Routes tabs and disables their clicks. In kind 1, the
     * value is passed straight to the clickable call.
     */
    public final boolean enabled;
    public final int index;
    public final t5.e_2 callback;

    public SelectorContent(String str, Boolean bool, String str2, boolean z, int i, H5.a_2 function0) {
        this.kind = 1;
        this.data = str;
        this.state = bool;
        this.selected = str2;
        this.enabled = z;
        this.index = i;
        this.callback = function0;
    }

    public SelectorContent(ArrayList list, int i, F0.Y0_2 offsetState, HomeTab selectedTab, boolean z, H5.c_2 function1) {
        this.kind = 0;
        this.data = list;
        this.index = i;
        this.state = offsetState;
        this.selected = selectedTab;
        this.enabled = z;
        this.callback = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                I5.l_2.e(scope, "$this$BoxWithConstraints");
                // The flags are widened before the skip test: if bits 6 are clear, 4 is added when
                // g(scope) reports a change and 2 otherwise. The body is skipped only when the
                // masked result is 18 and B() is true. For example, 18 stays 18 and may skip,
                // while 0 becomes 2 or 4 and always renders.
                if ((((intValue & 6) == 0 ? intValue | (composer.g(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                    composer.R();
                } else {
                    float maxWidth = scope.c();
                    ArrayList tabList = (ArrayList) this.data;
                    // For example, a width of 360 over 4 tabs gives 90. An empty list makes this a
                    // float division by zero, and the loop below then emits no tabs.
                    float segmentWidth = maxWidth / tabList.size();

                    composer.Y(-1525970923);
                    R0.m_2 mod = R0.m_2.a;
                    // Sliding highlight placed under the selected segment
                    if (this.index >= 0) {
                        // The offset state counts in segments, not pixels. A value of 2.0 with
                        // segmentWidth 90 places the highlight at 180, and a fractional value
                        // lands between two segments.
                        float targetXOffset = ((Number) ((F0.Y0_2) this.state).getValue()).floatValue() * segmentWidth;

                        R0.p_2 modAligned = androidx.compose.foundation.layout.a_2.g(mod, targetXOffset, 0.0F, 2);
                        // The highlight is segmentWidth wide and 76 high, the same height as each
                        // tab cell below. The a_2.k call with 6 then pads it.
                        R0.p_2 modSized = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.l(modAligned, segmentWidth), 76);
                        R0.p_2 mod2 = androidx.compose.foundation.layout.a_2.k(modSized, 6, 0.0F, 2);

                        p0.n_2.a(androidx.compose.foundation.a_2.c(mod2, ThemeColors2.translucentCream, v0.e_2.a(15)), composer, 0);
                    }
                    // This p(false) runs whether index was negative or not, so a negative index
                    // only hides the highlight and leaves the grouping unchanged.
                    composer.p(false);

                    R0.p_2 mod3 = androidx.compose.foundation.layout.d_2.c(mod, 1.0F);

                    p0.d0_2 measurePolicy = p0.c0_2.a(p0.i.a, R0.c_2.f0, composer, 0);
                    int compositeKeyHash = composer.P;

                    F0.p0_2 locals = composer.m();
                    R0.p_2 composed = R0.a_2.c(composer, mod3);

                    p1.k_2.U.getClass();
                    p1.i modNodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(modNodeFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, locals);

                    p1.h_2 setterG = p1.j_2.g;
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash)) {
                        f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setterG);
                    }
                    F0.c_2.z(composer, p1.j_2.d, composed);

                    composer.Y(1689537967);
                    // Each tab becomes its own node. isActive compares by identity, which holds
                    // for HomeTab because it is an enum with ordinals.
                    for (HomeTab tab : (ArrayList<HomeTab>) tabList) {
                        boolean isActive = tab == (HomeTab) this.selected;
                        // The active tab uses highlightAmber and the others use mutedTeal. When
                        // enabled is true, Servers and Routes then drop to 0.38 alpha and get
                        // enabledTab false.
                        boolean isStructuralForbidden = this.enabled && (tab == HomeTab.Servers || tab == HomeTab.Routes);

                        long textColor = isActive ? ThemeColors2.highlightAmber : ThemeColors2.mutedTeal;
                        if (isStructuralForbidden) {
                            textColor = Y0.p_2.b(0.38F, textColor);
                        }

                        R0.f_2 center = R0.c_2.j0;
                        if (!(1.0F > 0.0)) q0.a_2.a("invalid weight; must be greater than zero");
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                        R0.p_2 mod4 = androidx.compose.foundation.layout.d_2.f(weightElement, 76, 0.0F, 2);
                        boolean enabledTab = !isStructuralForbidden;
                        Boolean activeValue = isActive;

                        composer.Y(-1633490746);
                        H5.c_2 onSelect = (H5.c_2) this.callback;
                        // The click lambda is rebuilt when onSelect changes or the tab ordinal
                        // differs, so each loop slot keeps an action bound to its own tab.
                        boolean changed = composer.g(onSelect) | composer.e(tab.ordinal());
                        Object cached = composer.L();
                        if (changed || cached == F0.l_2.a) {
                            cached = new ActionTask(5, onSelect, tab);
                            composer.j0(cached);
                        }
                        H5.a_2 onClick = (H5.a_2) cached;
                        composer.p(false);

                        R0.p_2 mod5 = AppUtils.hapticClickable(mod4, enabledTab, null, 4, activeValue, null, onClick, 18);
                        R0.p_2 mod6 = androidx.compose.foundation.layout.a_2.m(mod5, 0.0F, 9, 0.0F, 0.0F, 13);

                        p0.s_2 policy = p0.r_2.a(p0.i.c, center, composer, 48);
                        int compHash = composer.P;
                        F0.p0_2 tabLocals = composer.m();
                        R0.p_2 clickableMod = R0.a_2.c(composer, mod6);

                        p1.k_2.U.getClass();
                        p1.i tabNodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(tabNodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, policy);
                        F0.c_2.z(composer, p1.j_2.e, tabLocals);
                        p1.h_2 tabSetterG = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), compHash)) {
                            f.d_2.t(compHash, composer, compHash, tabSetterG);
                        }
                        F0.c_2.z(composer, p1.j_2.d, clickableMod);

                        R0.p_2 mod7 = androidx.compose.foundation.layout.d_2.i(mod, 21);
                        AppSupport.renderIcon(tab.icon, textColor, mod7, 0.0F, composer, 384, 8);

                        float ds = ((M1.c_2) composer.k(q1.i0_2.h)).q();
                        Object baseTextStyle = A1.O_2.d;

                        // Font size capped at 1.3x of the system font scale
                        long size = F.c_2.C(12);
                        // The factor min(ds, 1.3) / ds shrinks the size only when ds exceeds 1.3.
                        // With ds 2.0 the factor is 0.65, so 12 becomes 7.8, and 7.8 × 2.0 = 15.6
                        // = 12 × 1.3. With ds 1.0 the size stays 12. The mask carries the unit
                        // bits of size over while the number is replaced.
                        float scale = Math.min(ds, 1.3F) / ds;
                        F.c_2.r(size);
                        long adjustedFs = F.c_2.M(M1.o_2.c(size) * scale, size & 0xff00000000L);

                        E1.u_2 bold = E1.u_2.c0;
                        A1.O_2 textStyle = new A1.O_2(textColor, adjustedFs, bold, null, 0L, 3, 0L, 16744440);

                        // Auto sizing steps by 0.5 from 8 up to the same capped maximum, so a long
                        // title can shrink to fit but never grows past the capped 12.
                        long minSize = F.c_2.C(8);
                        long maxSize = F.c_2.C(12);
                        float scale2 = Math.min(ds, 1.3F) / ds;
                        F.c_2.r(maxSize);
                        long adjustedMaxSize = F.c_2.M(M1.o_2.c(maxSize) * scale2, maxSize & 0xff00000000L);

                        long stepSize = F.c_2.B(0.5);
                        w0.h_2 autoSize = new w0.h_2(minSize, adjustedMaxSize, stepSize);

                        float horizontalPadding = 2;
                        R0.p_2 mod8 = androidx.compose.foundation.layout.a_2.m(mod, horizontalPadding, 5, horizontalPadding, 0.0F, 8);
                        w0.V_2.c(tab.title, mod8, textStyle, 0, false, 1, 0, autoSize, composer, 1769472, 408);

                        // Closes this tab's node. After the loop, p(false) closes the loop group
                        // and p(true) closes the row node.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return t5.z_2.a;
            }
            default: {
                R0.p_2 mod = (R0.p_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                ((Number) obj3).intValue();
                I5.l_2.e(mod, "$this$composed");
                // The group opened here is closed by the last p(false) before the modifier is
                // returned.
                composer.Y(-2124235410);

                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);

                composer.Y(1849434622);
                Object cachedSource = composer.L();
                F0.X_2 emptyComposerState = F0.l_2.a;
                if (cachedSource == emptyComposerState) {
                    // interactionSource has no tracked inputs, so it is built once. The same
                    // object is passed both to the press read below and to the clickable call at
                    // the end.
                    cachedSource = new n0.k_2();
                    composer.j0(cachedSource);
                }
                n0.k_2 interactionSource = (n0.k_2) cachedSource;
                composer.p(false);

                // The target scale is 0.97 while the state read from interactionSource is true and
                // 1.0 otherwise. It is animated with parameters 0.62 and 900 under the label
                // press.
                float targetScale = ((Boolean) O.g_2.k(interactionSource, composer, 6).getValue()).booleanValue() ? 0.97F : 1.0F;
                F0.Y0_2 animatedScale = j0.f_2.b(targetScale, j0.c_2.o(0.62F, 900.0F, null, 4), "press", composer, 3120);

                composer.Y(5004770);
                boolean scaleChanged = composer.g(animatedScale);
                Object cachedLayer = composer.L();
                if (scaleChanged || cachedLayer == emptyComposerState) {
                    // GraphicsLayerLambda with tag 3 is rebuilt only when g reports that the
                    // animatedScale object itself changed.
                    cachedLayer = new GraphicsLayerLambda(animatedScale, 3);
                    composer.j0(cachedLayer);
                }
                kotlin.jvm.functions.Function1 graphicsLayer = (kotlin.jvm.functions.Function1) cachedLayer;
                composer.p(false);

                R0.p_2 mod2 = androidx.compose.ui.graphics.a_2.a(mod, graphicsLayer);

                composer.Y(-1746271574);
                String str = (String) this.data;
                boolean strChanged = composer.g(str);
                Boolean flag = (Boolean) this.state;
                boolean changed = strChanged | composer.g(flag);
                String str2 = (String) this.selected;
                boolean changed2 = changed | composer.g(str2);
                Object cachedSemantics = composer.L();
                // The semantics block is rebuilt when either string or the Boolean changes, and
                // x1.k_2.a applies it with true.
                if (changed2 || cachedSemantics == emptyComposerState) {
                    cachedSemantics = new b0.c_2(str, flag, str2, 3);
                    composer.j0(cachedSemantics);
                }
                H5.c_2 semanticsBlock = (H5.c_2) cachedSemantics;
                composer.p(false);

                R0.p_2 mod3 = x1.k_2.a(mod2, true, semanticsBlock);

                int idx = this.index;
                // In this kind, index is used only as the role value.
                x1.f_2 role = new x1.f_2(idx);

                composer.Y(-1633490746);
                boolean viewChanged = composer.i(view);
                H5.a_2 onClick = (H5.a_2) this.callback;
                boolean changed3 = viewChanged | composer.g(onClick);
                Object cachedClick = composer.L();
                if (changed3 || cachedClick == emptyComposerState) {
                    // ActionTask with tag 12 pairs the current View with onClick and is rebuilt
                    // when either of them changes.
                    cachedClick = new ActionTask(12, view, onClick);
                    composer.j0(cachedClick);
                }
                H5.a_2 clickAction = (H5.a_2) cachedClick;
                composer.p(false);

                R0.p_2 clickableMod = androidx.compose.foundation.a_2.e(mod3, interactionSource, null, this.enabled, role, clickAction, 8);

                composer.p(false);
                return clickableMod;
            }
        }
    }
}
