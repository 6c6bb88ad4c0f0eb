/*
 * Downloads a subscription config from the given URL and returns its body text. The request
 * carries device headers from the payload, a user agent marked for TV devices and an optional
 * auto-source flag. After the body is read, traffic info may be passed to the callback.
 * ApiException is thrown for a 404, for a device limit without usable servers, for a false d() or
 * for a blank body.
 */
package app.account

import app.settings.TrafficInfo
import app.settings.TrafficUtils
import app.tunnel.XrayConfigBuilder
import app.tv.TvDeviceUtil
import com.welvarel.vpn.api.DevicePayload
import com.welvarel.vpn.auto.AutoFiles
import m6.D_2
import m6.I_2

internal class SubscriptionFetcher(
    private val api: ApiClient,
    private val url: String,
    private val payload: DevicePayload,
    private val userInfoHandler: (TrafficInfo) -> Unit
) {
    suspend fun fetch(): String {
        val context = api.sessionStore.getContext().let { base -> base.applicationContext ?: base }
        val isTv = TvDeviceUtil.isTelevision(context)
        val userAgent = "SampleTunnel-Android/0.7.46 (" + (if (isTv) "AndroidTV" else "Android") + ")"
        val deviceOs = if (isTv) "AndroidTV" else "Android"
        val autoContext = api.sessionStore.getContext()
        // Any failure while loading prefs or pool counts as false, so x-sm-auto is left out.
        val isAutoSource = runCatching {
            val prefs = AutoFiles.loadPrefs(autoContext)
            val pool = AutoFiles.loadPool(autoContext)
            prefs.isServerFlagActive() && pool != null && !pool.params.shadow
        }.getOrDefault(false)
        val request = D_2()
            .url(url)
            .header("User-Agent", userAgent)
            .header("Accept", "application/json,text/plain,*/*")
            .header("x-hwid", payload.hwid)
            .header("x-device-os", deviceOs)
            .header("x-ver-os", payload.osVersion)
            .header("x-device-model", payload.deviceModel)
            .apply {
                if (isAutoSource) {
                    header("x-sm-auto", "1")
                }
            }
            .get()
            .build()
        return api.requestWithFallback(request).use { response ->
            val body = response.c0?.string().orEmpty()
            // Traffic info is parsed before the error checks, so the callback can run before a
            // device-limit exception; an exception thrown by the callback is ignored.
            if (response.d()) {
                val traffic = TrafficUtils.parseUserinfo(I_2.c("subscription-userinfo", response))
                if (traffic != null) {
                    runCatching { userInfoHandler(traffic) }
                }
            }
            // The 404 check comes before the limit and generic checks, so a 404 keeps its own
            // message.
            if (response.Z == 404) {
                throw ApiException(404, "Подписка не найдена", null)
            }
            if (isDeviceLimitReached(response, body)) {
                throw ApiException(409, "Достигнут лимит устройств", null)
            }
            if (!response.d()) {
                throw ApiException(
                    response.Z,
                    "Не удалось получить конфигурацию",
                    null
                )
            }
            // A blank body that passed every earlier check is reported as 502.
            if (body.isBlank()) {
                throw ApiException(502, "Подписка вернула пустой ответ", null)
            }
            body
        }
    }

    /**
     * True only when a limit header is "true" and the response does not carry a config that
     * parseServers accepts (at least one usable server).
     */
    private fun isDeviceLimitReached(response: I_2, body: String): Boolean {
        // Only the exact text "true" counts; a missing header or different casing does not.
        val maxDevices = I_2.c("x-hwid-max-devices-reached", response) == "true"
        val hwidLimit = I_2.c("x-hwid-limit", response) == "true"
        if (!maxDevices && !hwidLimit) {
            return false
        }
        // The limit headers are ignored when a successful response still carries usable servers.
        val hasConfig = response.d() && runCatching { XrayConfigBuilder.parseServers(body) }.getOrNull()?.takeIf { it.isNotEmpty() } != null
        // Example: a limit header set to true, d() true and a body that parses to two servers
        // returns false; a parse failure or an empty list returns true.
        return !hasConfig
    }
}
