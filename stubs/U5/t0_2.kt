// Adapter: U5.t0_2 is kotlinx.coroutines.Job (c = cancel, H = cancel, d = isActive). of() gives a real job this name.
package U5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

interface t0_2 : Job {
    fun c(cause: CancellationException?) = cancel(cause)

    fun H(cause: CancellationException?) = cancel(cause)

    fun d(): Boolean = isActive

    companion object {
        @JvmStatic
        fun of(job: Job): t0_2 = job as? t0_2 ?: JobT0(job)
    }
}

private class JobT0(job: Job) : t0_2, Job by job
