// Stand-in for kotlinx.coroutines.CompletedExceptionally (internal to kotlinx-coroutines) under the name
// coroutinejob.CompletedExceptionally: the state of a job that failed with cause.
package coroutinejob

open class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField
    var handled: Boolean = handled
}
