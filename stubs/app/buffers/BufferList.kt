// Stand-in for the pair of buffer lists an R8-merged library lambda (ServiceFactory kind 9) looks at; the tree
// does not tell which library it comes from, and nothing constructs kind 9: BufferLists holds the pair, and
// BufferList counts what one list holds.
package app.buffers

class BufferList(private val items: List<Any?> = emptyList()) {
    fun count(): Int = items.size
}

class BufferLists(@JvmField val buffers: Pair<Any?, Any?>)
