package app.vpn.ui

import androidx.compose.runtime.MutableState
import com.welvarel.vpn.ui.HomeActivity
import java.util.Locale

/**
 * Once the chosen apps are loaded, puts both display orders (full and selective mode) in the order
 * of the apps' labels, case-insensitively, a package without a loaded app by its own name. This
 * happens once per screen: orderRestored is set afterwards.
 */
suspend fun SelectionOrderEffect(
    appsLoaded: MutableState<Any?>,
    activity: HomeActivity,
    fullOrder: MutableState<Any?>,
    selectiveOrder: MutableState<Any?>,
    orderRestored: MutableState<Any?>,
) {
    if (appsLoaded.value != true || orderRestored.value == true) return
    val byLabel = compareBy<Any?> { name ->
        val app = activity.appsByPackage[name as String] as? AppEntry
        (app?.label ?: name).lowercase(Locale.ROOT)
    }
    fullOrder.value = (fullOrder.value as List<*>).sortedWith(byLabel)
    selectiveOrder.value = (selectiveOrder.value as List<*>).sortedWith(byLabel)
    orderRestored.value = true
}
