// Adapter: U5.D_2 is the merged facade of kotlinx.coroutines.BuildersKt, CoroutineScopeKt and SupervisorKt:
// A = launch (mask bit 1: default context, bit 2: default start), c = CoroutineScope(context),
// e = SupervisorJob(), E = runBlocking(context, block), F = runBlocking(block), K = withContext.
// The app's blocks read their receiver as U5.B_2, so each block gets the coroutine's scope under that name.
package U5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object D_2 {
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): B0_2 {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val st = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return B0_2.of(scope.launch(ctx, st) { block(B_2.of(this)) })
    }

    @JvmStatic
    fun c(context: CoroutineContext): Z5.c_2 =
        Z5.c_2(if (context[Job] != null) context else context + Job())

    @JvmStatic
    fun e(): D0_2 = D0_2.of(SupervisorJob())

    @JvmStatic
    fun E(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context) { block(B_2.of(this)) }

    @JvmStatic
    fun F(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(EmptyCoroutineContext) { block(B_2.of(this)) }

    @JvmStatic
    suspend fun K(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context) { block(B_2.of(this)) }
}
