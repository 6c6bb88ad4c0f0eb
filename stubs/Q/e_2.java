// Stand-in for the merged runnable class Q.e_2 (R8 kind switch): kind 0 = CameraX's Futures.addCallback
// listener (hands the done future's value or failure to a FutureCallback); kind 15 = WorkManager's
// ConstraintTracker notification (each listener of the snapshot gets the tracker's current state).
package Q;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    public e_2(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    @Override
    public void run() {
        if (a == 15) {
            Object state;
            try {
                // ConstraintTracker.currentState, read by name: the tracker is app code.
                state = b.getClass().getField("currentState").get(b);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            for (Object listener : (List) c) {
                ((d3.b_2) listener).a(state);
            }
            return;
        }
        FutureCallback callback = (FutureCallback) c;
        Object value;
        try {
            value = ((java.util.concurrent.Future) b).get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
