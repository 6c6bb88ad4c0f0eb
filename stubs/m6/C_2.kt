// Adapter: m6.C_2 is okhttp3.Protocol. The real enum is final, so these constants each hold theirs.
package m6

import okhttp3.Protocol

enum class C_2(@JvmField val real: Protocol) {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    HTTP_2(Protocol.HTTP_2),
}
