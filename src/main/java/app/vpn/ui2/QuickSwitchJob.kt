package app.vpn.ui2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Переключение сервера из виджета; любые ошибки игнорируются.
// The coroutine block the server picker launches (a null server is «Авто»); the last argument is
// the unused completion of the coroutine-block form.
class QuickSwitchJob(
    private val ctx: Context,
    private val server: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Catching Throwable also swallows cancellation of the calling coroutine.
        try { VpnWidgetController.quickSwitchServer(ctx, server) } catch (_: Throwable) {}
    }
}
