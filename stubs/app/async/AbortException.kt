// Stand-in for the exception value that app.async's suspendingResultHandler marks as handled (a library
// type the tree does not hold): handled is the flag the handler sets.
package app.async

import java.util.concurrent.atomic.AtomicBoolean

class AbortException : Exception() {
    val handled = AtomicBoolean(false)
}
