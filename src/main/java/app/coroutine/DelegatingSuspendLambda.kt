package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda run in a [CoroutineScope]: ignores the scope, calls [block] with [receiver]
 * and returns its result.
 */
class DelegatingSuspendLambda(
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?
) {
    /**
     * Every call passes the receiver fixed at construction, so repeated invocations share it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        block(receiver)
}
