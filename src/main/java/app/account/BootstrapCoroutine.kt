/*
 * Picks one account call by variant: 0 fetches and decodes the bootstrap response, 1 and 2 check
 * device availability, and any other value starts a device trial.
 */
package app.account

import com.welvarel.vpn.api.BootstrapResponse

internal class BootstrapCoroutine(
    private val api: ApiClient,
    private val variant: Int
) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val raw = api.request("GET", "/desktop/bootstrap", null)
                api.json.decodeFromString(BootstrapResponse.serializer(), raw.body)
            }
            1, 2 -> api.getDeviceAvailability()
            else -> api.startDeviceTrial()
        }
    }
}
