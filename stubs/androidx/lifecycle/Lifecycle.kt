// Stand-in for androidx.lifecycle (Lifecycle, LifecycleOwner, LifecycleObserver, LifecycleEventObserver,
// LifecycleRegistry; R8 name a = addObserver): the states and events an Activity goes through, with observers told of each change.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import standin.compose.MainLooperDispatcher

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

interface LifecycleObserver

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

abstract class Lifecycle {
    abstract val currentState: State

    abstract fun addObserver(observer: LifecycleObserver)

    abstract fun removeObserver(observer: LifecycleObserver)

    /** R8 name of addObserver (ComponentActivity.W.a(observer)). */
    fun a(observer: LifecycleObserver) = addObserver(observer)

    /** The scope lifecycleScope hands out; cancelled when the owner is destroyed. */
    internal var coroutineScope: CoroutineScope? = null

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        fun isAtLeast(state: State): Boolean = compareTo(state) >= 0
    }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }

        companion object {
            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }

            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }
        }
    }
}

open class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    private var state = State.INITIALIZED
    private val observers = LinkedHashMap<LifecycleObserver, State>()

    override val currentState: State
        get() = state

    /**
     * Unlike the real registry, which throws when addObserver is called off the main thread, this
     * stub makes no thread check.
     */
    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        observers[observer] = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        sync()
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        state = event.targetState
        sync()
        if (state == State.DESTROYED) {
            coroutineScope?.cancel()
        }
    }

    private fun sync() {
        // Observers are told in the order they were added, even on the way down, where the real
        // registry tells the newest first. Only a LifecycleEventObserver is called here, so a
        // DefaultLifecycleObserver gets no events, though the real registry adapts it.
        for (observer in observers.keys.toList()) {
            var at = observers[observer] ?: continue
            while (at != state && observers.containsKey(observer)) {
                val event = if (at < state) Event.upTo(next(at)) else Event.downFrom(at)
                event ?: break
                at = if (at < state) next(at) else previous(at)
                observers[observer] = at
                (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
            }
        }
    }

    private fun next(s: State): State = State.values()[s.ordinal + 1]

    private fun previous(s: State): State = if (s == State.CREATED) State.DESTROYED else State.values()[s.ordinal - 1]
}

/** The lifecycle's coroutine scope (androidx.lifecycle.LifecycleCoroutineScope). */
class LifecycleCoroutineScope internal constructor(override val coroutineContext: kotlin.coroutines.CoroutineContext) :
    CoroutineScope, U5.B_2

internal fun Lifecycle.scope(): CoroutineScope {
    coroutineScope?.let { return it }
    val made = LifecycleCoroutineScope(SupervisorJob() + MainLooperDispatcher())
    coroutineScope = made
    if (currentState == Lifecycle.State.DESTROYED) made.cancel()
    return made
}
