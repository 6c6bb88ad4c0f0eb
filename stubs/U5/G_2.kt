// Adapter: U5.G_2 is kotlinx.coroutines.Deferred (k = getCompleted).
@file:OptIn(ExperimentalCoroutinesApi::class)

package U5

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface G_2 : Deferred<Any?> {
    fun k(): Any? = getCompleted()
}
