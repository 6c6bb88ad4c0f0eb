/*
 * Runs the suspending block and returns its result unchanged.
 */
package app.vpn.ui

internal suspend fun wrappedInvokeCoroutine(
    wrapped: suspend () -> Any?
): Any? {
    return wrapped()
}
