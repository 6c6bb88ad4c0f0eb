package app.settings

// Push "update_check": PushHandler bumps updateCheckSignal.
data object UpdateCheckAction : PushAction
