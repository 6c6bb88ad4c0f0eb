package app.retry;

import android.webkit.WebView;

import app.vpn.ui.StateBox;

/**
 * The cabinet page's silent retry, posted 1.5 s after a failed load while retries remain: the retry
 * flag is cleared, the stored error with it, and the same URL is loaded again. kind tells the call
 * sites apart.
 */
public final class LoadRetryRunnable implements Runnable {
    public final StateBox retryState;
    public final String url;
    public final WebView webView;
    public final F0.c0_2 errorState;
    public final int kind;

    public LoadRetryRunnable(StateBox retryState, String url, WebView webView, F0.c0_2 errorState, int kind) {
        this.retryState = retryState;
        this.url = url;
        this.webView = webView;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.retryState.enabled = false;
        this.errorState.setValue(null);
        this.webView.loadUrl(this.url);
    }
}
