package app.cooldown

import android.content.Context
import app.account.ApiBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import m6.B_2
import m6.I_2
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The endpoint hint store of the UI process. WelvarelApp installs the app context, the hints kept
 * in prefs "smenv_public_endpoints" (endpointConfig) and the job that collects server-list changes
 * into endpointSource, all while holding lock. CabinetRequest sends its requests through execute.
 */
object EndpointHolder {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var appContext: Context? = null

    @JvmField
    @Volatile
    var endpointConfig: EndpointConfig? = null

    // The collector of ServerCache.versionFlow; WelvarelApp cancels the old one before it starts a new one.
    @JvmField
    var job: U5.t0_2? = null

    @JvmField
    val endpointSource = EndpointSource()

    // SupervisorJob keeps one failed collector from cancelling the scope for the next one.
    @JvmField
    val scope: Z5.c_2 = U5.D_2.c(SupervisorJob() + Dispatchers.IO)

    // The same call as ApiClient's primary request (HttpExecutor.execute), on the client its
    // OkHttp adapter holds; the response comes back in the adapter's form.
    @JvmStatic
    suspend fun execute(request: Request, client: B_2, bypass: Boolean): I_2 =
        I_2(HttpExecutor.execute(request, client.real, bypass))

    /**
     * Rechecks the direct route: GET /auth/oauth/providers on the API base (the "welvarel.api.base"
     * setting, as for ApiClient). Like ProvidersFetch, any status below 500 counts as reachable.
     */
    suspend fun fetch(client: OkHttpClient): Boolean {
        val request = Request.Builder()
            .url(ApiBase.url("https://cabinet.shieldnetdata.example/cabinet") + "/auth/oauth/providers")
            .get()
            .build()
        return HttpExecutor.fetch(client, request).use { it.code < 500 }
    }

    /**
     * The request tagged with the route it goes by ("direct", "tunnel", "gateway" ...): the String tag that
     * MiscHelpers.getConnectionType reads back from the response.
     */
    @JvmStatic
    fun prepareRequest(request: Request, route: String): Request =
        request.newBuilder().tag(String::class.java, route).build()

    // The URL a sealed request names to the gateway: the request's own URL, which it forwards unchanged.
    @JvmStatic
    fun resolveUrl(url: HttpUrl): HttpUrl = url
}
