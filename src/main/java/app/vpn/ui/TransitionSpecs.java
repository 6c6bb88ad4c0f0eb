/*
 * A single Function1 class whose kind selects one of thirty bodies (0 through 28 plus a default):
 * i0.A_2 enter/exit pairs for AnimatedContent, drawBehind and Canvas drawing, semantics labels,
 * graphicsLayer setup, integer arithmetic and text formatting. Kinds 4 and 26 build further
 * instances (kinds 2 and 27) as the function argument of i0.G_2.g. Kinds that only check or unbox
 * their argument return Unit or the argument itself.
 */
package app.vpn.ui;

import app.util4.AppUtils;
import app.compat.AnimationSpecs;
import app.compat.Logger2;
import app.jobs.StringUtils;
import app.tunnel.HealthSnapshot;
import app.util.CommonUtils;
import com.welvarel.vpn.api.ProxyOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionSpecs implements H5.Function1 {
    // Selects which lambda body runs.
    public final int kind;

    public TransitionSpecs(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Kinds 8, 22, 23 and 28 repeat this shape with other first tween arguments:
                // 220/160, 320/180, 220/120 and 260/140.
                i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(200, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(120, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 1:
                // Yields whether the snapshot's lastProbeResult contains "t_fail" according to
                // StringUtils.contains, with false as its third argument.
                return StringUtils.contains(((HealthSnapshot) obj).lastProbeResult, "t_fail", false);
            case 2:
                // Integer division truncates toward zero: 100 gives 4, -50 gives -2.
                return ((Integer) obj).intValue() / 22;
            case 3: {
                // Kind 3 passes the result of ThemeColors2.createHeaderGradient to a1.d_2.H with
                // 126 as the final argument, rebuilding the gradient on every invocation from the
                // current drawScope.e().
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                Y0.x_2 palette = ThemeColors2.headerBrush;
                // e() packs two floats, one in the high 32 bits and one in the low 32 bits. Both
                // are unpacked and passed to ThemeColors2.createHeaderGradient.
                a1.d_2.H(drawScope, ThemeColors2.createHeaderGradient(Float.intBitsToFloat((int) (drawScope.e() >> 32)), Float.intBitsToFloat((int) (drawScope.e() & 4294967295L))), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 4: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                F0.l0_2 activeState = VpnStatusHolder.vpnActiveState;
                i0.A_2 transform;
                // When a VPN or proxy is active, the fixed i0.L_2.b and i0.M_2.b values are used;
                // otherwise enter chains tween(220) with i0.G_2.g over kind 2 and a Logger2(0.23f,
                // 1.0f, 0.32f) tween. Kind 26 repeats this with 240/280 and kind 27.
                if (VpnStatusHolder.isVpnOrProxyActive()) {
                    i0.L_2 enter = i0.L_2.b;
                    i0.M_2 exit = i0.M_2.b;
                    int animationFlag = androidx.compose.animation.a_2.b;
                    transform = new i0.A_2(enter, exit);
                } else {
                    i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(220, 0, null, 6), 2).a(i0.G_2.g(new TransitionSpecs(2), AnimationSpecs.tween(220, 0, new Logger2(0.23f, 1.0f, 0.32f), 2)));
                    i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(120, 0, null, 6), 2);
                    int animationFlag = androidx.compose.animation.a_2.b;
                    transform = new i0.A_2(enter, exit);
                }
                return transform;
            }
            case 5:
                // Kinds 5, 6, 24 and 25 all negate an Integer, e.g. 30 becomes -30;
                // Integer.MIN_VALUE stays unchanged because its negation overflows.
                return -((Integer) obj).intValue();
            case 6:
                return -((Integer) obj).intValue();
            case 7: {
                int count = (Integer) obj;
                // Builds a label such as "5 " followed by the word CommonUtils.pluralForm picks
                // from the three given forms for that count.
                return count + " " + CommonUtils.pluralForm(count, "приложение", "приложения", "приложений");
            }
            case 8: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(220, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(160, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 9: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                // Entry chains i0.G_2.d(null, 0.5f, 5) with i0.G_2.b(null, 3), and exit chains
                // i0.G_2.e(1.4f) with i0.G_2.c(null, 3), each through a().
                i0.L_2 enter = i0.G_2.d(null, 0.5f, 5).a(i0.G_2.b(null, 3));
                i0.M_2 exit = i0.G_2.e(1.4f).a(i0.G_2.c(null, 3));
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 10: {
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Calls a1.d_2.u with two points packed as float bits (high, low), both with 0 in
                // the low half: one from Q(46), the other from the high float of e(); Q(1)
                // follows. Kind 17 does the same from Q(56) to that float minus Q(10).
                a1.d_2.u(drawScope, ThemeColors2.translucentMint, ((long) Float.floatToRawIntBits(drawScope.Q(46)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32))) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), drawScope.Q(1), 0, 496);
                return unit;
            }
            case 11: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Kinds 11 and 20 set a semantics string through x1.r_2.d: "Найти приложение" here
                // and "VIP" there.
                x1.r_2.d(receiver, "Найти приложение");
                return unit;
            }
            case 12: {
                Y0.E_2 layer = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Kind 12 and the default branch are identical: both call i(1) on the
                // graphicsLayer receiver and return Unit.
                layer.i(1);
                return unit;
            }
            case 13: {
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Y0.p_2[] colors = new Y0.p_2[2];
                // x4.d_2.t gets the two-color list, a point packing half of e()'s high float with
                // 0, that float times 0.7 and 8; a high float of 400 gives 200 and 280.
                long startColor = Y0.l_2.b(444357887);
                colors[0] = new Y0.p_2(startColor);
                long endColor = Y0.p_2.f_3;
                colors[1] = new Y0.p_2(endColor);
                a1.d_2.H(drawScope, x4.d_2.t(u5.o_2.h0(colors), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.7f, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 14:
                // Kinds 14, 16 and 19 only check or unbox their argument and return Unit; null
                // throws, through checkNotNullParameter in 14 and 16 and through getClass in 19.
                Intrinsics.checkNotNullParameter((X0.c_2) obj, "it");
                return unit;
            case 15: {
                // Returns the same Long it received; longValue() makes a null argument throw.
                Long l = (Long) obj;
                l.longValue();
                return l;
            }
            case 16:
                Intrinsics.checkNotNullParameter((x1.i) obj, "$this$clearAndSetSemantics");
                return unit;
            case 17: {
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                a1.d_2.u(drawScope, ThemeColors2.translucentMint, ((long) Float.floatToRawIntBits(drawScope.Q(56)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)) - drawScope.Q(10)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), drawScope.Q(1), 0, 496);
                return unit;
            }
            case 18: {
                ProxyOption proxyOption = (ProxyOption) obj;
                Intrinsics.checkNotNullParameter(proxyOption, "it");
                // Returns the proxy option's name as changed by AppUtils.stripLeadingFlag.
                return AppUtils.stripLeadingFlag(proxyOption.name);
            }
            case 19:
                ((Long) obj).getClass();
                return unit;
            case 20: {
                x1.i receiver = (x1.i) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                x1.r_2.d(receiver, "VIP");
                return unit;
            }
            case 21: {
                // Only the cast runs: another type throws ClassCastException, while null passes
                // and Unit is returned.
                X0.b_2 value = (X0.b_2) obj;
                return unit;
            }
            case 22: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(320, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(180, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 23: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(220, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(120, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 24:
                return -((Integer) obj).intValue();
            case 25:
                return -((Integer) obj).intValue();
            case 26: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                F0.l0_2 activeState = VpnStatusHolder.vpnActiveState;
                i0.A_2 transform;
                if (VpnStatusHolder.isVpnOrProxyActive()) {
                    i0.L_2 enter = i0.L_2.b;
                    i0.M_2 exit = i0.M_2.b;
                    int animationFlag = androidx.compose.animation.a_2.b;
                    transform = new i0.A_2(enter, exit);
                } else {
                    i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(240, 0, null, 6), 2).a(i0.G_2.g(new TransitionSpecs(27), AnimationSpecs.tween(280, 0, new Logger2(0.23f, 1.0f, 0.32f), 2)));
                    i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(120, 0, null, 6), 2);
                    int animationFlag = androidx.compose.animation.a_2.b;
                    transform = new i0.A_2(enter, exit);
                }
                return transform;
            }
            case 27:
                // Truncating division by 24, e.g. 100 gives 4 and 23 gives 0; kind 26 uses this
                // through i0.G_2.g.
                return ((Integer) obj).intValue() / 24;
            case 28: {
                i0.p_2 scope = (i0.p_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(AnimationSpecs.tween(260, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(AnimationSpecs.tween(140, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            default: {
                Y0.E_2 layer = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.i(1);
                return unit;
            }
        }
    }
}
