/*
 * Coroutine body that opens a pending path from activity.urlState in the activity's WebView, on
 * the host given by CabinetHostResolver. Nothing is loaded when url is null, when the activity has
 * no WebView, or when urlState holds no path; url itself only gates the work and never appears in
 * the loaded address.
 */
package app.vpn.ui;

import android.webkit.WebView;

import com.welvarel.vpn.ui.HomeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUrlCoroutine extends SuspendLambda implements H5.Function2 {
    public final String url;
    public final HomeActivity activity;

    public LoadUrlCoroutine(HomeActivity homeActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.activity = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend never suspends, so its result is dropped and Unit returned.
        LoadUrlCoroutine create = (LoadUrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit INSTANCE = Unit.INSTANCE;
        create.invokeSuspend(INSTANCE);
        return INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUrlCoroutine(this.activity, this.url, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.url;
        if (str != null) {
            HomeActivity homeActivity = this.activity;
            WebView webView = homeActivity.webView;
            if (webView == null) {
                return Unit.INSTANCE;
            }
            // urlState is read only after the WebView check, so a pending path stays in urlState
            // while no WebView exists.
            X5.U_2 urlFlow = homeActivity.urlState;
            String str2 = (String) urlFlow.getValue();
            if (str2 != null) {
                // consume the pending path and open it on the current host
                urlFlow.l(null);
                webView.loadUrl("https://" + CabinetHostResolver.INSTANCE.currentHost() + str2);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
