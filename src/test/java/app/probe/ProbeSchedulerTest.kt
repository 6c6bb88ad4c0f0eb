/*
 * Runs ProbeScheduler.runProbes with a fake probe that picks its delay and its ShotResult by node
 * id. The outcome type shows which rule ended the race. A round trip that arrives first wins even
 * when another node answered quickly earlier. Quick answers alone give HostsBrokenResult. When
 * nothing returns before the overall timeout, the result is DeadResult.
 */
package app.probe

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The auto pool's probe race (ProbeScheduler.runProbes, the one ServerConfigLoader runs): the first node that answers
 * with a round trip wins, a list that only gives quick answers ends as hosts-broken, and the overall timeout as dead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProbeSchedulerTest {

    /**
     * Every field except the id is fixed, so nodes differ only in what the fake probe returns for
     * them.
     */
    private fun node(id: String) =
        AutoNode(id, LinkType.MAIN, "p", id, "de", "Germany", "", "", null, null, "", "", "vless", 0, false, 1.0)

    @Test
    fun firstRoundTripWinsOverAnEarlierQuickAnswer() = runBlocking {
        val nodes = listOf(node("a"), node("b"), node("c"))
        // Node "a" answers at once with no round trip, "b" gives a 120 ms round trip after 100 ms,
        // and "c" gives a lower round trip only after 4 s.
        val outcome = ProbeScheduler.runProbes(nodes, 5_000L, 50L) { n, _ ->
            when (n.id) {
                "a" -> ShotResult(null, true, "tag-a", 40L)
                "b" -> { delay(100); ShotResult(120L, false, "tag-b", null) }
                else -> { delay(4_000); ShotResult(10L, false, "tag-c", null) }
            }
        }
        val alive = outcome as AliveResult
        // The host is the 0-based index of "b" in the list, so "c"'s lower round trip, which
        // arrives later, does not count.
        assertEquals(1, alive.host)
        assertEquals(120L, alive.rttMs)
        assertEquals("tag-b", alive.sessionTag)
    }

    @Test
    fun quickAnswersOnlyEndAsHostsBrokenAndSilenceAsDead() = runBlocking {
        val nodes = listOf(node("a"), node("b"))
        // Every node gives only a quick answer of 70 ms, and the broken result carries that 70.
        val broken = ProbeScheduler.runProbes(nodes, 5_000L, 50L) { n, _ -> ShotResult(null, true, "tag-" + n.id, 70L) }
        assertTrue(broken is HostsBrokenResult)
        assertEquals(70L, (broken as HostsBrokenResult).respMs)

        val started = System.currentTimeMillis()
        // The overall limit is 300 ms but each probe sleeps 10 s, so the elapsed-time check proves
        // the race ends at the limit instead of waiting for the probes.
        val dead = ProbeScheduler.runProbes(nodes, 300L, 50L) { _, _ -> delay(10_000); ShotResult(1L, false, "x", null) }
        assertEquals(DeadResult(false), dead)
        assertTrue(System.currentTimeMillis() - started < 5_000L)
    }
}
