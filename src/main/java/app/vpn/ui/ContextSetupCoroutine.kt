/*
 * Registers the subscription through SubscriptionSync, passing the context and API client
 * unchanged.
 */
package app.vpn.ui

import android.content.Context
import app.account.ApiClient
import app.settings.SubscriptionSync

internal suspend fun contextSetupCoroutine(
    context: Context,
    extensions: ApiClient
) {
    SubscriptionSync.registerSubscription(context, extensions)
}
