/*
 * Runs one scheduled account job as a coroutine body, caps its work at 50 seconds, and then
 * releases the job.
 */
package app.settings

import android.app.job.JobParameters
import android.content.Context
import com.welvarel.vpn.AccountWorkJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class AccountWorkJobRunner(
    private val label: String,
    private val job: AccountWorkJob,
    private val params: JobParameters,
    private val context: Context,
    private val detail: String,
    private val interval: Long,
) : suspend (CoroutineScope) -> Unit {
    // AccountWorkJob launches the runner itself as the coroutine body.
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        try {
            val finished = withTimeoutOrNull(50_000L) {
                runAccountWork(interval, context, label, detail)
            }
            // A null result from withTimeoutOrNull is logged as a timeout.
            if (finished == null) {
                DiagnosticLog.logEvent("account_work", "kind" to label, "result" to "timeout")
            }
        } finally {
            // This runs on success, timeout, exception or cancellation. The job id leaves job.jobs
            // and jobFinished is called without a reschedule. runCatching keeps a failing
            // jobFinished from hiding the original exception.
            job.jobs.remove(params.jobId)
            runCatching { job.jobFinished(params, false) }
        }
    }
}
