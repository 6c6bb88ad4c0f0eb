/*
 * Claims an Android device with the given code through ApiClient.
 */
package app.vpn.ui

import app.account.ApiClient

internal suspend fun ValueSubmitTask(api: ApiClient, code: String) {
    api.claimAndroidDevice(code)
}
