/*
 * Runnable that makes webView drop any load in progress and then load url; both kind branches
 * perform the same two calls.
 */
package app.vpn.ui;

import android.webkit.WebView;

public final class WebViewLoadTask implements Runnable {
    public final int kind;
    public final WebView webView;
    public final String url;

    public WebViewLoadTask(WebView webView, String url, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Stopping first halts an earlier page load before the new URL starts.
                this.webView.stopLoading();
                this.webView.loadUrl(this.url);
                break;
            default:
                this.webView.stopLoading();
                this.webView.loadUrl(this.url);
                break;
        }
    }
}
