/*
 * Draws a server-picker screen with Jetpack Compose. drawServerList reads the activity's state
 * holders and gets the visible options from visibleOptions. It sorts them with OptionComparator
 * over the favorites state and buckets them by serverTypeOf into insertion-ordered sections, then
 * hands everything to a lazy-list item builder. Sections and rows reach drawServerSection and
 * drawServerItem, which work out each row's status text, colour, maintenance and favourite flags
 * and delegate to drawServerCard; the card in turn calls drawTag for the flag and type badge.
 * Every drawer except drawServerSection packs per-parameter change bits into an int, skips its
 * body when all bits read unchanged, and stores an update object holding its own arguments on the
 * returned scope.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.camera.quirks.AppSupport;
import app.camera.quirks.LazyProvider;
import app.cooldown.ValueProvider;
import app.status.LatencyLevel;
import app.settings.MaintenanceCache;
import app.settings.PreferenceStore;
import app.tunnel.LteHintLoader;
import app.tunnel.NetworkType;
import app.tunnel.PickConfig;
import app.tunnel.VpnStateHolder;
import app.tunnel.WhitelistUiState;
import app.util.CommonUtils;
import app.util2.MiscHelpers;
import app.util4.AppUtils;

import com.welvarel.vpn.api.ProfileCatalog;
import com.welvarel.vpn.api.ProxyGroup;
import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import java.util.regex.Pattern;

public abstract class ServerListKt {
    // Matches server names that belong to the mobile group. The decompiled code lost the pattern; this one
    // matches the word LTE that the mobile servers' names carry (LteHintLoader.LTE_SERVERS: "🇩🇪 LTE #0").
    public static final Q5.m_2 textPatterns = new Q5.m_2("\\bLTE\\b");

    /**
     * Draws a 34-unit box holding either the flag for flag or a fallback flag when flag is null.
     * When icon is non-null it adds a small circular badge, bordered and filled, aligned inside
     * the box and holding the type icon.
     */
    public static final void drawTag(int changed, F0.q_2 composer, String flag, IconSet icon) {
        composer.a0(-1706501291);
        int dirty;
        // Bits 0-2 of changed form the flag slot. When the caller left them zero, the slot is
        // filled here with 4 if composer.g(flag) returns true and 2 otherwise, so later masks
        // always see a concrete value.
        if ((changed & 6) == 0) {
            dirty = (composer.g(flag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 3-5 form the icon slot, filled with 32 or 16. The icon is compared by its ordinal,
        // with -1 standing for null, so a null icon and every enum constant each map to a distinct
        // int.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.e(icon == null ? -1 : icon.ordinal()) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 plus the low bits of both slots. For example, changed=0 with both
        // checks false gives 2|16=18, so the body is skipped when composer.B() also holds. A true
        // check puts 4 or 32 into the mask instead, the comparison fails and the tag is redrawn.
        if ((dirtyAll & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            // The one size value feeds both the box and FlagIcon, so the flag is drawn at exactly
            // the box size.
            float size = 34;
            R0.p_2 boxModifier = androidx.compose.foundation.layout.d_2.i(modifier, size);
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int hash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, boxModifier);
            p1.i constructor = p1.j_2.b;
            // Every layout node in this code follows this sequence: open the node, create it with
            // constructor when O_3 is set or call m0 otherwise, then write policy, locals, hash
            // and modifier in that order. The badge, button row, card row, column and heart below
            // repeat it with their own values.
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setPolicy = p1.j_2.f;
            F0.c_2.z(composer, setPolicy, boxPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, locals);
            p1.h_2 setHash = p1.j_2.g;
            // The hash is written only for a new node or when the value read back from
            // composer.L() differs, so an unchanged node skips that write on recomposition.
            if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                f.d_2.t(hash, composer, hash, setHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The null and non-null flag branches open groups with different keys, so the calls
            // recorded under one branch are never matched against the other when flag switches
            // between null and a value.
            if (flag == null) {
                composer.Y(-35792219);
                HomeScreenKt.ZapIcon(0, composer);
                composer.p(false);
            } else {
                composer.Y(-35791694);
                // dirtyAll & 0xe forwards this call's flag slot as FlagIcon's first-parameter
                // bits. The 0x30 ORed in is the fixed slot for the constant size argument.
                MiscHelpers.FlagIcon(flag, size, 0L, composer, dirtyAll & 0xe | 0x30);
                composer.p(false);
            }
            composer.Y(-35790198);
            if (icon != null) {
                R0.h_2 center = R0.c_2.a0;
                R0.p_2 aligned = boxScope.a(modifier, R0.c_2.e0);
                float offset = 4;
                // Badge modifier: aligned within the outer box, offset by 4 on both axes, sized
                // 17, then given a 2-wide border and a fill, both using the circle shape.
                R0.p_2 badgeModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.f(aligned, offset,
                        offset), 17);
                long borderColor = Y0.l_2.c(4279046176L);
                v0.d_2 circle = v0.e_2.a;
                R0.p_2 badge = androidx.compose.foundation.a_2.c(h1.c_2.j0(badgeModifier, 2, borderColor, circle), Y0.l_2.c(4280951120L), circle);
                n1.H_2 badgePolicy = p0.n_2.d(center, false);
                int badgeHash = composer.P;
                F0.p0_2 badgeLocals = composer.m();
                R0.p_2 badgeMaterialized = R0.a_2.c(composer, badge);
                composer.c0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setPolicy, badgePolicy);
                F0.c_2.z(composer, setLocals, badgeLocals);
                if (composer.O_3 || !I5.l_2.a(composer.L(), badgeHash)) {
                    f.d_2.t(badgeHash, composer, badgeHash, setHash);
                }
                F0.c_2.z(composer, setModifier, badgeMaterialized);
                // dirtyAll >> 3 & 0xe moves the icon slot from bits 3-5 down to bits 0-2, where
                // drawIcon expects its first parameter.
                AppSupport.drawIcon(icon, AppColors.accent(), androidx.compose.foundation.layout.d_2.i(modifier, 10), 2.6F, composer, dirtyAll >> 3 & 0xe | 0xd80, 0);
                // Closes the badge node. The following p(false) and p(true) close the icon group
                // and the outer box, mirroring the opens above in reverse order.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.t() returns a scope, SectionLambda captures the original changed rather than
        // dirtyAll, so a restart recomputes the slot bits from scratch.
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionLambda(flag, icon, changed);
        }
    }

    /**
     * Rounded button with an icon and a one-line label. While active it is not enabled, carries a
     * state description, is tinted with the accent colour and spins its icon. Only active (bits
     * 0-2) and onClick (bits 12-14) are compared here; the slots for icon, text and clickLabel
     * come solely from changed as passed in.
     */
    public static final void drawConnectingButton(boolean active, IconSet icon, String text, String clickLabel, H5.a_2 onClick, F0.q_2 composer, int changed) {
        composer.a0(608837030);
        int dirty = changed | (composer.h(active) ? 4 : 2) | (composer.i(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            composer.Y(976841646);
            float rotation;
            // The rotation is animated from 0 to 360 with a 900-duration spec only when active and
            // animations are not disabled. Otherwise it is fixed at 0, so a disabled-animation
            // setting leaves a static icon.
            if (active) {
                F0.l0_2 statusState = VpnStatusHolder.vpnActiveState;
                if (!VpnStatusHolder.isVpnOrProxyActive()) {
                    rotation = ((Number) j0.c_2.e(j0.c_2.m(0, composer), 360.0F, j0.c_2.l(j0.c_2.p(900, 0, j0.y_2.c, 2), 4),
                            composer, 29112, 0).Z.getValue()).floatValue();
                } else {
                    rotation = 0.0F;
                }
            } else {
                rotation = 0.0F;
            }
            composer.p(false);
            float radius = 13;
            v0.d_2 shape = v0.e_2.a(radius);
            // Tint is shared by the icon and the label, so both switch colour together when active
            // flips.
            long tint = active ? AppColors.accent() : AppColors.iconInactive();
            R0.g_2 centerVertically = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 background = h1.c_2.j0(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.f(modifier, 48,
                    0.0F, 2), AppColors.buttonBackground(), shape), 1, AppColors.buttonBorder(), shape);
            // Passing !active as enabled makes the button ignore taps while an attempt is shown as
            // running.
            boolean enabled = !active;
            // A state description exists only while active; null leaves the button with none.
            String stateDescription = active ? "\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f" : null;
            composer.Y(5004770);
            // 0xe000 isolates onClick's slot. A value of 16384 means the check above returned
            // true, so the LazyProvider wrapper is rebuilt instead of keeping one that wraps an
            // older onClick.
            int onClickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object clickValue = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (onClickChanged != 0 || clickValue == empty) {
                clickValue = new LazyProvider(onClick, 22);
                composer.j0(clickValue);
            }
            H5.a_2 click = (H5.a_2) clickValue;
            composer.p(false);
            R0.p_2 clickable = AppUtils.hapticClickable(background, enabled, clickLabel, 0, null, stateDescription, click, 12);
            float verticalPadding = 8;
            // radius is reused as a padding value alongside 8 and 15, so changing the corner
            // radius also changes this padding.
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.l(clickable, radius, verticalPadding, 15, verticalPadding);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int hash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, padded);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, rowPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                f.d_2.t(hash, composer, hash, setHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            // The rotate modifier is chained only while active, so an idle icon carries no
            // rotation modifier at all.
            AppSupport.drawIcon(icon, tint, androidx.compose.foundation.layout.d_2.i(modifier, 17).f(active ? AppUtils.rotate(modifier, rotation) : modifier), 0.0F,
                    composer, 6, 8);
            long fontSize = F.c_2.C(13);
            E1.u_2 weight = E1.u_2.c0;
            R0.p_2 textModifier = androidx.compose.foundation.layout.a_2.m(modifier, 7, 0.0F, 0.0F, 0.0F, 14);
            composer.Y(1849434622);
            Object semanticsValue = composer.L();
            // TransitionSpecs(16) is created once, on the first pass where the slot reads as empty, and
            // reused afterwards because it has no change key.
            if (semanticsValue == empty) {
                semanticsValue = new TransitionSpecs(16);
                composer.j0(semanticsValue);
            }
            kotlin.jvm.functions.Function1 clearSemantics = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.p(false);
            AtomicInteger semanticsIds = x1.k_2.a;
            // ClearAndSetSemanticsElement drops the label's own semantics and keeps only what the
            // cached lambda sets. The row's click label and state description therefore describe
            // the button.
            C0.t0_2.b(text, textModifier.f(new ClearAndSetSemanticsElement(clearSemantics)), tint, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 199686, 3072, 122832);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RowContentLambda(active, icon, text, clickLabel, onClick, changed);
        }
    }

    /**
     * Full-width selectable card row: tag, a weighted text column with an optional maintenance
     * badge and subtitle, a heart toggle or spacer, and a selection indicator. The slots follow
     * the parameter order, three bits each, from flag in bits 0-2 to decorated in bits 27-29.
     * onClick gets a separate mask because dirty has no room left for it. defaults bits 0x40,
     * 0x80, 0x100 and 0x200 mark maintenance, subtitleColor, icon and decorated as omitted.
     */
    public static final void drawServerCard(String flag, String title, String subtitle, boolean selected, Boolean favorite, H5.a_2 onFavorite, boolean maintenance, long subtitleColor,
            IconSet icon, boolean decorated, H5.a_2 onClick, F0.q_2 composer, int changed, int defaults) {
        composer.a0(-1999827220);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(flag) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(favorite) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onFavorite) ? 131072 : 65536;
        }
        // When maintenance is defaulted, its slot is forced to 0x180000 and the value is replaced
        // with false further down.
        int maintenanceDefault = defaults & 0x40;
        if (maintenanceDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.h(maintenance) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // subtitleColor is compared only when it is not defaulted. A defaulted colour gets
            // 4194304, and those bits are cleared again by the 0xfe3fffff masks below.
            dirty |= (defaults & 0x80) == 0 && composer.f(subtitleColor) ? 8388608 : 4194304;
        }
        int iconDefault = defaults & 0x100;
        if (iconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(icon == null ? -1 : icon.ordinal()) ? 67108864 : 33554432;
        }
        int decoratedDefault = defaults & 0x200;
        if (decoratedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(decorated) ? 536870912 : 268435456;
        }
        // dirtyClick plays the same role for onClick as a slot in dirty: 4 means composer.i
        // returned true, 2 means it did not.
        int dirtyClick;
        if (composer.i(onClick)) {
            dirtyClick = 4;
        } else {
            dirtyClick = 2;
        }
        IconSet shownIcon;
        // 0x12492493 keeps bit 0 plus the low bit pair of each of the ten slots. 306783378 is
        // 0x12492492, meaning every slot holds its unchanged value and bit 0 is clear. Together
        // with dirtyClick == 2 and composer.B(), the card is skipped and shownIcon keeps the
        // caller's icon.
        if ((dirty & 0x12492493) == 306783378 && (dirtyClick & 3) == 2 && composer.B()) {
            composer.R();
            shownIcon = icon;
        } else {
            composer.T();
            // On this path the defaults are not reapplied and the parameters are used as passed.
            // Only the subtitleColor bits are cleared when that colour is marked defaulted.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.R();
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                shownIcon = icon;
            } else {
                // Default values: maintenance false, subtitleColor AppColors.textSecondary(), no
                // icon and no decoration. The defaulted subtitleColor bits are cleared so the
                // colour is not treated as a tracked argument.
                if (maintenanceDefault != 0) {
                    maintenance = false;
                }
                if ((defaults & 0x80) != 0) {
                    subtitleColor = AppColors.textSecondary();
                    dirty &= 0xfe3fffff;
                }
                shownIcon = iconDefault != 0 ? null : icon;
                if (decoratedDefault != 0) {
                    decorated = false;
                }
            }
            composer.q();
            v0.d_2 shape = v0.e_2.a(14);
            // ring follows selected between 0 and 1 over a 220-duration spec. Its value scales the
            // fill factor (times 0.11) and the border factor (times 0.38). At ring=1 the factors
            // are 0.11 and 0.38, and both reach 0 for an unselected card.
            F0.Y0_2 ring = j0.f_2.b(selected ? 1.0F : 0.0F, j0.c_2.p(220, 0, null, 6), "ring", composer, 3120);
            long ringColor = Y0.l_2.c(4286340351L);
            R0.g_2 centerVertically = R0.c_2.g0;
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            float horizontalPadding = 10;
            // The same horizontalPadding value of 10 feeds ScaledMeasurePolicy here and the row padding
            // below, so both change together.
            R0.p_2 bleed = androidx.compose.ui.layout.a_2.b(fillWidth, new ScaledMeasurePolicy(0, horizontalPadding));
            composer.Y(-1983552500);
            F0.X_2 empty = F0.l_2.a;
            R0.p_2 decoration;
            // The extra draw modifier built from the cached TransitionSpecs(17) is attached only when
            // decorated. Otherwise the plain modifier is used, and the group still opens and
            // closes so the slot layout stays the same.
            if (decorated) {
                composer.Y(1849434622);
                Object drawValue = composer.L();
                if (drawValue == empty) {
                    drawValue = new TransitionSpecs(17);
                    composer.j0(drawValue);
                }
                kotlin.jvm.functions.Function1 draw = (kotlin.jvm.functions.Function1) drawValue;
                composer.p(false);
                decoration = androidx.compose.ui.draw.a_2.a(modifier, draw);
            } else {
                decoration = modifier;
            }
            composer.p(false);
            R0.p_2 card = h1.c_2.j0(androidx.compose.foundation.a_2.c(bleed.f(decoration),
                    Y0.p_2.b(((Number) ring.getValue()).floatValue() * 0.11F, ringColor), shape), 1,
                    Y0.p_2.b(((Number) ring.getValue()).floatValue() * 0.38F, ringColor), shape);
            Boolean selectedValue = selected;
            composer.Y(5004770);
            // Bits 0-3 of dirtyClick equal 4 only when onClick was reported changed, which
            // rebuilds the cached click wrapper.
            int onClickChanged = (dirtyClick & 0xe) == 4 ? 1 : 0;
            Object clickValue = composer.L();
            if (onClickChanged != 0 || clickValue == empty) {
                clickValue = new LazyProvider(onClick, 23);
                composer.j0(clickValue);
            }
            H5.a_2 click = (H5.a_2) clickValue;
            composer.p(false);
            // selected is passed as a boxed Boolean into the semantic clickable together with the
            // cached click wrapper.
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.j(AppUtils.hapticClickable(card, false, null, 3, selectedValue, null, click, 19), horizontalPadding,
                    11);
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            F0.p0_2 rowLocals = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setPolicy = p1.j_2.f;
            F0.c_2.z(composer, setPolicy, rowPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, rowLocals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowHash)) {
                f.d_2.t(rowHash, composer, rowHash, setHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, rowMaterialized);
            // The flag slot is passed unchanged (dirty & 0xe). The icon slot is shifted from bits
            // 24-26 down to drawTag's bits 3-5 (>> 21 & 0x70), so the tag skips when neither the
            // flag nor the shown icon changed.
            drawTag(dirty & 0xe | dirty >> 21 & 0x70, composer, flag, shownIcon);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // The column takes weight 1 with fill set, so the tag, heart and indicator keep their
            // own sizes and the texts get the remaining width.
            R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F, true), 12, 0.0F, 0.0F,
                    0.0F, 14);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int columnHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnMaterialized = R0.a_2.c(composer, columnModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setPolicy, columnPolicy);
            F0.c_2.z(composer, setLocals, columnLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnHash)) {
                f.d_2.t(columnHash, composer, columnHash, setHash);
            }
            F0.c_2.z(composer, setModifier, columnMaterialized);
            long titleColor = AppColors.textPrimary();
            long titleSize = F.c_2.C(14);
            long titleLineHeight = F.c_2.B(18.5);
            // The title is capped at 2 lines. dirty >> 3 & 0xe forwards the title slot so the text
            // call can compare its first argument.
            C0.t0_2.b(title, null, titleColor, titleSize, E1.u_2.d0, null, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer,
                    dirty >> 3 & 0xe | 0x30c00, 3126, 119762);
            composer.Y(1639289684);
            // The maintenance badge text uses AppColors.warning() on a background made from the same
            // colour with factor 0.12 and a 6-radius shape.
            if (maintenance) {
                long badgeColor = AppColors.warning();
                long badgeSize = F.c_2.C(11);
                R0.p_2 badgeModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                long badgeBackground = Y0.p_2.b(0.12F, badgeColor);
                float badgeRadius = 6;
                C0.t0_2.b("\u0442\u0435\u0445. \u0440\u0430\u0431\u043e\u0442\u044b",
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(badgeModifier, badgeBackground,
                        v0.e_2.a(badgeRadius)), badgeRadius, 2), badgeColor, badgeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                        131056);
            }
            composer.p(false);
            composer.Y(1639298904);
            // The subtitle is drawn only when Q5.o_2.N0(subtitle) is false. Its colour slot (bits
            // 21-23) is forwarded with dirty >> 15 & 0x380 into the text call's colour slot.
            if (!Q5.o_2.N0(subtitle)) {
                long subtitleSize = F.c_2.C(12);
                long subtitleLineHeight = F.c_2.C(16);
                E1.u_2 subtitleWeight = E1.u_2.b0;
                C0.t0_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 3, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, subtitleWeight, null, 0L,
                        null, subtitleLineHeight, 2, false, 2, 0, null, composer, dirty >> 6 & 0xe | 0x30c30 | dirty >> 15 & 0x380, 3126, 119760);
            }
            composer.p(false);
            composer.p(true);
            // A null favorite means the row offers no favourite control; an 8-unit spacer takes
            // the place of the 44-unit heart target.
            if (favorite != null) {
                composer.Y(-1031900322);
                R0.h_2 center = R0.c_2.a0;
                R0.p_2 heartModifier = androidx.compose.foundation.layout.d_2.i(modifier, 44);
                String labelStart;
                String labelEnd;
                // favorite picks both the click label prefix/suffix and the state description. The
                // label wraps title, so accessibility names the server being toggled.
                if (favorite) {
                    labelStart = "\u0423\u0431\u0440\u0430\u0442\u044c ";
                    labelEnd = " \u0438\u0437 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0433\u043e";
                } else {
                    labelStart = "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c ";
                    labelEnd = " \u0432 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435";
                }
                String clickLabel = u.b_2.g(labelStart, title, labelEnd);
                String stateDescription = favorite.booleanValue() ? "\u0412 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u043c"
                        : "\u041d\u0435 \u0432 \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u043c";
                composer.Y(5004770);
                // 0x70000 is onFavorite's slot. A value of 131072 means it changed, so the
                // LazyProvider wrapper around it is rebuilt.
                int onFavoriteChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object favoriteValue = composer.L();
                if (onFavoriteChanged != 0 || favoriteValue == empty) {
                    favoriteValue = new LazyProvider(onFavorite, 21);
                    composer.j0(favoriteValue);
                }
                H5.a_2 favoriteClick = (H5.a_2) favoriteValue;
                composer.p(false);
                R0.p_2 heartClickable = AppUtils.hapticClickable(heartModifier, false, clickLabel, 0, null, stateDescription, favoriteClick, 13);
                n1.H_2 heartPolicy = p0.n_2.d(center, false);
                int heartHash = composer.P;
                F0.p0_2 heartLocals = composer.m();
                R0.p_2 heartMaterialized = R0.a_2.c(composer, heartClickable);
                composer.c0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, setPolicy, heartPolicy);
                F0.c_2.z(composer, setLocals, heartLocals);
                if (composer.O_3 || !I5.l_2.a(composer.L(), heartHash)) {
                    f.d_2.t(heartHash, composer, heartHash, setHash);
                }
                F0.c_2.z(composer, setModifier, heartMaterialized);
                // The heart uses AppColors.favorite() when favorite is true and a fixed colour
                // otherwise.
                AppSupport.drawIcon(IconSet.Heart, favorite.booleanValue() ? AppColors.favorite() : Y0.l_2.c(4283126888L),
                        androidx.compose.foundation.layout.d_2.i(modifier, 17), 0.0F, composer, 390, 8);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-1031258529);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.i(modifier, 8));
                composer.p(false);
            }
            // dirty >> 9 & 0xe moves selected's slot from bits 9-11 to the indicator's first
            // parameter.
            CommonUtils.RadioMark(selected, androidx.compose.foundation.layout.a_2.m(modifier, 2, 0.0F, 0.0F, 0.0F, 14), composer, dirty >> 9 & 0xe | 0x30,
                    0);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // The update captures shownIcon and the original defaults, so a restart resolves the
            // icon default the same way.
            scope.d = new ServerCardUpdate(flag, title, subtitle, selected, favorite, onFavorite, maintenance, subtitleColor, shownIcon, decorated, onClick, changed, defaults);
        }
    }

    /**
     * Screen body. It subscribes to the maintenance hosts, the activity's catalog, latency,
     * selection, connection, measuring and ping states, and the network state. It then lays out a
     * header row, a hint while disconnected, and a lazy list of typed sections.
     */
    public static final void drawServerList(HomeActivity activity, H5.a_2 onSelected, F0.q_2 composer, int changed) {
        composer.a0(-807832790);
        int dirty = changed | (composer.i(activity) ? 4 : 2) | (composer.i(onSelected) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            F0.X_2 empty = F0.l_2.a;
            F0.c0_2 maintenanceHosts = F0.c_2.m(MaintenanceCache.INSTANCE.getHostsState(), composer);
            F0.Y0_2 catalogState = F0.c_2.m(activity.catalog, composer);
            F0.c0_2 latencies = F0.c_2.m(activity.latencies, composer);
            F0.c0_2 selectedName = F0.c_2.m(activity.selectedName, composer);
            F0.Y0_2 connected = F0.c_2.m(activity.connected, composer);
            F0.c0_2 measuring = F0.c_2.m(activity.measuring, composer);
            F0.c0_2 measuringNames = F0.c_2.m(activity.measuringNames, composer);
            F0.c0_2 pingStatus = F0.c_2.m(activity.pingStatus, composer);
            F0.Y0_2 networkState = F0.c_2.m(VpnStateHolder.uOkStateFlow, composer);
            // Favorites are read from the favorite_servers string set only on the first pass, when
            // the slot is empty, and a missing set becomes the empty set. Afterwards the cached
            // state is what the sort, the rows and FavoriteServerToggle use; prefs are not read
            // again here.
            composer.Y(1849434622);
            Object favoritesValue = composer.L();
            if (favoritesValue == empty) {
                PreferenceStore store = activity.preferences();
                Set emptySet = u5.x_2.W;
                Set<String> stringSet = store.prefs.getStringSet("favorite_servers", emptySet);
                favoritesValue = F0.c_2.u(stringSet != null ? stringSet : emptySet);
                composer.j0(favoritesValue);
            }
            F0.c0_2 favorites = (F0.c0_2) favoritesValue;
            composer.p(false);
            Object[] inputs = new Object[0];
            composer.Y(1849434622);
            Object initValue = composer.L();
            if (initValue == empty) {
                initValue = new ValueProvider(19);
                composer.j0(initValue);
            }
            H5.a_2 init = (H5.a_2) initValue;
            composer.p(false);
            // Created through AppUtils.rememberSaveable with no inputs and initialised by
            // ValueProvider(19). The result is used only as a key and an argument of the item
            // builder.
            F0.c0_2 saved = (F0.c0_2) AppUtils.rememberSaveable2(inputs, null, init, composer, 3072, 6);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(5004770);
            // The cached effect (lifecycleObserveCoroutine: the maintenance list refreshed while the
            // activity is started) is replaced only when activity changes. It is passed to F0.c_2.f
            // together with unit.
            boolean activityChanged = composer.i(activity);
            Object refreshValue = composer.L();
            if (activityChanged || refreshValue == empty) {
                refreshValue = (H5.e_2) (scope, cont) -> LifecycleObserveCoroutineKt.lifecycleObserveCoroutine(activity, (kotlin.coroutines.Continuation) cont);
                composer.j0(refreshValue);
            }
            H5.e_2 refresh = (H5.e_2) refreshValue;
            composer.p(false);
            F0.c_2.f(composer, refresh, unit);
            F0.l0_2 showLatency = activity.showLatency;
            Boolean showLatencyValue = (Boolean) showLatency.getValue();
            Boolean measuringValue = ((Boolean) measuring.getValue()).booleanValue();
            composer.Y(-1633490746);
            // AutoDisableTask is rebuilt when either state object changes. The two values read
            // just above are passed with it to F0.c_2.g.
            boolean keysChanged = composer.g(showLatency) | composer.g(measuring);
            Object autoDisableValue = composer.L();
            if (keysChanged || autoDisableValue == empty) {
                autoDisableValue = new AutoDisableTask(showLatency, measuring, null);
                composer.j0(autoDisableValue);
            }
            H5.e_2 autoDisable = (H5.e_2) autoDisableValue;
            composer.p(false);
            F0.c_2.g(showLatencyValue, measuringValue, autoDisable, composer);
            ProfileCatalog catalog = (ProfileCatalog) catalogState.getValue();
            composer.Y(5004770);
            // visibleOptions runs again only when the catalog value changes. Each run builds a new
            // list, so the grouping step below, keyed on options, recomputes too.
            boolean catalogChanged = composer.g(catalog);
            Object optionsValue = composer.L();
            if (catalogChanged || optionsValue == empty) {
                optionsValue = visibleOptions((ProfileCatalog) catalogState.getValue());
                composer.j0(optionsValue);
            }
            List options = (List) optionsValue;
            composer.p(false);
            Set favoriteNames = (Set) favorites.getValue();
            composer.Y(-1633490746);
            boolean optionsChanged = composer.g(options);
            boolean groupsChanged = composer.g(favoriteNames) | optionsChanged;
            Object groupsValue = composer.L();
            if (groupsChanged || groupsValue == empty) {
                // Options are sorted by OptionComparator over favorites, then bucketed in
                // encounter order. The LinkedHashMap puts sections in the order their first option
                // appears, and each bucket keeps the sorted order. Example: sorted [A General, B
                // Mobile, C General] gives {General: [A, C], Mobile: [B]}.
                Iterable sorted = u5.n_2.S0(options, new OptionComparator(favorites, 1));
                LinkedHashMap grouped = new LinkedHashMap<>();
                groupsValue = grouped;
                for (Object element : sorted) {
                    AnnouncementAudience type = serverTypeOf(((ProxyOption) element).name);
                    Object bucket = grouped.get(type);
                    if (bucket == null) {
                        ArrayList newBucket = new ArrayList<>();
                        grouped.put(type, newBucket);
                        bucket = newBucket;
                    }
                    ((List) bucket).add(element);
                }
                composer.j0(groupsValue);
            }
            Map groups = (Map) groupsValue;
            composer.p(false);
            R0.m_2 modifier = R0.m_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int hash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, fillMaxSize);
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, columnPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), hash)) {
                f.d_2.t(hash, composer, hash, setHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            p0.d_2 arrangement = p0.i.e;
            float spacing = 12;
            p0.f_2 spacedBy = new p0.f_2(spacing);
            R0.p_2 headerModifier = p0.b_2.m(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F));
            float horizontalPadding = 20;
            F0.l0_2 showLatencyState;
            // The header uses horizontalPadding 20 and the shared spacing of 12. Its content,
            // HomeDelayedRefresh (mode 1), receives the same showLatency state that the list items use.
            p0.b_2.b(androidx.compose.foundation.layout.a_2.l(headerModifier, horizontalPadding, spacing, horizontalPadding, 8), arrangement, spacedBy, null, 0, 0,
                    N0.f_2.e(968142447, new HomeDelayedRefresh(showLatencyState = showLatency, activity, measuring, pingStatus, 1), composer), composer, 1573296, 56);
            composer.Y(-708448119);
            // The hint line is drawn only while connected is false.
            if (!(Boolean) connected.getValue()) {
                long hintColor = AppColors.textSecondary();
                long hintSize = F.c_2.B(11.5);
                E1.u_2 hintWeight = E1.u_2.b0;
                C0.t0_2.b("\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0443\u0437\u0435\u043b \u043f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u0441\u044f \u043f\u0440\u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0438",
                        androidx.compose.foundation.layout.a_2.m(modifier, 22, 0.0F, horizontalPadding, 6, 2), hintColor, hintSize, hintWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 199734, 0, 131024);
            }
            composer.p(false);
            // Mobile servers are offered only while connected over LTE.
            boolean preferMobile;
            if ((Boolean) connected.getValue()) {
                WhitelistUiState network = (WhitelistUiState) networkState.getValue();
                if ((network != null ? network.kind : null) == NetworkType.LTE) {
                    Collection mobileOptions = (List) groups.get(AnnouncementAudience.Mobile);
                    // A missing Mobile bucket is read as the empty list, so LTE without any mobile
                    // options still gives preferMobile false.
                    if (!(mobileOptions == null ? u5.v_2.W : mobileOptions).isEmpty()) {
                        preferMobile = true;
                    } else {
                        preferMobile = false;
                    }
                } else {
                    preferMobile = false;
                }
            } else {
                preferMobile = false;
            }
            composer.Y(5004770);
            boolean preferMobileChanged = composer.h(preferMobile);
            Object pickValue = composer.L();
            // LteHintLoader.loadHintConfig runs again only when preferMobile changes. A new activity alone
            // does not reload it, because activity is not part of this key.
            if (preferMobileChanged || pickValue == empty) {
                pickValue = LteHintLoader.loadHintConfig(activity);
                composer.j0(pickValue);
            }
            PickConfig pickConfig = (PickConfig) pickValue;
            composer.p(false);
            p0.Y_2 contentPadding = androidx.compose.foundation.layout.a_2.b(4, 18, 5);
            composer.Y(-1224400529);
            // (dirty & 0x70) == 32 tests onSelected's slot. Any change there, in preferMobile,
            // pickConfig, the listed states, activity, groups or saved rebuilds the item builder.
            // favorites is captured without being a key.
            boolean itemsChanged = (dirty & 0x70) == 32 | (composer.h(preferMobile) | composer.i(pickConfig) | composer.g(showLatencyState) | composer.g(latencies) | composer.g(measuring) | composer.g(measuringNames)
                    | composer.g(maintenanceHosts) | composer.g(selectedName) | composer.i(activity)) | composer.i(groups) | composer.g(saved);
            Object itemsValue = composer.L();
            if (itemsChanged || itemsValue == empty) {
                LazyColumnContent itemsContent = new LazyColumnContent(selectedName, latencies, measuring, measuringNames, maintenanceHosts, favorites, saved, showLatencyState, onSelected, activity, groups, pickConfig, preferMobile);
                composer.j0(itemsContent);
                itemsValue = itemsContent;
            }
            H5.c_2 items = (H5.c_2) itemsValue;
            composer.p(false);
            // The item builder, fillMaxSize and contentPadding are handed to F.c_2.c to build the
            // scrolling list.
            F.c_2.c(390, 506, composer, items, null, fillMaxSize, null, null, null, contentPadding, null, false);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // The restart action captures activity, onSelected and the original changed.
            scope.d = new SwitchedAction(activity, onSelected, changed, 4);
        }
    }

    /**
     * Wraps one type bucket in CommonUtils.BracketPanel, titled with type.title over type.description.
     * The ProxyListSection content gets every shared state so it can draw each option.
     * Unlike the other drawers it has no skip check or restart scope; it only opens and closes a
     * group.
     */
    public static final void drawServerSection(F0.c0_2 latencies, HomeActivity activity, H5.a_2 onSelected, F0.l0_2 showLatency, F0.c0_2 measuring, F0.c0_2 measuringNames,
            F0.c0_2 maintenanceHosts, F0.c0_2 selectedName, F0.c0_2 favorites, AnnouncementAudience type, List options, F0.q_2 composer) {
        composer.Y(-191765960);
        String title = type.title;
        N0.e_2 content = N0.f_2.e(200989179, new ProxyListSection(options, type, latencies, activity, onSelected, showLatency, measuring, measuringNames, maintenanceHosts, selectedName, favorites), composer);
        CommonUtils.BracketPanel(null, title, type.description, null, 0.0F, null, false, null, false, content, composer, 805306368, 0, 505);
        composer.p(false);
    }

    /**
     * One type bucket without a title (the caller draws its own header): the ProxyListSection
     * content draws each option with its divider inside the bracket, under type.description.
     * Like drawServerSection it has no skip check or restart scope; it only opens and closes a
     * group.
     */
    public static final void drawGroupSection(F0.c0_2 latencies, HomeActivity activity, Function0 onSelected, F0.l0_2 showLatency, F0.c0_2 measuring, F0.c0_2 measuringNames,
            F0.c0_2 maintenanceHosts, F0.c0_2 selectedName, F0.c0_2 favorites, AnnouncementAudience type, List options, F0.q_2 composer) {
        composer.Y(-1410307711);
        N0.e_2 content = N0.f_2.e(-1846557219, new ProxyListSection(options, type, latencies, activity, onSelected, showLatency, measuring, measuringNames, maintenanceHosts, selectedName, favorites), composer);
        CommonUtils.BracketPanel(null, null, type.description, null, 0.0F, null, false, null, false, content, composer, 805306368, 0, 507);
        composer.p(false);
    }

    /**
     * Derives one row's display values from option and the shared states and passes them to
     * drawServerCard. It opens a group but, like drawServerSection, has no skip check or restart
     * scope of its own.
     */
    public static final void drawServerItem(HomeActivity activity, H5.a_2 onSelected, F0.l0_2 showLatency, F0.c0_2 latencies, F0.c0_2 measuring, F0.c0_2 measuringNames,
            F0.c0_2 maintenanceHosts, F0.c0_2 selectedName, F0.c0_2 favorites, ProxyOption option, AnnouncementAudience type, boolean decorated, F0.q_2 composer, int changed) {
        composer.Y(931183551);
        String server = option.server;
        // Latency can only be measured for options with a server and a positive port.
        boolean measurable;
        if (server != null && !Q5.o_2.N0(server)) {
            Integer port = option.port;
            if ((port != null ? port.intValue() : 0) > 0) {
                measurable = true;
            } else {
                measurable = false;
            }
        } else {
            measurable = false;
        }
        boolean latencyShown = (Boolean) showLatency.getValue();
        String name = option.name;
        String status;
        // The cases are checked in order: not measurable, this name being measured, no result,
        // negative result, zero, and otherwise the number with a unit suffix. Each case has its
        // own fixed text. Example: measurable, not measuring, latency 85 gives the last form with
        // 85; latency -1 gives the negative-result text.
        if (latencyShown) {
            Integer latency = (Integer) ((Map) latencies.getValue()).get(name);
            int measuringThis = ((Boolean) measuring.getValue()).booleanValue() && ((Set) measuringNames.getValue()).contains(name) ? 1 : 0;
            status = !measurable ? "\u0417\u0430\u043c\u0435\u0440 \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0438 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d"
                    : measuringThis != 0
                    ? "\u0418\u0437\u043c\u0435\u0440\u044f\u0435\u043c \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0443\u2026"
                    : latency == null
                    ? "\u0417\u0430\u0434\u0435\u0440\u0436\u043a\u0430 \u0435\u0449\u0451 \u043d\u0435 \u0438\u0437\u043c\u0435\u0440\u0435\u043d\u0430"
                    : latency.intValue() < 0
                    ? "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0438\u0437\u043c\u0435\u0440\u0438\u0442\u044c"
                    : latency.intValue() == 0
                    ? "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u043d\u0430 \u0437\u0430\u043c\u0435\u0440"
                    : "\u0417\u0430\u0434\u0435\u0440\u0436\u043a\u0430: " + latency + " \u043c\u0441";
        } else {
            status = "";
        }
        String flag = AppUtils.countryFlagEmoji(name);
        String title = displayName(name);
        // For Mobile rows the subtitle becomes the country name and the status joined with a
        // middle-dot separator. The country name comes from Locale.getDisplayCountry in the ru
        // locale for the code derived from the name's flag.
        if (type == AnnouncementAudience.Mobile) {
            String countryCode = MiscHelpers.flagCode(AppUtils.countryFlagEmoji(name));
            String country;
            if (countryCode != null) {
                Object displayCountry;
                try {
                    String upperCode = countryCode.toUpperCase(Locale.ROOT);
                    displayCountry = new Locale("", upperCode).getDisplayCountry(new Locale("ru"));
                } catch (Throwable e) {
                    // Any Throwable is turned into a value by t5.a_2.b. Such a value is an
                    // instance of t5.l_2, which the next line maps to a null country.
                    displayCountry = t5.a_2.b(e);
                }
                country = (String) (displayCountry instanceof t5.l_2 ? null : displayCountry);
                // Locale.getDisplayCountry returns the code itself when it has no name for it, so
                // a result equal to the code ignoring case is dropped like a blank one.
                if (country == null || Q5.o_2.N0(country) || country.equalsIgnoreCase(countryCode)) {
                    country = null;
                }
            } else {
                country = null;
            }
            // A blank status is nulled first, so it is handled like a missing country before the
            // parts are joined.
            if (Q5.o_2.N0(status)) {
                status = null;
            }
            status = u5.n_2.G0(u5.l_2.s0(new String[]{country, status}), " \u00b7 ", null, null, null, 62);
        }
        LatencyLevel quality;
        // quality stays null while latency is hidden, which gives qualityIndex -1 and the
        // AppColors.textSecondary() colour.
        if ((Boolean) showLatency.getValue()) {
            quality = CommonUtils.latencyLevel((Integer) ((Map) latencies.getValue()).get(name),
                    (Boolean) measuring.getValue() && ((Set) measuringNames.getValue()).contains(name), measurable);
        } else {
            quality = null;
        }
        int qualityIndex;
        if (quality == null) {
            qualityIndex = -1;
        } else {
            // Switch-map indices 1, 2 and 3 select the good, fair and poor colours. Any other
            // non-negative index throws E3.b_2.
            qualityIndex = QualityMappings.$SwitchMap$app$settings$ConnectionQuality[quality.ordinal()];
        }
        long statusColor;
        if (qualityIndex != -1) {
            if (qualityIndex != 1) {
                if (qualityIndex != 2) {
                    if (qualityIndex != 3) {
                        throw new E3.b_2();
                    }
                    statusColor = AppColors.qualityPoor();
                } else {
                    statusColor = AppColors.qualityFair();
                }
            } else {
                statusColor = AppColors.qualityGood();
            }
        } else {
            statusColor = AppColors.textSecondary();
        }
        // The maintenance lookup uses u6.d_2.Z(name), not the raw name, so the hosts set must hold
        // entries in that form.
        boolean underMaintenance = ((Set) maintenanceHosts.getValue()).contains(u6.d_2.Z(name));
        boolean isSelected = I5.l_2.a((String) selectedName.getValue(), name);
        boolean isFavorite = ((Set) favorites.getValue()).contains(name);
        IconSet icon = type.target;
        Boolean favorite = isFavorite;
        composer.Y(-1746271574);
        // FavoriteServerToggle is rebuilt when activity or option changes and receives the
        // favorites state it operates on.
        boolean toggleChanged = composer.i(activity) | composer.g(option);
        Object toggleValue = composer.L();
        F0.X_2 empty = F0.l_2.a;
        if (toggleChanged || toggleValue == empty) {
            toggleValue = new FavoriteServerToggle(option, activity, favorites, 0);
            composer.j0(toggleValue);
        }
        H5.a_2 toggleFavorite = (H5.a_2) toggleValue;
        boolean activityChanged = f.d_2.z(-1746271574, composer, activity, false);
        // The select action is rebuilt when option, activity or onSelected changes.
        boolean selectChanged = composer.g(option) | activityChanged | composer.g(onSelected);
        Object selectValue = composer.L();
        if (selectChanged || selectValue == empty) {
            selectValue = new HomeActionCallback(activity, option, onSelected, 5);
            composer.j0(selectValue);
        }
        H5.a_2 select = (H5.a_2) selectValue;
        composer.p(false);
        // Passing 0 for both changed and defaults makes drawServerCard compare every argument
        // itself and apply no defaults.
        drawServerCard(flag, title, status, isSelected, favorite, toggleFavorite, underMaintenance, statusColor, icon, decorated, select, composer, 0, 0);
        composer.p(false);
    }

    /**
     * Removes the two marker characters that serverTypeOf looks for, plus one more character, from
     * stripLeadingFlag(name). It then collapses whitespace runs to single spaces and trims. If nothing
     * usable remains, it falls back to stripLeadingFlag(name), so a name made only of markers still shows
     * text. Example: "A   B" becomes "A B".
     */
    public static final String displayName(String name) {
        String stripped = Q5.v_2.y0(Q5.v_2.y0(Q5.v_2.y0(AppUtils.stripLeadingFlag(name), "\ud83c\udfae", ""), "\ud83d\udce1", ""), "\ufe0f", "");
        Pattern pattern = Pattern.compile("\\s+");
        String collapsed = pattern.matcher(stripped).replaceAll(" ");
        String trimmed = Q5.o_2.h1(collapsed).toString();
        if (Q5.o_2.N0(trimmed)) {
            return AppUtils.stripLeadingFlag(name);
        }
        return trimmed;
    }

    /** The section a server name belongs to; the tunnel asks it of server and network names. */
    public static final AnnouncementAudience categoryOf(String name) {
        return serverTypeOf(name);
    }

    // Games are marked by the gamepad emoji or the word stem, mobile servers by the antenna emoji or the name pattern.
    public static final AnnouncementAudience serverTypeOf(String name) {
        // Game markers are tested first, so a name with both a game marker and a mobile marker is
        // classed as Games. After that, the antenna marker or a textPatterns hit gives Mobile, and
        // everything else is General.
        if (!Q5.o_2.E0(name, "\ud83c\udfae", false) && !Q5.o_2.E0(name, "\u0438\u0433\u0440\u043e\u0432", true)) {
            if (!Q5.o_2.E0(name, "\ud83d\udce1", false)) {
                Q5.m_2 pattern = ServerListKt.textPatterns;
                if (!pattern.W.matcher(name).find()) {
                    return AnnouncementAudience.General;
                }
            }
            return AnnouncementAudience.Mobile;
        }
        return AnnouncementAudience.Games;
    }

    // Options of the main group (or the catalog's flat list), without nested groups, "auto" and group-type entries.
    public static final ArrayList visibleOptions(ProfileCatalog catalog) {
        List fallback = null;
        Iterable groups;
        if (catalog != null) {
            groups = catalog.groups;
        } else {
            groups = null;
        }
        List emptyList = u5.v_2.W;
        if (groups == null) {
            groups = emptyList;
        }
        // Every group name is collected into a set, so an option whose name matches a group name
        // is treated as a nested group and dropped later.
        ArrayList groupNames = new ArrayList<>(u5.p_2.n0(groups, 10));
        for (ProxyGroup group : (Iterable<ProxyGroup>) groups) {
            groupNames.add(group.name);
        }
        Set groupNameSet = u5.n_2.b1(groupNames);
        Iterator iterator = groups.iterator();
        Object found;
        String groupName;
        String mainGroupName;
        // Scans for the first group whose name equals catalog.mainGroupName, or a built-in default
        // name when that field or catalog is null. found stays null when no group matches,
        // including when there are no groups.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            groupName = ((ProxyGroup) found).name;
            if (catalog == null || (mainGroupName = catalog.primaryGroup) == null) {
                mainGroupName = "WelvaRel VPN";
            }
        } while (!I5.l_2.a(groupName, mainGroupName));
        ProxyGroup mainGroup = (ProxyGroup) found;
        List options;
        if (mainGroup != null) {
            options = mainGroup.proxies;
        } else {
            options = null;
        }
        if (options == null) {
            options = emptyList;
        }
        // A missing or empty main group falls back to catalog.proxies, and a null catalog or null
        // proxies gives the empty list.
        if (options.isEmpty()) {
            if (catalog != null) {
                fallback = catalog.proxies;
            }
            options = fallback != null ? fallback : emptyList;
        }
        ArrayList withoutGroups = new ArrayList<>();
        Iterator optionIterator = options.iterator();
        while (optionIterator.hasNext()) {
            Object element = optionIterator.next();
            ProxyOption option = (ProxyOption) element;
            if (!groupNameSet.contains(option.name) && !I5.l_2.a(option.name, "\u0410\u0432\u0442\u043e")) {
                withoutGroups.add(element);
            }
        }
        ArrayList result = new ArrayList<>();
        // The type filter runs after the name filter and drops selector, url-test and group
        // entries. Both passes keep the source order.
        for (Object element : withoutGroups) {
            ProxyOption option = (ProxyOption) element;
            if (!Q5.v_2.t0(option.type, "selector")) {
                String optionType = option.type;
                if (!Q5.v_2.t0(optionType, "url-test") && !Q5.v_2.t0(optionType, "group")) {
                    result.add(element);
                }
            }
        }
        // Always returns a new list, never null; it is empty when the catalog is null.
        return result;
    }

    // The spec HomeDelayedRefresh reads before its server actions (it is not used further).
    public static final actions.ActionSpec defaultSpec = new actions.ActionSpec();
}
