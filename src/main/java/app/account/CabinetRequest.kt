/*
 * Sends one request to the cabinet base URL plus path and returns a RawResponse holding the body
 * text, or an empty string when c0 is null. Headers add a user agent marked for TV devices, an
 * optional bearer token and ApiClient's device headers. A few POST paths are sent through a
 * wrapped client instead of the shared one.
 */
package app.account

import app.cooldown.EndpointHolder
import app.cooldown.RouteHolder
import app.tv.TvDeviceUtil
import app.util2.MiscHelpers
import m6.A_2
import m6.B_2
import m6.D_2

internal class CabinetRequest(
    private val path: String,
    private val api: ApiClient,
    private val token: String?,
    private val body: String?,
    private val method: String,
    private val requestTagger: ((String) -> String)?
) {
    suspend fun execute(): RawResponse {
        val request = D_2()
            .url(ApiBase.url("https://cabinet.vendor.example/cabinet") + path)
            .header("Accept", "application/json,application/x-yaml,text/plain,*/*")
            .header("Accept-Language", "ru")
            .header("User-Agent", "SampleTunnel-Android/0.7.46" + if (TvDeviceUtil.isTelevision(api.sessionStore.getContext().let { it.applicationContext ?: it })) " (AndroidTV)" else "")
            .apply {
                if (token != null) {
                    header("Authorization", "Bearer $token")
                }
            }
            .also { api.addDeviceHeaders(it, path) }
            .method(
                method,
                body?.let {
                    // A null body gives a request with no payload; otherwise the body is sent as
                    // application/json.
                    F.c_2.v(
                        it,
                        u6.l_2.v("application/json")
                    )
                }
            )
            .apply {
                // The optional tagger is attached as a RouteHolder tag keyed by the RouteHolder
                // class.
                if (requestTagger != null) {
                    tag(RouteHolder::class.java, RouteHolder(H5.c_2<String, String> { requestTagger(it) }))
                }
            }
            .build()
        // These are case-sensitive prefix checks: only POSTs to these paths use the wrapped
        // client, while GETs to the same paths share api.getHttpClient().
        val client = if (
            method == "POST" && (
                path.startsWith("/tickets", ignoreCase = false) ||
                    path.startsWith("/auth/device/handoff/", ignoreCase = false) ||
                    path.startsWith("/auth/device/android/", ignoreCase = false) ||
                    path.startsWith("/app/", ignoreCase = false)
                )
        ) {
            B_2(
                A_2(api.getHttpClient()).apply {
                    f = false
                }
            )
        } else {
            api.getHttpClient()
        }

        // use closes the response even if reading the body fails; lastTransport is set before the
        // body is read.
        return EndpointHolder.execute(request, client, true).use { response ->
            ApiClient.lastTransport = MiscHelpers.getConnectionType(response)
            RawResponse(response.c0?.string().orEmpty(), response.Z)
        }
    }
}
