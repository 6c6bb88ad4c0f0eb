// Adapter: coroutines.Delay is the merged facade of kotlinx.coroutines.SupervisorKt, CoroutineScopeKt and
// BuildersKt (the same class as U5.D_2): dispatcher = SupervisorJob(), scopeOf = CoroutineScope(context),
// launch = launch (mask bit 1: default context, bit 2: default start).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Delay {
    @JvmStatic
    fun dispatcher(): Dispatcher = U5.D_2.e() as Dispatcher

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = U5.D_2.c(context)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        U5.D_2.A(scope, context, start, block, mask)
}
