/*
 * Applies a mutable state's current float value to a layer or offset receiver, with kind choosing
 * how the value is used. The state is read on every invocation rather than captured once, so each
 * call uses the latest value. Kinds 1, 2, 3 and any value above 5 do the same thing: they pass the
 * raw value to both l and n.
 */
package app.vpn.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda implements H5.Function1 {
    public final int kind;
    public final F0.Y0_2 state;

    public GraphicsLayerLambda(F0.Y0_2 mutableState, int action) {
        this.kind = action;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 maps the value v linearly so that 0 gives 0.6, 0.5 gives 0.8 and 1 gives 1.0,
            // and it passes that result to both l and n. It passes the raw v, run through u5.z_2.D
            // with 0 and 1, to a.
            case 0:
                Y0.E_2 graphicsLayer = (Y0.E_2) obj;
                // A null receiver makes this check throw before the state is read.
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float floatValue = ((Number) this.state.getValue()).floatValue() * 0.4f + 0.6f;
                graphicsLayer.l(floatValue);
                graphicsLayer.n(floatValue);
                graphicsLayer.a(u5.z_2.D(((Number) this.state.getValue()).floatValue(), 0.0f, 1.0f));
                return kotlin.Unit.INSTANCE;
            case 1:
                Y0.E_2 graphicsLayer2 = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.l(((Number) this.state.getValue()).floatValue());
                graphicsLayer2.n(((Number) this.state.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                Y0.E_2 graphicsLayer3 = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer3, "$this$graphicsLayer");
                graphicsLayer3.l(((Number) this.state.getValue()).floatValue());
                graphicsLayer3.n(((Number) this.state.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                Y0.E_2 graphicsLayer4 = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer4, "$this$graphicsLayer");
                graphicsLayer4.l(((Number) this.state.getValue()).floatValue());
                graphicsLayer4.n(((Number) this.state.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                M1.c_2 offset = (M1.c_2) obj;
                Intrinsics.checkNotNullParameter(offset, "$this$offset");
                // x from the state's value in the high 32 bits, y = 0
                long packed = (long) u5.z_2.B0(((Number) this.state.getValue()).floatValue()) << 32 | 0 & 4294967295L;
                return new M1.j_2(packed);
            case 5:
                Y0.E_2 graphicsLayer5 = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer5, "$this$graphicsLayer");
                // Scales the value by 22 times graphicsLayer5.m0.c(); for example, v = 0.5 with
                // c() returning 2 gives 0.5 × 44 = 22.
                graphicsLayer5.C(((Number) this.state.getValue()).floatValue() * (graphicsLayer5.m0.c() * 22));
                return kotlin.Unit.INSTANCE;
            default:
                Y0.E_2 graphicsLayer6 = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer6, "$this$graphicsLayer");
                graphicsLayer6.l(((Number) this.state.getValue()).floatValue());
                graphicsLayer6.n(((Number) this.state.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
