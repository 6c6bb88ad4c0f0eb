/*
 * Turns a color and a float progress state into draw calls on the scope it is invoked with. Kind 0
 * passes d_2.m0 a corner-rounded segment that slides horizontally with progress; other kinds make
 * up to four d_2.z calls around the centre of the bounds. The state is read during each
 * invocation, so every draw uses its current value.
 */
package app.vpn.ui;

import a1.d_2;
import a1.g_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BorderDrawLambda implements H5.Function1 {
    public final int kind;
    public final long color;
    /**
     * Read as a Number and converted to float on each use; the value is used as it is, with no
     * clamping to 0..1.
     */
    public final F0.Y0_2 progress;

    public BorderDrawLambda(long color, F0.Y0_2 progressState$delegate, int kind) {
        this.kind = kind;
        this.color = color;
        this.progress = progressState$delegate;
    }

    // kind 0 draws the rounded progress bar behind the content, other kinds draw the progress ring on a canvas
    @Override
    public final Object invoke(Object scope) {
        int i = this.kind;
        d_2 drawScope = (d_2) scope;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float stroke = drawScope.Q(4);
                // The high 32 bits of e() hold the value read here as width, as float bits, and
                // the low 32 bits, masked with 4294967295L, the height; the packed longs below use
                // the same layout, x or width high and y or height low.
                float fWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float two = 2;
                float doubleStroke = stroke * two;
                float halfWidth = (fWidth - doubleStroke) / two;
                float heightMinusStroke = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - doubleStroke;
                // With width 200, height 40 and stroke 4: halfWidth is 96, heightMinusStroke 32
                // and radius 16; topLeft x is progress*96+4, so progress 0 puts the segment at x 4
                // and progress 1 at x 100, its right edge then at 196, one stroke inside the far
                // side.
                long topLeft = (((long) Float.floatToRawIntBits(((Number) this.progress.getValue()).floatValue() * halfWidth + stroke)) << 32) | (Float.floatToRawIntBits(stroke) & 4294967295L);
                long widthBits = Float.floatToRawIntBits(halfWidth);
                long size = (Float.floatToRawIntBits(heightMinusStroke) & 4294967295L) | (widthBits << 32);
                float radius = heightMinusStroke / two;
                long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
                d_2.m0(drawScope, this.color, topLeft, size, cornerRadius, null, 240);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float itemWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float two = 2;
                float centerY = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) / two;
                // The centre is half the width and half the height, packed in the same high and
                // low layout.
                long roundCenter = (((long) Float.floatToRawIntBits(itemWidth / two)) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float progressValue = ((Number) this.progress.getValue()).floatValue();
                // Only while progress is above zero, a first call uses a color from Y0.p_2.b with
                // progress*0.18 (0.09 at progress 0.5) and a radius one Q(3) beyond half the
                // width.
                if (progressValue > 0.0f) {
                    d_2.z(drawScope, Y0.p_2.b(((Number) this.progress.getValue()).floatValue() * 0.18f, this.color), (Float.intBitsToFloat((int) (drawScope.e() >> 32)) / two) + drawScope.Q(3), roundCenter, 0.0f, null, 120);
                }
                d_2.z(drawScope, Y0.l_2.c(4279111970L), Float.intBitsToFloat((int) (drawScope.e() >> 32)) / two, roundCenter, 0.0f, null, 120);
                long ringColor = Y0.l_2.c(4284377216L);
                // The ring call gets a radius one Q(1) inside half the width, a g_2 built from
                // Q(2), and 1 - progress, so progress 0.25 passes 0.75.
                float ringRadius = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / two - drawScope.Q(1);
                g_2 ringStroke = new g_2(drawScope.Q(two), 0, null, 30);
                d_2.z(drawScope, ringColor, ringRadius, roundCenter, 1.0f - ((Number) this.progress.getValue()).floatValue(), ringStroke, 96);
                if (((Number) this.progress.getValue()).floatValue() > 0.0f) {
                    d_2.z(drawScope, Y0.p_2.b(((Number) this.progress.getValue()).floatValue(), this.color), Float.intBitsToFloat((int) (drawScope.e() >> 32)) / two, roundCenter, 0.0f, null, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
