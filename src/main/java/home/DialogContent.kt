package home

/**
 * The body of app.util3's appDialog: the title, the text, then the dismiss button (when there is one) and the
 * confirm button. kind 1 is the only one.
 */
class DialogContent(
    private val title: (F0.q_2, Int) -> Unit,
    private val text: (F0.q_2, Int) -> Unit,
    private val dismissButton: N0.e_2?,
    private val confirmButton: N0.e_2?,
    private val kind: Int,
) : (F0.q_2, Int) -> Unit {
    override fun invoke(composer: F0.q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.R()
            return
        }
        title(composer, 0)
        text(composer, 0)
        dismissButton?.invoke(composer, 0)
        confirmButton?.invoke(composer, 0)
    }
}
