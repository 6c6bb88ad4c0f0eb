// Adapter: codecs.GeneratedCodec is kotlinx.serialization.internal.GeneratedSerializer; the
// hand-written $serializer classes implement it under this name.
package codecs;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface GeneratedCodec extends GeneratedSerializer {
}
