/*
 * Runs the supplied suspending function on the node and returns its result.
 */
package app.probe

suspend fun <T> delegatingCoroutine(
    delegate: suspend (AutoNode) -> T,
    node: AutoNode
): T {
    return delegate(node)
}
