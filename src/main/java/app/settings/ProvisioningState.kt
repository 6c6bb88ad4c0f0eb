package app.settings

// Telegram login confirmed; the device is being registered (registerSubscription).
data object ProvisioningState : AuthState
