package app.tv;

import app.vpn.ui.ThemeColors2;

/**
 * Variant 0 paints the header gradient. Variants 1 to 3 build enter/exit pairs for AnimatedContent
 * with different durations. Variant 4 does nothing, and any other value returns true.
 */
public final class ScreenTransitionLambda implements H5.c_2 {
    public final int variant;

    public ScreenTransitionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object m(Object $this$invoke) {
        t5.z_2 unit = t5.z_2.a;
        switch (this.variant) {
            case 0: {
                a1.d_2 $this$Canvas = (a1.d_2) $this$invoke;
                I5.l_2.e($this$Canvas, "$this$Canvas");
                Y0.x_2 headerBrush = ThemeColors2.headerBrush;
                long size = $this$Canvas.e();
                // The size long packs two float bit patterns: the high 32 bits become width and
                // the low 32 bits become height.
                int widthBits = (int) (size >> 32);
                float width = Float.intBitsToFloat(widthBits);
                long size2 = $this$Canvas.e();
                int heightBits = (int) (size2 & 4294967295L);
                float height = Float.intBitsToFloat(heightBits);
                a1.d_2.H($this$Canvas, ThemeColors2.createHeaderGradient(width, height), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            case 1: {
                I5.l_2.e((i0.p_2) $this$invoke, "$this$AnimatedContent");
                // Enter 360 and exit 200 here. Variant 2 uses 220/140 and variant 3 uses 300/160,
                // each as the first argument to j0.c_2.p.
                i0.L_2 enter = i0.G_2.b(j0.c_2.p(360, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(j0.c_2.p(200, 0, null, 6), 2);
                int transitionDefault = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 2: {
                I5.l_2.e((i0.p_2) $this$invoke, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(j0.c_2.p(220, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(j0.c_2.p(140, 0, null, 6), 2);
                int transitionDefault = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 3: {
                I5.l_2.e((i0.p_2) $this$invoke, "$this$AnimatedContent");
                i0.L_2 enter = i0.G_2.b(j0.c_2.p(300, 0, null, 6), 2);
                i0.M_2 exit = i0.G_2.c(j0.c_2.p(160, 0, null, 6), 2);
                int transitionDefault = androidx.compose.animation.a_2.b;
                return new i0.A_2(enter, exit);
            }
            case 4:
                I5.l_2.e((y.m0_2) $this$invoke, "it");
                return unit;
            default:
                I5.l_2.e((t5.z_2) $this$invoke, "<unused var>");
                // Every variant above 4 lands here and returns true regardless of input.
                return Boolean.TRUE;
        }
    }
}
