// Adapter: coroutines.DispatcherHolder is kotlinx.coroutines.Dispatchers (the same class as U5.O_2):
// defaultContext = Default, main = Main.
package coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherHolder {
    @JvmField
    val defaultContext: dispatch.CoroutineContextHolder = U5.O_2.a

    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main
}
