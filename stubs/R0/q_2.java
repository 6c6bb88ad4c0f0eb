// Stand-in for Compose UI's merged cancellation exceptions (kind switch; Compose UI, not served by any registry here)
// under the name R0.q_2: kind 2 = PointerInputResetException, thrown into a pointer handler that is reset.
package R0;

import java.util.concurrent.CancellationException;

public final class q_2 extends CancellationException {
    public final int kind;

    public q_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
