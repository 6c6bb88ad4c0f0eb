// Adapter: U5.B_2 is kotlinx.coroutines.CoroutineScope (also read as coroutines.TaskScope). of() gives a
// real scope these names.
package U5

import kotlinx.coroutines.CoroutineScope

interface B_2 : CoroutineScope, coroutines.TaskScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): B_2 = scope as? B_2 ?: NamedScope(scope)
    }
}

private class NamedScope(scope: CoroutineScope) : B_2, CoroutineScope by scope
