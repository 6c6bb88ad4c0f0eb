package timeouts;

import android.os.CancellationSignal;

import app.coroutines.CallbackCompletion;
import app.intrinsics.MessageHolder;
import app.tunnel.CancellableHandle;
import kotlin.ResultKt;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Deadline of a DnsResolver lookup (DnsResolverCheck): when it fires before the answer, the
 * lookup is cancelled and the call fails with dns_timeout. done is shared with the answer callback
 * and the cancel hook, so only the first of them finishes the call.
 */
public final class TimeoutTask implements Runnable {
    public final CancellationSignal signal;
    public final CallbackCompletion completion;
    public final AtomicBoolean done;
    public final CancellableHandle listener;
    public final MessageHolder timeoutFuture;

    public TimeoutTask(CancellationSignal signal, CallbackCompletion completion, AtomicBoolean done, CancellableHandle listener, MessageHolder timeoutFuture) {
        this.signal = signal;
        this.completion = completion;
        this.done = done;
        this.listener = listener;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void run() {
        if (this.done.compareAndSet(false, true)) {
            this.listener.unregister();
            this.signal.cancel();
            this.completion.complete(ResultKt.createFailure(new TimeoutException("dns_timeout")));
        }
    }
}
