// Adapter: U5.t0_2 is kotlinx.coroutines.Job (c = cancel, H = cancel, d = isActive).
package U5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

interface t0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    fun H(cause: CancellationException?) = cancel(cause)

    fun d(): Boolean = isActive

    companion object {
        @JvmStatic
        fun of(job: Job): t0_2 = job as? t0_2 ?: NamedJob(job)
    }
}
