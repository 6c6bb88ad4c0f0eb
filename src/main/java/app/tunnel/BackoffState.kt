package app.tunnel

/**
 * The streak of a whitelist exit check in hint mode: count is the number of successes in a row,
 * and the exit is reached once it comes to threshold, which is the check's mode (1 after a
 * memory trigger, 2 otherwise).
 */
class BackoffState(mode: Int) {
    var count: Int = 0
    val threshold: Int = mode
}
