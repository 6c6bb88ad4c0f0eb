// Adapter: U5.D0_2 is kotlinx.coroutines.CompletableJob (also read as coroutines.Dispatcher). of() gives a
// real job these names; added to a context, the real job stands there.
package U5

import kotlinx.coroutines.CompletableJob

interface D0_2 : CompletableJob {
    companion object {
        @JvmStatic
        fun of(job: CompletableJob): D0_2 = job as? D0_2 ?: NamedCompletableJob(job)
    }
}

internal class NamedCompletableJob(job: CompletableJob) : D0_2, coroutines.Dispatcher, CompletableJob by job
