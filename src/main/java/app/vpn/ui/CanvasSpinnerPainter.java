/*
 * Draws a layered circular spinner inside a Canvas draw lambda. It reads every color and the dash
 * alpha from state holders on each call to m, so changed values show up on the next draw. The
 * layers go back to front: a thin gradient ring, a thick gradient stroke around the disc, then an
 * optional dashed arc and a small dot. A filled gradient core with a radial highlight follows, and
 * a center dot comes last. The dashed arc and small dot sit in one save-and-restore block that
 * applies outerScale, and the center dot sits in another that applies innerScale. All radii and
 * offsets are multiples of one size-derived unit.
 */
package app.vpn.ui;

import android.graphics.DashPathEffect;

import java.util.List;

public final class CanvasSpinnerPainter implements H5.c_2 {

    public final F0.h0_2 outerScale;

    public final F0.h0_2 innerScale;

    public final F0.Y0_2 ringStartColor;

    public final F0.Y0_2 ringEndColor;

    public final F0.Y0_2 discStartColor;

    public final F0.Y0_2 discMiddleColor;

    public final F0.Y0_2 discEndColor;

    public final F0.Y0_2 coreStartColor;

    public final F0.Y0_2 coreEndColor;

    public final F0.Y0_2 dashEndColor;

    public final F0.Y0_2 dotColor;

    public final F0.Y0_2 centerColor;

    public final F0.Y0_2 dashAlpha;

    public CanvasSpinnerPainter(F0.h0_2 outerScale, F0.h0_2 innerScale, F0.Y0_2 ringStartColor, F0.Y0_2 ringEndColor, F0.Y0_2 discStartColor, F0.Y0_2 discMiddleColor, F0.Y0_2 discEndColor, F0.Y0_2 coreStartColor, F0.Y0_2 coreEndColor, F0.Y0_2 dashEndColor, F0.Y0_2 dotColor, F0.Y0_2 centerColor, F0.Y0_2 dashAlpha) {
        this.outerScale = outerScale;
        this.innerScale = innerScale;
        this.ringStartColor = ringStartColor;
        this.ringEndColor = ringEndColor;
        this.discStartColor = discStartColor;
        this.discMiddleColor = discMiddleColor;
        this.discEndColor = discEndColor;
        this.coreStartColor = coreStartColor;
        this.coreEndColor = coreEndColor;
        this.dashEndColor = dashEndColor;
        this.dotColor = dotColor;
        this.centerColor = centerColor;
        this.dashAlpha = dashAlpha;
    }

    @Override // H5.c_2
    public final Object m(Object obj) {
        a1.d_2 scope = (a1.d_2) obj;
        // Rejects a null draw scope before anything is read or drawn.
        I5.l_2.e(scope, "$this$Canvas");
        long ringStart = ((Y0.p_2) this.ringStartColor.getValue()).a;
        long ringEnd = ((Y0.p_2) this.ringEndColor.getValue()).a;
        long discStart = ((Y0.p_2) this.discStartColor.getValue()).a;
        long discMiddle = ((Y0.p_2) this.discMiddleColor.getValue()).a;
        long discEnd = ((Y0.p_2) this.discEndColor.getValue()).a;
        long coreStart = ((Y0.p_2) this.coreStartColor.getValue()).a;
        long coreEnd = ((Y0.p_2) this.coreEndColor.getValue()).a;
        long dashEnd = ((Y0.p_2) this.dashEndColor.getValue()).a;
        long dot = ((Y0.p_2) this.dotColor.getValue()).a;
        long centerDot = ((Y0.p_2) this.centerColor.getValue()).a;
        // The dash alpha both gates the dashed arc and sets its opacity.
        float floatValue = ((Number) this.dashAlpha.getValue()).floatValue();
        float outerScaleValue = this.outerScale.f();
        float innerScaleValue = this.innerScale.f();
        // all sizes are measured in units of a 124-unit square
        float unit = X0.e_2.c(scope.e()) / 124.0f;
        // The size is packed like an offset: the high word carries the width bits and the low word
        // the height bits, and each half is taken to find the center.
        float halfWidth = Float.intBitsToFloat((int) (scope.e() >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (scope.e() & 4294967295L)) / 2.0f;
        // offsets are packed with the x bits in the high word and the y bits in the low word
        long center = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
        // These unpack the center just built, so they equal halfWidth and halfHeight.
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 4294967295L));

        // The ring gradient runs diagonally from 46 units left and 44 up to 44 right and 44 down,
        // slightly off-center.
        long ringGradientStart = ((long) Float.floatToRawIntBits(centerX - 46.0f * unit) << 32) | (Float.floatToRawIntBits(centerY - 44.0f * unit) & 4294967295L);
        long ringGradientEnd = ((long) Float.floatToRawIntBits(centerX + 44.0f * unit) << 32) | (Float.floatToRawIntBits(centerY + 44.0f * unit) & 4294967295L);
        // Outer ring at radius 52 units with a 3-unit stroke, drawn first so later layers cover
        // it.
        a1.d_2.Z(scope, x4.d_2.q(u5.o_2.h0(new Y0.p_2[]{new Y0.p_2(ringStart), new Y0.p_2(ringEnd)}), ringGradientStart, ringGradientEnd, 8), unit * 52.0f, center, 0.55f, new a1.g_2(3.0f * unit, 0, null, 30), 96);

