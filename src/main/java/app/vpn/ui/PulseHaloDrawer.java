/*
 * Draws a pulsing halo as an onDrawBehind callback. Each draw reads two animatables and four state
 * values. From these it derives an outer radius from the pulse scale and an active radius capped
 * at the outer one. It then calls CommonUtils.drawTrackSegment up to three times with the same
 * path, style and insets: an optional wide glow, a full-opacity idle track at the outer radius,
 * and an active segment at the capped radius. The colour pairs come from four holders of
 * BrushFactory values.
 */
package app.vpn.ui;

import app.compat.AnimatableValue;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.util.CommonUtils;
import graphics.BrushFactory;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableStateHolder;
import app.graphics.PathMeasureHolder;

public final class PulseHaloDrawer implements H5.Function1 {

    public final AnimatableValue pulseScale;
    /**
     * Turns both the pulse scale and the primary value into radii. Example: 40 with pulse 1.1
     * gives an outer radius of 44.
     */
    public final float maxRadius;
    /**
     * Its float times maxRadius is the radius of the active segment, before the cap.
     */
    public final MutableStateHolder primaryAlpha;
    /**
     * Its float, times 0.16, is one part of the glow value.
     */
    public final MutableStateHolder secondaryAlpha;
    /**
     * Its float, times 0.38, is added to the glow value.
     */
    public final AnimatableValue ringProgress;
    public final MutableStateHolder activeStartColor;
    public final MutableStateHolder activeEndColor;
    public final MutableStateHolder idleStartColor;
    public final MutableStateHolder idleEndColor;
    /**
     * Width for the idle and active strokes; the glow uses 3.2 times this.
     */
    public final float strokeWidth;
    public final AndroidPath haloPath;
    public final PathMeasureHolder drawStyle;
    public final float haloInsetStart;
    public final float haloInsetTop;
    public final float haloInsetEnd;
    public final float haloInsetBottom;
    public final float haloOffsetX;
    public final float haloOffsetY;

    public PulseHaloDrawer(
        AnimatableValue pulseScale,
        float maxRadius,
        MutableStateHolder primaryAlpha,
        MutableStateHolder secondaryAlpha,
        AnimatableValue ringProgress,
        MutableStateHolder activeStartColor,
        MutableStateHolder activeEndColor,
        MutableStateHolder idleStartColor,
        MutableStateHolder idleEndColor,
        float strokeWidth,
        AndroidPath haloPath,
        PathMeasureHolder drawStyle,
        float haloInsetStart,
        float haloInsetTop,
        float haloInsetEnd,
        float haloInsetBottom,
        float haloOffsetX,
        float haloOffsetY
    ) {
        this.pulseScale = pulseScale;
        this.maxRadius = maxRadius;
        this.primaryAlpha = primaryAlpha;
        this.secondaryAlpha = secondaryAlpha;
        this.ringProgress = ringProgress;
        this.activeStartColor = activeStartColor;
        this.activeEndColor = activeEndColor;
        this.idleStartColor = idleStartColor;
        this.idleEndColor = idleEndColor;
        this.strokeWidth = strokeWidth;
        this.haloPath = haloPath;
        this.drawStyle = drawStyle;
        this.haloInsetStart = haloInsetStart;
        this.haloInsetTop = haloInsetTop;
        this.haloInsetEnd = haloInsetEnd;
        this.haloInsetBottom = haloInsetBottom;
        this.haloOffsetX = haloOffsetX;
        this.haloOffsetY = haloOffsetY;
    }

    @Override
    public final Object invoke(Object onDrawBehind) {
        DrawScope drawBehind = (DrawScope) onDrawBehind;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$onDrawBehind");
        float pulse = ((Number) pulseScale.get()).floatValue();
        float radius = maxRadius;
        float outerRadius = pulse * radius;
        // Example: maxRadius 40 and primary 0.5 give 20. If the pulse were 0.4, the outer radius
        // would be 16 and the cap below would lower this to 16.
        float progress = ((Number) primaryAlpha.getValue()).floatValue() * radius;
        // The active ring never reaches past the pulsing outer ring
        float progressRadius = progress > outerRadius ? outerRadius : progress;
        float secondary = ((Number) secondaryAlpha.getValue()).floatValue() * 0.16f;
        // Example: secondary 1 and ring 0.5 give 0.16 + 0.19 = 0.35, passed as the glow call's
        // final argument.
        float glow = secondary + (((Number) ringProgress.get()).floatValue() * 0.38f);
        // Wide glow ring, drawn only while it is visible
        if (glow > 0.0f) {
            Pair pair;
            // The glow uses the active colours whenever the capped radius is positive, and the
            // idle colours when it is zero or negative.
            if (progressRadius > 0.0f) {
                pair = new Pair(activeStartColor.getValue(), activeEndColor.getValue());
            } else {
                pair = new Pair(idleStartColor.getValue(), idleEndColor.getValue());
            }
            CommonUtils.drawTrackSegment(
                drawBehind,
                haloPath,
                drawStyle,
                haloInsetStart,
                haloInsetTop,
                haloInsetEnd,
                haloInsetBottom,
                haloOffsetX,
                haloOffsetY,
                outerRadius,
                ((BrushFactory) pair.getFirst()).value,
                ((BrushFactory) pair.getSecond()).value,
                strokeWidth * 3.2f,
                glow
            );
        }
        // The idle track is drawn after the glow, at the outer radius with the base width and
        // final argument 1, so the glow stays beneath it.
        CommonUtils.drawTrackSegment(
            drawBehind,
            haloPath,
            drawStyle,
            haloInsetStart,
            haloInsetTop,
            haloInsetEnd,
            haloInsetBottom,
            haloOffsetX,
            haloOffsetY,
            outerRadius,
            ((BrushFactory) idleStartColor.getValue()).value,
            ((BrushFactory) idleEndColor.getValue()).value,
            strokeWidth,
            1.0f
        );
        // The active segment is drawn last, on top, at the capped radius. The call is made even
        // when that radius is 0.
        CommonUtils.drawTrackSegment(
            drawBehind,
            haloPath,
            drawStyle,
            haloInsetStart,
            haloInsetTop,
            haloInsetEnd,
            haloInsetBottom,
            haloOffsetX,
            haloOffsetY,
            progressRadius,
            ((BrushFactory) activeStartColor.getValue()).value,
            ((BrushFactory) activeEndColor.getValue()).value,
            strokeWidth,
            1.0f
        );
        return Unit.INSTANCE;
    }
}
