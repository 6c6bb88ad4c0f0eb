package app.vpn.ui

import androidx.compose.runtime.withFrameNanos

private suspend fun FlowCollectCoroutine(
    active: Boolean,
    requester: t0.b_2,
    onClose: () -> Unit
) {
    // When inactive, nothing is requested and onClose is not called.
    if (!active) return
    // Wait for the next frame before making the request.
    withFrameNanos { }
    requester.a(null)
    onClose()
}
