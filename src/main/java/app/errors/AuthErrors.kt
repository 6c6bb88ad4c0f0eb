package app.errors

import app.cooldown.NetworkUtils

/**
 * The text a sign-in step shows for a failed request, from the exception's message and HTTP status:
 * too many attempts for 429, otherwise the server's message (routing codes as no connection), and
 * no connection when the server said nothing readable.
 */
object AuthErrors {
    @JvmStatic
    fun describe(message: String?, code: Int): String = when {
        code == 429 -> "Слишком много попыток. Попробуйте через несколько минут."
        message.isNullOrBlank() || message.startsWith("HTTP ") -> "Нет соединения с сервером"
        else -> NetworkUtils.describeNetworkStatus(message, "Нет соединения с сервером")
    }
}
