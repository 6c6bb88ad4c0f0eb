package app.settings

// Telegram login not started, or reset after its result was taken.
data object IdleState : AuthState
