/*
 * Coroutine body that measures a TCP connect to host:port over one Android Network. It turns the
 * host into an address string using the literal itself, the OutboundConfigs host map, or a DNS
 * lookup through that network. It then protects a fresh socket for the network, connects with a
 * 4000 ms timeout and returns TcpProbeResult(success, address string, elapsed ms). create copies
 * the three parameters into a new instance and stores the scope in result, and invoke runs that
 * instance at once.
 */
package app.tunnel;

import H5.Function2;
import I5.Intrinsics;
import Q5.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.net.Network;
import android.os.SystemClock;
import app.util3.CompatUtilsKt;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Set;
import t5.Failure;
import t5.ResultKt;
import t5.Unit;
import u5.ArraysKt;
import u5.EmptyList;
import x5.Continuation;
import z5.SuspendLambda;

public final class HostConnectProbe extends SuspendLambda implements Function2 {
    /**
     * Receives the scope value passed to create. invokeSuspend casts it to CoroutineScope but uses
     * it no further.
     */
    public Object result;

    public final Network network;
    public final String host;
    public final int port;


    public HostConnectProbe(Network network, String host, int port, Continuation completion) {
        super(2, completion);
        this.network = network;
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;

        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        Network network = this.network;
        // With no network nothing is tried, and the result is null success, null address and 0 ms.
        if (network == null) {
            return new TcpProbeResult(null, null, 0L);
        }

        Set internalProtocols = OutboundConfigs.internalProtocols;
        String host = this.host;
        Intrinsics.checkNotNullParameter(host, "host");

        String name;
        boolean isDomain = OutboundConfigs.isDomainName(host);
        // Hosts that are not domain names are used as address literals with the brackets stripped,
        // so "[2001:db8::1]" becomes "2001:db8::1".
        if (!isDomain) {
            // Address literals are used directly, without IPv6 brackets.
            String detection = StringsKt.removePrefix(host, "[");
            name = StringsKt.removeSuffix(detection, "]");
        } else {
            // A host-map entry takes precedence. Only on a miss is the name resolved through the
            // given network.
            name = (String) OutboundConfigs.hostMap.get(host);
            if (name == null) {
                try {
                    InetAddress[] allByName = network.getAllByName(host);
                    Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                    result = ArraysKt.toList(allByName);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }

                // A failed lookup becomes an empty list, so selectRoutableAddress decides the
                // outcome, and its null return ends the probe below.
                if (result instanceof Failure) {
                    result = EmptyList.INSTANCE;
                }

                name = OutboundConfigs.selectRoutableAddress((List) result);
            }
        }

        // No usable address gives null success, a null address and 0 ms.
        if (name == null) {
            return new TcpProbeResult(null, null, 0L);
        }

        try {
            result = InetAddress.getByName(name);
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }

        // If getByName throws, address stays null and the result keeps the name but has null
        // success.
        if (result instanceof Failure) {
            result = null;
        }

        InetAddress address = (InetAddress) result;
        if (address == null) {
            return new TcpProbeResult(null, name, 0L);
        }

        Socket socket = new Socket();
        SocketProtector protector = SocketProtector.INSTANCE;
        // If the socket cannot be protected for this network under the "management" label, it is
        // closed and no connect is attempted. The result then carries null success rather than
        // false.
        boolean protectNetwork = protector.protectSocket(socket, this.network, "management");
        if (!protectNetwork) {
            try {
                socket.close();
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }

            return new TcpProbeResult(null, name, 0L);
        }

        // Timing starts here, so the elapsed value covers only the connect and close, not name
        // resolution.
        long uptimeMillis = SystemClock.elapsedRealtime();
        int port = this.port;
        try {
            try {
                socket.connect(new InetSocketAddress(address, port), 4000);
            } catch (Throwable th4) {
                // On a connect error the socket is closed with any close error added as
                // suppressed. The original error is then rethrown to the outer catch, where it
                // becomes a failure.
                CompatUtilsKt.closeWithSuppressed(socket, th4);
                throw th4;
            }
            socket.close();
            result = Boolean.TRUE;
        } catch (Throwable th5) {
            result = ResultKt.createFailure(th5);
        }

        // A connect attempt always yields TRUE or FALSE, so null success means no attempt was
        // made. For example, a refused connect after 120 ms gives (false, name, 120).
        Boolean expected = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        return new TcpProbeResult(expected, name, SystemClock.elapsedRealtime() - uptimeMillis);
    }

    @Override
    public final Object invoke(Object obj, Object recvValue) {
        Continuation label = (Continuation) recvValue;
        return ((HostConnectProbe) create((CoroutineScope) obj, label)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HostConnectProbe probe = new HostConnectProbe(network, host, port, completion);
        probe.result = value;
        return probe;
    }
}
