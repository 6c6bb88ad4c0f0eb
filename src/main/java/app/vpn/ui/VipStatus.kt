package app.vpn.ui

/**
 * The account's VIP state as the home gate and the VIP card show it (vip, vip_since and
 * vip_congrats of /auth/me). VipClaimJob sets vip after the congratulation is claimed.
 */
data class VipStatus(val vip: Boolean, val since: String?, val congrats: Boolean)
