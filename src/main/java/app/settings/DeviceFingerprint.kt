package app.settings

import android.content.Context
import android.provider.Settings

/**
 * The device fingerprint the account API takes with device sign-in: (version, android_id).
 * Null when the system gives no ANDROID_ID.
 */
object DeviceFingerprint {
    const val VERSION = 1

    @JvmStatic
    fun read(context: Context): Pair<Int, String>? {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (androidId.isNullOrBlank()) return null
        return VERSION to androidId
    }
}
