// Adapter: com.google.crypto.tink.shaded.protobuf.w_2 is Internal.IntList (IntArrayList): f = addInt.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.Internal;

public interface w_2 extends Internal.IntList, y_2<Integer> {
    default void f(int value) {
        addInt(value);
    }
}
