package app.settings

// Push "sub_refresh": the subscription is synced again; reason is the push's non-empty reason.
data class SubRefreshAction(val reason: String?) : PushAction
