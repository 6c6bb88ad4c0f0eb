/*
 * Runs a one-time teardown when invoked: unregisters the listener, cancels the pending timeout
 * task and cancels the CancellationSignal. The AtomicBoolean makes this happen at most once.
 * Whichever holder of the same flag wins its compareAndSet does the teardown, and later calls only
 * return Unit.
 */
package app.tunnel;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;
import app.intrinsics.MessageHolder;
import kotlin.Unit;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelOnTimeout implements H5.Function1 {
    public final CancellationSignal signal;
    public final AtomicBoolean done;
    public final CancellableHandle listener;
    public final MessageHolder timeoutFuture;

    public CancelOnTimeout(CancellationSignal cancellationSignal, AtomicBoolean atomicBoolean, CancellableHandle cancellableHandle, MessageHolder messageHolder) {
        this.signal = cancellationSignal;
        this.done = atomicBoolean;
        this.listener = cancellableHandle;
        this.timeoutFuture = messageHolder;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Losing the compareAndSet means another path already finished, so nothing is touched
        // twice.
        if (this.done.compareAndSet(false, true)) {
            this.listener.unregister();
            // The holder may still be empty if no timeout was scheduled, hence the null check;
            // cancel(false) does not interrupt a timeout task that is already running.
            ScheduledFuture scheduledFuture = (ScheduledFuture) this.timeoutFuture.value;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            this.signal.cancel();
        }
        return Unit.INSTANCE;
    }
}
