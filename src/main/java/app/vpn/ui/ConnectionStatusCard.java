/*
 * Lays out the connection status card inside the scope it receives, scaling a 320-unit coordinate
 * space by the scope's c() value. It draws through a remembered ConnectIconDrawer and places phone
 * and globe icons with labels at ArcGeometry's fixed origins. It writes the status and subtitle
 * lines, then places a ConnectionRing and device avatars at positions that follow the level
 * holders. A remembered counter and an IndexStateUpdater feed an animated plus badge for devices
 * beyond three.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import outlines.ComposerOutlines;
import widgets.StatusCardParts;

/**
 * Анимированная карточка статуса подключения.
 */
public final class ConnectionStatusCard implements Function3 {

    public final String statusText;
    public final boolean isActive;
    public final int deviceCount;
    public final String subtitleText;
    /**
     * Names from u5.n_2.U0 with 3 are iterated as avatars. Each name is a key into iconsByName and
     * is checked against disabledNames.
     */
    public final List deviceNames;
    public final boolean showIcons;
    public final Map iconsByName;
    public final Set disabledNames;
    /**
     * globeLevel, ringLevel, coreLevel and dotLevel must also be runtime.MutableStateHolder
     * instances, because invoke casts them when building the drawer. The level values are read as
     * Number and converted to float.
     */
    public final F0.Y0_2 phoneLevel;
    public final F0.Y0_2 ringLevel;
    public final F0.Y0_2 coreLevel;
    public final F0.Y0_2 dotLevel;
    public final F0.Y0_2 globeLevel;

