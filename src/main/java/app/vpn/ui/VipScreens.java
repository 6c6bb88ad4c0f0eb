/*
 * Draws the VIP parts of the UI with Jetpack Compose: a badge (crown plus "VIP" text on a
 * gradient), a success card with a thank-you message, a sheet that wraps that card, the crown icon
 * itself, and a status row. formatSubscriptionDate turns a raw date string into Russian
 * month-and-year text for the card and the row, and both fall back when it returns null. Each
 * composable opens its group with a0, works out change bits from `changed` and its parameters,
 * either calls R() or builds its content, and then gives the object returned by t() a restart
 * holder carrying the same arguments. Every layout node is opened with c0, gets its values through
 * F0.c_2.z, and is closed by a matching p(true).
 */
package app.vpn.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.cooldown.ValueProvider;
import app.camera.quirks.MultiLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only static members are declared, and the abstract modifier stops anyone creating an instance.
 */
public abstract class VipScreens {

    public static final F0.Z0_2 cache = new F0.Z0_2(new ValueProvider(20));
    /**
     * formatSubscriptionDate indexes this list with month minus one, so it must keep exactly
     * twelve entries in calendar order, in the genitive form that follows a day or "с".
     */
    public static final List monthNames = u5.o_2.h0(new String[]{"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"});
    /**
     * The same three colour stops, at offsets 0, 0.42 and 1, are used for the success card's crown
     * circle and its "Спасибо!" button; vipBadge builds an identical stop array inline.
     */
    public static final Y0.x_2 vipGradient = x4.d_2.p(new t5.j_2[]{
            new t5.j_2(Float.valueOf(0.0f), new Y0.p_2(Y0.l_2.c(4294963396L))),
            new t5.j_2(Float.valueOf(0.42f), new Y0.p_2(Y0.l_2.c(4293574756L))),
            new t5.j_2(Float.valueOf(1.0f), new Y0.p_2(Y0.l_2.c(4291005228L)))}, 0L, 9187343241974906880L);

