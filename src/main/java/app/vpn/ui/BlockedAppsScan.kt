/*
 * Builds a list of apps to suggest for routing through or around the VPN and puts it into the UI
 * state. Without ruOnly it filters the already loaded app list against AppPackageFilter's blocked
 * set, skipping this app and apps already tunneled. With ruOnly it reads installed packages on the
 * IO dispatcher and splits them into two lists, skipping bypassed apps. Both lists are reordered
 * before the loading flag is cleared. The postponed flag chooses between storing an offered marker
 * and showing the offer only when there are known apps, or showing either a notice or the offer at
 * once.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.settings.AppPackageFilter
import app.settings.Suggestion
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun blockedAppsScan(
    ruOnly: Boolean,
    activity: HomeActivity,
    postponed: Boolean,
    apps: MutableState<List<AppEntry>>,
    loading: MutableState<Boolean>,
    offer: MutableState<AppOffer?>,
) {
    // Both lists of the scan go through this same helper, each paired with the current apps state.
    val arrange = { packages: List<String> -> arrangePackages(apps, packages) }
    val scan: Suggestion
    if (!ruOnly) {
        // заблокированные приложения ищем среди уже загруженного списка приложений
        val candidates = apps.value.map { it.packageName }
        val tunneled = activity.store.getSelectedApps()
        val pkg = activity.packageName
        val found = candidates.filter { name ->
            name != pkg && !tunneled.contains(name) &&
                (AppPackageFilter.blockedPackages.contains(name) ||
                    AppPackageFilter.packageAffixes.any { affix ->
                        Q5.v_2.s0(name, affix) &&
                            AppPackageFilter.blockedPackages.contains(Q5.o_2.U0(name, affix))
                    })
        }.toList()
        // This mode fills only the first list, so outside postponed mode the notice appears
        // exactly when nothing matched.
        scan = Suggestion(found, emptyList<String>())
    } else {
        // российские приложения ищем среди установленных пакетов с их источником установки
        val packageManager = activity.packageManager
        @Suppress("UNCHECKED_CAST")
        val installed = withContext(Dispatchers.IO, InstallerLookup(apps, packageManager, null) as suspend CoroutineScope.() -> Map<String, String?>)
        val bypass = activity.store.getBypassApps()
        val pkg = activity.packageName
        val candidates = installed.keys.filter { it != pkg && !bypass.contains(it) }
        // Each candidate lands in at most one list: filtered packages go here; for example, an
        // unfiltered "ru.example" package goes to the second list whatever its map value.
        val suggestedBanking = candidates.filter { AppPackageFilter.isFiltered(it) }.toList()
        val unknown = candidates.filter {
            !AppPackageFilter.isFiltered(it) &&
                (installed[it] == "ru.vk.store" || it.startsWith("ru."))
        }.toList()
        scan = Suggestion(suggestedBanking, unknown)
    }
    @Suppress("UNCHECKED_CAST")
    val known = arrange(scan.known as List<String>)
    @Suppress("UNCHECKED_CAST")
    val maybe = arrange(scan.maybe as List<String>)
    val result = Suggestion(known, maybe)
    // The loading flag is cleared before any dialog or notice is set.
    loading.value = false
    if (postponed) {
        // отложенный показ: помечаем предложение как сделанное и показываем диалог,
        // только если есть из чего выбирать
        val store = activity.store
        if (ruOnly) store.prefs.edit().putBoolean("ru_apps_offered", true).apply()
        else store.prefs.edit().putBoolean("blocked_apps_offered", true).apply()
        // The marker is written even when nothing is shown, and matches only in the second list
        // never open the dialog here.
        if (known.isNotEmpty()) offer.value = AppOffer(ruOnly, result)
    } else if (known.isEmpty() && maybe.isEmpty()) {
        activity.showNotice(
            if (ruOnly) "Новых российских приложений не нашли: они уже мимо VPN или не установлены" else "Заблокированных приложений не нашли: они уже идут через VPN или не установлены",
        )
    } else {
        offer.value = AppOffer(ruOnly, result)
    }
}
