// Adapter: U5.B0_2 is kotlinx.coroutines.Job (q = join, d = isActive, c = cancel), the same Job as U5.t0_2. of() gives a real job
// this name and every other name the code reads a Job under (U5.t0_2, coroutines.Cooldown,
// app.coroutines.Cooldown, app.coroutines.JobHandle).
package U5

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

interface B0_2 : t0_2 {
    suspend fun q() = join()

    override fun d(): Boolean = isActive

    override fun c(cause: CancellationException?) = cancel(cause)

    companion object {
        @JvmStatic
        fun of(job: Job): B0_2 = job as? B0_2 ?: NamedJob(job)
    }
}

/** A real job under all the names above. */
internal class NamedJob(val job: Job) : B0_2, t0_2, coroutines.Cooldown, app.coroutines.Cooldown, app.coroutines.JobHandle, Job by job {
    override fun c(cause: CancellationException?) = cancel(cause)

    override fun d(): Boolean = isActive
}
