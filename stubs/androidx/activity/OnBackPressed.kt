// Stand-in for androidx.activity's back handling (OnBackPressedCallback, OnBackPressedDispatcher,
// OnBackPressedDispatcherOwner) under the real names: callbacks are kept in order; a back press goes to the last
// enabled callback whose owner is at least STARTED, else to the fallback (the activity's own onBackPressed).
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled

    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.remove(this)
    }
}

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) {
    private val callbacks = ArrayList<Pair<LifecycleOwner, OnBackPressedCallback>>()

    fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        onBackPressedCallback.dispatcher = this
        callbacks.add(owner to onBackPressedCallback)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onBackPressedCallback.remove()
            }
        })
    }

    internal fun remove(callback: OnBackPressedCallback) {
        callbacks.removeAll { it.second === callback }
        callback.dispatcher = null
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { (owner, cb) ->
            cb.isEnabled && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }?.second
        if (callback != null) {
            callback.handleOnBackPressed()
        } else {
            fallbackOnBackPressed?.run()
        }
    }
}

interface OnBackPressedDispatcherOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