    public ConnectionStatusCard(
            F0.Y0_2 phoneLevel,
            F0.Y0_2 globeLevel,
            F0.Y0_2 ringLevel,
            F0.Y0_2 coreLevel,
            F0.Y0_2 dotLevel,
            String statusText,
            boolean isActive,
            int deviceCount,
            String subtitleText,
            List deviceNames,
            boolean showIcons,
            Map iconsByName,
            Set disabledNames
    ) {
        this.phoneLevel = phoneLevel;
        this.globeLevel = globeLevel;
        this.ringLevel = ringLevel;
        this.coreLevel = coreLevel;
        this.dotLevel = dotLevel;
        this.statusText = statusText;
        this.isActive = isActive;
        this.deviceCount = deviceCount;
        this.subtitleText = subtitleText;
        this.deviceNames = deviceNames;
        this.showIcons = showIcons;
        this.iconsByName = iconsByName;
        this.disabledNames = disabledNames;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) o;
        F0.q_2 composer = (F0.q_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // The scope's change bits follow the usual scheme: 4 means changed and 2 means unchanged.
        // The body is skipped only when the masked bits equal 18 (bits 2 and 16 set, bit 1 clear)
        // and composer.B() agrees. For example, a scope width of 640 gives a scale of 2.
        if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // Масштаб относительно базовой ширины 320
            float scale = boxScope.c() / 320.0F;
            R0.m_2 companion = R0.m_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            composer.Y(-1224400529);
            boolean levelsChanged = composer.g(this.phoneLevel) | composer.g(this.globeLevel) | composer.g(this.ringLevel)
                    | composer.g(this.coreLevel) | composer.g(this.dotLevel);
            Object drawLambda = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (levelsChanged || drawLambda == empty) {
                // The drawer is rebuilt when composer.g reports any of the five holders as
                // changed.
                drawLambda = new ConnectIconDrawer(this.phoneLevel, (runtime.MutableStateHolder) this.globeLevel, (runtime.MutableStateHolder) this.ringLevel,
                        (runtime.MutableStateHolder) this.coreLevel, (runtime.MutableStateHolder) this.dotLevel, 1);
                composer.j0(drawLambda);
            }
            Function1 onDraw = (Function1) drawLambda;
            composer.p(false);
            l4.b_2.a(fillMaxSize, onDraw, composer, 6);
            long phonePosition = ArcGeometry.ringOriginA;
            StatusCardParts.iconItem(IconSet.Smartphone, phonePosition, scale, composer, 54);
            long globePosition = ArcGeometry.ringOriginB;
            StatusCardParts.iconItem(IconSet.Globe, globePosition, scale, composer, 54);
            // Labels use only the x of each origin; their vertical placement is left to labelItem.
            StatusCardParts.labelItem("Телефон", Float.intBitsToFloat((int) (phonePosition >> 32)), scale, composer, 54);
            StatusCardParts.labelItem("Интернет", Float.intBitsToFloat((int) (globePosition >> 32)), scale, composer, 54);
            // The status text uses lightAmber when the card is active or deviceCount is anything
            // other than zero.
            long color = this.isActive || this.deviceCount != 0 ? ThemeColors2.lightAmber : ThemeColors2.ivoryWhite;
            StatusCardParts.textLine(this.statusText, color, 4.0F, scale, composer, 384);
            long l3 = Y0.l_2.c(4289377223L);
            StatusCardParts.textLine(this.subtitleText, l3, 158.0F, scale, composer, 432);
            // The ring box is offset 22 units up and left of its centre, which is half of its
            // 44-unit size. With ringLevel 0 and phoneLevel 0 the centre is (160, 92) and the
            // offset (138, 70), times scale. With both levels at 1 the centre is (182, 50).
            float fLerp = ArcGeometry.lerp(92.0F, 50.0F, ((Number) this.phoneLevel.getValue()).floatValue());
            R0.p_2 offsetModifier = androidx.compose.foundation.layout.a_2.f(companion,
                    (ArcGeometry.lerp(160.0F, 182.0F, ((Number) this.ringLevel.getValue()).floatValue()) - 22.0F) * scale,
                    (fLerp - 22.0F) * scale);
            float ringSize = 44.0F * scale;
            // dotLevel's value is passed to a.a_2.j on the sized, offset modifier.
            R0.p_2 modifierSize = a.a_2.j(androidx.compose.foundation.layout.d_2.i(offsetModifier, ringSize),
                    ((Number) this.dotLevel.getValue()).floatValue());
            n1.H_2 measurePolicy = p0.n_2.d(R0.c_2.W, false);
            int compoundKeyHash = composer.P;
            F0.p0_2 currentCompositionLocalMap = composer.m();
            R0.p_2 materializeModifier = R0.a_2.c(composer, modifierSize);
            p1.i constructor = p1.j_2.b;
            // c0 opens the node. It is created with l(constructor) when O_3 is set and reused
            // through m0 otherwise. The measure policy, local map, key hash and modifier are set
            // before the ring is emitted, and p(true) closes the node.
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, measurePolicy);
            F0.c_2.z(composer, p1.j_2.e, currentCompositionLocalMap);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                ComposerOutlines.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materializeModifier);
            // The value 432 sets the state and showGlow bits (0x30 and 0x180), so the ring
            // compares only size.
            ConnectionIndicators.ConnectionRing(ringSize, ConnectionStatus.Busy, false, composer, 432);
            composer.p(true);
            Iterable iterable = u5.n_2.U0(this.deviceNames, 3);
            // One extra slot is added for the plus badge when there are more than three devices.
            // deviceCount 5 gives 3 avatars in 4 slots, with the badge aimed at slot 3;
            // deviceCount 2 gives 2 slots. The slot count comes from deviceCount, not from
            // deviceNames.
            int i5 = Math.min(this.deviceCount, 3);
            int i11 = i5 + (this.deviceCount > 3 ? 1 : 0);
            long l2 = ArcGeometry.ringPosition(((Number) this.ringLevel.getValue()).floatValue(),
                    ((Number) this.phoneLevel.getValue()).floatValue());
            composer.Y(773608150);
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    u5.o_2.m0();
                    throw null;
                }
                String key = (String) item;
                composer.V(-1844448281, key);
                // Each avatar gets the icon mapped to its name (null when the map has no entry),
                // the slot position for its index, showIcons, and an enabled flag that is false
                // when the name is in disabledNames.
                StatusCardParts.avatarItem((Y0.e_2) this.iconsByName.get(key),
                        ArcGeometry.dotPosition(index, i11, l2), scale, !this.disabledNames.contains(key), this.showIcons,
                        composer, 0);
                composer.p(false);
                index = nextIndex;
            }
            composer.p(false);
            // This is the number of devices beyond three, floored at 0; for example, deviceCount 5
            // gives 2.
            int extraCount = this.deviceCount - 3;
            if (extraCount < 0) {
                extraCount = 0;
            }
            composer.Y(1849434622);
            Object holder = composer.L();
            // The counter holder is created once, with 0. It is handed to each IndexStateUpdater,
            // which is rebuilt whenever extraCount changes and passed to F0.c_2.i.
            if (holder == empty) {
                holder = new F0.i0_2(0);
                composer.j0(holder);
            }
            final F0.i0_2 plusIndexHolder = (F0.i0_2) holder;
            composer.p(false);
            composer.Y(-1633490746);
            boolean extraChanged = composer.e(extraCount);
            Object rememberedValue = composer.L();
            if (extraChanged || rememberedValue == empty) {
                rememberedValue = new IndexStateUpdater(extraCount, plusIndexHolder);
                composer.j0(rememberedValue);
            }
            Function0 sideEffect = (Function0) rememberedValue;
            composer.p(false);
            F0.c_2.i(sideEffect, composer);
            // A positive extraCount is shown directly; at 0, the badge content reads the counter's
            // f() value instead.
            int shownCount = extraCount > 0 ? extraCount : plusIndexHolder.f();
            int initialIndex = ArcGeometry.initialIndex;
            int last = i11 - 1;
            // The badge targets the last slot. The clamps keep the index at least 0 and the count
            // at least 1, so with no slots it sits at l2 itself. showIcons selects which spec
            // drives it.
            F0.Y0_2 plusPosition = j0.f_2.c(
                    ArcGeometry.dotPosition(last < 0 ? 0 : last, i11 < 1 ? 1 : i11, l2),
                    this.showIcons ? j0.c_2.n() : j0.c_2.o(1.0F, 200.0F, null, 4), "plus",
                    composer, 384);
            // The badge is shown only while extraCount is positive. Its offset subtracts 11 from
            // each animated coordinate before scaling.
            boolean plusVisible = extraCount > 0;
            i0.L_2 enter = i0.G_2.d(null, 0.4F, 5).a(i0.G_2.b(null, 3));
            i0.M_2 exit = i0.G_2.e(0.4F).a(i0.G_2.c(null, 3));
            androidx.compose.animation.b_2.d(plusVisible,
                    androidx.compose.foundation.layout.a_2.f(companion,
                            (Float.intBitsToFloat((int) (((X0.b_2) plusPosition.getValue()).a_3 >> 32)) - 11.0F) * scale,
                            (Float.intBitsToFloat((int) (((X0.b_2) plusPosition.getValue()).a_3 & 0xffffffffL)) - 11.0F) * scale),
                    enter, exit, null, N0.f_2.e(-1246489164, new PlusBadgeContent(shownCount, scale), composer), composer,
                    200064, 16);
        }
        return Unit.INSTANCE;
    }
}
