// Adapter: U5.B0_2 is kotlinx.coroutines.Job (q = join, d = isActive, c = cancel). of() gives a real job this name.
package U5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

interface B0_2 : Job {
    suspend fun q() = join()

    fun d(): Boolean = isActive

    fun c(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        fun of(job: Job): B0_2 = job as? B0_2 ?: JobB0(job)
    }
}

private class JobB0(job: Job) : B0_2, Job by job
