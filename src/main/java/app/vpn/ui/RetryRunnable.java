/*
 * Delayed reload for a WebView. When run, it reloads url only if the retry it was made for is
 * still current, auto reload is on, and CabinetDirect.enableCabinetDirect("timeout", null) returns
 * true.
 */
package app.vpn.ui;

import android.webkit.WebView;

public final class RetryRunnable implements Runnable {
    public final CabinetWebClient owner;
    public final int expectedId;
    public final WebView webView;
    public final String url;
    public final F0.c0_2 autoReload;
    public final F0.c0_2 timedOut;

    public RetryRunnable(CabinetWebClient owner, int expectedId, WebView webView, String url, F0.c0_2 autoReload, F0.c0_2 timedOut) {
        this.owner = owner;
        this.expectedId = expectedId;
        this.webView = webView;
        this.url = url;
        this.autoReload = autoReload;
        this.timedOut = timedOut;
    }

    @Override
    public final void run() {
        CabinetWebClient cabinetWebClient = this.owner;
        // expectedId must still equal owner.retryCount, so a runnable from an earlier attempt does
        // nothing. Due to short-circuit evaluation, enableCabinetDirect is called only once both
        // earlier checks pass.
        if (cabinetWebClient.retryCount == this.expectedId && ((Boolean) this.autoReload.getValue()).booleanValue() && CabinetDirect.INSTANCE.enableCabinetDirect("timeout", null)) {
            // timedOut is cleared before the current load is stopped and the same url is loaded
            // again.
            this.timedOut.setValue(null);
            WebView webView = this.webView;
            webView.stopLoading();
            webView.loadUrl(this.url);
        }
    }
}
