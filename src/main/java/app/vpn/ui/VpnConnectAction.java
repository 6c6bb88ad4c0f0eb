/*
 * Defers a call to HomeUiHelpers.LinkLoginScreen and holds every argument it needs, so a
 * composition can re-run it as a two-argument function of a composer and a changed mask. The
 * constructor stores sixteen screen arguments plus the changed and defaults masks. invoke passes
 * them back in the same order with the composer it receives.
 */
package app.vpn.ui;

import android.content.Context;

import app.account.ApiClient;
import app.account2.SessionStore;
import app.ui.home.HomeUiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvarel.vpn.api.DeviceLookupResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VpnConnectAction implements H5.Function2 {
    /**
     * Only steers the switch in invoke, and any value, including ones other than 0 and 1, leads to
     * the same call.
     */
    public final int classId;
    public final Context context;
    public final Function3 controller;
    public final ApiClient deviceKey;
    public final boolean forceRefresh;
    public final Function0 onDone;
    public final Function0 onError;
    public final Function0 onFailure;
    public final Function0 onSuccess;
    public final SessionStore preferences;
    public final Function2 sink;
    public final DeviceLookupResponse status;
    public final Function2 suggestion;
    public final boolean targetRegion;
    public final boolean extraFlag;
    public final String url;
    public final Function1 vpnState;
    /**
     * The changed mask captured from the original call. invoke sets its low bit before passing it
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to LinkLoginScreen unchanged as its last argument.
     */
    public final int defaults;

    /**
     * classId comes last. The sixteen screen arguments before changed and defaults follow the
     * parameter order of LinkLoginScreen, so reordering either side breaks the positional call in
     * invoke.
     */
    public VpnConnectAction(Context context, SessionStore preferences, ApiClient deviceKey, DeviceLookupResponse status, Function0 onSuccess, Function0 onFailure, String url, boolean forceRefresh, Function3 controller, Function2 sink, Function2 suggestion, Function1 vpnState, Function0 onDone, Function0 onError, boolean targetRegion, boolean extraFlag, int changed, int defaults, int classId) {
        this.classId = classId;
        this.context = context;
        this.preferences = preferences;
        this.deviceKey = deviceKey;
        this.status = status;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.url = url;
        this.forceRefresh = forceRefresh;
        this.controller = controller;
        this.sink = sink;
        this.suggestion = suggestion;
        this.vpnState = vpnState;
        this.onDone = onDone;
        this.onError = onError;
        this.targetRegion = targetRegion;
        this.extraFlag = extraFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The changed argument from the caller is unboxed and then dropped. The call always uses the
     * stored masks.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        // both variants render the same screen
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go in constructor order, with the composer and the updated flags
                // placed between extraFlag and defaults.
                HomeUiHelpers.LinkLoginScreen(this.context, this.preferences, this.deviceKey, this.status, this.onSuccess, this.onFailure, this.url, this.forceRefresh, this.controller, this.sink, this.suggestion, this.vpnState, this.onDone, this.onError, this.targetRegion, this.extraFlag, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeUiHelpers.LinkLoginScreen(this.context, this.preferences, this.deviceKey, this.status, this.onSuccess, this.onFailure, this.url, this.forceRefresh, this.controller, this.sink, this.suggestion, this.vpnState, this.onDone, this.onError, this.targetRegion, this.extraFlag, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
