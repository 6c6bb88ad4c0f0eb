package app.cooldown

import apiserver.ApiServer
import app.account.ApiBase
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EndpointHolderTest {
    private var server: ApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
        System.clearProperty(ApiBase.PROPERTY)
    }

    // The direct-route recheck goes to the base the setting names, not to the built-in host.
    @Test
    fun recheckFollowsTheBaseUrlSetting() = runBlocking {
        val seen = java.util.Collections.synchronizedList(mutableListOf<String>())
        val running = ApiServer(0) { seen += it }.start().also { server = it }
        System.setProperty(ApiBase.PROPERTY, running.apiBase)
        val client = OkHttpClient()
        assertTrue(EndpointHolder.fetch(client))
        assertTrue(seen.toString(), "GET /auth/oauth/providers" in seen)

        // With the server gone the recheck fails, so RecheckCooldown keeps the cooldown entry.
        running.stop()
        server = null
        try {
            EndpointHolder.fetch(client)
            fail("an unreachable base is not alive")
        } catch (expected: IOException) {
        }
    }
}
