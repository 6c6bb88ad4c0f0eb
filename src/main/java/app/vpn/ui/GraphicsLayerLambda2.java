/*
 * Applies one of five graphics layer settings chosen by id. Every case is driven by the float read
 * from the shared j0.b_2 value at call time, so each call reflects its latest state. The cases
 * differ only in which of l, n, a and D they set and how they map the value.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda2 implements H5.Function1 {
    public final int id;
    public final j0.b_2 animatableValue;

    public GraphicsLayerLambda2(j0.b_2 animatableValue, int i) {
        this.id = i;
        this.animatableValue = animatableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Y0.E_2 graphicsLayerScope = (Y0.E_2) obj;
        j0.b_2 animatableValue = this.animatableValue;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                float floatValue = ((Number) animatableValue.d()).floatValue();
                // The factor grows from 0.9 to 1.6 as the value goes from 0 to 1, while a fades
                // from 0.95 to 0; for 0.5 the factor is 1.25 and a is 0.475. At 1 or more, a is
                // forced to exactly 0.
                float f = 0.9f + (0.7f * floatValue);
                graphicsLayerScope.l(f);
                graphicsLayerScope.n(f);
                graphicsLayerScope.a(floatValue >= 1.0f ? 0.0f : (1.0f - floatValue) * 0.95f);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) animatableValue.d()).floatValue());
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) animatableValue.d()).floatValue());
                float floatValue2 = ((Number) animatableValue.d()).floatValue() * 0.06f;
                // Maps 0..1 onto 0.94..1.0, so a value of 0.5 gives 0.97.
                float f2 = 0.94f + floatValue2;
                graphicsLayerScope.l(f2);
                graphicsLayerScope.n(f2);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) animatableValue.d()).floatValue());
                float f3 = 1.0f - ((Number) animatableValue.d()).floatValue();
                // The offset is c() times 18 times the remaining fraction 1 - value, so it shrinks
                // to 0 as the value reaches 1; for 0.5 it is c() * 9.
                graphicsLayerScope.D(graphicsLayerScope.c() * 18 * f3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.l(((Number) animatableValue.d()).floatValue());
                graphicsLayerScope.n(((Number) animatableValue.d()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
