package app.vpn.helpers;

import android.webkit.JsResult;

import app.vpn.ui.CabinetMessage;

/**
 * Helpers of the cabinet web view on the home screen.
 */
public final class VpnHelpers {
    private VpnHelpers() {
    }

    /**
     * Answers the page's alert or confirm dialog held in state, if any: confirmed (OK) or cancelled,
     * then clears the state so the same JsResult is never answered twice.
     */
    public static void resolveJsDialog(F0.c0_2 state, boolean confirmed) {
        CabinetMessage message = (CabinetMessage) state.getValue();
        if (message == null) {
            return;
        }
        state.setValue(null);
        JsResult result = message.locked;
        if (confirmed) {
            result.confirm();
        } else {
            result.cancel();
        }
    }

    /**
     * The cabinet page's retry after a load error: one silent retry again, the stored error cleared (the page
     * loads anew) and progress shown.
     */
    public static void retryCabinetLoad(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.StateBox retryState,
            F0.c0_2 errorState, F0.c0_2 failedUrlState, F0.c0_2 progressState) {
        retryState.count = 1;
        retryState.enabled = false;
        errorState.setValue(null);
        progressState.setValue(Boolean.TRUE);
    }
}
