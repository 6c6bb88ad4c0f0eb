/*
 * Bundles three small lambdas in one H5.Function1, chosen by kind. Kind 0 reads a float preference
 * whose key is target and whose default is rotateRot. Kind 1 places target in a layout scope with
 * a layer block built from rotateRot. Every other kind draws two outline layers behind the
 * element, scaled by an observable progress value held in target, with rotateRot feeding the
 * radius. Each branch casts target, so its type must fit the kind.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.List;

import app.vpn.ui.Palette;
import app.vpn.ui.DrawModifierLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Чтение float-настройки, размещение элемента со слоем или
 * свечение-обводка вокруг элемента по текущему прогрессу.
 */
public final class ProgressLayoutAction implements H5.Function1 {
    public final int kind;
    public final float rotateRot;
    public final Object target;

    /**
     * Shortcut for the outline: kind 2 matches no case label, so invoke takes the default branch.
     */
    public ProgressLayoutAction(float rotateRot, F0.Y0_2 progress) {
        this.kind = 2;
        this.rotateRot = rotateRot;
        this.target = progress;
    }

    public ProgressLayoutAction(Object target, float rotateRot, int kind) {
        this.kind = kind;
        this.target = target;
        this.rotateRot = rotateRot;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(preferences, "it");
                // Android's getFloat returns rotateRot when the key is absent and throws
                // ClassCastException when a non-float value is stored under it.
                return preferences.getFloat((String) this.target, this.rotateRot);
            }
            case 1: {
                n1.T_2 scope = (n1.T_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                DrawModifierLambda layerBlock = new DrawModifierLambda(1, this.rotateRot);
                n1.T_2.i(scope, (n1.U_2) this.target, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            }
            default: {
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float progress = u5.z_2.D(((Number) ((F0.Y0_2) this.target).getValue()).floatValue(), 0.0F, 1.0F);
                // A progress value of 0.01 or less skips both layers.
                if (progress > 0.01F) {
                    // Два слоя: отступ, толщина линии и прозрачность.
                    for (t5.p_2 layer : (List<t5.p_2>) u5.o_2.h0(new t5.p_2[]{new t5.p_2(7.0F, 9.0F, 0.16F),
                            new t5.p_2(4.0F, 5.0F, 0.4F)})) {
                        float spread = ((Number) layer.W).floatValue();
                        float strokeWidth = ((Number) layer.X).floatValue();
                        float alpha = ((Number) layer.Y).floatValue();
                        float spreadPx = drawScope.Q(spread);
                        float radius = drawScope.Q(this.rotateRot) + spreadPx;
                        float minSide = X0.e_2.c(drawScope.e());
                        float doubleSpread = 2 * spreadPx;
                        // maxRadius caps the radius at half of minSide plus one spread on each
                        // side. For minSide 100 and spreadPx 7, maxRadius is (100 + 14) / 2 = 57.
                        float maxRadius = (minSide + doubleSpread) / 2.0F;
                        if (radius > maxRadius) {
                            radius = maxRadius;
                        }
                        // The layer alpha is scaled by progress: at progress 0.5 the outer layer
                        // uses 0.16 * 0.5 = 0.08 and the inner layer 0.4 * 0.5 = 0.2.
                        long color = Y0.p_2.b(alpha * progress, Palette.accent);
                        float offset = -spreadPx;
                        long offsetBits = Float.floatToRawIntBits(offset);
                        // Two floats are packed into one long as raw bits, x in the high 32 bits
                        // and y in the low 32. Both are -spreadPx, so the outline starts spreadPx
                        // above and to the left of the element.
                        long topLeft = Float.floatToRawIntBits(offset) & 0xffffffffL | offsetBits << 32;
                        // The element size is unpacked the same way, width from the high half and
                        // height from the low half. Each then grows by doubleSpread to cover both
                        // sides.
                        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32)) + doubleSpread;
                        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) + doubleSpread;
                        int widthBits = Float.floatToRawIntBits(width);
                        // Size and radius are packed like topLeft, and the radius fills both
                        // halves, giving equal x and y values.
                        a1.d_2.m0(drawScope, color, topLeft,
                                Float.floatToRawIntBits(height) & 0xffffffffL | (long) widthBits << 32,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                new a1.g_2(drawScope.Q(strokeWidth), 0, null, 30), 224);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
