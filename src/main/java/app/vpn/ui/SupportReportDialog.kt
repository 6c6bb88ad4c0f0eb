package app.vpn.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The support report dialog as SupportTicketSender drives it: the error line it shows under the
 * send button (null: none).
 */
class SupportReportDialog {
    val error = MutableStateFlow<String?>(null)

    fun setError(message: String?) {
        error.value = message
    }
}
