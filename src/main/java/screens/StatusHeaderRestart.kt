package screens

import app.util4.AppUtils

/** Restart block of AppUtils.StatusHeader: composes it again with the same title and subtitle. */
class StatusHeaderRestart(
    @JvmField val title: String?,
    @JvmField val subtitle: String,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.StatusHeader(title, subtitle, composer as runtime.ComposerImpl, F0.c_2.B(changed or 1))
        return Unit
    }
}
