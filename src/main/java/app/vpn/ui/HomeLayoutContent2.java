/*
 * Renders one of two Compose bodies, chosen by the variant fixed at construction, from a label
 * function and a mutable connection-state holder. Variant 0 builds a column with an explanatory
 * note, an extra note on Huawei or Honor devices, a spacer, and a grid of mode chips where the
 * chip matching the current state is marked selected and clicking one runs an ActionTask tied to
 * that mode and the holder. Other variants emit a single click target whose StateClickAction wraps
 * the same function and holder.
 */
package app.vpn.ui;

import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.common.AppInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class HomeLayoutContent2 implements H5.e_2 {
    // Selects which of the two composable bodies this instance renders.
    public final int variant;
    public final H5.c_2 $modeLabel;
    public final F0.c0_2 $connectionState;

    public HomeLayoutContent2(H5.c_2 function1, F0.c0_2 mutableState, int variant) {
        this.variant = variant;
        this.$modeLabel = function1;
        this.$connectionState = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        t5.z_2 unit = t5.z_2.a;
        F0.X_2 empty = F0.l_2.a;
        F0.c0_2 mutableState = this.$connectionState;
        H5.c_2 function1 = this.$modeLabel;
        switch (this.variant) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    // When the flags' low two bits equal 2 and B() holds, R() is called and
                    // nothing is emitted; any other combination recomposes the whole body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        R0.m_2 modifierCompanionA = R0.m_2.a;
                        p0.c_2 top = p0.i.c;
                        R0.f_2 centerHorizontally = R0.c_2.i0;
                        p0.s_2 columnPolicy = p0.r_2.a(top, centerHorizontally, composer, 0);
                        int compositeKey = composer.P;
                        F0.p0_2 localMap = composer.m();
                        R0.p_2 modifier = R0.a_2.c(composer, modifierCompanionA);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        // Every node in this file follows the same sequence: c0, then
                        // l(constructor) when O_3 is true or m0 otherwise, then setters for
                        // measure policy, local map, composite key and modifier; the composite key
                        // setter only runs when O_3 is true or the stored value differs from the
                        // key.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setMeasurePolicy = p1.j_2.f;
                        F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
                        p1.h_2 setLocalMap = p1.j_2.e;
                        F0.c_2.z(composer, setLocalMap, localMap);
                        p1.h_2 setCompositeKey = p1.j_2.g;
                        if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                            f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, modifier);
                        // Note shown on every device: the app will look different on the home
                        // screen but works as before.
                        C0.t0_2.b("На рабочем столе приложение будет выглядеть иначе. Работает как раньше.",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                        String manufacturer = Build.MANUFACTURER;
                        // A null manufacturer becomes an empty string, and Locale.ROOT keeps the
                        // lowercasing independent of the device language, so the checks below
                        // compare against fixed lowercase words.
                        String strLowerCase = (manufacturer == null ? "" : manufacturer).toLowerCase(Locale.ROOT);
                        I5.l_2.d(strLowerCase, "toLowerCase(...)");
                        composer.Y(809579233);
                        // Both checks see the lowercased name, so a manufacturer reported as
                        // HUAWEI is tested as huawei; when either holds, a smaller
                        // secondary-colored note about the picture changing after a reboot is
                        // added.
                        if (Q5.o_2.E0(strLowerCase, "huawei", false) || Q5.o_2.E0(strLowerCase, "honor", false)) {
                            long textColor = AppColors.secondaryText();
                            long fontSize = F.c_2.C(12);
                            long lineHeight = F.c_2.C(17);
                            C0.t0_2.b("На Huawei и Honor картинка сменится после перезагрузки телефона",
                                    PaddingKt.m(modifierCompanionA, 0.0F, 8, 0.0F, 0.0F, 13), textColor, fontSize, null,
                                    null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3126, 6, 130032);
                        }
                        composer.p(false);
                        // 18-unit spacer between the notes and the mode grid; the grid column then
                        // spaces its rows 10 apart.
                        p0.b_2.d(composer, SizeKt.d(modifierCompanionA, 18));
                        R0.p_2 gridModifier = x1.k_2.a(modifierCompanionA, false, u0.a_2.X);
                        float spacing = 10;
                        p0.s_2 gridPolicy = p0.r_2.a(new p0.f_2(spacing), centerHorizontally, composer, 6);
                        int gridKey = composer.P;
                        F0.p0_2 gridLocalMap = composer.m();
                        R0.p_2 gridMaterialized = R0.a_2.c(composer, gridModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setMeasurePolicy, gridPolicy);
                        F0.c_2.z(composer, setLocalMap, gridLocalMap);
                        if (composer.O_3 || !I5.l_2.a(composer.L(), gridKey)) {
                            f.d_2.t(gridKey, composer, gridKey, setCompositeKey);
                        }
                        F0.c_2.z(composer, setModifier, gridMaterialized);
                        composer.Y(679278012);
                        // Modes are laid out two per row.
                        Iterator iterator = u5.n_2.u0(2, app.settings.ConnectionState.ALL).iterator();
                        while (iterator.hasNext()) {
                            Iterable row = (List) iterator.next();
                            p0.K_2 rowArrangement = p0.i.a;
                            p0.d0_2 rowPolicy = p0.c0_2.a(new p0.f_2(spacing), R0.c_2.f0, composer, 6);
                            int rowKey = composer.P;
                            F0.p0_2 rowLocalMap = composer.m();
                            R0.p_2 rowModifier = R0.a_2.c(composer, modifierCompanionA);
                            p1.k_2.U.getClass();
                            p1.i rowConstructor = p1.j_2.b;
                            composer.c0();
                            if (composer.O_3) {
                                composer.l(rowConstructor);
                            } else {
                                composer.m0();
                            }
                            F0.c_2.z(composer, p1.j_2.f, rowPolicy);
                            F0.c_2.z(composer, p1.j_2.e, rowLocalMap);
                            p1.h_2 rowSetCompositeKey = p1.j_2.g;
                            if (composer.O_3 || !I5.l_2.a(composer.L(), rowKey)) {
                                f.d_2.t(rowKey, composer, rowKey, rowSetCompositeKey);
                            }
                            F0.c_2.z(composer, p1.j_2.d, rowModifier);
                            composer.Y(1344711754);
                            // Each mode becomes a chip labelled by function1 and marked selected
                            // when it is the same instance as the holder's current value.
                            for (app.settings.ConnectionState connectionState : (Iterable<app.settings.ConnectionState>) row) {
                                String strInvoke = (String) function1.m(connectionState);
                                boolean z = connectionState == (app.settings.ConnectionState) mutableState.getValue();
                                // Inlined weight validation; the weight is always 1.
                                if (!(1.0F > 0.0)) {
                                    q0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill on every chip splits each row's width evenly;
                                // if the last row holds a single mode, that chip alone takes the
                                // full row.
                                LayoutWeightElement modifierA = new LayoutWeightElement(1.0F, true);
                                composer.Y(-1633490746);
                                // The click action is kept in the composer slot and rebuilt with
                                // j0 only when the g or e check reports a change or the slot holds
                                // the empty marker, so a stable holder and mode reuse the same
                                // ActionTask across recompositions.
                                boolean zg = composer.g(mutableState) | composer.e(connectionState.ordinal());
                                Object objL = composer.L();
                                if (zg || objL == empty) {
                                    objL = new app.jobs.ActionTask(11, connectionState, mutableState);
                                    composer.j0(objL);
                                }
                                H5.a_2 onClick = (H5.a_2) objL;
                                composer.p(false);
                                AppInfo.ModeChip(connectionState, strInvoke, z, modifierA, onClick, composer, 0);
                            }
                            // Across this file each Y group ends with p(false) and each c0 node
                            // ends with p(true); these closes must mirror the openings above in
                            // reverse, row group first, then the row node.
                            composer.p(false);
                            composer.p(true);
                        }
                        // Closing order after the loop: the rows group, the grid node, then the
                        // outer column node.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.R();
                    } else {
                        composer.Y(-1633490746);
                        // The StateClickAction is rebuilt only when the g checks flag a change in
                        // function1 or the holder, or the slot is still empty.
                        boolean changed = composer.g(function1) | composer.g(mutableState);
                        Object objL = composer.L();
                        if (changed || objL == empty) {
                            objL = new StateClickAction(function1, mutableState, 1);
                            composer.j0(objL);
                        }
                        H5.a_2 onClick = (H5.a_2) objL;
                        composer.p(false);
                        a.a_2.c(onClick, ComposableSingletons2.composable47, composer, 48);
                    }
                    return unit;
                }
        }
    }
}
