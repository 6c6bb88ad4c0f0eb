/*
 * Supplies three small drawing and layer callbacks chosen by id, and each one uses the single
 * float given at construction. Id 0 draws a line behind the content. Id 1 sets values on a
 * graphics layer. Any other id draws the content and then paints a gradient strip over its far
 * edge. Points and sizes travel as longs that pack two floats: the first float sits in the high 32
 * bits and the second in the low 32 bits.
 */
package app.vpn.ui;

import java.util.List;

import app.proxy.ProxyChipData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawModifierLambda implements H5.Function1 {
    /**
     * Selects the branch in invoke; ids 0 and 1 are handled explicitly and every other value falls
     * to the default branch.
     */
    public final int id;
    public final float width;

    public DrawModifierLambda(int i, float f) {
        this.id = i;
        this.width = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // The start point is (Q(width), 0) and the end point is (the high half of e(), 0),
                // so the line runs along y = 0 from the offset to the far side. Its stroke is
                // Q(1).
                a1.d_2.u(drawScope, ThemeColors2.translucentMint,
                        (((long) Float.floatToRawIntBits(drawScope.Q(this.width))) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L),
                        (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.e() >> 32)))) << 32)
                        | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), drawScope.Q(1), 0, 496);
                return Unit.INSTANCE;
            case 1:
                Y0.E_2 graphicsLayerScope = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$placeWithLayer");
                float f2 = this.width;
                graphicsLayerScope.l(f2);
                graphicsLayerScope.n(f2);
                // The same factor has already gone to both l and n; B then receives the packed
                // pair (0.5, 0).
                graphicsLayerScope.B(Y0.l_2.g(0.5f, 0.0f));
                return Unit.INSTANCE;
            default:
                p1.I_2 contentDrawScope = (p1.I_2) obj;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                // The content is drawn first so that the gradient painted next lands on top of it
                // instead of underneath.
                contentDrawScope.a();
                float f4 = contentDrawScope.Q(this.width);
                Y0.p_2[] colors = new Y0.p_2[2];
                long startColor = Y0.p_2.b;
                colors[0] = new Y0.p_2(startColor);
                long endColor = Y0.p_2.f_3;
                colors[1] = new Y0.p_2(endColor);
                List colorList = u5.o_2.h0(colors);
                a1.d_2 canvasScope = contentDrawScope.W;
                // The brush spans the second axis from h - f4 to h, where h is the low half of
                // e(); for h = 100 and f4 = 12 it covers 88 to 100.
                Y0.x_2 brush = ProxyChipData.create(colorList, Float.intBitsToFloat((int) (canvasScope.e() & 4294967295L)) - f4,
                        Float.intBitsToFloat((int) (canvasScope.e() & 4294967295L)), 8);
                float intBitsToFloat = Float.intBitsToFloat((int) (canvasScope.e() & 4294967295L)) - f4;
                long zeroBits = Float.floatToRawIntBits(0.0f);
                long topLeft = (((long) Float.floatToRawIntBits(intBitsToFloat)) & 4294967295L) | (zeroBits << 32);
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasScope.e() >> 32)));
                // The rectangle has top-left (0, h - f4) and size (high half of e(), f4), so the
                // strip lines up exactly with the brush range.
                a1.d_2.H(contentDrawScope, brush, topLeft, (4294967295L & Float.floatToRawIntBits(f4)) | (widthBits << 32), 0.0f, null, 56);
                return Unit.INSTANCE;
        }
    }
}
