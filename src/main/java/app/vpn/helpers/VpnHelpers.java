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
}
