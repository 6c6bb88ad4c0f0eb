/*
 * One-shot coroutine body that hands the flag in flagState and the current page of the activity's
 * WebView to VpnHelpers.shareVpnState; invoke creates a fresh copy and runs it to completion
 * before returning.
 */
package app.vpn.ui;

import android.webkit.WebView;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.helpers.VpnHelpers;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Passes the current flag value to the activity's WebView together with its URL.
 */
public final class WebViewRefresher extends SuspendLambda implements H5.Function2 {

    public final HomeActivity activity;
    public final F0.c0_2 flagState;

    public WebViewRefresher(HomeActivity activity, F0.c0_2 flagState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewRefresher(this.activity, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewRefresher webViewRefresher = (WebViewRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view is read when the body runs, not when it was created, so a view replaced or
        // cleared since then is seen as it is now; with no view nothing is sent.
        WebView webView = this.activity.webView;
        if (webView != null) {
            // The URL comes from getUrl at this moment and may be null; the flag is passed as a
            // Boolean without unboxing, so a null value goes through unchanged.
            VpnHelpers.shareVpnState(webView, webView.getUrl(), (Boolean) this.flagState.getValue());
        }
        return Unit.INSTANCE;
    }
}
