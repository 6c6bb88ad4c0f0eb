package app.settings

import java.util.Locale

// A server name as lists compare it: leading flags and symbols dropped, spaces collapsed, lower case.
internal fun String.normalizeName(): String =
    trim().dropWhile { !it.isLetterOrDigit() }.replace(Regex("\\s+"), " ").trim().lowercase(Locale.ROOT)
