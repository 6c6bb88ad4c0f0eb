// Stand-in for the library block R8 renamed D2.x_2 (not served by any registry here), as app.util3's
// runOwnedBlock runs it: invoke(scope, coroutineScope) inside coroutineScope; it aborts by throwing D2.I_2 with its
// own hash code.
package D2

import kotlinx.coroutines.CoroutineScope

abstract class x_2 {
    abstract suspend fun invoke(scope: A0.r_2, coroutineScope: CoroutineScope): Any?
}
