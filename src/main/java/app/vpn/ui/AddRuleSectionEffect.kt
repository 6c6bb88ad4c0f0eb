package app.vpn.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Keeps a rule entry section in view: while its field has focus, or when an error line appears
 * under it, the section asks owner to bring it into view once the keyboard has had a moment to
 * open.
 */
suspend fun AddRuleSectionEffect(owner: t0.b_2, focused: MutableState<Any?>, error: MutableState<Any?>) {
    if (focused.value == true || error.value != null) {
        delay(250L)
        owner.a(null)
    }
}
