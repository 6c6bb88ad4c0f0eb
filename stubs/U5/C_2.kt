// Adapter: U5.C_2 is kotlinx.coroutines.CoroutineStart; the enum is final, so this holds its constants.
package U5

import kotlinx.coroutines.CoroutineStart

object C_2 {
    @JvmField
    val DEFAULT = CoroutineStart.DEFAULT

    @JvmField
    val UNDISPATCHED = CoroutineStart.UNDISPATCHED
}
