/*
 * Continuation for BackendSync.addDevice. Its fields hold the context, session store, token, id,
 * delay in milliseconds and attempt count between resumptions.
 */
package app.settings;

import android.content.Context;

import app.account2.SessionStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushRetryContinuation extends ContinuationImpl {
    public Context appContext;
    public SessionStore notifier;
    public String token;
    public String id;
    public long delayMs;
    public int attempt;
    public Object result;
    public final BackendSync owner;
    public int stateFlags;

    public PushRetryContinuation(BackendSync backendSync, Continuation continuation) {
        super(continuation);
        this.owner = backendSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the sign bit of stateFlags. It then calls addDevice
        // again with null and zero arguments plus this object.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.addDevice(null, null, null, null, null, 0L, 0, this);
    }
}
