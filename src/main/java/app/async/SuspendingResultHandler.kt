package app.async

/** Runs [block] on [first] and marks the result it returns as handled. */
suspend fun suspendingResultHandler(
    first: AbortException,
    block: suspend (AbortException) -> AbortException,
): AbortException {
    val value = block(first)
    // Marks the value block returned, which need not be first.
    value.handled.set(true)
    return value
}
