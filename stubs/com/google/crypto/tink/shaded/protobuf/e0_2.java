// Stand-in for protobuf's UnknownFieldSetLite (Tink's shaded protobuf; its constructor and storeField are not public
// in protobuf-java) under the name com.google.crypto.tink.shaded.protobuf.e0_2: c = newInstance, d = storeField.
package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class e0_2 {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> objects = new ArrayList<>();

    public static e0_2 c() {
        return new e0_2();
    }

    public void d(int tag, Object value) {
        tags.add(tag);
        objects.add(value);
    }
}
