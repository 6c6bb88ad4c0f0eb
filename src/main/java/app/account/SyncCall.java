/*
 * Runs one synchronous request to /app/sync inside a coroutine and returns its status and body as
 * a RawResponse. An OkHttpClient is built for each run from the captured network and handshake
 * timeout. ApiClient.buildTunnelRequest builds the request from the params, the token and
 * "direct". The response is closed on every path once it has been read. create makes a fresh copy
 * with the same captured values so the lambda can run again, and invoke starts that copy with
 * Unit.
 */
package app.account;

import android.net.Network;
import app.camera.quirks.MultiLambda;
import app.tunnel.NetworkClients;
import app.util3.CompatUtilsKt;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class SyncCall extends SuspendLambda implements H5.Function2 {
    public final String $token;
    public final long $verifyHandshakeTimeoutMs;
    public final MultiLambda $params;
    public final Network $verifyNetwork;
    public final ApiClient this$0;

    public SyncCall(Network verifyNetwork, long verifyHandshakeTimeoutMs, ApiClient outerRunDeviceSyncViaProxyContinuation, MultiLambda params, String token, Continuation completion) {
        super(2, completion);
        this.$verifyNetwork = verifyNetwork;
        this.$verifyHandshakeTimeoutMs = verifyHandshakeTimeoutMs;
        this.this$0 = outerRunDeviceSyncViaProxyContinuation;
        this.$params = params;
        this.$token = token;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            return sync($result);
        } catch (Throwable e) {
            // invokeSuspend can declare no checked exceptions; the failure goes out as is.
            throw sneakyThrow(e);
        }
    }

    private Object sync(Object $result) throws Throwable {
        // Rethrows if the value this lambda was started with is a failure.
        ResultKt.throwOnFailure($result);

        OkHttpClient xmiter$iv = NetworkClients.INSTANCE.buildForNetwork(this.$verifyNetwork, this.$verifyHandshakeTimeoutMs);
        // execute blocks the current thread. If it throws an IOException, no response exists yet,
        // so there is nothing to close.
        Response cabinetCall = ((RealCall) xmiter$iv.newCall(this.this$0.buildTunnelRequest("/app/sync", this.$params, this.$token, "direct"))).execute();
        RawResponse $c;
        ResponseBody body;
        String string;
        // On failure the response is closed with the error attached before rethrowing
        try {
            int code = cabinetCall.code();
            // A null body reads as "", giving for example RawResponse("", 204).
            if ((body = cabinetCall.body()) != null)
                string = body.string();
            else
                string = "";
            $c = new RawResponse(string, code);
        } catch (Throwable $this$use$iv$iv) {
            try {
                throw $this$use$iv$iv;
            } finally {
                CompatUtilsKt.closeWithSuppressed(cabinetCall, $this$use$iv$iv);
            }
        }
        // This line is reached only when reading succeeded; on failure the response was already
        // closed in the catch block above.
        cabinetCall.close();
        return $c;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored; the copy differs from this instance only in its completion.
        Continuation continuation = completion;
        SyncCall syncCall = new SyncCall(this.$verifyNetwork, this.$verifyHandshakeTimeoutMs, this.this$0, this.$params, this.$token, continuation);
        return syncCall;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncCall) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
