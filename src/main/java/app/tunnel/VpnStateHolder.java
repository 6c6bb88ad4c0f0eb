/*
 * Process-wide static state shared through eight pairs of fields: each holder is created by J_2.c
 * with an initial value and wrapped in a D_2 for readers. Starting values are Disconnected, a
 * default HealthSnapshot, null tunnel, tOk false, uOk null, degraded null, budget false and status
 * NONE. Only network, config and status have setters here, each passing the new value to m with a
 * null first argument.
 */
package app.tunnel;

import X5.D_2;
import X5.J_2;
import X5.U_2;

public abstract class VpnStateHolder {
    public static final U_2 networkState = J_2.c(Disconnected.INSTANCE);
    public static final D_2 networkStateFlow = new D_2(networkState);
    public static final U_2 configState = J_2.c(new HealthSnapshot(null, false, null, 0, 0L, 32767));
    public static final D_2 configStateFlow = new D_2(configState);
    public static final U_2 tunnelState = J_2.c(null);
    public static final D_2 tunnelStateFlow = new D_2(tunnelState);
    public static final U_2 tOkState = J_2.c(Boolean.FALSE);
    public static final D_2 tOkStateFlow = new D_2(tOkState);
    public static final U_2 uOkState = J_2.c(null);
    public static final D_2 uOkStateFlow = new D_2(uOkState);
    public static final U_2 degradedState = J_2.c(null);
    public static final D_2 degradedStateFlow = new D_2(degradedState);
    public static final U_2 budgetState = J_2.c(Boolean.FALSE);
    public static final D_2 budgetStateFlow = new D_2(budgetState);
    public static final U_2 statusState = J_2.c(DetourState.NONE);
    public static final D_2 statusStateFlow = new D_2(statusState);

    public static boolean isConnected() {
        // Both ConnectedState and Connecting count as connected; Disconnected or any other value
        // gives false.
        if (((U_2) networkStateFlow.W).getValue() instanceof ConnectedState || ((U_2) networkStateFlow.W).getValue() instanceof Connecting) {
            return true;
        }
        return false;
    }

    public static void setNetwork(ProbeOutcome outcome) {
        U_2 appScope = networkState;
        appScope.getClass();
        appScope.m(null, outcome);
    }

    public static void setConfig(HealthSnapshot snapshot) {
        U_2 appScope = configState;
        appScope.getClass();
        appScope.m(null, snapshot);
    }

    public static void setStatus(DetourState detourState) {
        U_2 appScope = statusState;
        appScope.getClass();
        appScope.m(null, detourState);
    }
}
