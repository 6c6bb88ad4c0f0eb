// Adapter: immutables.ImmutableLists is OkHttp's okhttp3.internal.immutableListOf (of).
package immutables

import okhttp3.internal.immutableListOf

object ImmutableLists {
    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = immutableListOf(*elements)
}
