// Adapter: U5.r_2 is kotlinx.coroutines.CompletableDeferred as the code holds a waiter or a destination before it
// reads it as U5.s_2 (complete) or U5.t0_2 (cancel).
package U5

import kotlinx.coroutines.CompletableDeferred

interface r_2 : CompletableDeferred<Any?>
