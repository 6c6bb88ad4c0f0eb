package app.vpn.ui

import app.account.ApiClient
import com.welvarel.vpn.api.DeviceProbeResponse

/**
 * Asks the server what it knows of this device from its Android id hash (POST /auth/device/probe).
 * variant tells the call sites apart (session recovery 0, device polling 1); both probe alike.
 */
internal class DeviceProbeCheck(
    private val api: ApiClient,
    private val fingerprint: t5.j_2,
    private val variant: Int,
) {
    suspend operator fun invoke(): DeviceProbeResponse {
        @Suppress("UNCHECKED_CAST")
        return api.probeDevice(fingerprint.toKotlin() as Pair<Int, String>)
    }
}
