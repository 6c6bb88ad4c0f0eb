package status;

import X5.J_2;
import X5.U_2;

import app.tunnel.VpnStateHolder;


/**
 * What the home screen reads of the VPN besides the activity's own holders. status is the tunnel's
 * health (VpnStateHolder.configStateFlow, a HealthSnapshot) and autoKey the auto controller's UI as
 * the service stores it (VpnStateHolder.degradedStateFlow, the JSON AutoControllerUiParser reads;
 * null while no auto UI is active). As the home content (HomeStatusContent) reads them: checks is
 * the network the tunnel runs over (VpnStateHolder.uOkStateFlow, a WhitelistUiState), errors the
 * server mode (a ServerMode, null: none chosen), ping whether the auto check hint stands and region
 * the Wi-Fi the fallback would use (null: none).
 */
public abstract class VpnStatusStore {
    public static final X5.D_2 status = VpnStateHolder.configStateFlow;
    public static final U_2 region = J_2.c(null);
    public static final U_2 ping = J_2.c(Boolean.FALSE);
    public static final U_2 errors = J_2.c(null);
    public static final X5.D_2 autoKey = VpnStateHolder.degradedStateFlow;
    public static final X5.D_2 checks = VpnStateHolder.uOkStateFlow;

    private VpnStatusStore() {
    }
}
