// Adapter: W5.j_2 is kotlinx.coroutines.channels.Channel; f = tryReceive, h = trySend. Each gives what the decompiled
// callers read from the ChannelResult holder: the element (or Unit) on success, a W5.p_2 (ChannelResult.Failed) when
// the channel is empty, full or closed.
package W5

import kotlinx.coroutines.channels.Channel

interface j_2 : Channel<Any?> {
    fun f(): Any? {
        val result = tryReceive()
        return if (result.isSuccess) result.getOrThrow() else p_2(result.exceptionOrNull())
    }

    fun h(element: Any?): Any? {
        val result = trySend(element)
        return if (result.isSuccess) Unit else p_2(result.exceptionOrNull())
    }
}
