/*
 * Calls a() on the receiver first; then, only when fadeFraction is above zero, it draws a band
 * from offset 0 that is as wide as the canvas and fadeSize tall, but never taller than the canvas.
 * The band's first colour comes from 1 - fadeFraction applied to the base colour Y0.p_2.b, and its
 * second colour is that base colour unchanged.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeFadeDrawer implements H5.Function1 {
    public final float fadeFraction;
    public final float fadeSize;

    public EdgeFadeDrawer(float f, float f2) {
        this.fadeFraction = f;
        this.fadeSize = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        p1.I_2 drawWithContent = (p1.I_2) obj;
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        drawWithContent.a();
        float f = this.fadeFraction;
        if (!(f <= 0.0f)) {
            float fadePx = drawWithContent.Q(this.fadeSize);
            a1.d_2 canvas = drawWithContent.W;
            // The low 32 bits of e() hold a float, and fadePx is capped at it, so a fadePx of 40
            // against 30 becomes 30.
            float intBitsToFloat = Float.intBitsToFloat((int) (canvas.e() & 4294967295L));
            if (fadePx > intBitsToFloat) {
                fadePx = intBitsToFloat;
            }
            Y0.p_2[] colors = new Y0.p_2[2];
            long baseColor = Y0.p_2.b;
            colors[0] = new Y0.p_2(Y0.p_2.b(1.0f - f, baseColor));
            colors[1] = new Y0.p_2(baseColor);
            // Packs width (high 32 bits) and the fade height (low 32 bits) into one size value.
            a1.d_2.H(drawWithContent, x4.d_2.x(CollectionsKt.listOf(colors), 0.0f, fadePx, 8), 0L, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.e() >> 32)))) << 32) | (4294967295L & Float.floatToRawIntBits(fadePx)), 0.0f, null, 58);
        }
        return Unit.INSTANCE;
    }
}
