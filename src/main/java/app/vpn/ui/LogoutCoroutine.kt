package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import app.settings.DiagnosticLog
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** Выйти из аккаунта */
internal suspend fun logout(activity: HomeActivity, token: String) {
    // Any Throwable from the request is caught, so the caller proceeds even when revocation fails.
    runCatching {
        // Отзываем refresh token на сервере.
        val api = activity.api
        // The body is a one-field JSON object: {"refresh_token": token}.
        api.request(
            "POST",
            "/auth/logout",
            api.json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                mapOf("refresh_token" to token),
            ),
        )
    }.onFailure { e ->
        // Отзыв best-effort: ошибку только фиксируем в лог.
        DiagnosticLog.logEvent("logout: revoke failed: ${e.message}")
    }
}
