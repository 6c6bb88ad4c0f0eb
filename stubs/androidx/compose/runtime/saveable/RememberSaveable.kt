// Stand-in for androidx.compose.runtime.saveable.rememberSaveable (runtime-saveable is not on the class path): there
// is no saved-state registry here, so it remembers like remember with the same inputs.
@file:JvmName("RememberSaveableKt")

package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T = remember(*inputs) { init() }
