/*
 * Drives the WebView that shows the cabinet pages: it decides which links stay inside it, retries
 * failed loads or moves them to a mirror host, and can fetch cabinet pages with the app's own HTTP
 * client instead of the WebView. Callbacks report loading, progress, error and failed-URL values
 * through the state holders given to the constructor. The retry budget in retryState is re-armed
 * by onPageFinished and spent by handleLoadFailure. onReceivedError can switch direct mode on,
 * after which shouldInterceptRequest serves matching requests until a fetch throws and direct mode
 * is reset.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvarel.vpn.ui.HomeActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.messaging.DispatchTask;
import app.retry.LoadRetryRunnable;
import app.settings.DiagnosticLog;
import app.tunnel.NetworkClients;
import app.tunnel.SocketProtector;
import F0.c0_2;
import X5.U_2;
import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.http.HttpClient;

import m6.A_2;
import m6.B_2;
import m6.D_2;
import m6.I_2;
import m6.K_2;
import m6.u_2;
import u5.z_2;

public final class CabinetWebClient extends WebViewClient {
    public final c0_2 gestureState;
    public final c0_2 urlState;
    public final c0_2 loadingState;
    public final c0_2 errorState;
    public final c0_2 progressState;
    public final StateBox retryState;
    public final c0_2 failedUrlState;
    public final HomeActivity homeActivity;
    /**
     * Incremented on every page start, not only on retries; the new value is handed to the delayed
     * task that this start schedules.
     */
    public int retryCount;
    /**
     * Takes the value of jsPendingId each time a page's content first becomes visible.
     */
    public int jsCommitId;
    public int jsPendingId;

    /**
     * Parameter order differs from field order: urlState comes before gestureState, so callers
     * must pass them in that sequence.
     */
    public CabinetWebClient(c0_2 urlState, c0_2 gestureState, c0_2 loadingState, c0_2 errorState, c0_2 progressState, c0_2 failedUrlState, HomeActivity homeActivity, StateBox retryState) {
        this.urlState = urlState;
        this.gestureState = gestureState;
        this.homeActivity = homeActivity;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.retryState = retryState;
        this.failedUrlState = failedUrlState;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // This callback runs off the UI thread, so work for a known-host main-frame request is
        // posted to the WebView; this happens whether or not the request is then served directly.
        if (request.isForMainFrame() && CabinetHostResolver.isKnownHost(request.getUrl().getHost())) {
            final String interceptUrl = request.getUrl().toString();
            view.post(new DispatchTask(this, view, interceptUrl, 13));
        }
        final CabinetDirect cd = CabinetDirect.INSTANCE;
        String scheme = request.getUrl().getScheme();
        String host = request.getUrl().getHost();
        String method = request.getMethod();
        // Direct serving needs all of these: direct mode active, an https URL, a host equal to the
        // cabinet host or the cached resolved host, and GET or HEAD; anything else returns null so
        // the WebView loads it itself.
        boolean directActive = CabinetDirect.isCabinetDirectActive(cd);
        String target = CabinetHostResolver.getCachedHost(CabinetHostResolver.INSTANCE);
        if (directActive) {
            boolean isHttps = "https".equals(scheme);
            boolean hostMatch = Intrinsics.areEqual(host, CabinetDirect.getCabinetHost()) ? true : (target != null && target.equals(host));
            boolean methodOk = "GET".equals(method) ? true : "HEAD".equals(method);
            if (isHttps && hostMatch && methodOk) {
                String url = request.getUrl().toString();
                Object runCatching;
                try {
                    // If the client can't be obtained, the failure becomes null and the request
                    // falls back to the WebView's own loading.
                    runCatching = NetworkClients.INSTANCE.networkClient();
                } catch (Throwable th) {
                    runCatching = ResultKt.createFailure(th);
                }
                if (runCatching instanceof Result.Failure) {
                    runCatching = null;
                }
                HttpClient networkClient = (HttpClient) runCatching;

                if (networkClient == null) {
                    return null;
                }
                final A_2 builder = new A_2(networkClient);
                builder.h = false;
                builder.i = false;
                B_2 direct = new B_2(builder);

                try {
                    // Redirects are followed here so cookies stay in sync with the WebView.
                    int redirectCount = 0;
                    I_2 response;
                    while (true) {
                        D_2 newRequest = new D_2();
                        newRequest.url(url);
                        // Only the first hop keeps the original method; later hops use GET, so a
                        // redirected HEAD becomes a GET at the next URL. The original request's
                        // filtered headers are resent on every hop.
                        String currentMethod = redirectCount == 0 ? request.getMethod() : "GET";
                        newRequest.method(currentMethod, null);

                        Map<String, String> filteredHeaders = CabinetDirect.filterRequestHeaders(request.getRequestHeaders());
                        for (Map.Entry<String, String> entry : filteredHeaders.entrySet()) {
                            newRequest.header(entry.getKey(), entry.getValue());
                        }

                        Object runCatchingCookie;
                        try {
                            // Cookies are read for the current hop's URL, so after a redirect the
                            // target's cookies are sent; a failing lookup just leaves the Cookie
                            // header off.
                            runCatchingCookie = CookieManager.getInstance().getCookie(url);
                        } catch (Throwable th) {
                            runCatchingCookie = ResultKt.createFailure(th);
                        }
                        if (runCatchingCookie instanceof Result.Failure) {
                            runCatchingCookie = null;
                        }
                        String cookieValue = (String) runCatchingCookie;

                        if (cookieValue != null && !StringsKt.isBlank(cookieValue)) {
                            newRequest.header("Cookie", cookieValue);
                        }

                        response = direct.newCall(newRequest.build()).execute();

                        // Each returned string is stored as a cookie for this hop's URL before url
                        // moves on to the redirect target; a failing store is ignored.
                        for (String cookieStr : (List<String>) response.b0.m()) {
                            try {
                                CookieManager.getInstance().setCookie(url, cookieStr);
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }

                        int responseCode = response.Z;
                        // Only codes 300 to 399 keep the loop going: 200 or 404 break out and go
                        // to the WebView, while 302 follows Location.
                        if (300 > responseCode || responseCode >= 400) {
                            break;
                        }

                        url = CabinetDirect.resolveCabinetUrl(url, I_2.c("Location", response));
                        response.close();

                        // A null resolved location or too many redirects ends direct serving for
                        // this request: redirectCount reaches 1, 2 and 3 on the first three
                        // redirects and 4 on the next, which logs and returns null so the WebView
                        // loads the original request itself.
                        if (url != null && ++redirectCount <= 3) {
                            continue;
                        }

                        DiagnosticLog.INSTANCE.logEvent("cabinet_direct", new Pair("action", "redirect_through_tunnel"), new Pair("code", response.Z));
                        return null;
                    }

                    // MIME type and charset come from the final response's Content-Type, split
                    // apart by parseContentType.
                    String contentTypeHeader = I_2.c("Content-Type", response);
                    Pair contentType = CabinetDirect.parseContentType(contentTypeHeader);
                    String responseMimeType = (String) contentType.getFirst();
                    String responseCharset = (String) contentType.getSecond();

                    u_2 headers = response.b0;
                    ArrayList headerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));

                    Iterator headerIterator = headers.iterator();
                    while (headerIterator.hasNext()) {
                        Pair header = (Pair) headerIterator.next();
                        headerList.add(new Pair(header.getFirst(), header.getSecond()));
                    }

                    // Response headers are copied into plain pairs and filtered before the WebView
                    // receives them.
                    Map<String, String> map = CabinetDirect.filterResponseHeaders(headerList);
                    K_2 responseBody = response.c0;

                    // A response without a body is served as an empty stream rather than null.
                    InputStream responseStream = responseBody != null ? responseBody.g().W() : new ByteArrayInputStream(new byte[0]);

                    // Only a main-frame page below 500 that arrives while direct mode is still on
                    // marks direct serving as working; the "served" event is logged only on the
                    // change from false to true.
                    if (request.isForMainFrame() && response.Z < 500 && CabinetDirect.isCabinetDirectActive(cd)) {
                        U_2 directState = CabinetDirect.cabinetDirectState;
                        if (!((Boolean) directState.getValue())) {
                            DiagnosticLog.INSTANCE.logEvent("cabinet_direct", new Pair("action", "served"), new Pair("code", response.Z));
                        }
                        directState.m(null, Boolean.TRUE);
                    }

                    int responseStatusCode = response.Z;
                    String responseStatusText = response.Y;
                    // WebResourceResponse rejects an empty reason phrase, so a blank one is
                    // replaced by "OK".
                    if (StringsKt.isBlank(responseStatusText)) {
                        responseStatusText = "OK";
                    }

                    return new WebResourceResponse(responseMimeType, responseCharset, responseStatusCode, responseStatusText, map, responseStream);
                } catch (Exception e) {
                    // cabinetDirectReady serves here as a once-only guard for the failure log: the
                    // first exception sets it and logs, later ones skip the log. Every exception
                    // still resets direct mode and falls through to return null, so the WebView
                    // loads the request itself.
                    if (!CabinetDirect.cabinetDirectReady) {
                        CabinetDirect.cabinetDirectReady = true;
                        DiagnosticLog.INSTANCE.logEvent("cabinet_direct", new Pair("action", "failed"), new Pair("error", e.getClass().getSimpleName()));
                    }
                    CabinetDirect.resetCabinetDirect();
                }
            }
        }

        return null;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        z_2.f(this.loadingState, false);
        final HomeActivity homeActivity = this.homeActivity;
        z_2.e0(webView, homeActivity, url);
        z_2.n(webView, url, (Boolean) homeActivity.vpnState.getValue());

        // Progress is raised only while errorState holds no code.
        if (((Integer) this.errorState.getValue()) == null) {
            z_2.g(this.progressState, true);
        }

        int i = this.retryCount + 1;
        this.retryCount = i;

        Object runCatchingUri;
        try {
            // A URL that fails to parse yields a null host.
            runCatchingUri = Uri.parse(url).getHost();
        } catch (Throwable th) {
            runCatchingUri = ResultKt.createFailure(th);
        }

        if (runCatchingUri instanceof Result.Failure) {
            runCatchingUri = null;
        }

        String host = (String) runCatchingUri;
        // The 10-second timeout task is scheduled only for known hosts loaded without direct mode
        // and only while the VPN is attached; it receives this start's retryCount value together
        // with the progress and error states.
        if (url != null && CabinetHostResolver.isKnownHost(host) && !CabinetDirect.isCabinetDirectActive(CabinetDirect.INSTANCE)) {
            if (SocketProtector.isVpnAttached()) {
                RetryRunnable timeoutReloadTask = new RetryRunnable(this, i, webView, url, this.progressState, this.errorState);
                webView.postDelayed(timeoutReloadTask, 10000L);
            }
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        jsCommitId = jsPendingId;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // A finished load re-arms one silent retry and clears progress, but only when no retry is
        // under way, no error is set and the resolver reports the host unchanged; while
        // retryState.enabled is true this step is skipped.
        boolean retrying = this.retryState.enabled;
        if (!retrying && (Integer) this.errorState.getValue() == null && !CabinetHostResolver.INSTANCE.isHostChanged(url)) {
            z_2.g(this.progressState, false);

            this.retryState.count = 1;
        }

        final HomeActivity homeActivity = this.homeActivity;
        z_2.j(webView, homeActivity, url);

        Object runCatchingScheme;
        try {
            runCatchingScheme = Uri.parse(url);
        } catch (Throwable th) {
            runCatchingScheme = ResultKt.createFailure(th);
        }

        if (runCatchingScheme instanceof Result.Failure) {
            runCatchingScheme = null;
        }

        Uri parsedUrl = (Uri) runCatchingScheme;
        // The flag script and the path checks run only for https pages on known hosts; a URL that
        // fails to parse is skipped.
        if (Intrinsics.areEqual((parsedUrl == null ? null : parsedUrl.getScheme()), "https") && CabinetHostResolver.isKnownHost(parsedUrl.getHost())) {
            // A new document starts without this window flag, so it is set again on each finished
            // load.
            String jsCode = "window.WelvaRelTvQr = true;";
            webView.evaluateJavascript(jsCode, null);

            String path = parsedUrl.getPath();
            // Paths match as substrings, so "/login/reset" also triggers openCabinet, and a path
            // containing both markers triggers both calls.
            if (path != null && StringsKt.contains(path, "/account-deleted", false)) {
                homeActivity.onAccountDeleted();
            }

            String path2 = parsedUrl.getPath();
            if (path2 != null && StringsKt.contains(path2, "/login", false)) {
                homeActivity.openCabinet();
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest resourceRequest, WebResourceResponse resourceResponse) {
        if (resourceRequest.isForMainFrame() && CabinetHostResolver.isKnownHost(resourceRequest.getUrl().getHost())) {
            // Only 5xx main-frame responses from known hosts count as failures; 4xx pages stay on
            // screen. The HTTP status shares the errorCode slot with WebView error codes, so a 503
            // can be retried silently because it isn't -8.
            if (resourceResponse.getStatusCode() >= 500) {
                String url = resourceRequest.getUrl().toString();
                int statusCode = resourceResponse.getStatusCode();

                this.handleLoadFailure(webView, url, statusCode);
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError) {
        c0_2 mutableState = this.errorState;
        // Errors are ignored while an error code is already shown or when the resolver reports the
        // host changed for this URL.
        if (((Integer) mutableState.getValue()) == null && !CabinetHostResolver.INSTANCE.isHostChanged(resourceRequest.getUrl().toString())) {
            if (CabinetHostResolver.isKnownHost(resourceRequest.getUrl().getHost())) {
                String errorUrl;
                if (resourceRequest.isForMainFrame()) {
                    errorUrl = resourceRequest.getUrl().toString();
                } else {
                    // For a sub-resource failure the page's own URL is reloaded rather than the
                    // resource; if that is null, the resolver's cabinet URL is used.
                    errorUrl = webView.getUrl();
                }

                String url = errorUrl != null ? errorUrl : CabinetHostResolver.INSTANCE.cabinetUrl();
                int errorCode = resourceError.getErrorCode();
                CabinetDirect cd = CabinetDirect.INSTANCE;
                Set validErrorCodes = ArraysKt.toSet(new Integer[]{-1, -2, -6, -7, -8, -11});

                // For the listed codes, a successful switch into direct mode clears the error and
                // reloads the URL so the next load goes through shouldInterceptRequest, and the
                // return skips handleLoadFailure. Sub-resource errors that don't switch modes end
                // without any failure handling.
                if (validErrorCodes.contains(errorCode) && cd.enableCabinetDirect("error", errorCode)) {
                    mutableState.setValue(null);
                    webView.post(new WebViewLoadTask(webView, url, 1));
                    return;
                }
            }
            if (resourceRequest.isForMainFrame() && CabinetHostResolver.isKnownHost(resourceRequest.getUrl().getHost())) {
                String url2 = resourceRequest.getUrl().toString();

                this.handleLoadFailure(webView, url2, resourceError.getErrorCode());
            }
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Repeats the account-deleted and login checks of onPageFinished; this callback also fires
        // for in-page URL changes that don't finish a page load, and for a normal load both
        // callbacks may call HomeActivity for the same URL.
        super.doUpdateVisitedHistory(view, url, isReload);

        Object runCatchingUri;
        try {
            runCatchingUri = Uri.parse(url);
        } catch (Throwable th) {
            runCatchingUri = ResultKt.createFailure(th);
        }

        if (runCatchingUri instanceof Result.Failure) {
            runCatchingUri = null;
        }

        Uri parsedUri = (Uri) runCatchingUri;
        String nullCheck = parsedUri == null ? null : parsedUri.getScheme();
        boolean scheme = Intrinsics.areEqual(nullCheck, "https");

        if (scheme && CabinetHostResolver.isKnownHost(parsedUri.getHost())) {
            final String path = parsedUri.getPath();
            if (path != null && StringsKt.contains(path, "/account-deleted", false)) {
                this.homeActivity.onAccountDeleted();
            }
        }

        if (Intrinsics.areEqual((parsedUri == null ? null : parsedUri.getScheme()), "https") && CabinetHostResolver.isKnownHost(parsedUri.getHost())) {
            String path2 = parsedUri.getPath();
            if (path2 != null && StringsKt.contains(path2, "/login", false)) {
                final HomeActivity homeActivity = this.homeActivity;
                homeActivity.openCabinet();
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest resourceRequest) {
        final Uri resourceUrl = resourceRequest.getUrl();
        Uri uri = resourceUrl;
        String scheme = uri.getScheme();
        // Links outside the known cabinet hosts open in an external app. Returning true keeps the
        // WebView from loading them, even when no app can handle the link.
        if (!"welvarel".equals(scheme) || !"scan-tv".equals(uri.getHost())) {
            String host = uri.getHost();
            boolean targetScheme = CabinetHostResolver.isKnownHost(host);
            if (!targetScheme) {
                final Uri vpnHost = resourceUrl;
                try {
                    final Intent fallbackUrl = new Intent("android.intent.action.VIEW", vpnHost);
                    Intent intent = fallbackUrl.addFlags(268435456);
                    final Context context = webView.getContext();
                    context.startActivity(intent);
                } catch (Throwable exception) {
                    ResultKt.createFailure(exception);
                }

                return true;
            }

            // Known-host links return false, letting the WebView load them itself.
            return false;
        }

        // The scan-tv link is never loaded. It is acted on only for a user-initiated main-frame
        // navigation from an https known-host page, storing the current page URL and setting
        // gestureState; if the current URL fails to parse, nothing is stored.
        boolean isForMainFrame = resourceRequest.isForMainFrame();
        if (isForMainFrame) {
            boolean hasGesture = resourceRequest.hasGesture();
            if (hasGesture) {
                Object cabinetHost;
                try {
                    cabinetHost = Uri.parse(webView.getUrl());
                } catch (Throwable th) {
                    cabinetHost = ResultKt.createFailure(th);
                }

                if (cabinetHost instanceof Result.Failure) {
                    cabinetHost = null;
                }

                Uri currentUri = (Uri) cabinetHost;
                if (Intrinsics.areEqual((currentUri == null ? null : currentUri.getScheme()), "https") && CabinetHostResolver.isKnownHost(currentUri.getHost())) {
                    this.urlState.setValue(webView.getUrl());

                    this.gestureState.setValue(Boolean.TRUE);
                }
            }
        }

        return true;

    }

    /**
     * With count 1 and code -2, the first failure drops count to 0, sets enabled and retries the
     * same URL after 1.5 s; a second failure finds count 0 and moves on to a mirror. A -8 skips
     * the silent retry even with budget left.
     */
    public final void handleLoadFailure(WebView webView, String url, int errorCode) {
        final c0_2 mutableState = this.errorState;
        if (((Integer) mutableState.getValue()) != null) return;

        if (CabinetHostResolver.INSTANCE.isHostChanged(url)) return;

        StateBox stateBox = this.retryState;

        boolean isRetrying = stateBox.count > 0 && errorCode != -8;

        DiagnosticLog.INSTANCE.logEvent("cabinet_load_failed",
                new Pair("code", errorCode),
                new Pair("silent_retry", isRetrying));

        // Retry silently while attempts remain, except on a timeout (-8).
        if (stateBox.count > 0 && errorCode != -8) {
            stateBox.count--;
            stateBox.enabled = true;
            LoadRetryRunnable runnable = new LoadRetryRunnable(stateBox, url, webView, mutableState, 1);

            webView.postDelayed(runnable, 1500L);
            return;
        }

        // When selectMirror offers another URL, the budget is re-armed to 1, the error cleared and
        // the mirror loaded; only a null result makes the failure visible through failedUrlState
        // and errorState, with progress cleared.
        String fallbackUrl = CabinetHostResolver.selectMirror(url);
        if (fallbackUrl != null) {
            stateBox.count = 1;
            mutableState.setValue(null);
            z_2.g(this.progressState, true);

            webView.post(new WebViewLoadTask(webView, fallbackUrl, 0));

        } else {
            this.failedUrlState.setValue(url);
            mutableState.setValue(errorCode);
            z_2.g(this.progressState, false);

        }
    }

}