    public static final void vipBadge(R0.p_2 modifier, long fontSize, F0.q_2 composer, final int changed, final int defaults) {
        composer.a0(-926602265);
        // Bit 0 of `defaults` marks the modifier as omitted and bit 1 marks the font size as
        // omitted; each one leads to the value being replaced further down.
        int noModifier = defaults & 1;
        int dirty;
        R0.p_2 currentModifier;
        if (noModifier != 0) {
            // For an omitted parameter, its two change bits (6 for the modifier, 0x30 for the font
            // size) are set directly, so composer.g or composer.f is never asked about the
            // placeholder value.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int noFontSize = defaults & 2;
        if (noFontSize != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4. Example: changed=0, g false and f false give dirty=2|16=18,
        // so if B() is also true the body is skipped through R(). If g returns true, bit 2 is set
        // instead of bit 1, dirty&0x13 becomes 16, and the badge is built again.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 base = R0.m_2.a;
            if (noModifier != 0) {
                // Defaults are filled in only on the path that builds content, so on the skip path
                // currentModifier stays the value that was passed in.
                currentModifier = base;
            }
            if (noFontSize != 0) {
                fontSize = F.c_2.B(10.5);
            }
            v0.d_2 shape = v0.e_2.a(999);
            R0.g_2 verticalCenter = R0.c_2.g0;
            p0.K_2 boxing = p0.i.a;
            p0.f_2 directionalArgs = new p0.f_2((float) 2.5);
            // The semantics lambda is created only when L() returns the F0.l_2.a marker; j0 is
            // then given the new object, so later passes reuse the same TransitionSpecs instance
            // instead of making a new one.
            composer.Y(1849434622);
            Object semanticsSlot = composer.L();
            if (semanticsSlot == F0.l_2.a) {
                semanticsSlot = new TransitionSpecs(20);
                composer.j0(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.p(false);
            long glow = ThemeColors.glow;
            R0.p_2 groupModifier = u6.l_2.L(x1.k_2.a(currentModifier, false, semantics), 6, shape, glow, glow, 4);
            t5.j_2[] stops = new t5.j_2[3];
            stops[0] = new t5.j_2(Float.valueOf(0.0f), new Y0.p_2(Y0.l_2.c(4294963396L)));
            stops[1] = new t5.j_2(Float.valueOf(0.42f), new Y0.p_2(Y0.l_2.c(4293574756L)));
            stops[2] = new t5.j_2(Float.valueOf(1.0f), new Y0.p_2(Y0.l_2.c(4291005228L)));
            // These stops match the offsets and colours of vipGradient. The gradient background is
            // applied over the glow shadow modifier, and the result is padded before it is given
            // to the row.
            R0.p_2 composedCenterMod = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(groupModifier,
                    x4.d_2.p(stops, 0L, 9187343241974906880L), shape, 4), (float) 6.5, 2);
            // The row uses the 2.5 spacing and vertical centring set up above; its children are
            // the crown and the "VIP" text that follow.
            p0.d0_2 rowScopeImpl = p0.c0_2.a(directionalArgs, verticalCenter, composer, 54);
            int compositeKey = composer.P;
            F0.p0_2 currentLocals = composer.m();
            R0.p_2 centerFinal = R0.a_2.c(composer, composedCenterMod);
            p1.k_2.U.getClass();
            p1.i constructorRef = p1.j_2.b;
            composer.c0();
            // When O_3 is true the node is created from the constructor reference through l;
            // otherwise m0 is called. Every layout node in this file follows this same branch.
            if (composer.O_3) {
                composer.l(constructorRef);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, rowScopeImpl);
            F0.c_2.z(composer, p1.j_2.e, currentLocals);
            p1.h_2 blockRef = p1.j_2.g;
            // The block reference is re-run only when O_3 is set or the stored slot value no
            // longer equals compositeKey.
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                f.d_2.t(compositeKey, composer, compositeKey, blockRef);
            }
            F0.c_2.z(composer, p1.j_2.d, centerFinal);
            // The crown is sized from the font size. With the default of 10.5 it gets 10.5 × 0.95
            // = 9.975 units.
            crownIcon(androidx.compose.foundation.layout.d_2.i(base, M1.o_2.c(fontSize) * 0.95F), composer, 0);
            long textColor = ThemeColors.badgeText;
            E1.m_2 font = VariableFonts.variableFamily;
            F.c_2.r(fontSize);
            // The line height is 1.25 times the font size's value, and the mask 0xff00000000L
            // copies bits 32–39 of fontSize into it. Example: 10.5 gives 13.125 with the same high
            // bits as the font size.
            long lineHeight = F.c_2.M(M1.o_2.c(fontSize) * 1.25F, 0xff00000000L & fontSize);
            // dirty << 6 moves the font-size bits (0x30) to 0xC00, which lies inside the 0x1c00
            // field; that field lines up with fontSize as the fourth argument of the text call.
            C0.t0_2.b("VIP", null, textColor, fontSize, E1.u_2.e0, font, F.c_2.M((float) 0.07, 8589934592L), null, lineHeight, 0,
                    false, 0, 0, null, composer, dirty << 6 & 0x1c00 | 0xdb0186, 384, 125714);
            composer.p(true);
        }
        F0.v0_2 end = composer.t();
        if (end != null) {
            // The restart holder gets the resolved modifier and font size together with the
            // original changed and defaults, so a restart can resolve defaults the same way again.
            end.d = new ContentWithModifier(currentModifier, fontSize, changed, defaults);
        }
    }

    public static final void vipSuccessContent(final String data, final H5.a_2 onClose, F0.q_2 composer, final int changed) {
        composer.a0(109410083);
        // The skip test works the same way as in vipBadge: bit 1 for data and bit 4 for onClose
        // must both be set and bit 0 must be clear before B() is asked.
        if (((changed | (composer.g(data) ? 4 : 2) | (composer.i(onClose) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            long titleColor = Y0.l_2.c(4293717759L);
            float horizontalPadding = 24;
            v0.d_2 shape = v0.e_2.a(horizontalPadding);
            R0.m_2 base = R0.m_2.a;
            R0.p_2 groupMod = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c,
                    Y0.l_2.c(3087336714L), Y0.l_2.a);
            composer.Y(1849434622);
            Object interactionSlot = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (interactionSlot == empty) {
                interactionSlot = new n0.k_2();
                composer.j0(interactionSlot);
            }
            n0.k_2 interactionSource = (n0.k_2) interactionSlot;
            composer.p(false);
            // onClose is given to the a_2.e call over the full-screen backdrop here, and again to
            // the button further down, so both lead to the same callback.
            R0.p_2 cardSurface = androidx.compose.foundation.a_2.e(groupMod, interactionSource, null, false, null, onClose, 28);
            float outerPadding = 16;
            R0.p_2 outerPadded = androidx.compose.foundation.layout.a_2.i(cardSurface, outerPadding);
            R0.h_2 center = R0.c_2.a0;
            n1.H_2 outerBox = p0.n_2.d(center, false);
            int compCtx1 = composer.P;
            F0.p0_2 currentCtx1 = composer.m();
            R0.p_2 outerFinal = R0.a_2.c(composer, outerPadded);
            p1.k_2.U.getClass();
            p1.i constructorRef = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructorRef);
            } else {
                composer.m0();
            }
            p1.h_2 measureRef = p1.j_2.f;
            F0.c_2.z(composer, measureRef, outerBox);
            p1.h_2 localsRef = p1.j_2.e;
            F0.c_2.z(composer, localsRef, currentCtx1);
            p1.h_2 blockRef = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compCtx1)) {
                f.d_2.t(compCtx1, composer, compCtx1, blockRef);
            }
            p1.h_2 modifierRef = p1.j_2.d;
            F0.c_2.z(composer, modifierRef, outerFinal);
            R0.f_2 horzAlignMod = R0.c_2.j0;
            R0.p_2 minW = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.m(base, 380), 1.0f);
            t5.z_2 unit = t5.z_2.a;
            composer.Y(1849434622);
            // CardTapHandler.INSTANCE is cached in the slot the first time, then given to j1.z_2.a
            // on the card with Unit as its key, so the card has its own pointer handler separate
            // from the backdrop's.
            Object handlerSlot = composer.L();
            if (handlerSlot == empty) {
                handlerSlot = CardTapHandler.INSTANCE;
                composer.j0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            composer.p(false);
            R0.p_2 horzFill = j1.z_2.a(minW, unit, handler);
            long clearShadow;
            long clearAmbient = clearShadow = Y0.p_2.b;
            float elevation = 28;
            // The shadow uses Y0.p_2.b for both of its colour arguments, while the badge and the
            // button pass the glow colour.
            R0.p_2 shadowMod = u6.l_2.L(horzFill, elevation, shape, clearAmbient, clearShadow, 4);
            Y0.p_2[] edgeColors = new Y0.p_2[2];
            edgeColors[0] = new Y0.p_2(Y0.l_2.c(4279899942L));
            edgeColors[1] = new Y0.p_2(Y0.l_2.c(4279308058L));
            R0.p_2 cardBackground = androidx.compose.foundation.a_2.b(shadowMod, x4.d_2.x(u5.o_2.h0(edgeColors), 0.0F, 0.0F, 14), shape, 4);
            float borderWidth = 1;
            long glow = ThemeColors.glow;
            R0.p_2 scrolled = F.c_2.Y(h1.c_2.j0(cardBackground, borderWidth, Y0.p_2.b(0.28F, glow), shape), F.c_2.P(composer));
            float bottomPadding = 22;
            // The value 28 is used again here: it is the shadow elevation and also one of the
            // padding arguments, next to 24 on both sides and 22.
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.l(scrolled, horizontalPadding, elevation, horizontalPadding, bottomPadding);
            // Everything inside the card is a column centred on the j0 alignment: the crown
            // circle, the title, the subtitle, the badge sentence and the button, with spacers
            // between them.
            p0.s_2 rs = p0.r_2.a(p0.i.c, horzAlignMod, composer, 48);
            int compCtx2 = composer.P;
            F0.p0_2 currentCtx2 = composer.m();
            R0.p_2 finalPadded = R0.a_2.c(composer, padded);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructorRef);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, measureRef, rs);
            F0.c_2.z(composer, localsRef, currentCtx2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compCtx2)) {
                f.d_2.t(compCtx2, composer, compCtx2, blockRef);
            }
            F0.c_2.z(composer, modifierRef, finalPadded);

            R0.p_2 rowLike1 = androidx.compose.foundation.layout.d_2.i(base, 64);
            v0.d_2 circle = v0.e_2.a;
            // A 64-unit circle gets the glow shadow, the vipGradient fill and a 1-unit border, and
            // holds a 32-unit crown.
            R0.p_2 shadowMod2 = u6.l_2.L(rowLike1, 18, circle, glow, glow, 4);
            Y0.x_2 gold = vipGradient;
            R0.p_2 badgeBase = h1.c_2.j0(androidx.compose.foundation.a_2.b(shadowMod2, gold, circle, 4), borderWidth,
                    Y0.l_2.c(2583687368L), circle);
            n1.H_2 stackScope = p0.n_2.d(center, false);
            int compVal5 = composer.P;
            F0.p0_2 compCtx = composer.m();
            R0.p_2 replace = R0.a_2.c(composer, badgeBase);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructorRef);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, measureRef, stackScope);
            F0.c_2.z(composer, localsRef, compCtx);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compVal5)) {
                f.d_2.t(compVal5, composer, compVal5, blockRef);
            }
            F0.c_2.z(composer, modifierRef, replace);
            crownIcon(androidx.compose.foundation.layout.d_2.i(base, 32), composer, 6);
            // This p(true) closes the circle's node; the three at the end close the button, the
            // column and the backdrop box, in that order.
            composer.p(true);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(base, outerPadding));

            E1.m_2 fontVal14 = VariableFonts.variableFamily;
            long var83 = F.c_2.C(21);
            long var81 = F.c_2.C(26);
            E1.u_2 fontVal15 = E1.u_2.e0;
            C0.t0_2.b("Вы теперь VIP-клиент \uD83D\uDC51", null, titleColor, var83, fontVal15, fontVal14, 0L, new L1.k_2(3), var81, 0, false, 0, 0, null, composer, 1772934, 6, 129426);
            float smallGap = 12;
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(base, smallGap));

            long compVal3 = Y0.p_2.b(0.82f, titleColor);
            // If the date cannot be formatted, the plain sentence below is used. Otherwise the
            // month-and-year text goes between "с " and the dash.
            String var100 = formatSubscriptionDate(data);
            String var102 = var100 != null ? u.b_2.g("Спасибо, что вы с нами с ", var100, " — для нас это очень ценно.") : null;
            if (var102 == null) {
                var102 = "Спасибо, что вы с нами — для нас это очень ценно.";
            }

            long compVal6 = F.c_2.B(14.5);
            long var43 = F.c_2.B(21.75);
            C0.t0_2.b(var102, null, compVal3, compVal6, null, fontVal14, 0L, new L1.k_2(3), var43, 0, false, 0, 0, null, composer, 1576320, 6, 129458);

            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(base, 8));

            A1.e_2 anchor = new A1.e_2();
            anchor.b("Теперь у вас золотой значок ");

            // Inline placeholder for the crown badge, keyed "vip" in the inline content map below
            A1.I_2 anchorRequired = new A1.I_2("vip");
            // The placeholder's start is the length of the text built so far, so it sits right
            // after "Теперь у вас золотой значок ". The same object is added to both the X list
            // and the Y list.
            int var114 = anchor.W.length();
            A1.d_2 crossCheck1 = new A1.d_2(anchorRequired, var114, 0, 4);
            ArrayList styles = anchor.X;
            styles.add(crossCheck1);
            anchor.Y.add(crossCheck1);
            styles.size();

            anchor.b("VIP");
            // "VIP" is added after the placeholder marker and before c() is called; the rest of
            // the sentence is added after that.
            anchor.c();
            anchor.b(", а на ваши обращения в поддержку мы отвечаем первыми.");
            A1.h_2 annotated = anchor.e();
            long compVal8 = F.c_2.C(46);
            long compVal9 = F.c_2.C(18);
            // The inline content is given 46 and 18 as its two size values, and the map below ties
            // it to the "vip" key. That key must match the A1.I_2 key, or the placeholder is left
            // without any content.
            A1.z_2 span = new A1.z_2(compVal8, compVal9);
            N0.e_2 engine = DefaultConfig.defaultConfig;
            w0.P_2 mutable = new w0.P_2(span);
            Map values = u5.z_2.n0(new t5.j_2("vip", mutable));
            long compVal4 = F.c_2.B(14.5);
            long var65 = F.c_2.B(21.75);
            C0.t0_2.c(annotated, null, compVal3, compVal4, null, fontVal14, 0L, new L1.k_2(3), var65, 0, false, 0, 0, values, null, null, composer, 1576320, 6, 227762);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(base, bottomPadding));
            v0.d_2 clipShape1 = v0.e_2.a(outerPadding);
            R0.p_2 minHScroll = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 50, 0.0f, 2);
            // The button takes the full width, gets a glow shadow and a vipGradient fill clipped
            // to a 16-unit shape, and calls onClose through l4.b_2.J.
            R0.p_2 clicked = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(androidx.compose.foundation.a_2.b(u6.l_2.L(minHScroll,
                    smallGap, clipShape1, glow, glow, 4), gold, clipShape1, 4), false, null, 0, null, null, onClose, 27), outerPadding,
                    smallGap);
            n1.H_2 rs1 = p0.n_2.d(center, false);
            int compVal7 = composer.P;
            F0.p0_2 compCtx3 = composer.m();
            R0.p_2 finalClick = R0.a_2.c(composer, clicked);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructorRef);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, measureRef, rs1);
            F0.c_2.z(composer, localsRef, compCtx3);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compVal7)) {
                f.d_2.t(compVal7, composer, compVal7, blockRef);
            }
            F0.c_2.z(composer, modifierRef, finalClick);
            C0.t0_2.b("Спасибо!", null, Y0.l_2.c(4280949763L), F.c_2.C(16), fontVal15, fontVal14, 0L, null, F.c_2.C(20), 0, false, 0, 0, null, composer, 1772934, 6, 129938);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        F0.v0_2 end = composer.t();
        if (end != null) {
            // ActionRowContent is also used by vipSuccessSheet. The final argument is 2 here and 1
            // there, and the data and onClose values passed are the same.
            end.d = new ActionRowContent(data, onClose, changed, 2);
        }
    }

    public static final void vipSuccessSheet(final String data, final H5.a_2 onClose, F0.q_2 composer, final int changed) {
        composer.a0(1923677872);
        // Bit 1 or 2 records whether data changed and bit 4 or 5 records whether onClose changed;
        // they are OR-ed with the caller's `changed`.
        int masked = (composer.g(data) ? 4 : 2) | changed | (composer.i(onClose) ? 32 : 16);
        if ((masked & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // The content lambda wraps VersionUpdateContent with the same data and onClose. masked
            // >> 3 & 0xe moves onClose's 0x30 bits down to 0x6, matching onClose as the first
            // argument, and 0x1b0 marks the other arguments.
            h1.c_2.J(onClose, new Q1.u_2(Q1.F_2.Inherit, false, false),
                    N0.f_2.e(1338761913, new VersionUpdateContent(data, onClose, 1), composer), composer, masked >> 3 & 0xe | 0x1b0);
        }
        F0.v0_2 end = composer.t();
        if (end != null) {
            end.d = new ActionRowContent(data, onClose, changed, 1);
        }
    }

    public static final void crownIcon(final R0.p_2 modifier, F0.q_2 composer, final int changed) {
        composer.a0(-1527885588);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // This composable has only one parameter, so 3 is the mask and 2 is the value that allows
        // skipping.
        if ((flags & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            composer.Y(1849434622);
            Object store = composer.L();
            F0.X_2 seed3 = F0.l_2.a;
            // The path is built from the path string only once, then reused on every later pass
            // through the slot.
            if (store == seed3) {
                // Crown outline path
                y0.q_2 builder = new y0.q_2(28);
                builder.F("M2.5 8.2l5 3.6L12 4.5l4.5 7.3 5-3.6-2 10.3h-15z");
                store = y0.q_2.L(builder);
                composer.j0(store);
            }
            Y0.C_2 path = (Y0.C_2) store;
            composer.p(false);
            composer.Y(5004770);
            boolean pathChanged = composer.i(path);
            Object cached = composer.L();
            // The drawing lambda is rebuilt when composer.i reports a different path or the slot
            // still holds the F0.l_2.a marker; otherwise the cached MultiLambda is reused.
            if (pathChanged || cached == seed3) {
                cached = new MultiLambda(20, path);
                composer.j0(cached);
            }
            H5.c_2 stripePainter = (H5.c_2) cached;
            composer.p(false);
            // flags & 0xe sends on only the modifier's change bits, which line up with the
            // modifier as the first argument of l4.b_2.a.
            l4.b_2.a(modifier, stripePainter, composer, flags & 0xe);
        }
        F0.v0_2 end = composer.t();
        if (end != null) {
            end.d = new WrappedComposable(changed, 0, modifier);
        }
    }

    public static final void vipStatusRow(final VipStatus user, F0.q_2 composer, final int changed) {
        composer.a0(569526269);
        if (((changed | (composer.g(user) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // A null `since`, or one that cannot be parsed, makes var8 null; the "клиент с" text
            // is then left out and the badge and the hint are still shown.
            String var7 = formatSubscriptionDate(user.getSince());
            String var8 = var7 != null ? "клиент с ".concat(Q5.v_2.x0(var7, ' ', '\u00a0')) : null;
            R0.m_2 base = R0.m_2.a;
            // The row takes the full width, and the padding is applied in two steps: first 20 and
            // 4, then 8 and 8.
            R0.p_2 provide = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 20, 4);
            float gap = 8;
            R0.p_2 padded = androidx.compose.foundation.layout.a_2.j(provide, gap, gap);
            p0.K_2 boxing = p0.i.a;
            // The outer column holds an inner row and, below it, the support hint; the inner row
            // holds the badge and the optional date.
            p0.s_2 directionalRowMeasure = p0.r_2.a(new p0.f_2(6), R0.c_2.i0, composer, 6);
            int density9 = composer.P;
            F0.p0_2 vcLayout = composer.m();
            R0.p_2 positioned = R0.a_2.c(composer, padded);
            p1.k_2.U.getClass();
            p1.i linkPool = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(linkPool);
            } else {
                composer.m0();
            }
            p1.h_2 measureRef = p1.j_2.f;
            F0.c_2.z(composer, measureRef, directionalRowMeasure);
            p1.h_2 localsRef = p1.j_2.e;
            F0.c_2.z(composer, localsRef, vcLayout);
            p1.h_2 blockShared = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), density9)) {
                f.d_2.t(density9, composer, density9, blockShared);
            }
            p1.h_2 modifierRef = p1.j_2.d;
            F0.c_2.z(composer, modifierRef, positioned);
            R0.g_2 craft = R0.c_2.g0;
            p0.d0_2 horzArrangement = p0.c0_2.a(new p0.f_2(gap), craft, composer, 54);
            int col2 = composer.P;
            F0.p0_2 loQueue = composer.m();
            R0.p_2 animatedPtr = R0.a_2.c(composer, base);
            composer.c0();
            if (composer.O_3) {
                composer.l(linkPool);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, measureRef, horzArrangement);
            F0.c_2.z(composer, localsRef, loQueue);
            if (composer.O_3 || !I5.l_2.a(composer.L(), col2)) {
                f.d_2.t(col2, composer, col2, blockShared);
            }
            F0.c_2.z(composer, modifierRef, animatedPtr);
            // defaults=1 marks only the modifier as omitted, so vipBadge replaces it with R0.m_2.a
            // but keeps 11.5. changed=48 sets the 0x30 bits, so vipBadge never checks the font
            // size for a change.
            vipBadge(null, F.c_2.B(11.5), composer, 48, 1);
            // The Y/p(false) group around the optional text is there whether or not var8 is null.
            composer.Y(1267636804);
            if (var8 != null) {
                long arg3 = ThemeColors2.secondaryText;
                E1.m_2 arg2 = VariableFonts.variableFamily;
                long begin11 = F.c_2.C(14);
                long end17 = F.c_2.C(19);
                C0.t0_2.b(var8, null, arg3, begin11, E1.u_2.c0, arg2, 0L, null, end17, 0, false, 0, 0, null, composer, 1772928, 6, 129938);
            }
            composer.p(false);
            // This closes the inner row. The hint is then added to the column, and the final
            // p(true) closes the column.
            composer.p(true);
            long hintColor = Y0.p_2.b(0.55F, Y0.p_2.c);
            E1.m_2 hintFont = VariableFonts.variableFamily;
            C0.t0_2.b("В поддержке отвечаем вам первыми", null, hintColor, F.c_2.C(12), null, hintFont, 0L, null, F.c_2.C(17), 0, false, 0, 0, null, composer, 1576326, 6, 129970);
            composer.p(true);
        }
        F0.v0_2 end = composer.t();
        if (end != null) {
            // The restart holder keeps the same VipStatus and changed values; 7 is passed as its
            // middle argument.
            end.d = new Q5.w_2(changed, 7, user);
        }
    }

    // Turns a "YYYY-MM..." date into "<month in genitive> <year>", or null if it can't be parsed
    public static final String formatSubscriptionDate(final String data) {
        if (data == null) {
            return null;
        }
        // A null from Q5.o_2.h1 is treated the same as no input.
        String trimmed = Q5.o_2.h1(data).toString();
        if (trimmed == null) {
            return null;
        }
        // At least seven characters are needed, so substring(5, 7) and charAt(4) cannot go out of
        // range. Any characters after the seventh are ignored.
        if (trimmed.length() < 7) {
            return null;
        }
        String yearPrefix = trimmed.substring(0, 4);
        // The first four characters must parse as an integer, or the result is null; their value
        // is not checked against any range.
        Integer year = Q5.v_2.B0(yearPrefix);
        if (year == null) {
            return null;
        }
        int yearValue = year;
        String monthPrefix = trimmed.substring(5, 7);
        Integer month = Q5.v_2.B0(monthPrefix);
        if (month == null) {
            return null;
        }
        int monthValue = month;
        // Only months 1 to 12 are accepted, so monthValue - 1 always falls within the twelve-entry
        // list.
        if (1 > monthValue || monthValue >= 13) {
            return null;
        }
        // The separator is checked last, after both numbers have parsed. For example, four digits
        // followed by "-03" give "марта" plus a space plus those four digits, while a slash in
        // position 4 gives null.
        return trimmed.charAt(4) != '-' ? null : monthNames.get(monthValue - 1) + " " + yearValue;
    }
}
