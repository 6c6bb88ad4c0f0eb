/*
 * Resumption object for AppSync.performSync. Its public fields hold that call's values: context,
 * target facts, client, address, start time, node and announcement lists, prefs and last result.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.account.ApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public final AppSync owner;
    public Context context;
    public AppSyncFacts target;
    public ApiClient lastState;
    public String address;
    public long startedAt;
    public List pending;
    public List cachedNodes;
    public SharedPreferences prefs;
    public List announcements;
    public Object lastResult;
    public Object result;
    public int resultState;

    public RefreshContinuation(AppSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        // Re-entry passes null, null and 0L in place of the ordinary arguments, together with this
        // object after its sign bit is set.
        return owner.performSync(null, null, 0L, this);
    }
}
