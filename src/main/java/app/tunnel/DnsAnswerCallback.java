/*
 * Receives the Android DnsResolver result for one query and completes the waiting
 * CallbackCompletion exactly once. The AtomicBoolean, listener handle and timeout-future holder
 * are shared with the other finishing paths. An answer is handed off as a DnsAnswerTask, while an
 * error is turned into a failed result here.
 */
package app.tunnel;

import android.net.DnsResolver;

import app.coroutines.CallbackCompletion;
import app.format.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.MessageHolder;
import kotlin.ResultKt;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DnsAnswerCallback implements DnsResolver.Callback {
    public final CallbackCompletion completion;
    public final AtomicBoolean done;
    public final CancellableHandle listener;
    public final MessageHolder timeoutFuture;

    public DnsAnswerCallback(CallbackCompletion completion, AtomicBoolean atomicBoolean, CancellableHandle cancellableHandle, MessageHolder messageHolder) {
        this.completion = completion;
        this.done = atomicBoolean;
        this.listener = cancellableHandle;
        this.timeoutFuture = messageHolder;
    }

    public final void onAnswer(Object obj, int i) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "answer");
        // The rcode and answer list are wrapped in a DnsAnswerTask and passed, with the same flag,
        // handle and timeout holder, to DnsResolverCheck.finishOnce, so the completion logic for
        // answers lives in DnsAnswerTask.
        DnsResolverCheck.finishOnce(this.done, this.listener, this.timeoutFuture, new DnsAnswerTask(i, this.completion, list));
    }

    public final void onError(DnsResolver.DnsException dnsException) {
        Intrinsics.checkNotNullParameter(dnsException, "error");
        AtomicBoolean atomicBoolean = this.done;
        CancellableHandle cancellableHandle = this.listener;
        MessageHolder messageHolder = this.timeoutFuture;
        CallbackCompletion continuation = this.completion;
        // Same guard as the other finishing paths: only the first one to flip the flag may
        // unregister, stop the timeout and complete.
        if (atomicBoolean.compareAndSet(false, true)) {
            cancellableHandle.unregister();
            ScheduledFuture scheduledFuture = (ScheduledFuture) messageHolder.value;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            // The completion receives a failure result rather than a thrown exception; its
            // UnknownHostException message is built from "dns_error=" and the resolver's error
            // code.
            continuation.complete(ResultKt.createFailure(new UnknownHostException(HashUtils.prefixedInt("dns_error=", dnsException.code))));
        }
    }
}
