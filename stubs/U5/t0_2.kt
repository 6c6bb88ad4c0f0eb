// Adapter: U5.t0_2 is kotlinx.coroutines.Job (c = cancel, H = cancel, d = isActive, e0 = complete for a completable
// job or deferred).
package U5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

interface t0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    fun H(cause: CancellationException?) = cancel(cause)

    fun d(): Boolean = isActive

    @Suppress("UNCHECKED_CAST")
    fun e0(value: Any?): Boolean = when (val job: Job = (this as? NamedJob)?.job ?: this) {
        is CompletableDeferred<*> -> (job as CompletableDeferred<Any?>).complete(value)
        is CompletableJob -> job.complete()
        else -> false
    }

    companion object {
        @JvmStatic
        fun of(job: Job): t0_2 = job as? t0_2 ?: NamedJob(job)
    }
}
