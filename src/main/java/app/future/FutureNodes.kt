package app.future

/** A pending future whose value, listeners and waiters the atomic helper (CommonUtils) swaps. */
abstract class PendingFuture

/** One listener in a pending future's listener stack. */
class ListenerNode

/** One thread waiting in a pending future's get, linked to the next waiter. */
class WaiterNode
