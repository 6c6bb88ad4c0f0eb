/*
 * Runs HTTP probes against a fixed target list and resolves host names on a given Android Network
 * within a deadline. probe and probeFallback hand each probe body this instance, the caller's
 * flag, the target and the deadline. resolveDns uses the platform DnsResolver on API 29 and later,
 * and a blocking lookup submitted to an executor before that. Each pending lookup is registered
 * with a registry supplied by the caller, and the paths shown here unregister it when they end.
 * close affects only the instance's own probe registry.
 */
package app.tunnel;

import android.net.ConnectivityManager;
import android.net.DnsResolver;
import android.net.Network;
import android.os.Build;
import android.os.CancellationSignal;

import com.welvarel.vpn.tunnel.WelvarelVpnService;

import app.compat.MultiTypeHolder;
import app.messaging.DnsLookupTask;
import dns.DnsQuery;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.MessageHolder;
import kotlin.text.StringsKt;
import timeouts.TimeoutTask;

import java.io.Closeable;
import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Probes run on b6.d_2.Y through dnsHttpProbe or socketHttpProbe. Every pending DNS lookup
 * registers its cancel hook with a CancelRegistry, so the lookup can be aborted from outside.
 */
public final class DnsResolverCheck implements Prober, Closeable {
    public static final EchoMode Companion = new EchoMode();
    public static final Set STREAM_TRANSPORTS = u5.l_2.I0(new String[]{"xhttp", "splithttp", "ws", "httpupgrade"});
    /**
     * Two targets labelled A and B, with 204 and 200 as their fourth arguments; only A supplies a
     * fifth argument, and B passes null.
     */
    public static final List<ProbeTarget> PROBE_TARGETS = u5.o_2.h0(new ProbeTarget[]{new ProbeTarget("A", "clients3.google.com", "/generate_204", 204, "192.178.183.101"), new ProbeTarget("B", "checkip.amazonaws.com", "/", 200, null)});
    public final ConnectivityManager connectivityManager;
    /**
     * Volatile, so a value written by setEnabled on one thread is seen by readers on other threads
     * without locking.
     */
    public volatile boolean enabled;
    public final CancelRegistry2 probeRegistry;
    public final List<ProbeTarget> probeTargets;
    /**
     * Starts as UnknownOutboundTag.INSTANCE; it is volatile for reads across threads.
     */
    public volatile OutboundTag state;

    /**
     * probeTargets holds the same static list reference, not a copy.
     */
    public DnsResolverCheck(WelvarelVpnService welvarelVpnService) {
        this.connectivityManager = welvarelVpnService.getSystemService(ConnectivityManager.class);
        this.probeRegistry = new CancelRegistry2();
        this.probeTargets = PROBE_TARGETS;
        this.state = UnknownOutboundTag.INSTANCE;
    }

    /**
     * Maps a failure to a short reason. timedOut wins first; after that, an
     * UnknownServiceException or a message containing CLEARTEXT in any letter case yields policy;
     * anything else returns fallback unchanged. Example: with timedOut false, an IOException whose
     * message is "Cleartext traffic blocked" gives policy, and the same exception with a null
     * message gives fallback.
     */
    public static final String access$failureReason(DnsResolverCheck dnsResolverCheck, IOException exception, String fallback, boolean timedOut) {
        // Throws NullPointerException for a null receiver; the returned Class is not used.
        dnsResolverCheck.getClass();
        if (timedOut) {
            return "timeout";
        }
        if (!(exception instanceof UnknownServiceException)) {
            String message = exception.getMessage();
            if (message == null || !StringsKt.contains(message, "CLEARTEXT", true)) {
                return fallback;
            }
        }
        return "policy";
    }

