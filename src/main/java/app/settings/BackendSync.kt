package app.settings

import android.content.Context
import app.account.ApiClient
import java.io.File
import kotlinx.coroutines.CancellationException

// Account work that talks to the API outside AppSync: the saved crash reports and the expiry check.
object BackendSync {
    /**
     * Sends the crash reports CrashReporter saved, oldest first, while reports are allowed. A file
     * is renamed to ".sending" during its upload and deleted once the server took it; on failure it
     * goes back to ".json" and the rest wait for the next run.
     */
    suspend fun uploadCrashReports(client: ApiClient) {
        val context = CrashReporter.appContext ?: return
        if (!crashReportsAllowed(context)) return
        val dir = CrashReporter.getCrashDir(context)
        // Uploads cut off by the process dying go back into the queue.
        dir.listFiles(PendingFileFilter(3))?.forEach { it.renameTo(File(dir, it.name.removeSuffix(".sending"))) }
        val files = dir.listFiles(PendingFileFilter(1))?.sortedWith(SortComparator(1)) ?: return
        val seenIds = HashSet<String>()
        for (file in files) {
            val body = runCatching { file.readText() }.getOrNull() ?: continue
            // The same report saved twice goes out once.
            if (!seenIds.add(body)) {
                file.delete()
                continue
            }
            val sending = File(dir, file.name + ".sending")
            if (!file.renameTo(sending)) continue
            try {
                client.reportCrash(body)
                sending.delete()
            } catch (e: CancellationException) {
                sending.renameTo(file)
                throw e
            } catch (e: Exception) {
                sending.renameTo(file)
                DiagnosticLog.logEvent("crash_upload", "result" to "failed", "error" to e.javaClass.simpleName)
                return
            }
        }
    }

    // The user's switch (HomeToggleAction) wins; until it is touched the server's crash_autoreport flag decides.
    private fun crashReportsAllowed(context: Context): Boolean {
        val app = context.applicationContext
        val byServer = app.getSharedPreferences("welvarel_appsync", 0).getBoolean("crash_autoreport", false)
        return app.getSharedPreferences("welvarel_crash_reports", 0).getBoolean("enabled", byServer)
    }

    /** The expiry check of the account work: the subscription and servers are read again. */
    suspend fun registerDevice(context: Context, source: String) {
        val result = AccessSync.performSync(context.applicationContext)
        DiagnosticLog.logEvent("account_work", "kind" to "expiry_check", "source" to source, "outcome" to result.name)
    }
}
