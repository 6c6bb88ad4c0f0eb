/*
 * Builds a server picker screen by calling the composer directly, without a layout file.
 * serverPickerContent draws a dimmed full-screen box. Inside the box is a card with two header
 * texts and a list whose entries come from the JSON string stored under the preference key
 * widget_servers. The list is decoded once and remembered, and the starting selection comes from
 * store.getSelectedProxy(). Both are handed to ComposeLambda together with the store. serverItem
 * draws one clickable row with a title, an optional subtitle and a marker shown only when
 * selected.
 */
package com.welvarel.vpn.widget;

import C0.t0_2;

import E1.u_2;

import F0.X_2;
import F0.p0_2;
import F0.q_2;
import F0.v0_2;

import H5.a_2;

import recompose.PickerRestartLambda;

import app.camera.quirks.LazyProvider;
import app.camera.quirks.ServiceFactory;
import app.cooldown.ValueProvider;
import app.settings.PreferenceStore;
import app.tunnel.ComposeLambda;
import app.vpn.ui.RecomposeAction;
import app.vpn.ui.ScreenContent3;

import R0.g_2;
import R0.m_2;
import R0.p_2;

import U5.D_2;
import U5.O_2;

import Z5.c_2;

import android.os.Bundle;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import c.l_2;

import i6.Z_2;

import java.util.List;

import n1.H_2;

import app.vpn.ui.AppColors;

import p0.Y_2;
import p0.b_2;
import p0.c0_2;
import p0.d0_2;
import p0.f_2;
import p0.i;
import p0.n_2;
import p0.r_2;
import p0.s_2;

import p1.h_2;
import p1.j_2;
import p1.k_2;

import picker.PickerCompanion;

import u5.v_2;

import v0.e_2;

import y0.z_2;

/**
 * Activity-оверлей для выбора сервера из подписки.
 */
public final class WidgetServerPickerActivity extends l_2 {

    private static final PickerCompanion Companion = new PickerCompanion();

    /**
     * Created once at class load from D_2.e() and O_2.a, combined by z_2.d and wrapped by D_2.c.
     * Being static, every instance of the activity shares the same value.
     */
    public static final c_2 scope = D_2.c(z_2.d(D_2.e(), O_2.a));

    /**
     * Follows the same order as serverPickerContent: open a group, skip when the inputs match the
     * last pass, otherwise emit the row, then register a restart action. The changed bits come
     * from the caller and are merged with per-argument checks into dirty.
     */
    public final void serverItem(String title, String subtitle, boolean selected, a_2 onClick, q_2 composer, int changed) {
        composer.a0(-108075283);
        // For example, with changed = 0, composer.g(title) false, composer.h(selected) false and
        // composer.i(onClick) false, dirty = 2 | 128 | 1024 = 1154. The subtitle bits are never
        // added here and only arrive through changed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(title) ? 4 : 2) : changed)
                | (composer.h(selected) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // Mask 0x493 is 1171. Skipping needs bits 2, 16, 128 and 1024 set and bit 1 clear. So
        // dirty 1154 does not skip, while changed = 16 gives 1170 and skips when composer.B() is
        // true.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            g_2 verticalAlignment = R0.c_2.g0;
            p_2 fillWidth = d_2.c(m_2.a, 1.0F);
            float cornerRadius = 14;
            // Подсветка выбранного сервера
            p_2 background = androidx.compose.foundation.a_2.c(h1.c_2.l0(fillWidth, e_2.a(cornerRadius)),
                    Y0.l_2.c(selected ? 4280627307L : 4279638825L), Y0.l_2.a);
            composer.Y(5004770);
            // Mask 0x1c00 covers 1024, 2048 and 4096, so this is true only when the onClick check
            // gave 2048 and changed put nothing else there. For example, changed = 0 with
            // composer.i(onClick) true gives 2048.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object cachedClick = composer.L();
            // The LazyProvider around onClick is rebuilt when onClick changed or nothing is stored
            // yet. Otherwise the stored one is reused, so the click modifier keeps the same object
            // between passes.
            if (onClickChanged || cachedClick == F0.l_2.a) {
                cachedClick = new LazyProvider(onClick, 25);
                composer.j0(cachedClick);
            }
            a_2 clickAction = (a_2) cachedClick;
            composer.p(false);
            // Background first, then the click handler, then a_2.j with 16 and the same 14 used
            // for the corner radius. This order keeps the highlight and click area under the
            // padding.
            p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(background, false,
                    null, null, clickAction, 7), 16, cornerRadius);

            d0_2 rowPolicy = c0_2.a(i.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            p0_2 rowLocals = composer.m();

            p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);

            k_2.U.getClass();
            p1.i nodeFactory = j_2.b;
            // A new node is created from nodeFactory only when composer.O_3 is true. Otherwise
            // composer.m0() is used, and the setters below are applied to the existing node.
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            h_2 setMeasurePolicy = j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);

