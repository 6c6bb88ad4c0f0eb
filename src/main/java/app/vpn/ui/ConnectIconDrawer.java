/*
 * Serves as a one-argument callback with two roles, chosen by drawMode. In mode 0 it runs inside a
 * disposable effect: it adds a PauseStateObserver, built from the four states, to the login
 * activity's lifecycle, and returns a FallbackFetch holding that activity and observer. Any other
 * mode draws an icon on a canvas, scaled from a 320-unit design grid. The icon is a dashed path, a
 * gradient path over it, two outlined node discs and a knob. The morph, offset, fade and alpha
 * states set positions and opacities. target holds the activity or the morph state, depending on
 * the mode.
 */
package app.vpn.ui;

import android.graphics.DashPathEffect;

import com.welvarel.vpn.ui.LoginActivity;

import activity.BaseActivity;
import app.compat.FallbackFetch;
import brush.Brushes;
import collections.ListOps;
import drawing.CanvasScope;
import drawing.StrokeStyle;
import geometry.PackedPoint;
import graphics.BrushFactory;
import graphics.CanvasPath;
import graphics.Colors;
import graphics.PathEffectWrapper;
import graphics.Paths;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import runtime.EffectScope;
import runtime.MutableStateHolder;
import runtime.WritableState;

public final class ConnectIconDrawer implements H5.Function1 {
    /**
     * 0 selects the lifecycle-observer branch; every other value selects drawing.
     */
    public final int drawMode;
    /**
     * Must be a LoginActivity in mode 0 and a MutableStateHolder holding a Number otherwise. The
     * wrong kind throws ClassCastException.
     */
    public final Object target;
    /**
     * In drawing mode, its float is the alpha argument for the dashed path.
     */
    public final MutableStateHolder progressState;
    /**
     * Its float moves both the gradient path's left corner and the knob horizontally.
     */
    public final MutableStateHolder offsetState;
    /**
     * Its float is the alpha argument for the gradient path.
     */
    public final MutableStateHolder fadeState;
    /**
     * Its float is the alpha argument for the knob disc.
     */
    public final MutableStateHolder alphaState;

