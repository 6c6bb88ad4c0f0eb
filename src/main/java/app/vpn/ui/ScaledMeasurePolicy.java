/*
 * Measure callbacks for a layout modifier, chosen by kind, that take a scope, one measurable and
 * the incoming constraints, and return the result of scope.p with the placeable's size. Kind 0
 * pads: it converts scale into an int through scope.h, measures with two constraint values
 * enlarged by twice that amount, and reports a width shrunk by the same amount. Any other kind
 * measures with the constraints as given and reports the height scaled by scale.
 */
package app.vpn.ui;

import app.camera.quirks.MultiLambda;
import app.settings.ConfigurableCallback;
import app.settings.ProgressLayoutAction;
import kotlin.jvm.functions.Function3;

public final class ScaledMeasurePolicy implements Function3 {
    public final int kind;
    public final float scale;

    public ScaledMeasurePolicy(int kind, float scale) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n1.J_2 scope = (n1.J_2) obj;
        n1.G_2 measurable = (n1.G_2) obj2;
        M1.a_2 constraints = (M1.a_2) obj3;
        switch (kind) {
            case 0:
                I5.l_2.e(scope, "$this$layout");
                I5.l_2.e(measurable, "measurable");
                int padding = scope.h(scale);
                long constraintsValue = constraints.a;
                // Padding is applied only when M1.a_2.d holds for the constraints; otherwise the
                // measurable gets the constraints unchanged and its own size is reported.
                if (M1.a_2.d(constraintsValue)) {
                    int minWidth = M1.a_2.j(constraintsValue);
                    int doublePadding = padding * 2;
                    n1.U_2 placeable = measurable.a(M1.a_2.a(constraintsValue, minWidth + doublePadding, M1.a_2.h(constraintsValue) + doublePadding, 0, 0, 12));
                    ConfigurableCallback configurableCallback = new ConfigurableCallback(padding, 3, placeable);
                    // Example: scope.h(scale) = 8 gives doublePadding 16, so a placeable 200 wide
                    // is reported as 184 wide, with its height unchanged.
                    return scope.p(placeable.W - doublePadding, placeable.X, u5.w_2.W, configurableCallback);
                }
                n1.U_2 placeable2 = measurable.a(constraintsValue);
                MultiLambda multiLambda = new MultiLambda(17, placeable2);
                return scope.p(placeable2.W, placeable2.X, u5.w_2.W, multiLambda);
            default:
                I5.l_2.e(scope, "$this$layout");
                I5.l_2.e(measurable, "measurable");
                n1.U_2 placeableA = measurable.a(constraints.a);
                int width = placeableA.W;
                float height = placeableA.X;
                float factor = scale;
                // Reports the measured height multiplied by the factor.
                return scope.p(width, u5.z_2.B0(height * factor), u5.w_2.W, new ProgressLayoutAction(placeableA, factor, 1));
        }
    }
}
