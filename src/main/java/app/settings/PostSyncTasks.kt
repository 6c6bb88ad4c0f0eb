package app.settings

import android.content.Context
import app.account.ApiClient
import app.account2.SessionStore

// What follows a successful or failed app sync, outside the sync lock.
object PostSyncTasks {
    suspend fun run(context: Context) {
        val session = SessionStore(context)
        if (!session.hasTokens() || session.isSignedOut()) return
        BackendSync.uploadCrashReports(ApiClient(session))
    }
}