        // Three-stop disc gradient, with the middle color placed 55% of the way along.
        t5.j_2[] discStops = {new t5.j_2(Float.valueOf(0.0f), new Y0.p_2(discStart)), new t5.j_2(Float.valueOf(0.55f), new Y0.p_2(discMiddle)), new t5.j_2(Float.valueOf(1.0f), new Y0.p_2(discEnd))};
        float discRadius = 38.0f * unit;
        long discGradientStart = ((long) Float.floatToRawIntBits(centerX - discRadius) << 32) | (Float.floatToRawIntBits(centerY - discRadius) & 4294967295L);
        long discGradientEnd = ((long) Float.floatToRawIntBits(centerX + discRadius) << 32) | (Float.floatToRawIntBits(centerY + discRadius) & 4294967295L);
        // This 8-unit width strokes the disc and the dashed arc, and it also serves as the
        // highlight's vertical offset.
        float strokeWidth = 8.0f * unit;
        a1.d_2.Z(scope, x4.d_2.p(discStops, discGradientStart, discGradientEnd), discRadius, center, 0.0f, new a1.g_2(strokeWidth, 0, null, 30), 104);

        // The size is remembered and restored in finally, and the call on t() is paired with b()
        // there, so the outer scale stays confined to the dash and dot even if drawing throws.
        D3.b_2 outerContext = scope.e0();
        long outerSize = outerContext.x();
        outerContext.t().f();
        float dotRadius = unit * 3.2f;
        try {
            ((I4.c_2) outerContext.Y_3).v(outerScaleValue, center);
            // Alpha at or below 0.01 skips the dashed arc entirely rather than drawing it nearly
            // invisible.
            if (floatValue > 0.01f) {
                List dashColors = u5.o_2.h0(new Y0.p_2[]{new Y0.p_2(Y0.p_2.b(0.95f, Y0.p_2.c)), new Y0.p_2(Y0.p_2.b(0.9f, dashEnd))});
                long dashGradientStart = ((long) Float.floatToRawIntBits(centerX - 36.0f * unit) << 32) | (Float.floatToRawIntBits(centerY - 32.0f * unit) & 4294967295L);
                long dashGradientEnd = ((long) Float.floatToRawIntBits(centerX + 36.0f * unit) << 32) | (Float.floatToRawIntBits(centerY + 32.0f * unit) & 4294967295L);
                // The on and off lengths add up to 238.76 units, which is 2π times the 38-unit
                // disc radius. So exactly one dash covers about one sixth of the circle, roughly
                // 60 degrees.
                float[] intervals = {39.79f * unit, 198.97f * unit};
                a1.d_2.Z(scope, x4.d_2.q(dashColors, dashGradientStart, dashGradientEnd, 8), discRadius, center, floatValue, new a1.g_2(strokeWidth, 1, new Y0.h_2(new DashPathEffect(intervals, 0.0f)), 10), 96);
            }
            // The dot sits on the right edge of the disc circle, at (centerX + discRadius,
            // centerY), before the outer scale is applied.
            long dotCenter = ((long) Float.floatToRawIntBits(centerX + discRadius) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
            a1.d_2.z(scope, dot, dotRadius, dotCenter, 0.0f, null, 120);
        } finally {
            outerContext.t().b();
            outerContext.M(outerSize);
        }

        // The core is a filled circle of radius 20 units, drawn after the outer block and so not
        // affected by the outer scale.
        float coreRadius = 20.0f * unit;
        long coreGradientStart = ((long) Float.floatToRawIntBits(centerX - coreRadius) << 32) | (Float.floatToRawIntBits(centerY - coreRadius) & 4294967295L);
        long coreGradientEnd = ((long) Float.floatToRawIntBits(centerX + coreRadius) << 32) | (Float.floatToRawIntBits(centerY + coreRadius) & 4294967295L);
        a1.d_2.Z(scope, x4.d_2.q(u5.o_2.h0(new Y0.p_2[]{new Y0.p_2(coreStart), new Y0.p_2(coreEnd)}), coreGradientStart, coreGradientEnd, 8), coreRadius, center, 0.0f, null, 120);

        // The highlight fades from the 30%-alpha color at its center to Y0.p_2.f_3 at 40% of its
        // radius.
        t5.j_2[] highlightStops = {new t5.j_2(Float.valueOf(0.0f), new Y0.p_2(Y0.p_2.b(0.3f, Y0.p_2.c))), new t5.j_2(Float.valueOf(0.4f), new Y0.p_2(Y0.p_2.f_3))};
        // Its center sits 6 units left of and 8 units above the spinner center, with a 16-unit
        // radius, and it is clipped to the core circle drawn with it.
        long highlightCenter = ((long) Float.floatToRawIntBits(centerX - 6.0f * unit) << 32) | (Float.floatToRawIntBits(centerY - strokeWidth) & 4294967295L);
        a1.d_2.Z(scope, x4.d_2.u(highlightStops, highlightCenter, 16.0f * unit), coreRadius, center, 0.0f, null, 120);

        // A second save-and-restore block applies innerScaleValue to both axes around the center,
        // affecting only the 4-unit center dot.
        D3.b_2 innerContext = scope.e0();
        long innerSize = innerContext.x();
        innerContext.t().f();
        try {
            ((I4.c_2) innerContext.Y_3).w(innerScaleValue, innerScaleValue, center);
            a1.d_2.z(scope, centerDot, unit * 4.0f, center, 0.0f, null, 120);
        } finally {
            innerContext.t().b();
            innerContext.M(innerSize);
        }
        return t5.z_2.a;
    }
}
