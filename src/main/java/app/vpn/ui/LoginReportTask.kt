package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account2.SessionStore
import app.settings.DiagnosticReport
import com.welvarel.vpn.ui.LoginActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The login screen's report: the diagnostic report is sent for this install's device id and message shows its
 * code, or why it could not be sent. sending is cleared on every exit.
 */
internal suspend fun LoginReportTask(activity: LoginActivity, message: MutableState<String?>, sending: MutableState<Boolean>) {
    try {
        val code = withContext(Dispatchers.IO) {
            DiagnosticReport.upload(activity, SessionStore(activity).getDeviceId())
        }
        message.value = "Отчёт $code отправлен"
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        message.value = DiagnosticReport.errorMessage(error)
    } finally {
        sending.value = false
    }
}