    public ConnectIconDrawer(Object target, MutableStateHolder progressState, MutableStateHolder offsetState, MutableStateHolder fadeState, MutableStateHolder alphaState, int drawMode) {
        this.drawMode = drawMode;
        this.target = target;
        this.progressState = progressState;
        this.offsetState = offsetState;
        this.fadeState = fadeState;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object p1) {
        Object next;
        switch (this.drawMode) {
            case 0:
                // Only the receiver is null-checked; the scope is not used further in this branch.
                Intrinsics.checkNotNullParameter((EffectScope) p1, "$this$DisposableEffect");
                // A fresh flag is created on every effect run and handed to the observer.
                Ref.BooleanRef resumed = new Ref.BooleanRef();
                PauseStateObserver observer = new PauseStateObserver(resumed, (F0.c0_2) progressState, (F0.c0_2) offsetState, (F0.c0_2) fadeState, (F0.c0_2) alphaState);
                BaseActivity activity = (LoginActivity) target;
                activity.getLifecycle().addObserver(observer);
                // The same observer that was just added goes into the returned object, which is
                // the effect's result.
                next = new FallbackFetch(5, activity, observer);
                return next;
            default:
                CanvasScope scope = (CanvasScope) p1;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The icon is laid out on a grid 320 units wide
                float canvasScale = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 320.0F;
                int marker = ArcGeometry.initialIndex;
                MutableStateHolder morphState = (MutableStateHolder) target;
                // The height of the dashed path's flat middle comes from ArcGeometry.lerp, given
                // endpoints 92 and 134 and the morph value.
                float baseY = ArcGeometry.lerp(92.0F, 134.0F, ((Number) morphState.getValue()).floatValue());
                CanvasPath path = Paths.create();
                float startX = canvasScale * 52.0F;
                float lineY = canvasScale * 92.0F;
                // Both paths start at design point (52, 92) and end at (268, 92). They share their
                // endpoints and differ only in their middles.
                path.moveTo(startX, lineY);
                float dipY = baseY * canvasScale;
                path.cubicTo(canvasScale * 80.0F, lineY, canvasScale * 88.0F, dipY, canvasScale * 116.0F, dipY);
                float rightX = canvasScale * 204.0F;
                path.lineTo(rightX, dipY);
                float control1X = canvasScale * 232.0F;
                float control2X = canvasScale * 240.0F;
                float endX = canvasScale * 268.0F;
                path.cubicTo(control1X, dipY, control2X, lineY, endX, lineY);
                long dashColor = Colors.fromLong(4286548897L);
                float dashAlpha = ((Number) progressState.getValue()).floatValue();
                float strokeWidth = 3.0F * canvasScale;
                // The dash length stays at 0.1 pixels while the gap is 7 scaled units, with phase
                // 0, so only the spacing grows with the canvas.
                float[] intervals = {0.1F, 7.0F * canvasScale};
                DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
                PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
                // Drawn first, so every later shape paints over the dashed path.
                CanvasScope.drawPathWithColor(scope, path, dashColor, dashAlpha, new StrokeStyle(strokeWidth, 1, pathEffect, 10), 48);
                float morph = ((Number) morphState.getValue()).floatValue();
                float offset = ((Number) offsetState.getValue()).floatValue();
                // The gradient path's flat part gets its height from lerp between 92 and 50 by
                // morph. Its left corner x comes from lerp between 116 and 92 by offset.
                float liftY = ArcGeometry.lerp(92.0F, 50.0F, morph);
                float followX = ArcGeometry.lerp(116.0F, 92.0F, offset);
                CanvasPath activePath = Paths.create();
                activePath.moveTo(startX, lineY);
                // The first curve's control points use lerp fractions 0.45 and 0.62 between x 52
                // and followX, so they follow the moving corner.
                float control3X = ArcGeometry.lerp(52.0F, followX, 0.45F) * canvasScale;
                float control4X = ArcGeometry.lerp(52.0F, followX, 0.62F) * canvasScale;
                float liftedY = liftY * canvasScale;
                activePath.cubicTo(control3X, lineY, control4X, liftedY, followX * canvasScale, liftedY);
                activePath.lineTo(rightX, liftedY);
                activePath.cubicTo(control1X, liftedY, control2X, lineY, endX, lineY);
                BrushFactory[] colors = new BrushFactory[2];
                long accent = AppColors.PRIMARY();
                colors[0] = new BrushFactory(accent);
                long endColor = Colors.fromLong(4287327487L);
                colors[1] = new BrushFactory(endColor);
                // The horizontal brush spans from the path's start x to its end x, so the two
                // colours meet the stroke's ends at any scale.
                CanvasScope.drawPathWithBrush(scope, activePath, Brushes.horizontal(ListOps.listOf(colors), startX, endX, 8), ((Number) fadeState.getValue()).floatValue(),
                        new StrokeStyle(strokeWidth, 1, null, 26), 48);
                PackedPoint[] nodes = new PackedPoint[2];
                long leftNode = ArcGeometry.ringOriginA;
                nodes[0] = new PackedPoint(leftNode);
                long rightNode = ArcGeometry.ringOriginB;
                nodes[1] = new PackedPoint(rightNode);
                // Each node is stored as two packed floats in design units, x in the high half and
                // y in the low half. It is unpacked, scaled and repacked in the same layout for
                // drawCircle.
                for (PackedPoint node : (List<PackedPoint>) ListOps.listOf(nodes)) {
                    long packed = node.packedValue;
                    float nodeX = Float.intBitsToFloat((int) (packed >> 32)) * canvasScale;
                    float nodeY = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * canvasScale;
                    long center = (long) Float.floatToRawIntBits(nodeX) << 32 | Float.floatToRawIntBits(nodeY) & 0xffffffffL;
                    long fillColor = Colors.fromLong(4279573043L);
                    float radius = canvasScale * 22.0F;
                    // A filled disc of 22 design units is drawn first, then an outline at the same
                    // radius. The outline width comes from dpToPx(1), so it does not grow with the
                    // canvas scale.
                    CanvasScope.drawCircle(scope, fillColor, radius, center, 0.0F, null, 120);
                    long borderColor = Colors.fromInt(620756991);
                    float borderWidth = scope.dpToPx(1);
                    CanvasScope.drawCircle(scope, borderColor, radius, center, 0.0F, new StrokeStyle(borderWidth, 0, null, 30), 104);
                }
                int markerAgain = ArcGeometry.initialIndex;
                // The knob's x uses lerp between 160 and 182 by offset. Its y uses the same
                // expression as the gradient path's flat part, so it rides on that segment.
                float knobX = ArcGeometry.lerp(160.0F, 182.0F, ((Number) offsetState.getValue()).floatValue()) * canvasScale;
                float knobY = ArcGeometry.lerp(92.0F, 50.0F, ((Number) morphState.getValue()).floatValue()) * canvasScale;
                long knobCenter = (long) Float.floatToRawIntBits(knobX) << 32 | Float.floatToRawIntBits(knobY) & 0xffffffffL;
                // The knob is drawn last, with radius 24 design units, so it covers the shapes
                // beneath it.
                CanvasScope.drawCircle(scope, Colors.fromLong(4279178024L), canvasScale * 24.0F, knobCenter, ((Number) alphaState.getValue()).floatValue(), null, 112);
                next = Unit.INSTANCE;
                return next;
        }
    }
}
