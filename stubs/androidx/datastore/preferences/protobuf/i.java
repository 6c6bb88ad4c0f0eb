// Stand-in for androidx.datastore.preferences.protobuf.CodedOutputStream under the name i (DataStore's copy of
// protobuf-lite): y = computeTagSize(fieldNumber), z = computeUInt32SizeNoTag(value); both forward to
// protobuf-java's own CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import com.google.protobuf.CodedOutputStream;

public final class i {
    private i() {
    }

    public static int y(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int z(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
