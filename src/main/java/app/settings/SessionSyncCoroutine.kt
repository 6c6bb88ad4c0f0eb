/*
 * Suspends on a single q() call of the held session.
 */
package app.settings

class SessionSyncCoroutine(
    private val session: U5.B0_2,
) {
    suspend fun run() {
        session.q()
    }
}
