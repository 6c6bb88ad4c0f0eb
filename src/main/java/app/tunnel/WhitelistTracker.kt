package app.tunnel

/**
 * The service's whitelist bookkeeping. hits maps an operator key to its trigger count and the
 * elapsedRealtime of its last trigger (the service locks on this object around it). record notes
 * when a whitelist key was entered and remove forgets it; shouldHold says the key was entered less than holdMs ago.
 */
class WhitelistTracker(private val holdMs: () -> Long) {
    val hits = HashMap<String, Pair<Int, Long>>()

    private val enteredAt = HashMap<String, Long>()

    // Forgets the key: its trigger count and when it was entered.
    @Synchronized
    fun remove(key: String) {
        hits.remove(key)
        enteredAt.remove(key)
    }

    @Synchronized
    fun record(now: Long, key: String) {
        enteredAt[key] = now
    }

    // An unknown or null key is not held.
    @Synchronized
    fun shouldHold(now: Long, key: String?): Boolean {
        val at = enteredAt[key ?: return false] ?: return false
        return now - at < holdMs()
    }
}
