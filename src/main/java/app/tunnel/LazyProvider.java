/*
 * Lazy value supplier over a TunnelController, chosen by class id: id 0 yields the current
 * session's AutoParams, and any other id yields the account id as text.
 */
package app.tunnel;

import app.account2.SessionStore;
import app.probe.AutoParams;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.tunnel.TunnelController;
import H5.Function0;
import t5.Failure;
import t5.ResultKt;

public final class LazyProvider implements Function0 {
    public final int $r8$classId;
    public final TunnelController f$0;

    public LazyProvider(TunnelController tunnelController, int i) {
        this.$r8$classId = i;
        this.f$0 = tunnelController;
    }

    @Override
    public final Object invoke() {
        Object objCreateFailure;
        switch (this.$r8$classId) {
            case 0:
                OutboundConfig outboundConfig = this.f$0.session;
                // Without an active session a fresh default AutoParams is returned, so a missing
                // session still yields a params object.
                return outboundConfig != null ? outboundConfig.settings.params : new AutoParams();
            default:
                TunnelController tunnelController = this.f$0;
                try {
                    // Any throwable while reading the account id becomes a failure value, and the
                    // result then falls back to an empty string.
                    objCreateFailure = String.valueOf(new SessionStore((WelvarelVpnService) tunnelController.analytics.target).getAccountId());
                } catch (Throwable th) {
                    objCreateFailure = ResultKt.createFailure(th);
                }
                return (String) (objCreateFailure instanceof Failure ? "" : objCreateFailure);
        }
    }
}
