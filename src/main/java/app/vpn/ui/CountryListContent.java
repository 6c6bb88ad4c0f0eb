/*
 * Emits one of two Compose bodies, chosen by variant, which also decides what each Object field
 * holds. Variant 0 draws an all-countries row and then one row per AutoCountry in the list. It
 * reads the prefs state for the checked and enabled flags, and takes click handlers from
 * compose.L() unless a key check or the F0.l_2.a marker calls for a new one. Variant 1 nests
 * layout nodes holding a header, an optional top slot, an icon row and a bottom slot, sized from
 * the value b() returns on its receiver. Both branches return t5.z_2.a.
 */
package app.vpn.ui;

import app.util.CommonUtils;
import app.probe.AutoCountry;
import app.probe.ServerSwitchMessages;
import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/* Compose content for the country selection list (variant 0) and for the
   header/body layout inside BoxWithConstraints (variant 1). */

public final class CountryListContent implements H5.f_2 {
    /**
     * variant selects the branch in j: the first constructor sets 0 and the second sets 1. The
     * Object fields change meaning with it: third is a List under 0 but an N0.e_2 slot under 1,
     * and fifth is a HomeActivity under 0 but a nullable top slot under 1.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 0: third is the country list, fourth the prefs state read for the selection and the
     * legacy flag. The all-countries click gets second, and each row click gets both second and
     * fifth.
     */
    public CountryListContent(ServerSwitchMessages translations, HomeActivity homeActivity, List list, F0.c0_2 prefsState, HomeActivity homeActivity2) {
        this.variant = 0;
        this.first = translations;
        this.second = homeActivity;
        this.third = list;
        this.fourth = prefsState;
        this.fifth = homeActivity2;
    }

