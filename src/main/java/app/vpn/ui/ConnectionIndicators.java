/*
 * Builds the connection ring. ConnectionRing picks one of seven fixed LogoPalette instances from
 * the ConnectionStatus ordinal and a VIP flag read from the composer. It passes every palette
 * colour and the arc visibility through the shared spec. It then remembers a timing effect and a
 * painter that both hold the same phase and scale holders. The effect is keyed on spin and pulse
 * durations derived from the state, and the painter is rebuilt only when a colour or alpha holder
 * changes. The arguments are handed back to the composer through a ComposableCallWrapper so the
 * call can run again.
 */
package app.vpn.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import outlines.ComposerOutlines;

/**
 * Индикаторы подключения: палитры кольца и {@link #ConnectionRing}.
 */
public abstract class ConnectionIndicators {
    /**
     * Each palette is ten colours from Y0.l_2.c plus a final flag. ConnectionRing reads that flag
     * as arcVisible: it is true here and in green, gold and amber, and false in the other three
     * palettes.
     */
    public static final LogoPalette bluePalette = new LogoPalette(Y0.l_2.c(4283059952L), Y0.l_2.c(4281255167L), Y0.l_2.c(4284178431L),
            Y0.l_2.c(4287323382L), Y0.l_2.c(4281255167L), Y0.l_2.c(4289170426L), Y0.l_2.c(4284178431L),
            Y0.l_2.c(4284211455L), Y0.l_2.c(4284211455L), Y0.l_2.c(4294967295L), true);
    public static final LogoPalette greenPalette = new LogoPalette(Y0.l_2.c(4280973912L), Y0.l_2.c(4284008858L), Y0.l_2.c(4282236298L),
            Y0.l_2.c(4281903224L), Y0.l_2.c(4281044838L), Y0.l_2.c(4283220628L), Y0.l_2.c(4280646230L),
            Y0.l_2.c(4288669896L), Y0.l_2.c(4288669896L), Y0.l_2.c(4294967295L), true);
    public static final LogoPalette goldPalette = new LogoPalette(Y0.l_2.c(4286209834L), Y0.l_2.c(4291404632L), Y0.l_2.c(4290613821L),
            Y0.l_2.c(4289233720L), Y0.l_2.c(4287589931L), Y0.l_2.c(4290943820L), Y0.l_2.c(4286209573L),
            Y0.l_2.c(4293447839L), Y0.l_2.c(4293447839L), Y0.l_2.c(4294967295L), true);
    public static final LogoPalette amberPalette = new LogoPalette(Y0.l_2.c(4287586864L), Y0.l_2.c(4292915312L), Y0.l_2.c(4292912988L),
            Y0.l_2.c(4291793992L), Y0.l_2.c(4290083893L), Y0.l_2.c(4292652651L), Y0.l_2.c(4288902191L),
            Y0.l_2.c(4293973416L), Y0.l_2.c(4293973416L), Y0.l_2.c(4294967295L), true);
    /**
     * Shares its first eight colours with greyPalette and differs only in the last two colour
     * arguments.
     */
    public static final LogoPalette greyOrangeDotPalette = new LogoPalette(Y0.l_2.c(4281744982L), Y0.l_2.c(4281744982L), Y0.l_2.c(4281021000L),
            Y0.l_2.c(4281021000L), Y0.l_2.c(4281021000L), Y0.l_2.c(4282007896L), Y0.l_2.c(4281152585L),
            Y0.l_2.c(4284211455L), Y0.l_2.c(4294288971L), Y0.l_2.c(4294288971L), false);
    public static final LogoPalette redPalette = new LogoPalette(Y0.l_2.c(4286461248L), Y0.l_2.c(4292440959L), Y0.l_2.c(4292895343L),
            Y0.l_2.c(4291579741L), Y0.l_2.c(4289740364L), Y0.l_2.c(4292438646L), Y0.l_2.c(4288231236L),
            Y0.l_2.c(4293438130L), Y0.l_2.c(4293438130L), Y0.l_2.c(4294967295L), false);
    public static final LogoPalette greyPalette = new LogoPalette(Y0.l_2.c(4281744982L), Y0.l_2.c(4281744982L), Y0.l_2.c(4281021000L),
            Y0.l_2.c(4281021000L), Y0.l_2.c(4281021000L), Y0.l_2.c(4282007896L), Y0.l_2.c(4281152585L),
            Y0.l_2.c(4284211455L), Y0.l_2.c(4289245897L), Y0.l_2.c(4289245897L), false);

