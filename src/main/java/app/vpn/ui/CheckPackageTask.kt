/*
 * Passes the chosen server to ApiClient.selectProxy and suspends until it returns.
 */
package app.vpn.ui

import app.account.ApiClient

suspend fun checkPackageTask(api: ApiClient, server: String) {
    api.selectProxy(server)
}
