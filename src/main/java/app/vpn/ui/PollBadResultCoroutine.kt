package app.vpn.ui

import com.welvarel.vpn.tunnel.AutoController.BadResult
import com.welvarel.vpn.ui.HomeActivity
import com.welvarel.vpn.auto.AutoFiles
import app.settings.AppSync
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import androidx.compose.runtime.MutableState

/** Ожидание результата AUTO BAD от ядра */
internal suspend fun pollBadResult(activity: HomeActivity, result: MutableState<BadResult?>) {
    // Ждём файл — но не бесконечно, если ядро не ответило
    val timeoutMs = 45_000L
    // With 500 ms pauses, the 45 s limit allows about 90 reads.
    val startTime = System.currentTimeMillis()

    while (System.currentTimeMillis() - startTime < timeoutMs) {
        val content = AutoFiles.readText(AutoFiles.autoFile(activity, "bad.json"))
        if (content != null) {
            // An incomplete or malformed file yields null and is retried on the next pass.
            val parsed = runCatching {
                Json { ignoreUnknownKeys = true }.decodeFromString(BadResult.serializer(), content)
            }.getOrNull()
            // Only a "done" state ends the wait; other states keep polling.
            if (parsed != null && parsed.state == "done") {
                result.value = parsed
                AppSync.scheduleSync(activity, "bad_press", 0L)
                break
            }
        }
        delay(500)
    }

    // Если результат так и не пришёл — подставляем результат с кодом ошибки
    if (result.value == null) {
        result.value = BadResult(0xFC, 0L, "done", null)
    }
}
