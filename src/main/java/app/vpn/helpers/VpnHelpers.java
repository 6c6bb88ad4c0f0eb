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

    /**
     * The QR scanner: the camera preview with its analysis (CameraPreviewEffect, bound to this composition's
     * lifecycle owner), the hint the analysis leaves for an unrecognised code, and the close button (onClose).
     * A code the analysis accepts is handed to onResult once. strict accepts only TV sign-in codes.
     */
    public static void QrScanner(H5.c_2 onResult, H5.a_2 onClose, boolean strict, F0.q_2 composer, int changed, int defaults) {
        F0.q_2 c = composer.a0(-1316735102);
        android.content.Context context = (android.content.Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) c.k(I2.b_2.a);
        c.Y(1849434622);
        Object remembered = c.L();
        if (remembered == F0.l_2.a) {
            remembered = new Object[] {new c0.l_2(context), F0.c_2.u(null), F0.c_2.u(null), F0.c_2.u(null)};
            c.j0(remembered);
        }
        c.p(false);
        Object[] held = (Object[]) remembered;
        c0.l_2 preview = (c0.l_2) held[0];
        F0.c0_2 result = (F0.c0_2) held[1];
        F0.c0_2 hint = (F0.c0_2) held[2];
        F0.c0_2 surface = (F0.c0_2) held[3];
        standin.compose.Emit.leaf(c, "CameraPreview", R0.m_2.a);
        F0.c_2.c(preview, new app.vpn.ui.CameraPreviewEffect(context, preview, strict, result, hint, owner, surface), c);
        Object code = result.getValue();
        F0.c_2.g(code, onResult, (scope, cont) -> {
            if (code instanceof String) {
                onResult.invoke(code);
            }
            return kotlin.Unit.INSTANCE;
        }, c);
        Object hintText = hint.getValue();
        c.Y(-1316712950);
        if (hintText instanceof String) {
            C0.t0_2.b((String) hintText, null, app.vpn.ui.ThemeColors2.mutedTeal, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c, 0, 0, 131066);
        }
        c.p(false);
        app.vpn.ui.HomeScreenKt.drawIconButton("Закрыть", app.vpn.ui.IconSet.Close, onClose, c, 48);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposableInvoker(onResult, onClose, strict, changed, defaults, 0);
        }
    }
}