    /**
     * topContent goes to fifth, rowContent to third and bottomContent to fourth, out of argument
     * order. j casts those same fields back, so moving one assignment without the matching read
     * gives a ClassCastException.
     */
    public CountryListContent(HeaderModel headerModel, H5.a_2 onBack, H5.e_2 topContent, N0.e_2 rowContent, N0.e_2 bottomContent) {
        this.variant = 1;
        this.first = headerModel;
        this.second = onBack;
        this.fifth = topContent;
        this.third = rowContent;
        this.fourth = bottomContent;
    }

    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        t5.z_2 unit = t5.z_2.a;
        switch (this.variant) {
            case 0: {
                p0.t_2 this_BracketSection = (p0.t_2) receiver;
                F0.q_2 compose = (F0.q_2) composerArg;
                int idx = ((Number) changedArg).intValue();

                I5.l_2.e(this_BracketSection, "$this$BracketSection");
                // When changedArg masked with 0x11 is exactly 16 and compose.B() is true, only
                // compose.R() runs and no rows are emitted. For example, 16 & 0x11 = 16 can take
                // that path, while 17 & 0x11 = 17 always draws.
                if ((idx & 0x11) == 16 && compose.B()) {
                    compose.R();
                } else {
                    F0.Y0_2 prefsState = (F0.c0_2) this.fourth;
                    // No explicit selection means every country is selected
                    boolean useDefaultHierarchy = ((AutoFiles.Prefs) prefsState.getValue()).countries == null;
                    ServerSwitchMessages messages = (ServerSwitchMessages) this.first;
                    String allTitle = messages.getText("countries_all");
                    N0.e_2 allIcon = ComposeLambdas.allCountriesIcon;
                    // Goes in the same argument slot as rowEnabled below. The all-countries row
                    // depends only on legacy, while country rows also need an explicit selection.
                    boolean allItemsHidden = !((AutoFiles.Prefs) prefsState.getValue()).legacy;
                    compose.Y(-1224400529);
                    HomeActivity activity = (HomeActivity) this.second;
                    boolean changed = compose.i(activity) | compose.h(useDefaultHierarchy);
                    Object countries = this.third;
                    boolean invalid = changed | compose.i(countries);
                    Object remembered = compose.L();
                    F0.X_2 empty = F0.l_2.a;
                    // A new handler is built when a check on activity, useDefaultHierarchy or the
                    // list returned true, or when L() gave the F0.l_2.a marker. Otherwise the
                    // handler from L() is reused unchanged.
                    if (invalid || remembered == empty) {
                        // The handler captures this pass's useDefaultHierarchy, which is why that
                        // flag is one of its keys.
                        ApplyPrefsAction allClick = new ApplyPrefsAction(useDefaultHierarchy, countries, prefsState, activity, 0);
                        compose.j0(allClick);
                        remembered = allClick;
                    }
                    H5.a_2 onAllClick = (H5.a_2) remembered;
                    // This p(false) closes the Y(-1224400529) opened before the lookup, and each
                    // country row repeats the same Y and p(false) pairing.
                    compose.p(false);
                    CommonUtils.SettingsRow(allTitle, null, null, 0L, 0L, 0.0F, null, allIcon, false, 0.0F, allItemsHidden, onAllClick, null, null, 0,
                            N0.f_2.e(-667535636, new CountriesListContent(useDefaultHierarchy, messages, activity, (List) countries, (F0.c0_2) this.fourth), compose), compose,
                            113246208, 196608, 29310);
                    // Rows follow the list's iteration order, and an empty list leaves only the
                    // all-countries row. The casts throw if third holds anything other than
                    // AutoCountry items.
                    for (Iterator it = ((Iterable) countries).iterator(); it.hasNext();) {
                        AutoCountry place = (AutoCountry) it.next();
                        F0.c0_2 fileList = (F0.c0_2) this.fourth;
                        boolean isChecked;
                        // With an explicit selection, a row is checked only when place.code is in
                        // the list. For example, a selection of codes X and Y checks the Y row and
                        // leaves a Z row unchecked. The null check covers the second read of the
                        // state.
                        if (!useDefaultHierarchy) {
                            List selected = ((AutoFiles.Prefs) fileList.getValue()).countries;
                            if (selected == null || !selected.contains(place.code)) {
                                isChecked = false;
                            } else {
                                isChecked = true;
                            }
                        } else {
                            isChecked = true;
                        }
                        String str = place.name;
                        N0.e_2 flag = N0.f_2.e(-1117590487, new ScreenContent3(1, place), compose);
                        // Rows are clickable only when an explicit selection exists and legacy is
                        // false. Under the default (all selected), every row is checked but
                        // disabled.
                        boolean rowEnabled = !useDefaultHierarchy && !((AutoFiles.Prefs) fileList.getValue()).legacy;
                        compose.Y(-1224400529);
                        boolean checkedChanged = compose.h(isChecked);
                        HomeActivity homeActivity = (HomeActivity) this.fifth;
                        // The row handler is keyed on isChecked, both HomeActivity values,
                        // messages and the place. A change in the row's checked state therefore
                        // yields a new AutoRegionAction capturing the new value.
                        boolean rowInvalid = checkedChanged | compose.i(homeActivity) | compose.i(messages) | compose.i(activity) | compose.g(place);
                        Object rowRemembered = compose.L();
                        if (rowInvalid || rowRemembered == empty) {
                            AutoRegionAction toggle = new AutoRegionAction(isChecked, homeActivity, messages, place, fileList, activity);
                            compose.j0(toggle);
                            rowRemembered = toggle;
                        }
                        H5.a_2 onRowClick = (H5.a_2) rowRemembered;
                        compose.p(false);
                        // StatusBracketContent gets the same isChecked and useDefaultHierarchy
                        // values that chose this row's handler and enabled flag.
                        CommonUtils.SettingsRow(str, null, null, 0L, 0L, 0.0F, null, flag, false, 0.0F, rowEnabled, onRowClick, null, null, 0,
                                N0.f_2.e(-1369671332, new StatusBracketContent(0, isChecked, useDefaultHierarchy), compose), compose, 12582912, 196608, 29566);
                    }
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.c_2 $this$BoxWithConstraints = (androidx.compose.foundation.layout.c_2) receiver;
                F0.q_2 compose2 = (F0.q_2) composerArg;
                int idx2 = ((Number) changedArg).intValue();

                I5.l_2.e($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // If changedArg has neither bit of mask 6 set, 4 or 2 is merged in from compose2.g
                // on the receiver. The body is skipped only when that result masked with 0x13 is
                // 18 and B() is true. For example, 16 with g false becomes 18 and may skip, while
                // 0 becomes 2 and always draws.
                if ((((idx2 & 6) == 0 ? idx2 | (compose2.g($this$BoxWithConstraints) ? 4 : 2) : idx2) & 0x13) == 18 && compose2.B()) {
                    compose2.R();
                } else {
                    // b() has two breakpoints: below 740 sets compact, and below 700 lowers the
                    // icon size from 96 to 76. So 720 gives compact with 96, 680 gives compact
                    // with 76, and 760 gives neither.
                    boolean compact = Float.compare($this$BoxWithConstraints.b(), 740) < 0;
                    float iconSize = Float.compare($this$BoxWithConstraints.b(), 700) < 0 ? 76 : 96;
                    WeakHashMap insetsCache = p0.m0_2.u;
                    p0.m0_2 insets = p0.K_2.e(compose2);
                    // topInset is insets.f.e().b converted by n0 on what compose2.k returns for
                    // q1.i0_2.h. contentAreaHeight subtracts it from b(), so 800 with an inset of
                    // 24 gives 776.
                    float topInset = ((M1.c_2) compose2.k(q1.i0_2.h)).n0(insets.f.e().b);
                    float contentAreaHeight = $this$BoxWithConstraints.b() - topInset;
                    R0.m_2 fillModifier = R0.m_2.a;

                    R0.p_2 contentModifier = F.c_2.Y(p0.b_2.m(androidx.compose.foundation.layout.d_2.c), F.c_2.P(compose2));
                    p0.c_2 verticalArrangement = p0.i.c;
                    R0.f_2 centeredVertical = R0.c_2.i0;
                    p0.s_2 verticalCenterMeasure = p0.r_2.a(verticalArrangement, centeredVertical, compose2, 0);
                    // Each node below follows the same order: read P and m(), build the modifier,
                    // call c0(), then call l or m0 depending on O_3, then the z setters. f.d_2.t
                    // runs only when O_3 is true or L() differs from the saved P.
                    int fillHeight = compose2.P;
                    F0.p0_2 currentComposition = compose2.m();
                    R0.p_2 updated = R0.a_2.c(compose2, contentModifier);
                    p1.k_2.U.getClass();
                    p1.i SetLayoutNode = p1.j_2.b;
                    compose2.c0();
                    if (compose2.O_3) {
                        compose2.l(SetLayoutNode);
                    } else {
                        compose2.m0();
                    }
                    p1.h_2 SetContentMeasurePolicy = p1.j_2.f;
                    F0.c_2.z(compose2, SetContentMeasurePolicy, verticalCenterMeasure);
                    p1.h_2 SetScope = p1.j_2.e;
                    F0.c_2.z(compose2, SetScope, currentComposition);
                    p1.h_2 SetLayoutDirection = p1.j_2.g;
                    if (compose2.O_3 || !I5.l_2.a(compose2.L(), fillHeight)) {
                        f.d_2.t(fillHeight, compose2, fillHeight, SetLayoutDirection);
                    }
                    p1.h_2 SetViewConfiguration = p1.j_2.d;
                    F0.c_2.z(compose2, SetViewConfiguration, updated);
                    p0.d_2 centerAlignment = p0.i.e;
                    // The second node's modifier is built from fillModifier with 1.0F and
                    // contentAreaHeight, so it depends on the value left after the inset.
                    R0.p_2 centerModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(fillModifier,
                            1.0F), contentAreaHeight, 0.0F, 2);
                    p0.s_2 centerHorizontalMeasure = p0.r_2.a(centerAlignment, centeredVertical, compose2, 6);
                    int centerModifiers = compose2.P;
                    F0.p0_2 centerLocals = compose2.m();
                    R0.p_2 nextModifier = R0.a_2.c(compose2, centerModifier);
                    compose2.c0();
                    if (compose2.O_3) {
                        compose2.l(SetLayoutNode);
                    } else {
                        compose2.m0();
                    }
                    F0.c_2.z(compose2, SetContentMeasurePolicy, centerHorizontalMeasure);
                    F0.c_2.z(compose2, SetScope, centerLocals);
                    if (compose2.O_3 || !I5.l_2.a(compose2.L(), centerModifiers)) {
                        f.d_2.t(centerModifiers, compose2, centerModifiers, SetLayoutDirection);
                    }
                    F0.c_2.z(compose2, SetViewConfiguration, nextModifier);
                    p0.s_2 contentMeasure = p0.r_2.a(verticalArrangement, centeredVertical, compose2, 0);
                    int paddingModifiers = compose2.P;
                    F0.p0_2 paddingLocals = compose2.m();
                    R0.p_2 headerSlot = R0.a_2.c(compose2, fillModifier);
                    compose2.c0();
                    if (compose2.O_3) {
                        compose2.l(SetLayoutNode);
                    } else {
                        compose2.m0();
                    }
                    F0.c_2.z(compose2, SetContentMeasurePolicy, contentMeasure);
                    F0.c_2.z(compose2, SetScope, paddingLocals);
                    if (compose2.O_3 || !I5.l_2.a(compose2.L(), paddingModifiers)) {
                        f.d_2.t(paddingModifiers, compose2, paddingModifiers, SetLayoutDirection);
                    }
                    F0.c_2.z(compose2, SetViewConfiguration, headerSlot);
                    HeaderComposables.Header((HeaderModel) this.first, (H5.a_2) this.second, compose2, 0);
                    // The Y(252737542) call and the p(false) after the if are emitted even when
                    // the top slot is null, so this group exists with or without the top box.
                    compose2.Y(252737542);
                    H5.e_2 top = (H5.e_2) this.fifth;
                    // A null topContent skips the box. When present, the box is measured with
                    // R0.c_2.W, built from 20, 10, 20 and 0 around fillModifier, and invoked with
                    // changed 0.
                    if (top != null) {
                        float horizontalPadding = 20;
                        R0.p_2 topTiltInset = androidx.compose.foundation.layout.a_2.m(fillModifier, horizontalPadding, 10, horizontalPadding, 0.0F, 8);
                        n1.H_2 topTiltMeasure = p0.n_2.d(R0.c_2.W, false);
                        int topTiltLocals = compose2.P;
                        F0.p0_2 topTiltModifier = compose2.m();
                        R0.p_2 topTiltMod = R0.a_2.c(compose2, topTiltInset);
                        compose2.c0();
                        if (compose2.O_3) {
                            compose2.l(SetLayoutNode);
                        } else {
                            compose2.m0();
                        }
                        F0.c_2.z(compose2, SetContentMeasurePolicy, topTiltMeasure);
                        F0.c_2.z(compose2, SetScope, topTiltModifier);
                        if (compose2.O_3 || !I5.l_2.a(compose2.L(), topTiltLocals)) {
                            f.d_2.t(topTiltLocals, compose2, topTiltLocals, SetLayoutDirection);
                        }
                        F0.c_2.z(compose2, SetViewConfiguration, topTiltMod);
                        top.k(compose2, 0);
                        compose2.p(true);
                    }
                    compose2.p(false);
                    // This p(true) closes the header node. The icon row and the bottom slot that
                    // follow are its siblings.
                    compose2.p(true);

                    R0.f_2 verticalCenter = R0.c_2.j0;
                    R0.p_2 iconModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c(fillModifier,
                            1.0F), 22, 10);
                    p0.s_2 iconMeasure = p0.r_2.a(verticalArrangement, verticalCenter, compose2, 48);
                    int iconRowModifiers = compose2.P;
                    F0.p0_2 iconRowLocals = compose2.m();
                    R0.p_2 iconMod = R0.a_2.c(compose2, iconModifier);
                    compose2.c0();
                    if (compose2.O_3) {
                        compose2.l(SetLayoutNode);
                    } else {
                        compose2.m0();
                    }
                    F0.c_2.z(compose2, SetContentMeasurePolicy, iconMeasure);
                    F0.c_2.z(compose2, SetScope, iconRowLocals);
                    if (compose2.O_3 || !I5.l_2.a(compose2.L(), iconRowModifiers)) {
                        f.d_2.t(iconRowModifiers, compose2, iconRowModifiers, SetLayoutDirection);
                    }
                    F0.c_2.z(compose2, SetViewConfiguration, iconMod);
                    p0.t_2 iconRowScope = p0.t_2.a;
                    M1.f_2 iconDp = new M1.f_2(iconSize);
                    Integer iconChanged = 6;
                    ((N0.e_2) this.third).h(iconRowScope, iconDp, compose2, iconChanged);
                    compose2.p(true);

                    p0.s_2 contentMeasure2 = p0.r_2.a(verticalArrangement, centeredVertical, compose2, 0);
                    int contentModifiers = compose2.P;
                    F0.p0_2 contentLocals = compose2.m();
                    R0.p_2 contentMod = R0.a_2.c(compose2, fillModifier);
                    compose2.c0();
                    if (compose2.O_3) {
                        compose2.l(SetLayoutNode);
                    } else {
                        compose2.m0();
                    }
                    F0.c_2.z(compose2, SetContentMeasurePolicy, contentMeasure2);
                    F0.c_2.z(compose2, SetScope, contentLocals);
                    if (compose2.O_3 || !I5.l_2.a(compose2.L(), contentModifiers)) {
                        f.d_2.t(contentModifiers, compose2, contentModifiers, SetLayoutDirection);
                    }
                    F0.c_2.z(compose2, SetViewConfiguration, contentMod);
                    Boolean compactArg = compact;
                    Integer contentChanged = 6;
                    ((N0.e_2) this.fourth).h(iconRowScope, compactArg, compose2, contentChanged);
                    compose2.p(true);
                    // Every c0() in this branch is paired with one p(true). The last two pair with
                    // the centered node and the outermost node opened before the header.
                    compose2.p(true);
                    compose2.p(true);
                }
                return unit;
            }
        }
    }
}
