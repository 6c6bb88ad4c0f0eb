package runtime

/** Restart block of AppUtils.drawOverlay: composes it again with the same modifier and draw block. */
class ComposableRestart(
    @JvmField val modifier: Any?,
    @JvmField val draw: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.util4.AppUtils.drawOverlay(modifier as modifier.Modifier, draw as (Any?) -> Unit, composer as ComposerImpl, F0.c_2.B(changed or 1))
        return Unit
    }
}
