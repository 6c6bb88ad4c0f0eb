package app.vpn.ui2

import android.content.Context

// Переключение сервера из виджета; любые ошибки игнорируются.
suspend fun quickSwitchJob(ctx: Context, server: String?) {
    // Catching Throwable also swallows cancellation of the calling coroutine.
    try { VpnWidgetController.quickSwitchServer(ctx, server) } catch (_: Throwable) {}
}
