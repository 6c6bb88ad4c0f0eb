package app.vpn.ui

import app.account.ApiClient

/**
 * Suspends and returns whatever apiClient.send returns.
 */
internal suspend fun modeSwitchJob(apiClient: ApiClient, request: Pair<String, Boolean>) =
    apiClient.send(request)
