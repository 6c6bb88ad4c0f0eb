// Adapter: com.google.crypto.tink.shaded.protobuf.k_2 is CodedOutputStream (r0 = computeUInt32SizeNoTag,
// s0 = computeInt32SizeNoTag).
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class k_2 {
    private k_2() {
    }

    public static int r0(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int s0(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }
}
