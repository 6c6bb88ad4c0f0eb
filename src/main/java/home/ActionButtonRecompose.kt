package home

import app.util3.primaryButton
import app.util3.secondaryButton

/**
 * Restart lambda of app.util3's primaryButton (kind 1) and secondaryButton (kind 0): recomposition calls the same
 * button again with the same arguments.
 */
class ActionButtonRecompose(
    private val onClick: () -> Unit,
    private val content: (F0.q_2, Int) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (F0.q_2, Int) -> Unit {
    override fun invoke(composer: F0.q_2, ignored: Int) {
        if (kind == 1) {
            primaryButton(onClick, content, composer, F0.c_2.B(changed or 1))
        } else {
            secondaryButton(onClick, content, composer, F0.c_2.B(changed or 1))
        }
    }
}
