// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under the real name: current is the
// composition's activity (provided by setContent as the lifecycle owner) when it owns a back dispatcher.
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer

object LocalOnBackPressedDispatcherOwner {
    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() = (currentComposer as ComposerImpl).consumeLocal(I2.b_2.a, null) as? OnBackPressedDispatcherOwner
}
