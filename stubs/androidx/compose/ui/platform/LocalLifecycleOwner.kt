// Stand-in for androidx.compose.ui.platform.LocalLifecycleOwner under the real name: current is the lifecycle owner
// the composition's host provides (the same local as I2.b_2.a, which setContent sets to the activity).
package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwner {
    val current: LifecycleOwner
        @Composable
        get() = (currentComposer as ComposerImpl).consumeLocal(I2.b_2.a, null) as LifecycleOwner
}
