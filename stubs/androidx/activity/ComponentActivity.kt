// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner; its lifecycle follows the
// Activity callbacks, and the Compose content set on it (setContent) is disposed when it is destroyed. Back presses go
// through its OnBackPressedDispatcher (to the Activity's own onBackPressed when no callback takes them).
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity(), LifecycleOwner, androidx.lifecycle.v_2, OnBackPressedDispatcherOwner {
    private val registry = LifecycleRegistry(this)

    @Suppress("DEPRECATION")
    override val onBackPressedDispatcher: OnBackPressedDispatcher =
        OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("the dispatcher takes back presses")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override val lifecycle: Lifecycle
        get() = registry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
