package app.tv

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.vpn.ui.VpnStatusHolder
import app.compat.y_2

private suspend fun startupAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    val vpnActive = VpnStatusHolder.vpnActive
    // Restarts from 0 only when no VPN or proxy is active; otherwise continues.
    if (!VpnStatusHolder.isVpnOrProxyActive()) {
        animatable.snapTo(0f)
    }
    animatable.animateTo(1f, tween(420, easing = y_2.a))
}
