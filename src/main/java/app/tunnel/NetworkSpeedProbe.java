/*
 * Coroutine body that tests one network in two stages. It first checks whether the request's
 * control URL is reachable over that network. Only then, and only if a direct speed URL is set,
 * does it time a download to estimate throughput. Each stage builds its own client for the
 * network, passing 5000 to NetworkClients.buildForNetwork. The result is a Pair of the
 * reachability Boolean and a Mbps Double, which is null when no speed was measured. A null network
 * gives (false, null) without any network work.
 */
package app.tunnel;

import android.net.Network;
import android.os.SystemClock;

import app.probe.AutoParams;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkSpeedProbe extends SuspendLambda implements H5.Function2<Object, Object, Object> {
    public final Network network;
    public final AutoParams request;

    public NetworkSpeedProbe(Network network, AutoParams request, Continuation continuation) {
        super(2, continuation);
        this.network = network;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it at once, with Unit as the resumed
        // value.
        return ((NetworkSpeedProbe) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only network and request are carried into the new instance; the scope argument is not
        // kept.
        return new NetworkSpeedProbe(network, request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Network network = this.network;
        AutoParams autoParams = this.request;
        boolean reachable = false;
        if (network != null) {
            // This client serves only the reachability check; the speed test builds a separate one
            // in the same way.
            m6.B_2 probeClient = new m6.B_2(NetworkClients.buildForNetwork(network, 5000L));
            // A second attempt before the network counts as unreachable.
            if (RestoreGuard.INSTANCE.isReachable(probeClient.real, autoParams.controlUrl) || RestoreGuard.INSTANCE.isReachable(probeClient.real, autoParams.controlUrl)) {
                reachable = true;
            }
            try {
                // Any exception from this call is caught and dropped, so it cannot change the
                // reachability result that was already computed.
                probeClient.X.a();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        Boolean reachableResult = Boolean.valueOf(reachable);
        Double mbps = null;
        // Speed is measured only after a positive reachability check and when speedUrlDirect holds
        // non-whitespace text.
        if (reachable && network != null && !StringsKt.isBlank(autoParams.speedUrlDirect)) {
            String url = autoParams.speedUrlDirect;
            Intrinsics.checkNotNullParameter(url, "url");
            m6.B_2 speedClient = new m6.B_2(NetworkClients.buildForNetwork(network, 5000L));
            try {
                // The start time is taken before the request is sent, so connection and header
                // time count toward the elapsed time as well.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                m6.D_2 requestBuilder = new m6.D_2();
                requestBuilder.url(url);
                requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android)");
                m6.I_2 httpResponse = ((q6.h_2) speedClient.newCall(requestBuilder.build())).execute();
                Long bytesRead = null;
                try {
                    if (httpResponse.d()) {
                        m6.K_2 responseBody = httpResponse.c0;
                        if (responseBody != null) {
                            InputStream inputStream = responseBody.g().W();
                            // Reads in 32768-byte chunks. The running total is a long, so a long
                            // fast download cannot overflow it.
                            byte[] buffer = new byte[32768];
                            long total = 0;
                            // Read for at most three seconds.
                            while (SystemClock.elapsedRealtime() - elapsedRealtime < 3000) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                total += read;
                            }
                            // bytesRead stays null if either check above fails, and in that case
                            // no speed is computed.
                            bytesRead = total;
                        }
                    }
                } catch (Throwable th) {
                    // On a read failure the response is closed and the exception is rethrown to
                    // the outer catch, which drops it and leaves mbps null.
                    CloseableKt.closeFinally(httpResponse, th);
                    throw th;
                }
                httpResponse.close();
                if (bytesRead != null) {
                    double elapsedSeconds = (SystemClock.elapsedRealtime() - elapsedRealtime) / 1000.0d;
                    // Transfers under 16384 bytes are ignored as too small to judge. For example,
                    // 1,500,000 bytes in 3.0 s gives 1,500,000 × 8 / 1,000,000 / 3.0 = 4.0 Mbps.
                    if (bytesRead >= 16384 && elapsedSeconds > 0.0d) {
                        mbps = Double.valueOf(((bytesRead * 8) / 1000000.0d) / elapsedSeconds);
                    }
                }
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
            try {
                // Runs whether or not the measurement succeeded, and any error it throws is
                // dropped.
                speedClient.X.a();
            } catch (Throwable th3) {
                ResultKt.createFailure(th3);
            }
        }
        return new Pair(reachableResult, mbps);
    }
}
