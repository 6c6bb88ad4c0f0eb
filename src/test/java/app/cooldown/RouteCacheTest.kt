/*
 * Drives RouteCache with lambdas that record which route ran and what result it gave. A failed
 * direct call makes the cache report the failure and answer from the CDN. The CDN then stays first
 * until the key's retry time, while the cache entry itself lasts longer. Once the retry time is
 * moved into the past, the direct route is tried first again.
 */
package app.cooldown

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteCacheTest {

    @Test
    fun failedDirectRouteIsHeldBackBehindTheCdn() = runBlocking {
        val reports = mutableListOf<String>()
        // Each report is stored as "key route reason", so one failed direct call yields one line.
        val cache = RouteCache { key, route, why -> reports += "$key $route $why" }
        val calls = mutableListOf<String>()
        // The before and after times bracket the call, so each expected deadline is checked as a
        // range rather than an exact value.
        val before = System.currentTimeMillis()
        val first = cache.route("api", { calls += "cdn"; "cdn" }, false, { calls += "direct"; throw IOException("down") })
        val after = System.currentTimeMillis()
        assertEquals("cdn", first.getOrNull())
        assertEquals(listOf("direct", "cdn"), calls)
        assertEquals(listOf("api cdn direct_failed"), reports)
        // The CDN leads for 120 s; the entry lives 600 s.
        val retry = cache.retryAt.getValue("api")
        val expiry = cache.expiries.getValue("api")
        // For example, with before at 1 000 ms, the retry time must lie between 121 000 ms and
        // after + 120 000 ms.
        assertTrue(retry in before + 120_000L..after + 120_000L)
        assertTrue(expiry in before + 600_000L..after + 600_000L)

        calls.clear()
        val held = cache.route("api", { calls += "cdn"; "cdn" }, false, { calls += "direct"; "direct" })
        assertEquals("cdn", held.getOrNull())
        assertEquals(listOf("cdn"), calls)

        // Once the retry time is over, the direct route goes first again.
        cache.retryAt["api"] = System.currentTimeMillis() - 1
        calls.clear()
        val back = cache.route("api", { calls += "cdn"; "cdn" }, false, { calls += "direct"; "direct" })
        assertEquals("direct", back.getOrNull())
        assertEquals(listOf("direct"), calls)
    }
}
