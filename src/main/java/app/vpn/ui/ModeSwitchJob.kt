/*
 * Sends the request into the channel, suspending until the channel accepts it.
 */
package app.vpn.ui

import kotlinx.coroutines.channels.SendChannel

internal suspend fun modeSwitchJob(apiClient: SendChannel<Pair<String, Boolean>>, request: Pair<String, Boolean>) =
    apiClient.send(request)
