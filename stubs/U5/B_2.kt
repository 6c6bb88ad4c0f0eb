// Adapter: U5.B_2 is kotlinx.coroutines.CoroutineScope. of() gives a real scope this name.
package U5

import kotlinx.coroutines.CoroutineScope

interface B_2 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): B_2 = scope as? B_2 ?: ScopeB(scope)
    }
}

private class ScopeB(scope: CoroutineScope) : B_2, CoroutineScope by scope
