/*
 * Stores the resumed result, sets the top bit of label and calls RouteCache.tryRequest again with
 * this object, wrapping any result that is not a suspension in t5.m_2.
 */
package app.cooldown;

public final class SuspendContinuation extends z5.c_2 {
    public Object result;
    public int label;
    public final RouteCache routeCache;

    public SuspendContinuation(RouteCache routeCache, z5.c_2 continuation) {
        super(continuation);
        this.routeCache = routeCache;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Marks the call as resumed
        this.label |= 0x80000000;
        Object objTryRequest = RouteCache.tryRequest(this.routeCache, null, this);
        // The suspension marker is returned unwrapped so callers can tell it apart from a value.
        return objTryRequest == y5.a_2.COROUTINE_SUSPENDED ? objTryRequest : new t5.m_2(objTryRequest);
    }
}