            h_2 setLocals = j_2.e;
            F0.c_2.z(composer, setLocals, rowLocals);

            h_2 setHash = j_2.g;
            // The hash setter runs only when composer.O_3 is true or the stored value differs from
            // rowHash by I5.l_2.a. This avoids rewriting an unchanged hash.
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowHash)) {
                f.d_2.t(rowHash, composer, rowHash, setHash);
            }
            h_2 setModifier = j_2.d;
            F0.c_2.z(composer, setModifier, rowMaterialized);

            float weight = 1.0f;
            // With the constant 1.0 this guard never calls q0.a_2.a. It only matters if weight is
            // changed to zero or below.
            if (!(weight > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
            s_2 columnPolicy = r_2.a(i.c, R0.c_2.i0, composer, 0);
            int columnHash = composer.P;
            p0_2 columnLocals = composer.m();

            // The column takes only the weight element, so it fills the row width left over by the
            // marker.
            p_2 columnMaterialized = R0.a_2.c(composer, weightElement);

            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);

            F0.c_2.z(composer, setLocals, columnLocals);

            if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                f.d_2.t(columnHash, composer, columnHash, setHash);
            }
            F0.c_2.z(composer, setModifier, columnMaterialized);

            // The title switches between u_2.d0 and u_2.b0 with selected. dirty & 0xe keeps only
            // the title bits and 0xd80 adds 3456, so dirty 1154 passes 2 | 3456 = 3458.
            t0_2.b(title,
                    null,
                    AppColors.textPrimary(),
                    F.c_2.C(14),
                    selected ? u_2.d0 : u_2.b0,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    dirty & 0xe | 0xd80,
                    3072,
                    122834);

            composer.Y(644003062);
            // A null subtitle emits nothing, so the column then holds just the title. The group
            // opened by composer.Y(644003062) is still closed below, keeping groups balanced.
            if (subtitle != null) {
                t0_2.b(subtitle,
                        null,
                        AppColors.textSecondary(),
                        F.c_2.C(11),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        3462,
                        3072,
                        122866);
            }
            composer.p(false);
            // Closes the column node opened by the second composer.c0(). The composer.p(true) at
            // the end of this branch closes the row node.
            composer.p(true);

            composer.Y(-1045093032);
            // The marker glyph is emitted only for the selected row, after the column, so it sits
            // at the row's right end.
            if (selected) {
                t0_2.b("\u2713",
                        null,
                        AppColors.accent(),
                        F.c_2.C(16),
                        u_2.d0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200070,
                        0,
                        131026);
            }
            composer.p(false);
            composer.p(true);
        }
        // Even when the body was skipped, a RecomposeAction with the same arguments and the
        // original changed value is attached whenever composer.t() returns a scope.
        v0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeAction(this, title, subtitle, selected, onClick, changed, 2);
        }
    }

    /**
     * Builds the whole overlay, then registers PickerRestartLambda the same way serverItem
     * registers its restart action.
     */
    public final void serverPickerContent(int changed, q_2 composer) {
        composer.a0(1160202817);
        // With changed = 0 and composer.i(this) false, the value is 2 and & 3 gives 2, so the body
        // skips when composer.B() is true. If changed has bit 1 set, the result is 3 and the body
        // always runs.
        if (((changed | (composer.i(this) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object cachedStore = composer.L();
            X_2 empty = F0.l_2.a;
            // The PreferenceStore is made only when the stored value equals the sentinel F0.l_2.a.
            // Later passes reuse the same store.
            if (cachedStore == empty) {
                cachedStore = new PreferenceStore(this);
                composer.j0(cachedStore);
            }
            PreferenceStore store = (PreferenceStore) cachedStore;
            // The same key 1849434622 is passed to f.d_2.i before each remembered value, and each
            // read is checked against the same sentinel.
            Object cachedServers = f.d_2.i(1849434622, composer, false);
            if (cachedServers == empty) {
                store.getClass();
                // v_2.W is the fallback list. It is stored whenever the preference is missing or
                // decoding fails.
                cachedServers = v_2.W;
                // Список серверов из настроек виджета; при ошибке остаётся пустым
                load: {
                    Object result;
                    try {
                        kotlinx.serialization.json.Json json = store.json;
                        i6.c_2 serializer = u6.d_2.f(Z_2.a);
                        String stored = store.prefs.getString("widget_servers", null);
                        // A missing widget_servers entry leaves the load block early, so the
                        // fallback is stored without any decoding.
                        if (stored == null) {
                            break load;
                        }
                        result = (List) json.decodeFromString(serializer, stored);
                    } catch (Throwable th) {
                        result = t5.a_2.b(th);
                    }
                    // When decoding throws, result comes from t5.a_2.b(th). Any t5.l_2 result is
                    // ignored, so the fallback stays in place.
                    if (!(result instanceof t5.l_2)) {
                        cachedServers = result;
                    }
                    cachedServers = (List) cachedServers;
                }
                composer.j0(cachedServers);
            }
            List servers = (List) cachedServers;
            Object cachedSelected = f.d_2.i(1849434622, composer, false);
            if (cachedSelected == empty) {
                // The selection is seeded once from store.getSelectedProxy() and not re-read on
                // recomposition.
                cachedSelected = F0.c_2.u(store.getSelectedProxy());
                composer.j0(cachedSelected);
            }
            F0.c0_2 selectedState = (F0.c0_2) cachedSelected;
            composer.p(false);
            m_2 modifier = m_2.a;
            FillElement fillMaxSize = d_2.c;
            // The scrim fills the whole screen with a fixed colour constant and the shape
            // Y0.l_2.a. The card is drawn on top of it.
            long scrimColor = Y0.l_2.c(3422552064L);
            D3.h_2 rectangle = Y0.l_2.a;
            p_2 scrim = androidx.compose.foundation.a_2.c(fillMaxSize, scrimColor, rectangle);
            composer.Y(1849434622);
            Object cachedInteraction = composer.L();
            if (cachedInteraction == empty) {
                cachedInteraction = new n0.k_2();
                composer.j0(cachedInteraction);
            }
            n0.k_2 interactionSource = (n0.k_2) cachedInteraction;
            composer.p(false);
            composer.Y(5004770);
            boolean activityChanged = composer.i(this);
            Object cachedDismiss = composer.L();
            // The dismiss action is rebuilt when composer.i(this) reports the activity changed.
            // The interaction source above is made only once.
            if (activityChanged || cachedDismiss == empty) {
                cachedDismiss = new ServiceFactory(15, this);
                composer.j0(cachedDismiss);
            }
            // ServiceFactory is a plain Function0 (kind 15 finishes the picker).
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
            composer.p(false);
            // Нажатие вне карточки закрывает окно
            p_2 dismissArea = androidx.compose.foundation.a_2.e(scrim, interactionSource, null, false, null, onDismiss, 28);

            H_2 boxPolicy = n_2.d(R0.c_2.a0, false);

            int boxHash = composer.P;
            p0_2 boxLocals = composer.m();

            p_2 boxMaterialized = R0.a_2.c(composer, dismissArea);
            k_2.U.getClass();
            p1.i nodeFactory = j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            h_2 setMeasurePolicy = j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);

            h_2 setLocals = j_2.e;
            F0.c_2.z(composer, setLocals, boxLocals);

            h_2 setHash = j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), boxHash)) {
                f.d_2.t(boxHash, composer, boxHash, setHash);
            }
            h_2 setModifier = j_2.d;
            F0.c_2.z(composer, setModifier, boxMaterialized);

            float outerPadding = 20;
            // The card gets an outer padding of 20, full width, a corner size of 24 and the colour
            // from AppColors.cardBackground().
            p_2 card = androidx.compose.foundation.a_2.c(h1.c_2.l0(d_2.c(androidx.compose.foundation.layout.a_2.i(modifier,
                    outerPadding), 1.0F), e_2.a(24)), AppColors.cardBackground(), rectangle);

            composer.Y(1849434622);
            Object cachedCardClick = composer.L();
            // ValueProvider(26) is created once and never rebuilt, because no input is checked
            // before reuse.
            if (cachedCardClick == empty) {
                cachedCardClick = new ValueProvider(26);
                composer.j0(cachedCardClick);
            }
            a_2 cardClick = (a_2) cachedCardClick;
            composer.p(false);
            // Клик по карточке не должен закрывать окно
            p_2 clickableCard = androidx.compose.foundation.a_2.f(card, false, null, null, cardClick, 6);
            float cardPadding = 16;
            // Applies 16 through a_2.k with flag 1. The same 16 is reused as the list's horizontal
            // content padding.
            p_2 cardModifier = androidx.compose.foundation.layout.a_2.k(clickableCard, 0.0F, cardPadding, 1);

            s_2 columnPolicy = r_2.a(i.c, R0.c_2.i0, composer, 0);
            int columnHash = composer.P;
            p0_2 columnLocals = composer.m();
            p_2 columnMaterialized = R0.a_2.c(composer, cardModifier);

            composer.c0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);

            F0.c_2.z(composer, setLocals, columnLocals);

            if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                f.d_2.t(columnHash, composer, columnHash, setHash);
            }
            F0.c_2.z(composer, setModifier, columnMaterialized);

            long titleColor = AppColors.textPrimary();
            long titleSize = F.c_2.C(17);
            u_2 titleWeight = u_2.d0;
            float smallPadding = 4;
            // Both header strings are fixed escaped literals. The first uses padding 20 and 4,
            // size 17 and weight u_2.d0.
            t0_2.b("\u0412\u044b\u0431\u043e\u0440 \u0441\u0435\u0440\u0432\u0435\u0440\u0430",
                    androidx.compose.foundation.layout.a_2.j(modifier, outerPadding, smallPadding),
                    titleColor,
                    titleSize,
                    titleWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    200118,
                    0,
                    131024);
            long subtitleColor = AppColors.textSecondary();
            long subtitleSize = F.c_2.C(12);
            t0_2.b("\u0423\u0437\u043b\u044b \u0438\u0437 \u0432\u0430\u0448\u0435\u0439 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438",
                    androidx.compose.foundation.layout.a_2.k(modifier, outerPadding, 0.0F, 2),
                    subtitleColor,
                    subtitleSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3510,
                    0,
                    131056);
            float spacing = 8;
            // An 8-unit spacer separates the headers from the list. The same 8 spaces the list
            // items.
            b_2.d(composer, d_2.l(modifier, spacing));

            // Full width, with d_2.f given 0 and 420, then a_2.m given 10 with flag 13.
            p_2 listModifier = androidx.compose.foundation.layout.a_2.m(d_2.f(d_2.c(modifier, 1.0F), 0.0F, 420, 1), 0.0F,
                    10, 0.0F, 0.0F, 13);
            f_2 itemArrangement = new f_2(spacing);
            // Content padding is 16 and 4 on alternating sides, reusing cardPadding and
            // smallPadding.
            Y_2 contentPadding = new Y_2(cardPadding, smallPadding, cardPadding, smallPadding);

            composer.Y(-1224400529);
            // The item content is rebuilt when the activity, the servers list or the store
            // instance changes. Otherwise the remembered ComposeLambda is reused.
            boolean itemsChanged = composer.i(this) | composer.i(servers) | composer.i(store);
            Object cachedItems = composer.L();
            if (itemsChanged || cachedItems == empty) {
                ComposeLambda items = new ComposeLambda(servers, this, selectedState, store, 3);
                composer.j0(items);
                cachedItems = items;
            }
            // ComposeLambda is a plain Function1 (kind 3 fills the LazyColumn).
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) cachedItems;
            composer.p(false);
            // Passes the remembered listContent with the list modifier, item spacing and content
            // padding to F.c_2.c. The leading numbers 24966 and 490 are fixed flag values.
            F.c_2.c(24966, 490, composer, listContent, null, listModifier, null, null, itemArrangement, contentPadding,
                    null, false);
            // These two calls close the card column and then the outer box, pairing with their
            // composer.c0() calls.
            composer.p(true);
            composer.p(true);
        }
        v0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // This uses the same restart pattern as serverItem, again with the incoming changed.
            recomposeScope.d = new PickerRestartLambda(changed, 9, this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ScreenContent3 with kind 9 and this activity is wrapped in N0.e_2 with key -221553572
        // and flag true. The result is then passed to d.f_2.a together with the activity.
        ScreenContent3 content = new ScreenContent3(9, this);
        d.f_2.a(this, new N0.e_2(-221553572, content, true));
    }
}
