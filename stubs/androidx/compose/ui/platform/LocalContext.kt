// Stand-in for androidx.compose.ui.platform.LocalContext under the real name: current is the Context the composition's
// host provides (the same local as AndroidCompositionLocals_androidKt.b).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer

object LocalContext {
    val current: Context
        @Composable
        get() = (currentComposer as ComposerImpl).consumeLocal(AndroidCompositionLocals_androidKt.b, null) as Context
}
