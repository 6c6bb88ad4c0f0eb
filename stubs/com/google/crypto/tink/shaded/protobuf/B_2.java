// Adapter: com.google.crypto.tink.shaded.protobuf.B_2 is InvalidProtocolBufferException (Tink's shaded
// protobuf; Maven Central's Tink uses com.google.protobuf): a = invalidTag, e = truncatedMessage,
// f = parseFailure, g = negativeSize.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

public class B_2 extends InvalidProtocolBufferException {
    public B_2(String description) {
        super(description);
    }

    public static B_2 a() {
        return new B_2("Protocol message contained an invalid tag (zero).");
    }

    public static B_2 e() {
        return new B_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                + "This could mean either that the input has been truncated or that an embedded message "
                + "misreported its own length.");
    }

    public static B_2 f() {
        return new B_2("Failed to parse the message.");
    }

    public static B_2 g() {
        return new B_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }
}
