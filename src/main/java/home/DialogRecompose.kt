package home

import app.util3.appDialog

/**
 * Restart lambda of app.util3's appDialog: recomposition calls it again with the same arguments and defaults.
 */
class DialogRecompose(
    private val onDismissRequest: () -> Unit,
    private val title: (F0.q_2, Int) -> Unit,
    private val text: (F0.q_2, Int) -> Unit,
    private val confirmButton: N0.e_2?,
    private val dismissButton: N0.e_2?,
    private val changed: Int,
    private val defaults: Int,
) : (F0.q_2, Int) -> Unit {
    override fun invoke(composer: F0.q_2, ignored: Int) {
        appDialog(onDismissRequest, title, text, confirmButton, dismissButton, composer, F0.c_2.B(changed or 1), defaults)
    }
}
