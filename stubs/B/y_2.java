// Stand-in (inert) for CameraX's merged lambdas (kind switch; CameraX, not served by any registry here) under the name
// B.y_2: kind 19 is the lazy initializer of a camera2-pipe quirk holder, whose body is not in the tree; it yields null.
package B;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public y_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
