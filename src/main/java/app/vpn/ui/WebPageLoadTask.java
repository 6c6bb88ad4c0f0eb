/*
 * Switches a still-pending WebView load to a mirror host, or records a failure when no mirror
 * exists. It acts only if the attempt it was built for is still the current, uncommitted,
 * error-free one.
 */
package app.vpn.ui;

import android.webkit.WebView;

public final class WebPageLoadTask implements Runnable {
    public final CabinetWebClient loaderState;
    public final int attemptId;
    public final String pageUrl;
    public final StateBox loadResult;
    public final WebView webView;
    public final F0.c0_2 loadingState;
    public final F0.c0_2 errorCodeState;
    public final F0.c0_2 urlState;

    public WebPageLoadTask(CabinetWebClient cabinetWebClient, int i, String str, StateBox stateBox, WebView webView, F0.c0_2 mutableState, F0.c0_2 mutableState2, F0.c0_2 mutableState3) {
        this.loaderState = cabinetWebClient;
        this.attemptId = i;
        this.pageUrl = str;
        this.loadResult = stateBox;
        this.webView = webView;
        this.loadingState = mutableState;
        this.errorCodeState = mutableState2;
        this.urlState = mutableState3;
    }

    @Override
    public final void run() {
        int i = this.loaderState.jsPendingId;
        int i2 = this.attemptId;
        // The task returns without touching anything if attemptId no longer matches jsPendingId,
        // if that attempt is already committed, if loading is off, or if an error code is already
        // set.
        if (i == i2 && this.loaderState.jsCommitId != i2 && ((Boolean) this.loadingState.getValue()).booleanValue() && ((Integer) this.errorCodeState.getValue()) == null) {
            String str = this.pageUrl;
            String mirrorUrl = CabinetHostResolver.selectMirror(str);
            WebView webView = this.webView;
            // With no mirror, the result box is reset, urlState gets the original URL, error code
            // -8 is stored, loading is turned off and the WebView stops.
            if (mirrorUrl == null) {
                this.loadResult.count = 0;
                this.loadResult.enabled = false;
                this.urlState.setValue(str);
                this.errorCodeState.setValue(-8);
                this.loadingState.setValue(Boolean.FALSE);
                webView.stopLoading();
                return;
            }
            // count is set to 1 here, against 0 on the failure path; the current load is stopped
            // before the mirror URL is loaded.
            this.loadResult.count = 1;
            webView.stopLoading();
            webView.loadUrl(mirrorUrl);
        }
    }
}
