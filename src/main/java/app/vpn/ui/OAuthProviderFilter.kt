/*
 * Loads the OAuth providers, keeps only google and yandex by case-insensitive name, and stores the
 * deduplicated list in providersState.
 */
package app.vpn.ui

import androidx.compose.runtime.MutableState
import app.account.ApiClient
import com.welvarel.vpn.api.OAuthProviderInfo

internal suspend fun OAuthProviderFilter(
    api: ApiClient,
    providersState: MutableState<List<OAuthProviderInfo>>,
) {
    val items = try {
        api.fetchOAuthProviders()
    } catch (_: Throwable) {
        emptyList()
    }
    val visible = setOf("google", "yandex")
    val filtered = items.filter { it.name.lowercase() in visible }
    // Keep only the first provider for each name.
    val seen = mutableSetOf<String>()
    providersState.value = filtered.filter { seen.add(it.name.lowercase()) }
}
