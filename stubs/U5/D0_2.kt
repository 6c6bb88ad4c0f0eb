// Adapter: U5.D0_2 is kotlinx.coroutines.CompletableJob. of() gives a real job this name; added to a
// context, the real job stands there.
package U5

import kotlinx.coroutines.CompletableJob

interface D0_2 : CompletableJob {
    companion object {
        @JvmStatic
        fun of(job: CompletableJob): D0_2 = job as? D0_2 ?: JobD0(job)
    }
}

private class JobD0(job: CompletableJob) : D0_2, CompletableJob by job
