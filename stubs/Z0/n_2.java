// Stand-in for the merged lambda class Z0.n_2 (R8 kind switch), camera kind (CameraX): kind 1 = a Function
// over a Kotlin function.
package Z0;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function {
    public final int a;
    public final Object b;

    public n_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object apply(Object input) {
        return ((Function1) b).invoke(input);
    }
}
