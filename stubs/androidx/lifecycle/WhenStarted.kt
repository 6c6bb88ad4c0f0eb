// Stand-in for androidx.lifecycle.PausingDispatcherKt.whenStarted under the R8 name i: waits until the lifecycle is
// at least STARTED, then runs block on the main looper and returns its result; the block is cancelled when the
// lifecycle is destroyed. (The real dispatcher also pauses the block while the lifecycle is below STARTED; this
// stand-in lets it run on.)
@file:JvmName("WhenStartedKt")

package androidx.lifecycle

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import standin.compose.MainLooperDispatcher
import kotlin.coroutines.resume

suspend fun <T> Lifecycle.i(block: suspend CoroutineScope.() -> T): T = withContext(MainLooperDispatcher()) {
    if (currentState == Lifecycle.State.DESTROYED) throw CancellationException("lifecycle destroyed")
    if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }
            addObserver(observer)
            cont.invokeOnCancellation { removeObserver(observer) }
        }
        if (currentState == Lifecycle.State.DESTROYED) throw CancellationException("lifecycle destroyed")
    }
    val job = coroutineContext[Job]
    val onDestroy = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) job?.cancel(CancellationException("lifecycle destroyed"))
    }
    addObserver(onDestroy)
    try {
        coroutineScope { block() }
    } finally {
        removeObserver(onDestroy)
    }
}
