/*
 * Coroutine body that re-runs the service's network-available handling for the network held by
 * SocketProtector, passing the "auto_prefs" source string and a true flag. invoke uses create to
 * build a fresh copy bound to the given scope, then runs it at once; the copy keeps the same
 * service reference.
 */
package app.tunnel;

import android.net.Network;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import H5.Function2;
import kotlinx.coroutines.CoroutineScope;
import t5.ResultKt;
import t5.Unit;
import x5.Continuation;
import z5.SuspendLambda;

public final class AutoPrefsSuspend extends SuspendLambda implements Function2 {
    public Object scope;
    public final WelvarelVpnService service;

    public AutoPrefsSuspend(WelvarelVpnService welvarelVpnService, Continuation continuation) {
        super(2, continuation);
        this.service = welvarelVpnService;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoPrefsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutoPrefsSuspend autoPrefsSuspend = new AutoPrefsSuspend(this.service, continuation);
        autoPrefsSuspend.scope = obj;
        return autoPrefsSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WelvarelVpnService welvarelVpnService = this.service;
        // Any throwable from the handler is caught and dropped, so a failing handler still lets
        // the coroutine finish with Unit.
        try {
            SocketProtector instance = SocketProtector.INSTANCE;
            Network network = SocketProtector.network;
            WelvarelVpnService.Companion vpnServiceCompanion = WelvarelVpnService.Companion;
            welvarelVpnService.onNetworkAvailable(network, null, "auto_prefs", true);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
