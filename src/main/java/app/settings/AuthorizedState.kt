package app.settings

// Telegram login finished and the device registered.
data object AuthorizedState : AuthState
