package app.probe

import app.tunnel.ProbeOutcome
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal object ProbeScheduler {

    /** Запускает пробу следующего нода; её таймаут сокращается на [stagger] с каждым индексом, но не ниже 1 с. */
    private fun CoroutineScope.launchProbe(
        next: IntRef,
        inFlight: IntRef,
        list: List<AutoNode>,
        timeoutMs: Long,
        stagger: Long,
        workers: MutableList<Job>,
        resultCh: SendChannel<Pair<Int, ShotResult>>,
        probe: suspend (AutoNode, Long) -> ShotResult,
    ) {
        if (next.element >= list.size) return
        val idx = next.element++
        inFlight.element++
        val delayMs = (timeoutMs - idx * stagger).coerceAtLeast(1_000L)
        workers.add(launch {
            val r = probe(list[idx], delayMs)
            resultCh.send(idx to r)
        })
    }

    /**
     * Пробует ноды с общим потолком [timeoutMs]. Сначала запускается одна проба; если за [stagger]
     * ответа нет, добавляется вторая, дальше каждый результат запускает следующую. Первый результат
     * с rttMs возвращается как [AliveResult]; иначе — первый быстрый ответ как [HostsBrokenResult];
     * нет и его — [DeadResult].
     */
    internal suspend fun runProbes(
        list: List<AutoNode>,
        timeoutMs: Long,
        stagger: Long,
        probe: suspend (AutoNode, Long) -> ShotResult,
    ): ProbeOutcome? = coroutineScope {
        if (list.isEmpty()) return@coroutineScope DeadResult(true)
        // Capacity equals the node count and each index sends once, so send never suspends, even
        // after the outcome is decided and nothing receives.
        val resultCh = Channel<Pair<Int, ShotResult>>(list.size)
        val next = IntRef()
        val inFlight = IntRef()
        var progress: ShotResult? = null
        val workers = mutableListOf<Job>()
        launchProbe(next, inFlight, list, timeoutMs, stagger, workers, resultCh, probe)
        var lastLaunch = list.size > 1
        val outcome: ProbeOutcome? = withTimeoutOrNull(timeoutMs) {
            while (true) {
                // Every started probe has reported and no nodes remain, so return before the
                // overall timeout.
                if (inFlight.element == 0 && next.element >= list.size) {
                    return@withTimeoutOrNull progress?.let {
                        HostsBrokenResult(it.respMs ?: 1L, it.smP)
                    } ?: DeadResult(true)
                }
                // The stagger wait applies only until the second probe starts. After that, each
                // probe starts only once a result arrives.
                val res = if (lastLaunch) withTimeoutOrNull(stagger) { resultCh.receive() } else resultCh.receive()
                if (res == null) {
                    lastLaunch = false
                    this@coroutineScope.launchProbe(next, inFlight, list, timeoutMs, stagger, workers, resultCh, probe)
                    continue
                }
                inFlight.element--
                val (i, rtt) = res
                rtt.rttMs?.let { return@withTimeoutOrNull AliveResult(i, it, rtt.smP) }
                if (rtt.quick && progress == null) progress = rtt
                lastLaunch = false
                this@coroutineScope.launchProbe(next, inFlight, list, timeoutMs, stagger, workers, resultCh, probe)
            }
            // The loop only ends through the returns above; this value gives the block its type.
            @Suppress("UNREACHABLE_CODE")
            null
        }
        // coroutineScope waits for its children, so unfinished probes must be cancelled before it
        // can return.
        workers.forEach(Job::cancel)
        // A null outcome means the overall timeout hit. DeadResult(false) marks that case;
        // DeadResult(true) marks an exhausted list.
        outcome ?: progress?.let { HostsBrokenResult(it.respMs ?: 1L, it.smP) }
        ?: DeadResult(false)
    }

}
