/*
 * Uploads a diagnostic report, opens a support request for its code, and tells the user the
 * outcome. The code is saved both in memory and in the report store before the request is made, so
 * a later run reuses it instead of uploading again. It is cleared only after the request succeeds.
 */
package app.tv

import app.settings.DiagnosticReport
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun ReportSendTask(
    activity: HomeActivity,
    onDone: () -> Unit,
) {
    try {
        var errorCode = activity.pendingReportCode.value
        if (errorCode == null) {
            errorCode = withContext(Dispatchers.IO) {
                DiagnosticReport.upload(activity, activity)
            }
            activity.pendingReportCode.value = errorCode
            activity.reportStore().setPendingReportCode(errorCode)
        }
        val ticketId = activity.supportApi().createTicket(errorCode)
        // Reporter clean-up now that the ticket exists.
        activity.pendingReportCode.value = null
        activity.reportStore().setPendingReportCode(null)
        onDone()
        activity.showToast(
            "Отчёт ${errorCode} отправлен. Обращение №${ticketId} — ответ придёт в кабинет на телефоне",
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not reported as a send failure.
        throw e
    } catch (e: Exception) {
        // A non-null code here means the upload succeeded but the support request failed, so the
        // code is still shown.
        val errorCode = activity.pendingReportCode.value
        if (errorCode != null) {
            // Collection succeeded even if ticket creation didn't — still hand
            // the code to the customer.
            onDone()
            activity.showToast(
                "Отчёт ${errorCode} отправлен. Создать обращение в кабинете не удалось.",
            )
        } else {
            activity.showToast(DiagnosticReport.errorMessage(e), true)
        }
    } finally {
        // Cleared on every exit path, so the sending flag never stays set.
        activity.reportSending.value = false
    }
}
