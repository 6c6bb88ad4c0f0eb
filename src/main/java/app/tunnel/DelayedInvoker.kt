package app.tunnel

/** Calls the delegate with the stored value and returns its result. */
class DelayedInvoker(
    private val delayMillis: Long,
    private val delegate: suspend (Long) -> Any?,
) {
    /**
     * The delay is handed to the delegate; this method does not wait.
     */
    suspend fun run(): Any? = delegate(delayMillis)
}
