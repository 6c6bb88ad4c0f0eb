// Adapter: Z5.c_2 is kotlinx.coroutines.internal.ContextScope, the scope CoroutineScope(context) makes.
package Z5

import kotlin.coroutines.CoroutineContext

class c_2(override val coroutineContext: CoroutineContext) : U5.B_2 {
    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"
}
