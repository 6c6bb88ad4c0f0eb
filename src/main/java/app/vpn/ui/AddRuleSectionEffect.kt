package app.vpn.ui

import kotlinx.coroutines.delay

/**
 * Keeps a rule entry section in view: while its field has focus, or when an error line appears
 * under it, the section asks owner to bring it into view once the keyboard has had a moment to
 * open.
 */
suspend fun AddRuleSectionEffect(owner: t0.b_2, focused: F0.c0_2, error: F0.c0_2) {
    if (focused.getValue() == true || error.getValue() != null) {
        delay(250L)
        owner.a(null)
    }
}
