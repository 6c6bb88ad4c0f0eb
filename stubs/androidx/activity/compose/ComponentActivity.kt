// Stand-in for androidx.activity.compose.ComponentActivityKt: setContent composes the content with the stand-in
// composer (standin.compose.ComposeRoot) for the activity, shows a plain View in its place, and disposes it when the
// activity is destroyed. contentOf(activity) gives tests and the start tool the composed tree.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.WeakHashMap
import standin.compose.ComposeRoot

private val roots = WeakHashMap<ComponentActivity, ComposeRoot>()

@JvmOverloads
fun ComponentActivity.setContent(parent: Any? = null, content: Function2<Any?, Any?, Any?>) {
    val existing = roots[this]
    if (existing != null) {
        existing.setContent(content)
        return
    }
    val root = ComposeRoot(this)
    root.rootLocals[I2.b_2.a] = this
    roots[this] = root
    setContentView(View(this))
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            roots.remove(this)
            root.dispose()
        }
    })
    root.setContent(content)
}

/** The composition setContent made for this activity, or null. */
fun contentOf(activity: ComponentActivity): ComposeRoot? = roots[activity]
