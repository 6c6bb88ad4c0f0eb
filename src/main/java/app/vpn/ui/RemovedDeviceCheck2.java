/*
 * Runs a login-screen action chosen by type, which each of the three constructors fixes: 0, 1 or
 * 2. All branches share the same F0.c0_2 holders for the lookup and probe responses, error text,
 * loading, connect state, result and dialog, and either hand them to
 * LoginScreenKt.startSessionLogin or update them directly. The callback is stored untyped and cast
 * to Function2 for types 0 and 1 and to Function0 for type 2, matching what each constructor
 * accepts. Type 2 may launch a coroutine on coroutineScope and then return before that work
 * finishes.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DeviceLookupResponse;
import com.welvarel.vpn.api.DevicePrevious;
import com.welvarel.vpn.api.DeviceProbeResponse;
import com.welvarel.vpn.ui.LoginActivity;

import app.account.ApiClient;
import app.account2.SessionStore;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Login screen actions: start a session login (0, 1), or after validation either
 * restart a device removed from the account or show the dialog (2).
 */
public final class RemovedDeviceCheck2 implements H5.Function0 {
    /**
     * Set by the constructor used: 0 for the first, 1 for the second and 2 for the third; the
     * first two signatures differ only in parameter order.
     */
    public final int type;

    public final boolean allowed;
    public final LoginActivity loginActivity;
    public final F0.c0_2 lookupState;
    public final F0.c0_2 probeState;
    public final F0.c0_2 errorState;
    public final F0.c0_2 connectState;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 resultState;
    public final F0.c0_2 dialogState;
    public final ApiClient apiClient;
    public final Function callback;
    public final CoroutineScope coroutineScope;

    public RemovedDeviceCheck2(F0.c0_2 lookupState, F0.c0_2 probeState, CoroutineScope coroutineScope, boolean allowed,
            LoginActivity loginActivity, F0.c0_2 errorState, F0.c0_2 loadingState, F0.c0_2 connectState,
            F0.c0_2 resultState, F0.c0_2 dialogState, ApiClient apiClient, Function2 callback) {
        this.type = 0;
        this.lookupState = lookupState;
        this.probeState = probeState;
        this.coroutineScope = coroutineScope;
        this.allowed = allowed;
        this.loginActivity = loginActivity;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.connectState = connectState;
        this.resultState = resultState;
        this.dialogState = dialogState;
        this.apiClient = apiClient;
        this.callback = callback;
    }

    public RemovedDeviceCheck2(CoroutineScope coroutineScope, boolean allowed, LoginActivity loginActivity,
            F0.c0_2 lookupState, F0.c0_2 probeState, F0.c0_2 errorState, F0.c0_2 loadingState,
            F0.c0_2 connectState, ApiClient apiClient, Function2 callback, F0.c0_2 resultState,
            F0.c0_2 dialogState) {
        this.type = 1;
        this.coroutineScope = coroutineScope;
        this.allowed = allowed;
        this.loginActivity = loginActivity;
        this.lookupState = lookupState;
        this.probeState = probeState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.connectState = connectState;
        this.apiClient = apiClient;
        this.callback = callback;
        this.resultState = resultState;
        this.dialogState = dialogState;
    }

