/*
 * Resumption object for AppSync.runSync, with fields for that call's context, token, timestamp and
 * DataStore.
 */
package app.settings;

import android.content.Context;

import storage.DataStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {

    public final AppSync owner;
    public Context context;
    public String token;
    public long timestamp;
    public DataStore store;
    public Object result;
    public int resultState;

    public SyncContinuation(AppSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        // Stores the result, sets the sign bit, and re-enters runSync with null, null and 0L plus
        // this object.
        return owner.runSync(null, null, 0L, this);
    }
}