    /**
     * state must be non-null; this is checked before any composer call.
     */
    public static final void ConnectionRing(float size, ConnectionStatus state, boolean showGlow, F0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        composer.a0(-877688444);
        int dirty;
        // For each parameter whose bits are still clear in changed, the composer is asked whether
        // that parameter differs. The results are 4 or 2 for size, 32 or 16 for the state ordinal,
        // and 256 or 128 for showGlow.
        if ((changed & 6) == 0) {
            dirty = (composer.d(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(state.ordinal()) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.h(showGlow) ? 256 : 128) : dirty) | 0xc00;
        // The body is skipped only when the masked bits equal 0x492 and composer.B() agrees. That
        // requires size, state and showGlow to each report unchanged (2, 16, 128), the 0x400 bit,
        // which the 0xc00 OR always supplies, and bit 1 clear. For example, changed 0 with nothing
        // differing gives 0xc92, which masks to 1170.
        if ((dirty2 & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            // One spec instance is shared by all ten colour holders; arcAlpha builds its own spec
            // with the same arguments.
            j0.q0_2 tweenSpec = j0.c_2.p(320, 0, null, 6);
            composer.Y(-1644996947);
            // Gold applies only in the On state, and only while VipScreens.cache reads true.
            // Other states ignore it.
            boolean isVipActive = state == ConnectionStatus.On && ((Boolean) composer.k(VipScreens.cache)).booleanValue();
            composer.p(false);
            // Палитра по порядковому номеру состояния; VIP в состоянии On имеет свою палитру
            LogoPalette palette;
            if (isVipActive) {
                palette = goldPalette;
            } else {
                // The branches follow ConnectionStatus ordinals 0 to 5, so reordering or inserting
                // constants changes which palette a state gets. A seventh constant throws
                // NoWhenBranchMatchedException.
                switch (state.ordinal()) {
                    case 0:
                        palette = greenPalette;
                        break;
                    case 1:
                        palette = bluePalette;
                        break;
                    case 2:
                        palette = amberPalette;
                        break;
                    case 3:
                        palette = greyOrangeDotPalette;
                        break;
                    case 4:
                        palette = redPalette;
                        break;
                    case 5:
                        palette = greyPalette;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Each call gets the current palette's colour, the shared spec and its own label. The
            // returned holders are compared below to decide when the painter is rebuilt. These
            // calls must keep the same order on every composition.
            F0.Y0_2 primary = i0.U_2.a(palette.outerA, tweenSpec, "outerA", composer, 432, 8);
            F0.Y0_2 secondary = i0.U_2.a(palette.outerB, tweenSpec, "outerB", composer, 432, 8);
            F0.Y0_2 ringA = i0.U_2.a(palette.ringA, tweenSpec, "ringA", composer, 432, 8);
            F0.Y0_2 ringB = i0.U_2.a(palette.ringB, tweenSpec, "ringB", composer, 432, 8);
            F0.Y0_2 ringC = i0.U_2.a(palette.ringC, tweenSpec, "ringC", composer, 432, 8);
            F0.Y0_2 coreA = i0.U_2.a(palette.coreA, tweenSpec, "coreA", composer, 432, 8);
            F0.Y0_2 coreB = i0.U_2.a(palette.coreB, tweenSpec, "coreB", composer, 432, 8);
            F0.Y0_2 arcB = i0.U_2.a(palette.arcB, tweenSpec, "arcB", composer, 432, 8);
            F0.Y0_2 dot = i0.U_2.a(palette.dot, tweenSpec, "dot", composer, 432, 8);
            F0.Y0_2 pip = i0.U_2.a(palette.pip, tweenSpec, "pip", composer, 432, 8);
            // arcVisible becomes a target of 1 or 0, so the red and both grey palettes aim at 0.
            F0.Y0_2 arcAlpha = j0.f_2.b(palette.arcVisible ? 1.0F : 0.0F, j0.c_2.p(320, 0, null, 6), "arcAlpha", composer, 3120);
            composer.Y(-1644966820);
            // Animation requires showGlow and a false result from O.g_2.N. The spin durations
            // below ignore this flag; the pulse durations depend on it.
            boolean shouldAnimate = showGlow && !O.g_2.N(composer);
            composer.p(false);
            // Ordinal 0 gives 4200, 1 gives 1400 and 2 gives 2600; every other ordinal gets 0.
            int spinMs;
            switch (state.ordinal()) {
                case 0:
                    spinMs = 4200;
                    break;
                case 1:
                    spinMs = 1400;
                    break;
                case 2:
                    spinMs = 2600;
                    break;
                default:
                    spinMs = 0;
                    break;
            }
            int pulseMs;
            // The pulse is 2000 for ordinal 0 and 1100 for ordinal 1, but only while shouldAnimate
            // holds. For example, ordinal 0 with showGlow false keeps spinMs at 4200 but gets
            // pulseMs 0.
            if (shouldAnimate) {
                int pulseOrdinal = state.ordinal();
                if (pulseOrdinal == 0) {
                    pulseMs = 2000;
                } else if (pulseOrdinal == 1) {
                    pulseMs = 1100;
                } else {
                    pulseMs = 0;
                }
            } else {
                pulseMs = 0;
            }
            composer.Y(1849434622);
            // The phase holder starts at 0 and the scale holder at 1. Each is created only when
            // its slot is empty, so the same two objects survive recomposition and are shared by
            // the effect and the painter.
            Object phaseHolder = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (phaseHolder == empty) {
                phaseHolder = new F0.h0_2(0.0F);
                composer.j0(phaseHolder);
            }
            F0.h0_2 animPhase = (F0.h0_2) phaseHolder;
            Object scaleHolder = ComposerOutlines.rememberedInNewGroup(1849434622, composer, false);
            if (scaleHolder == empty) {
                scaleHolder = new F0.h0_2(1.0F);
                composer.j0(scaleHolder);
            }
            F0.h0_2 animScale = (F0.h0_2) scaleHolder;
            composer.p(false);
            Integer spinKey = spinMs;
            Integer pulseKey = pulseMs;
            Boolean animateKey = shouldAnimate;
            composer.Y(-1224400529);
            // The effect object is rebuilt when spinMs, pulseMs or shouldAnimate differ from the
            // last composition. The same three values, boxed, are the keys passed with it to
            // F0.c_2.h.
            boolean keysChanged = composer.e(spinMs) | composer.e(pulseMs) | composer.h(shouldAnimate);
            Object effect = composer.L();
            if (keysChanged || effect == empty) {
                effect = new SpinnerAnimation(spinMs, animPhase, pulseMs, animScale, shouldAnimate, null);
                composer.j0(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.p(false);
            F0.c_2.h(spinKey, pulseKey, animateKey, effectBlock, composer);
            R0.p_2 ringModifier = androidx.compose.foundation.layout.d_2.i(R0.m_2.a, size);
            composer.Y(-1224400529);
            // The painter receives the eleven colour and alpha holders plus the phase and scale
            // holders. It is rebuilt when composer.g reports any of the eleven as changed.
            boolean colorsChanged = composer.g(primary) | composer.g(secondary) | composer.g(ringA) | composer.g(ringB)
                    | composer.g(ringC) | composer.g(coreA) | composer.g(coreB) | composer.g(arcB) | composer.g(dot)
                    | composer.g(pip) | composer.g(arcAlpha) | (dirty2 & 0x1c00) == 2048;
            Object drawer = composer.L();
            if (colorsChanged || drawer == empty) {
                drawer = new CanvasSpinnerPainter(animPhase, animScale, primary, secondary, ringA, ringB, ringC, coreA, coreB,
                        arcB, dot, pip, arcAlpha);
                composer.j0(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer.p(false);
            // The remembered painter is passed to l4.b_2.a with the modifier built from size.
            l4.b_2.a(ringModifier, (H5.c_2) onDraw, composer, 0);
        }
        // When composer.t returns an object, its d field gets a ComposableCallWrapper holding the
        // original arguments and the caller's unmodified changed bits, not dirty2.
        F0.v0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposableCallWrapper(size, state, showGlow, changed);
        }
    }
}
