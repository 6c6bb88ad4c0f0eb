// Adapter: com.google.crypto.tink.shaded.protobuf.y_2 is Internal.ProtobufList (add under its real name).
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.Internal;

public interface y_2<E> extends Internal.ProtobufList<E> {
}
