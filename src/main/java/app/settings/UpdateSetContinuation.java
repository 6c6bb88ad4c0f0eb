/*
 * Continuation for UpdateManager.fetchManifest. On resumption it stores the value, sets the sign
 * bit of stateFlags, and re-enters fetchManifest with two nulls and this object.
 */
package app.settings;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSetContinuation extends ContinuationImpl {
    public H5.c_2 owner;
    public Object result;
    public int stateFlags;

    public UpdateSetContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Set set = UpdateManager.trustedHosts;
        return UpdateManager.fetchManifest(null, null, this);
    }
}
