package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import java.util.Locale

/**
 * Once the chosen apps are loaded, puts both display orders (full and selective mode) in the order
 * of the apps' labels, case-insensitively, a package without a loaded app by its own name. This
 * happens once per screen: orderRestored is set afterwards.
 */
suspend fun SelectionOrderEffect(
    appsLoaded: F0.c0_2,
    activity: HomeActivity,
    fullOrder: F0.c0_2,
    selectiveOrder: F0.c0_2,
    orderRestored: F0.c0_2,
) {
    if (appsLoaded.getValue() != true || orderRestored.getValue() == true) return
    val byLabel = compareBy<Any?> { name ->
        val app = activity.appsByPackage[name as String] as? AppEntry
        (app?.label ?: name).lowercase(Locale.ROOT)
    }
    fullOrder.setValue((fullOrder.getValue() as List<*>).sortedWith(byLabel))
    selectiveOrder.setValue((selectiveOrder.getValue() as List<*>).sortedWith(byLabel))
    orderRestored.setValue(true)
}
