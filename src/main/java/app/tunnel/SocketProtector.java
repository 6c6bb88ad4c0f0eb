/*
 * Process-wide helper that keeps sockets used by the tunnel core out of the VPN's own routing. It
 * calls VpnService.protect on them and, where possible, binds them to a chosen underlying Network.
 * Volatile static fields hold the service reference, the target and fallback networks, and the
 * mode flags. Atomic counters tally outcomes, and statsSummary prints them. protectFd records each
 * protected fd's device and inode, so that closeStaleSockets can later shut down only those same
 * sockets. recordFailure rate-limits the diagnostic reports for failures.
 */
package app.tunnel;

import android.net.Network;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import app.screen.CoreUtils;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;

import com.welvarel.vpn.tunnel.TunnelControllers;
import com.welvarel.vpn.tunnel.TunnelMirror;
import com.welvarel.vpn.tunnel.TunnelMirrorManager;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import t5.Pair;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import libXray.LibXray;

public final class SocketProtector {
    public static final SocketProtector INSTANCE = new SocketProtector();
    /**
     * Held weakly; every reader copies the reference to a local before calling get(), because
     * another thread may replace it at any time.
     */
    public static volatile WeakReference<VpnService> serviceRef;

    /**
     * The network that protectFd binds core sockets to on API 31 and later. When it is null, the
     * fd is protected but not bound.
     */
    public static volatile Network network;
    public static volatile boolean ready;
    /**
     * When no service is attached and this flag is on, protectFd may bind the fd to
     * fallbackNetwork instead of protecting it.
     */
    public static volatile boolean bypassEnabled;
    public static volatile Network fallbackNetwork;
    /**
     * lastReportMs and suppressedCount are read and written only while holding the instance lock
     * in recordFailure.
     */
    public static long lastReportMs;
    public static long suppressedCount;
    /**
     * Set in the static block to true only on API 31 and later. On earlier versions protectFd
     * never binds.
     */
    public static volatile boolean bindSupported;
    public static final AtomicLong protectOk;
    public static final AtomicLong dialCount;
    public static final AtomicLong bindOk;
    public static final AtomicLong protectFailed;
    public static final AtomicLong bindFailed;
    public static final AtomicLong createFailed;
    public static final AtomicLong dnsFailed;
    public static final ProtectingVpnService vpnService;
    public static final TunnelControllers.Dialer dialer;
    public static final TunnelControllers.Listener listener;

    /**
     * Maps an fd number to the (st_dev, st_ino) pair recorded at protect time. A different pair
     * found later means the number now belongs to another file.
     */
    public static final ConcurrentHashMap<Integer, Pair<Long, Long>> fdIdentities;

    static {

        bindSupported = Build.VERSION.SDK_INT >= 31;
        protectOk = new AtomicLong();
        dialCount = new AtomicLong();
        bindOk = new AtomicLong();
        protectFailed = new AtomicLong();
        bindFailed = new AtomicLong();
        createFailed = new AtomicLong();
        dnsFailed = new AtomicLong();
        vpnService = new ProtectingVpnService();
        dialer = new TunnelControllers.Dialer();
        listener = new TunnelControllers.Listener();
        fdIdentities = new ConcurrentHashMap<>();
    }

    /**
     * Double-checked locking. The volatile ready flag lets later calls skip the lock, and the
     * second check under the lock stops two threads from both registering. LibXray controllers are
     * registered only when the Rust engine is not in use, but ready is set in either case.
     */
    public final void registerControllers() {
        if (!ready) {
            synchronized (this) {
                if (!ready) {
                    EngineController engineController = EngineController.INSTANCE;
                    if (!EngineController.isRustEngine()) {
                        LibXray.registerDialerController(dialer);
                        LibXray.registerListenerController(listener);
                    }
                    ready = true;
                }
            }
        }
    }

