package app.vpn.ui;

import android.content.Context;
import F0.c0_2;
import H5.Function0;
import app.account2.SessionStore;
import t5.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds everything LoginJob needs and hands it over on each invoke.
 */
public final class LaunchTokenSyncAction implements Function0 {
    public final Context context;
    public final String key;
    public final c0_2 loading;
    public final H5.a_2 onDone;
    public final H5.c_2 onError;
    public final H5.a_2 onRetry;
    public final CoroutineScope scope;
    public final H5.c_2 onSuccess;
    public final H5.a_2 tokenSource;
    public final c0_2 failed;
    public final SessionStore repository;

    public LaunchTokenSyncAction(CoroutineScope coroutineScope, SessionStore sessionStore, H5.a_2 function0, H5.c_2 onSuccess, Context context, String str, H5.c_2 onError, H5.a_2 onRetry, H5.a_2 onDone, c0_2 loading, c0_2 failed) {
        this.scope = coroutineScope;
        this.repository = sessionStore;
        this.tokenSource = function0;
        this.onSuccess = onSuccess;
        this.context = context;
        this.key = str;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.loading = loading;
        this.failed = failed;
    }

    @Override
    public final Object invoke() {
        // Each call starts a new LoginJob on scope and keeps no reference, so earlier jobs are not
        // cancelled. The arguments follow LoginJob's parameter order, not this class's field
        // order, and the scope is not passed to it.
        U5.D_2.A(this.scope, null, null, (s, cont) -> LoginJobKt.LoginJob(this.repository, this.tokenSource, this.onSuccess, this.context, this.key, this.onError, this.onRetry, this.onDone, this.loading, this.failed, cont), 3);
        return Unit.INSTANCE;
    }
}
