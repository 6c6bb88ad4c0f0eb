package home

/**
 * The content slot of app.util3's actionButton, run under the button's text colour and style: the caller's content.
 * kind 0 is the only one.
 */
class ButtonContent(
    private val content: (F0.q_2, Int) -> Unit,
    private val kind: Int,
) : (F0.q_2, Int) -> Unit {
    override fun invoke(composer: F0.q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.R()
            return
        }
        content(composer, 0)
    }
}