    /**
     * Only protect, bind and create_fd map to a counter here. dns_setup failures are counted by
     * setupDns before it calls this method.
     */
    public final void recordFailure(String op, String role, String reason, Network network) {
        switch (op) {
            case "protect": protectFailed.incrementAndGet(); break;
            case "bind": bindFailed.incrementAndGet(); break;
            case "create_fd": createFailed.incrementAndGet(); break;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        synchronized (this) {
            // At most one report every 30 seconds; the rest are only counted.
            if (elapsedRealtime - lastReportMs > 30000) {
                DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                // The report includes how many failures were skipped since the last report, and
                // then resets that count. Example: failures at 0 s, 10 s, 20 s and 35 s produce
                // reports at 0 s (suppressed=0) and 35 s (suppressed=2).
                Pair[] pairArr = new Pair[6];
                pairArr[0] = new Pair("op", op);
                pairArr[1] = new Pair("role", role);
                pairArr[2] = new Pair("error", reason);
                pairArr[3] = new Pair("network", network != null ? Long.valueOf(network.getNetworkHandle()) : "none");
                pairArr[4] = new Pair("vpn_attached", isVpnAttached());
                pairArr[5] = new Pair("suppressed", suppressedCount);
                diagnosticLog.logEvent("socket_setup_failed", pairArr);
                lastReportMs = elapsedRealtime;
                suppressedCount = 0L;
            } else {
                suppressedCount++;
            }
        }
    }

    /**
     * True whenever a live service is held. Otherwise, and only when the feature flag is off, it
     * falls back to VpnStateHolder's connected state, or to a mirrored state with both
     * serviceAlive and tunnelRunning set.
     */
    public static boolean isVpnAttached() {
        WeakReference<VpnService> weakReference = serviceRef;
        if ((weakReference != null ? (VpnService) weakReference.get() : null) == null) {
            if (!FeatureFlags.isEnabled()) {
                if (VpnStateHolder.isConnected()) {
                    return true;
                }
                TunnelMirrorManager tunnelMirrorManager = TunnelMirrorManager.INSTANCE;
                TunnelMirror.State tunnelMirror$State = TunnelMirrorManager.lastState;
                if (tunnelMirror$State != null && tunnelMirror$State.serviceAlive && tunnelMirror$State.tunnelRunning) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns false only when protection or the final bind fails. It returns true when no bind was
     * attempted.
     */
    public static boolean protectFd(final int fd) {
        boolean z = true;
        SocketProtector socketProtector = INSTANCE;
        Object obj = ((StateFlow) VpnStateHolder.networkStateFlow.W).getValue();
        WeakReference<VpnService> weakReference = serviceRef;
        VpnService vpnService2 = weakReference != null ? weakReference.get() : null;
        // Bypass path: there is no service, bypass is on, and either the flag is off or the
        // network state is neither Connecting nor a ConnectedState. In that case the fd is bound
        // to fallbackNetwork, or accepted unchanged when there is none, and it is neither
        // protected nor tracked.
        if (vpnService2 == null && bypassEnabled
                && (!FeatureFlags.isEnabled() || !Intrinsics.areEqual(obj, Connecting.INSTANCE) && !(obj instanceof ConnectedState))) {
            Network fallback = fallbackNetwork;
            return fallback != null ? socketProtector.bindFd(fd, fallback) : true;
        }
        if (!socketProtector.protectTagged("core_dialer", fd)) {
            return false;
        }
        // dialCount counts only fds that passed protection.
        dialCount.incrementAndGet();
        // Remember which socket owns this fd number, so a reused number is not shut down later.
        try {
            // ParcelFileDescriptor.fromFd works on a duplicate, so closing descriptor leaves the
            // caller's fd open.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(fd);
            try {
                StructStat structStat = Os.fstat(descriptor.getFileDescriptor());
                fdIdentities.put(Integer.valueOf(fd), new Pair<>(Long.valueOf(structStat.st_dev), Long.valueOf(structStat.st_ino)));
            } catch (Throwable th) {
                CloseableKt.closeFinally(descriptor, th);
                throw th;
            }
            descriptor.close();
        } catch (Throwable th) {
            // A failed fstat only leaves this fd untracked. Protection has already succeeded, so
            // the method carries on to binding.
            ResultKt.createFailure(th);
        }
        if (bindSupported) {
            Network network2 = network;
            if (network2 != null) {
                z = socketProtector.bindFd(fd, network2);
            }
        }

        return z;
    }

    /**
     * Shuts down tracked sockets whose fd still refers to the same device and inode, and returns
     * how many it shut down. It iterates over a snapshot copy, so concurrent protectFd calls can
     * safely update the map during the loop.
     */
    public static int closeStaleSockets(boolean checkRemoteReachable) {
        int count = 0;
        Iterable<Map.Entry> entries = new ArrayList(fdIdentities.entrySet());
        for (Map.Entry entry : entries) {
            Integer fd = (Integer) entry.getKey();
            Pair<Long, Long> identity = (Pair<Long, Long>) entry.getValue();
            try {
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(fd);
                try {
                    StructStat structStat = Os.fstat(descriptor.getFileDescriptor());
                    // The number was reused by another file, so the entry is dropped and the fd is
                    // left untouched.
                    if (structStat.st_dev != identity.getFirst() || structStat.st_ino != identity.getSecond()) {
                        fdIdentities.remove(fd, identity);
                    } else {
                        boolean hasPeer = true;
                        // With checkRemoteReachable set, only sockets for which getpeername
                        // succeeds, meaning connected ones, are shut down. Unconnected sockets
                        // stay in the map.
                        if (checkRemoteReachable) {
                            try {
                                Os.getpeername(descriptor.getFileDescriptor());
                            } catch (Throwable th) {
                                hasPeer = false;
                            }
                        }
                        if (hasPeer) {
                            // The two-argument remove deletes the entry only if it still maps to
                            // this identity, so an entry that protectFd re-recorded in the
                            // meantime survives.
                            fdIdentities.remove(fd, identity);

                            // shutdown ends I/O in both directions without releasing the fd
                            // number, which stays with whoever opened it.
                            Os.shutdown(descriptor.getFileDescriptor(), OsConstants.SHUT_RDWR);
                            count++;
                        }
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(descriptor, th);
                    throw th;
                }
                descriptor.close();
            } catch (Throwable th2) {
                // Any failure, for example fromFd or fstat throwing because the fd is already
                // closed, drops the entry so it is not retried.
                ResultKt.createFailure(th2);
                fdIdentities.remove(fd, identity);
            }
        }


        return count;
    }

    /**
     * Returns one line of counter values. dialCount is not part of it.
     */
    public static String statsSummary() {
        StringBuilder sb = new StringBuilder("protect_ok=");
        sb.append(protectOk.get());
        sb.append(" bind_ok=");
        sb.append(bindOk.get());
        sb.append(" protect_failed=");
        sb.append(protectFailed.get());
        sb.append(" bind_failed=");
        sb.append(bindFailed.get());
        sb.append(" create_failed=");
        sb.append(createFailed.get());
        sb.append(" dns_setup_failed=");
        sb.append(dnsFailed.get());
        return sb.toString();
    }

    /**
     * Binds through a duplicate descriptor. Success increments bindOk; any Exception is recorded
     * as a bind failure for role core_dialer and gives false.
     */
    public final boolean bindFd(int fd, Network network) {
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd(fd);
            try {
                network.bindSocket(descriptor.getFileDescriptor());
            } catch (Throwable th) {
                CloseableKt.closeFinally(descriptor, th);
                throw th;
            }
            descriptor.close();
            bindOk.incrementAndGet();
            return true;
        } catch (Exception e) {
            recordFailure("bind", "core_dialer", CoreUtils.concat3(e.getClass().getSimpleName(), ":", e.getMessage()), network);
            return false;
        }
    }

    public final boolean setupDns() {
        EngineController engineController = EngineController.INSTANCE;
        if (EngineController.isRustEngine()) {
            return true;
        }
        try {
            LibXray.setDNS(dialer, "1.1.1.1:53");
            return true;
        } catch (Exception e) {
            dnsFailed.incrementAndGet();
            recordFailure("dns_setup", "core_resolver", CoreUtils.concat3(e.getClass().getSimpleName(), ":", e.getMessage()), network);
            return false;
        }
    }

    /**
     * Variant for Java Socket objects. A missing service skips protection rather than failing it;
     * a null network skips binding. Each failing step is recorded under its own op, and the method
     * then returns false.
     */
    public final boolean protectSocket(Socket socket, Network network, String role) {
        Throwable createError = null;
        try {
            // Throws when the socket is already closed.
            socket.getReuseAddress();
        } catch (Throwable th) {
            createError = th;
        }
        if (createError != null) {
            INSTANCE.recordFailure("create_fd", role, CoreUtils.concat3(createError.getClass().getSimpleName(), ":", createError.getMessage()), network);
            return false;
        }
        WeakReference<VpnService> weakReference = serviceRef;
        VpnService vpnService2 = weakReference != null ? weakReference.get() : null;
        // Unlike protectTagged, reaching here with no service is not a failure.
        if (vpnService2 != null) {
            boolean protectedOk = false;
            Throwable protectError = null;
            try {
                protectedOk = vpnService2.protect(socket);
            } catch (Throwable th) {
                protectError = th;
            }
            if (!protectedOk) {
                // The reason text tells an exception (protect_threw:Type:message) apart from a
                // plain false return.
                String reason = protectError != null
                        ? "protect_threw:" + protectError.getClass().getSimpleName() + ":" + protectError.getMessage()
                        : "protect_false";
                recordFailure("protect", role, reason, network);
                return false;
            }
            protectOk.incrementAndGet();
        }
        if (network == null) {
            return true;
        }
        boolean z = false;
        try {
            network.bindSocket(socket);
            bindOk.incrementAndGet();
            z = true;
        } catch (Exception e) {
            recordFailure("bind", role, CoreUtils.concat3(e.getClass().getSimpleName(), ":", e.getMessage()), network);
        }
        return z;
    }

    /**
     * Variant for raw fds, used by protectFd. Unlike protectSocket, a missing or collected service
     * counts as a failure with reason no_service.
     */
    public final boolean protectTagged(String role, int fd) {
        WeakReference<VpnService> weakReference = serviceRef;
        if (weakReference != null) {
            VpnService vpnService2 = weakReference.get();
            if (vpnService2 != null) {
                boolean protectedOk;
                try {
                    protectedOk = vpnService2.protect(fd);
                } catch (Throwable th) {
                    protectedOk = false;
                }
                // An exception from protect is reported the same way as a false result, with
                // reason protect_false.
                if (!protectedOk) {
                    recordFailure("protect", role, "protect_false", network);
                    return false;
                }
                protectOk.incrementAndGet();
                return true;
            }
        }
        recordFailure("protect", role, "no_service", network);
        return false;
    }
}