    public RemovedDeviceCheck2(boolean allowed, LoginActivity loginActivity, F0.c0_2 lookupState, F0.c0_2 probeState,
            F0.c0_2 errorState, F0.c0_2 loadingState, CoroutineScope coroutineScope, F0.c0_2 connectState,
            F0.c0_2 resultState, ApiClient apiClient, Function0 callback, F0.c0_2 dialogState) {
        this.type = 2;
        this.allowed = allowed;
        this.loginActivity = loginActivity;
        this.lookupState = lookupState;
        this.probeState = probeState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.coroutineScope = coroutineScope;
        this.connectState = connectState;
        this.resultState = resultState;
        this.apiClient = apiClient;
        this.callback = callback;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // hasPrevious stays false when a lookup response exists or no probe response is
                // present; it is true only when the probe response has a previous entry whose kind
                // makes Q5.o_2.N0 return false.
                boolean hasPrevious = false;
                DeviceLookupResponse deviceLookupResponse = (DeviceLookupResponse) this.lookupState.getValue();
                if (deviceLookupResponse == null) {
                    DeviceProbeResponse deviceProbeResponse = (DeviceProbeResponse) this.probeState.getValue();
                    if (deviceProbeResponse != null) {
                        DevicePrevious devicePrevious = deviceProbeResponse.previous;
                        hasPrevious = devicePrevious != null ? !Q5.o_2.N0(devicePrevious.kind) : false;
                    }
                }
                // Type 0 passes the holders in a different order from type 1, along with
                // hasPrevious and 8192; the order must line up with startSessionLogin's
                // parameters.
                LoginScreenKt.startSessionLogin(this.coroutineScope, this.allowed, this.loginActivity, this.errorState, this.loadingState, this.connectState, this.resultState, this.dialogState, this.apiClient, (Function2) this.callback, this.lookupState, this.probeState, hasPrevious, 8192);
                return Unit.INSTANCE;

            case 1:
                // Type 1 always passes false where type 0 passes hasPrevious, and 4096 in place of
                // 8192.
                LoginScreenKt.startSessionLogin(this.coroutineScope, this.allowed, this.loginActivity, this.lookupState, this.probeState, this.errorState, this.loadingState, this.connectState, this.apiClient, (Function2) this.callback, this.resultState, this.dialogState, false, 4096);
                return Unit.INSTANCE;

            default:
                F0.c0_2 errorState = this.errorState;
                // Nothing happens unless validateConsent returns true; errorState is read only
                // after that call, which receives the same holder.
                if (LoginScreenKt.validateConsent(this.allowed, this.loginActivity, this.lookupState, this.probeState, errorState, this.loadingState)) {
                    // The removed-device path is taken only on an exact match with this fixed
                    // message; any other error text, null included, opens the dialog instead.
                    boolean removed = Intrinsics.areEqual((String) errorState.getValue(), "\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e \u0443\u0434\u0430\u043b\u0435\u043d\u043e \u0438\u0437 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u0412\u0435\u0440\u043d\u0443\u0442\u044c \u0435\u0433\u043e \u043c\u043e\u0436\u0435\u0442 \u0432\u043b\u0430\u0434\u0435\u043b\u0435\u0446 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u0432 \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0435: \u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u2192 \u0423\u0434\u0430\u043b\u0451\u043d\u043d\u044b\u0435 \u2192 \u0412\u0435\u0440\u043d\u0443\u0442\u044c.");
                    F0.c0_2 resultState = this.resultState;
                    if (removed) {
                        SessionStore store = new SessionStore(this.loginActivity);
                        long now = System.currentTimeMillis();
                        // hardUntil is a millisecond timestamp compared with
                        // System.currentTimeMillis(); with hardUntil 60000 ms in the future, the
                        // first branch resets the screen to Idle instead of retrying.
                        long blockedUntil = store.getRemovedCheckState().hardUntil;
                        F0.c0_2 connectState = this.connectState;
                        if (now < blockedUntil) {
                            errorState.setValue(null);
                            this.loadingState.setValue(null);
                            connectState.setValue(LoginState.Idle);
                            resultState.setValue(Boolean.FALSE);
                        } else {
                            // DeviceStarting is set before the coroutine is launched, and the
                            // coroutine receives the same store and holders that this branch uses.
                            connectState.setValue(LoginState.DeviceStarting);
                            F0.c0_2 loadingState = this.loadingState;
                            U5.D_2.A(this.coroutineScope, null, null, (scope, cont) -> RemovedDeviceCheck2Kt.RemovedDeviceCheck2(this.apiClient, (Function0) this.callback, store, errorState, loadingState, connectState, resultState, cont), 3);
                        }
                    } else {
                        // Without the removed-device match, error and loading are cleared, the
                        // dialog is shown and the result is set to false.
                        errorState.setValue(null);
                        this.loadingState.setValue(null);
                        this.dialogState.setValue(Boolean.TRUE);
                        resultState.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
