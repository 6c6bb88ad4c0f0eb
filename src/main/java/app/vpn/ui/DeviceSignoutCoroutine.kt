/*
 * Posts the device id and secret, with everywhere set to true, as JSON to the signout endpoint
 * through the activity's API client.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * POST /auth/device/signout — отзыв серверных сессий устройства (everywhere = true).
 */
internal suspend fun deviceSignout(activity: HomeActivity, params: Pair<String, String>) {
    val api = activity.api
    // The pair's first value is the device id and the second is the secret.
    val (deviceId, deviceSecret) = params
    val body = buildJsonObject {
        put("device_id", deviceId)
        put("device_secret", deviceSecret)
        put("everywhere", true)
    }
    api.request("POST", "/auth/device/signout", api.json.encodeToString(JsonObject.serializer(), body))
}
