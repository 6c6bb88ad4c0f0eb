package app.settings

// The text a failed Telegram login shows: the server's message (ApiClient already localizes known
// codes), or the HTTP status when the server gave none.
internal fun String?.localizeErrorMessage(code: Int): String =
    this?.takeIf { it.isNotBlank() } ?: "Ошибка сервера ($code)"
