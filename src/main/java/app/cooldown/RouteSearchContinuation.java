/*
 * Saves the iterator, current candidate and progress of the suspended EndpointHolder.searchRoutes
 * call, so the route search can pause between candidates. When resumed, it stores the result and
 * re-enters searchRoutes on the same server.
 */
package app.cooldown;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class RouteSearchContinuation extends ContinuationImpl {
    public Iterator endpointHolder;
    public m6.B_2 pathCandidates;
    public int labelState;
    public final EndpointHolder server;
    public Object result;
    public m6.h_2 candidate;

    public RouteSearchContinuation(EndpointHolder server, ContinuationImpl continuation) {
        super(continuation);
        this.server = server;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The sign bit tells searchRoutes this is a resumption, so it restores state from these
        // fields.
        this.labelState |= IntCompanionObject.MIN_VALUE;
        return server.searchRoutes(null, this);
    }
}
