// Stand-in for CameraX's merged lambda class F.x_2 (CameraX; R8 kind switch): kind 1 = an analyzer that
// forwards to the wrapped analyzer, kind 14 = an AsyncFunction over a Kotlin function that returns a future,
// kind 15 = a Function over the wrapped Function
// (apply serves both interfaces).
package F;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import kotlin.jvm.functions.Function1;

public final class x_2 implements I_2, AsyncFunction, Function {
    public final int a;
    public final Object b;

    public x_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public void c(y0_2 image) {
        ((I_2) b).c(image);
    }

    @Override
    public U3.a_2 apply(Object input) {
        if (a == 14) {
            return (U3.a_2) ((Function1) b).invoke(input);
        }
        // kind 15: the wrapped step's result is Void (null), as CameraX's configure step returns.
        return (U3.a_2) ((Function) b).apply(input);
    }
}
