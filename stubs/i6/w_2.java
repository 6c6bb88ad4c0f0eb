// Adapter: i6.w_2 is kotlinx.serialization.internal.GeneratedSerializer; the hand-written
// $serializer classes implement it under this name, so the runtime sees a GeneratedSerializer.
package i6;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer {
}
