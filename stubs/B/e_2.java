// Stand-in for the merged lambda class B.e_2 (R8 kind switch), camera kind (CameraX): kind 7 = the process
// camera provider once its LifecycleCameraProvider is ready.
package B;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object input) {
        return b0.i.b;
    }
}
