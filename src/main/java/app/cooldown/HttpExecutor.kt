package app.cooldown

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * How ApiClient sends a built request: on a given client (execute, fetch) or over the default
 * network, which is the tunnel while the VPN is up (executeTunnel). Each call runs on the IO
 * dispatcher and gives the open response; the caller closes it.
 */
object HttpExecutor {
    // bypass: the request is allowed around the tunnel; the client given already carries that choice.
    suspend fun execute(request: Request, client: OkHttpClient, bypass: Boolean): Response =
        withContext(Dispatchers.IO) { client.newCall(request).execute() }

    suspend fun fetch(client: OkHttpClient, request: Request): Response =
        withContext(Dispatchers.IO) { client.newCall(request).execute() }

    suspend fun executeTunnel(request: Request, bypass: Boolean): Response =
        withContext(Dispatchers.IO) { tunnelClient.newCall(request).execute() }

    // Not bound to any network, so its sockets follow the default route.
    private val tunnelClient: OkHttpClient by lazy { OkHttpClient() }
}
