package core

import java.text.Normalizer
import java.util.Locale

/** Cleans text read from server lists before it is shown or compared. */
object TextCleanup {
    /**
     * Composes the text to Unicode NFC and trims it; lower-cases it too when [lowercase] is set.
     * AppUtils.stripLeadingFlag passes false, so a name keeps its case.
     */
    @JvmStatic
    fun normalize(text: String, lowercase: Boolean): String {
        val composed = Normalizer.normalize(text, Normalizer.Form.NFC).trim()
        return if (lowercase) composed.lowercase(Locale.ROOT) else composed
    }
}
