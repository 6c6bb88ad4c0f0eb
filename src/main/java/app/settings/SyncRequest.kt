package app.settings

import org.json.JSONArray
import org.json.JSONObject

/**
 * The facts one app sync reports (POST /app/sync), written in the body shape the sync facts use
 * elsewhere in the app (platform, channel, push, net, vpn, seen, push_ack, auto).
 */
class SyncRequest(
    val deviceId: String?,
    val platform: String,
    val osVersion: String,
    val sdkInt: Int,
    val manufacturer: String,
    val model: String,
    val language: String,
    val tzOffsetMin: Int,
    val pushToken: String?,
    val notificationsEnabled: Boolean,
    val netType: String,
    val carrier: String?,
    val route: String?,
    val vpnConnected: Boolean,
    val serverKey: String?,
    val seen: List<*>,
    val pendingAcks: List<Long>,
    val nonLegacy: Boolean,
    val statusJson: JSONObject?,
) {
    fun writeTo(json: JSONObject) {
        json.put("platform", "android")
        json.put("device_id", deviceId ?: JSONObject.NULL)
        json.put("version_code", 746)
        json.put("channel", platform)
        json.put("os_version", osVersion)
        json.put("sdk", sdkInt)
        json.put("brand", manufacturer)
        json.put("model", model)
        json.put("locale", language)
        json.put("tz_offset_min", tzOffsetMin)
        // The provider is "none" exactly when there is no token; the token key is still sent.
        json.put("push", JSONObject()
            .put("provider", if (pushToken != null) "fcm" else "none")
            .put("token", pushToken ?: JSONObject.NULL)
            .put("notifications_allowed", notificationsEnabled))
        json.put("net", JSONObject().put("type", netType).put("carrier", carrier ?: JSONObject.NULL))
        if (route != null) json.put("api_route", route)
        // The server is reported only while the VPN is on.
        json.put("vpn", JSONObject().put("on", vpnConnected).put("server", serverKey?.takeIf { vpnConnected } ?: JSONObject.NULL))
        val announcements = JSONArray()
        for (event in seen) {
            val e = event as SeenEvent
            announcements.put(JSONObject().put("id", e.id).put("revision", e.revision).put("state", e.state))
        }
        json.put("seen", JSONObject().put("announcements", announcements))
        if (pendingAcks.isNotEmpty()) json.put("push_ack", JSONArray(pendingAcks))
        if (nonLegacy) {
            json.put("auto_caps", 1)
            json.put("svc_caps", 1)
        }
        if (statusJson != null && statusJson.length() > 0) json.put("auto", statusJson)
    }
}
