// Adapter: coroutines.CoroutineBuilders is kotlinx.coroutines.BuildersKt and CoroutineScopeKt (the same
// facade as U5.D_2): launch (mask bit 1: default context, bit 2: default start), createScope = CoroutineScope(context).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        U5.D_2.A(scope, context, start, block, mask)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = U5.D_2.c(context)
}