    /**
     * Resolves host on network within deadlineMs, with the outcome delivered through continuation.
     * Failures surface either as a TimeoutException whose message names the case (dns_deadline,
     * dns_cancelled, dns_busy, dns_timeout) or as the lookup's own exception.
     */
    public static final Object access$resolveDns(DnsResolverCheck dnsResolverCheck, CancelRegistry cancelRegistry, Network network, String host, long deadlineMs, z5.i continuation) {
        try {
            dnsResolverCheck.getClass();
            // A zero or negative budget fails at once, before anything is registered or scheduled;
            // for example, deadlineMs 0 throws dns_deadline.
            if (deadlineMs <= 0) {
                throw new TimeoutException("dns_deadline");
            }
            // DnsResolver exists from API 29; older releases take the executor path below.
            if (Build.VERSION.SDK_INT >= 29) {
                U5.m_2 callbackCompletion = new U5.m_2(1, IntrinsicsKt.intercepted(continuation));
                callbackCompletion.s();
                CancellationSignal cancellationSignal = new CancellationSignal();
                CancellableHandle handle = cancelRegistry.register(new MultiTypeHolder(8, cancellationSignal));
                // A null handle fails the call as dns_cancelled before any timeout is scheduled or
                // any query is sent.
                if (handle == null) {
                    callbackCompletion.t(ResultKt.createFailure(new TimeoutException("dns_cancelled")));
                } else {
                    // This flag is passed to every completion path below. The catch uses
                    // compareAndSet on it, so it finishes the call only if no other path has done
                    // so first.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    MessageHolder timeoutRef = new MessageHolder();
                    // timeoutRef is filled only after schedule returns, so cleanup must tolerate
                    // it still being null, as the checks here and in finishOnce do.
                    timeoutRef.value = Scheduler.executor.schedule(new TimeoutTask(cancellationSignal, callbackCompletion, atomicBoolean, handle, timeoutRef), deadlineMs, TimeUnit.MILLISECONDS);
                    callbackCompletion.v(new CancelOnTimeout(cancellationSignal, atomicBoolean, handle, timeoutRef));
                    try {
                        DnsResolver dnsResolver = DnsResolver.getInstance();
                        b6.e_2 defaultDispatcher = U5.O_2.a;
                        b6.d_2 ioDispatcher = b6.d_2.Y;
                        Executor executor = ioDispatcher;
                        if (ioDispatcher == null) {
                            executor = null;
                        }
                        if (executor == null) {
                            executor = new U5.N_2(ioDispatcher);
                        }
                        DnsQuery.query(dnsResolver, network, host, executor, cancellationSignal, new DnsAnswerCallback(callbackCompletion, atomicBoolean, handle, timeoutRef));
                    } catch (Exception e) {
                        // Repeats finishOnce's steps inline for a query that fails to start:
                        // release the handle, stop the timer without interrupting it, and fail the
                        // completion with the original exception.
                        if (atomicBoolean.compareAndSet(false, true)) {
                            handle.unregister();
                            ScheduledFuture scheduledFuture = (ScheduledFuture) timeoutRef.value;
                            if (scheduledFuture != null) {
                                scheduledFuture.cancel(false);
                            }
                            callbackCompletion.t(ResultKt.createFailure(e));
                        }
                    }
                }
                return callbackCompletion.q();
            }
            Future future;
            try {
                // Before API 29 the lookup occupies a DnsExecutor thread; a rejected submission is
                // reported as dns_busy instead of RejectedExecutionException.
                future = DnsExecutor.executor.submit(new DnsLookupTask(3, network, host));
            } catch (RejectedExecutionException rejected) {
                throw new TimeoutException("dns_busy");
            }
            // The task is registered only after submission, so a null handle must cancel the
            // already submitted future, with interruption, before failing as dns_cancelled.
            CancellableHandle handle = cancelRegistry.register(new MultiTypeHolder(20, future));
            if (handle == null) {
                future.cancel(true);
                throw new TimeoutException("dns_cancelled");
            }
            try {
                // Waits at most deadlineMs. On timeout the future is interrupted and the failure
                // is renamed dns_timeout. An ExecutionException is unwrapped so callers see the
                // task's own exception, or the wrapper itself when it has no cause.
                Object obj = future.get(deadlineMs, TimeUnit.MILLISECONDS);
                Intrinsics.checkNotNull(obj);
                return (List) obj;
            } catch (TimeoutException timeout) {
                future.cancel(true);
                throw new TimeoutException("dns_timeout");
            } catch (ExecutionException executionException) {
                Throwable cause = executionException.getCause();
                if (cause == null) {
                    cause = executionException;
                }
                throw cause;
            } finally {
                // Runs after a result and after every failure from the wait, so the registry does
                // not keep a finished lookup.
                handle.unregister();
            }
        } catch (Throwable thrown) {
            // Every failure in the method, including the TimeoutExceptions created above, leaves
            // here with its type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first caller to flip finished unregisters the handle, cancels the pending timeout
     * without interrupting it, and runs onFinish. Any later call does nothing, so cleanup and
     * completion happen at most once.
     */
    public static final void finishOnce(AtomicBoolean finished, CancellableHandle cancellableHandle, MessageHolder timeoutRef, Function0 onFinish) {
        if (finished.compareAndSet(false, true)) {
            cancellableHandle.unregister();
            ScheduledFuture scheduledFuture = (ScheduledFuture) timeoutRef.value;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            onFinish.invoke();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.probeRegistry.close();
    }

    /**
     * Runs dnsHttpProbe under U5.D_2.K with b6.d_2.Y, passing along this instance and the caller's
     * deadline, snapshot, flag and target unchanged.
     */
    @Override // app.tunnel.Prober
    public final Object probe(NetworkSnapshot networkSnapshot, ProbeTarget probeTarget, boolean flag, long deadlineMs, z5.i continuation) {
        b6.e_2 defaultDispatcher = U5.O_2.a;
        return U5.D_2.K(b6.d_2.Y, (scope, cont) -> DnsHttpProbeKt.dnsHttpProbe(deadlineMs, networkSnapshot, this, flag, probeTarget, (kotlin.coroutines.Continuation) cont), continuation);
    }

    /**
     * Same contract as probe, but it uses socketHttpProbe instead of dnsHttpProbe.
     */
    public final Object probeFallback(NetworkSnapshot networkSnapshot, ProbeTarget probeTarget, boolean flag, long deadlineMs, z5.i continuation) {
        b6.e_2 defaultDispatcher = U5.O_2.a;
        return U5.D_2.K(b6.d_2.Y, (scope, cont) -> SocketHttpProbeKt.socketHttpProbe(deadlineMs, networkSnapshot, this, flag, probeTarget, (kotlin.coroutines.Continuation) cont), continuation);
    }

    @Override // app.tunnel.Prober
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * probe for Kotlin callers: the result, or the failure, comes back through their
     * continuation.
     */
    public final Object probe(NetworkSnapshot networkSnapshot, ProbeTarget probeTarget, boolean flag, long deadlineMs, kotlin.coroutines.Continuation continuation) {
        return probe(networkSnapshot, probeTarget, flag, deadlineMs, new z5.i(1, continuation) {
            @Override
            public Object p(Object result) {
                // A failed result is rethrown here instead of being passed on; a successful one is
                // returned as is.
                t5.ResultKt.throwOnFailure(result);
                return result;
            }
        });
    }

    /**
     * resolveDns for Kotlin callers: the answer, or the failure, comes back through their
     * continuation.
     */
    public final Object resolveDns(CancelRegistry cancelRegistry, Network network, String host, long deadlineMs, kotlin.coroutines.Continuation continuation) {
        return access$resolveDns(this, cancelRegistry, network, host, deadlineMs, new z5.i(1, continuation) {
            @Override
            public Object p(Object result) {
                t5.ResultKt.throwOnFailure(result);
                return result;
            }
        });
    }
}
