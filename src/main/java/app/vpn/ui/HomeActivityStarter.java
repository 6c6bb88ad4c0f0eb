/*
 * Runs ServerCache.loadCachedServers for a HomeActivity as a coroutine body; invoke builds a fresh
 * instance through create and starts it with Unit.INSTANCE as the resume value.
 */
package app.vpn.ui;

import app.tunnel.ServerCache;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeActivityStarter extends SuspendLambda implements H5.Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeActivity this$0;

    public HomeActivityStarter(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeActivity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke creates a new lambda object bound to the same activity, so separate launches
        // do not share a label or state.
        return ((HomeActivityStarter) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new HomeActivityStarter(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resume value before loading begins.
        ResultKt.throwOnFailure(result);
        Object object = ServerCache.LOCK;
        // The loader's return value becomes the coroutine's result without further handling.
        return ServerCache.loadCachedServers(this.this$0);
    }
}
