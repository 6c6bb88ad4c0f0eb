package widgetlayout

/** Restart block of AppUtils.createHostNode: composes it again with the flags it had. */
class HostNodeRestart(@JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        app.util4.AppUtils.createHostNode(F0.c_2.B(changed or 1), composer as runtime.ComposerImpl)
        return Unit
    }
}
