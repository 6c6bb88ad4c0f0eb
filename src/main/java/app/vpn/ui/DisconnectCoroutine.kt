/*
 * Runs the device revoke off the main thread through Dispatchers.IO, then resumes on the caller's
 * context to update UI state from its Boolean result.
 */
package app.vpn.ui

import com.welvarel.vpn.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Отвязывает текущее устройство; при успехе выходит из аккаунта, иначе показывает ошибку.
 */
internal suspend fun disconnect(act: HomeActivity, scope: (String) -> Unit, loginBridge: Pair<*, *>) {
        val revokeHit = withContext(Dispatchers.IO) { act.revokeCurrentDevice(loginBridge) }
        // Cleared before branching, so the flag resets whether or not the revoke succeeded.
        act.unlinkInProgress.value = false
        if (revokeHit) {
            HomeActivity.logout(act, 1)
        } else {
            scope("Не удалось отвязать телефон. Проверьте интернет и попробуйте ещё раз.")
        }
    }
