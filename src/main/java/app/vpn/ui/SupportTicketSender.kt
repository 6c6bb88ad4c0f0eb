/*
 * Turns a diagnostic report into a support ticket. It reuses a pending report code or generates
 * one on the IO dispatcher, saves that code in state and in the session, and then creates the
 * ticket. On success it clears the code, opens the ticket in the cabinet tab and shows a notice.
 * On failure it either shows the error or says the report was sent but no ticket was opened. The
 * finally block resets the reportSending flag.
 */
package app.vpn.ui

import app.settings.DiagnosticReport
import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SupportTicketSender(activity: HomeActivity, dialog: SupportReportDialog?) {
    val lock = activity.reportSending
    try {
        // Reuse a report that was already uploaded but not yet turned into a ticket.
        val code = activity.pendingReportCode.value ?: run {
            val generated = withContext(Dispatchers.IO) {
                DiagnosticReport.reportUrls(activity, activity)
            }
            activity.pendingReportCode.value = generated
            // The code is saved before the ticket call, so a failed ticket call can be retried
            // without another report.
            activity.getSession().setPendingReportCode(generated)
            generated
        }
        val id = activity.getApi().createSupportTicket(code)
        activity.pendingReportCode.value = null
        activity.getSession().setPendingReportCode(null)
        val h = activity
        h.cabinetPath.value = "/support?ticket=$id"
        activity.selectedTab.value = HomeTab.Cabinet
        HomeActivity.showNotice(
            activity,
            "Отчёт $code отправлен. Открываем обращение №$id",
            false,
            6,
        )
        dialog?.setError(null)
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing an error.
        throw error
    } catch (error: Exception) {
        val code = activity.pendingReportCode.value
        // With no stored code the report step itself failed, so the message goes to the dialog, or
        // to a notice if there is no dialog.
        if (code == null) {
            val message = DiagnosticReport.errorMessage(error)
            if (dialog != null) {
                dialog.setError(message)
            } else {
                HomeActivity.showNotice(activity, message, true, 4)
            }
        } else {
            dialog?.setError(null)
            HomeActivity.showNotice(
                activity,
                "Отчёт $code отправлен, но открыть обращение не удалось. Нажмите «Открыть обращение» ещё раз.",
                true,
                4,
            )
        }
    } finally {
        lock.value = false
    }
}
