// Adapter: coroutines.Launcher is kotlinx.coroutines.BuildersKt (the same facade as U5.D_2):
// launch (mask bit 1: default context, bit 2: default start).
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        U5.D_2.A(scope, context, start, block, mask)
}
