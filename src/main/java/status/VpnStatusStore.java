package status;

import X5.J_2;
import X5.U_2;

import app.tunnel.VpnStateHolder;

import java.util.Collections;

/**
 * What the home screen reads of the VPN besides the activity's own holders. status is the tunnel's
 * health (VpnStateHolder.configStateFlow, a HealthSnapshot) and autoKey the auto controller's UI as
 * the service stores it (VpnStateHolder.degradedStateFlow, the JSON AutoControllerUiParser reads;
 * null while no auto UI is active). region and ping hold the exit's country and its last ping in ms,
 * errors the connect errors met since the last success and checks the number of connection checks
 * run; each is null, empty or 0 until written.
 */
public abstract class VpnStatusStore {
    public static final X5.D_2 status = VpnStateHolder.configStateFlow;
    public static final U_2 region = J_2.c(null);
    public static final U_2 ping = J_2.c(null);
    public static final U_2 errors = J_2.c(Collections.emptyList());
    public static final X5.D_2 autoKey = VpnStateHolder.degradedStateFlow;
    public static final U_2 checks = J_2.c(0);

    private VpnStatusStore() {
    }
}
