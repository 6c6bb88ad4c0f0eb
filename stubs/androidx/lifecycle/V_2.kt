// Stand-in for androidx.lifecycle.LifecycleOwnerKt / PausingDispatcherKt under the R8 name V_2: g = lifecycleScope,
// i = whenStarted (the block runs once the lifecycle is at least STARTED; see i in WhenStarted.kt).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object V_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    suspend fun <T> i(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> T): T = lifecycle.i(block)
}
