package app.tunnel

import com.welvarel.vpn.tunnel.TunnelController
import java.util.concurrent.CancellationException

// Обёртка для фоновых задач: любой сбой тела глотается и уходит в
// аналитику как work_failed, чтобы фоновая работа не валила остальное.
internal class WorkFailureReporter(
    private val workName: String,
    private val service: TunnelController,
    private val body: suspend () -> Unit,
) {
    suspend fun run() {
        // Catch order matters: CancellationException must come before Throwable, or a cancelled
        // coroutine would be reported as work_failed. Coroutine cancellation uses this same class.
        try {
            body()
        } catch (cancelled: CancellationException) {
            // Отмена корутины — штатное прерывание, а не сбой работы: не репортим.
        } catch (t: Throwable) {
            service.analytics.applyCoreFields(
                "action" to "work_failed",
                "work" to workName,
                "error" to t.toString(),
            )
        }
    }
}
