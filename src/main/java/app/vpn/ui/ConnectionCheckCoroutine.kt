/*
 * Waits up to twenty seconds for a config state that the filter accepts relative to probeResult.
 * If the activity is still visible afterwards, it shows one of three notices: working, no
 * internet, or server not responding.
 */
package app.vpn.ui

import app.tunnel.HealthSnapshot
import app.tunnel.VpnStateHolder
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.withTimeoutOrNull

suspend fun ConnectionCheckCoroutine(
    activity: HomeActivity,
    probeResult: HealthSnapshot,
) {
    val resultHolder = TransitionSpecs(1)
    val probed =
        withTimeoutOrNull(20000L) {
            ProbeWithTimeoutCoroutine(probeResult, resultHolder)
        }
    // On timeout, the current state is used only if resultHolder accepts it.
    val snapshot =
        probed
            ?: (VpnStateHolder.configStateFlow.value as HealthSnapshot).takeIf { resultHolder(it) as Boolean }
    if (!activity.uiVisible.value) return
    if (snapshot == null) {
        activity.showNotice(
            "Проверка не ответила. Попробуйте ещё раз",
            error = true,
        )
        return
    }
    when {
        // A later lastSuccessAt than in probeResult counts as success, and this is checked before
        // the failure string.
        snapshot.lastSuccessAt > probeResult.lastSuccessAt ->
            activity.showNotice(
                "Соединение работает: интернет через VPN отвечает",
            )
        snapshot.lastProbeResult.contains("t_fail_u_fail") ->
            activity.showNotice(
                "Нет интернета: проверьте Wi-Fi или кабель",
                error = true,
            )
        else ->
            activity.showNotice(
                "Сервер не отвечает — восстанавливаем соединение",
                error = true,
            )
    }
}
