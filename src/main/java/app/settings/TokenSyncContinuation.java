/*
 * Continuation for BackendSync.registerDevice. Its fields hold the context, session store, pending
 * id, API client and token value between resumptions.
 */
package app.settings;

import android.content.Context;

import app.account.ApiClient;
import app.account2.SessionStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSyncContinuation extends ContinuationImpl {
    public Context appContext;
    public SessionStore notifier;
    public String pendingId;
    public ApiClient session;
    public String tokenValue;
    public Object result;
    public final BackendSync owner;
    public int stateFlags;

    public TokenSyncContinuation(BackendSync backendSync, Continuation continuation) {
        super(continuation);
        this.owner = backendSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the sign bit of stateFlags. It then re-enters
        // registerDevice with two nulls and this object.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.registerDevice(null, null, this);
    }
}
