// Stand-in for the merged lambda class B.n_2 (R8 kind switch), camera kind (CameraX): kind 2 = CameraX's
// initialize future.
package B;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    public final int a;
    public final Object b;

    public n_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object invoke(Object input) {
        return ((F.y_2) b).m;
    }

    // m = invoke under the app's Function1 name (the camera lambdas are called so too).
    public Object m(Object input) {
        return invoke(input);
    }
}
