package com.welvarel.vpn.auto;

import hashutil.HashUtils;

import kotlincore.HiddenDeclaration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Three-number record with until, strikes and at. NetworkMemory$Net.getBlocked treats an entry as
 * blocking while until is later than the given time. Every element is optional with default 0, and
 * zeros are omitted on encode unless defaults are requested.
 */
public final class NetworkMemory$Entry {
    public static final Companion Companion = new Companion();
    public final long at;
    public final int strikes;
    public final long until;

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer<NetworkMemory$Entry> {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices are until=0, strikes=1, at=2. Both deserialize and serialize rely on
            // this order, while the constructors take strikes first.
            PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Entry", $serializer, 3);
            nameTable.addElement("until", true);
            nameTable.addElement("strikes", true);
            nameTable.addElement("at", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializer types in descriptor order: long, int, long.
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public NetworkMemory$Entry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            int strikes = 0;
            long until = 0;
            long at = 0;
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    until = beginStructure.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    strikes = beginStructure.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index beyond 2 aborts decoding with UnknownFieldException instead of
                    // being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    at = beginStructure.decodeLongElement(descriptor2, 2);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Argument order is (seen, strikes, until, at). Keep the two longs distinct, since a
            // swap would still compile.
            return new NetworkMemory$Entry(seen, strikes, until, at);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, NetworkMemory$Entry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each element is written only if non-zero or if the format asks for defaults.
            // Decoding fills skipped elements with 0, so the value survives the round trip.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.until != 0L) {
                beginStructure.encodeLongElement(descriptor2, 0, value.until);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.strikes != 0) {
                beginStructure.encodeIntElement(descriptor2, 1, value.strikes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.at != 0L) {
                beginStructure.encodeLongElement(descriptor2, 2, value.at);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkMemory$Entry> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits 0..2 of seen mark which of until, strikes and at were decoded.
    public NetworkMemory$Entry(int seen, int strikes, long until, long at) {
        if ((seen & 1) == 0) {
            this.until = 0L;
        } else {
            this.until = until;
        }
        if ((seen & 2) == 0) {
            this.strikes = 0;
        } else {
            this.strikes = strikes;
        }
        if ((seen & 4) == 0) {
            this.at = 0L;
        } else {
            this.at = at;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMemory$Entry)) {
            return false;
        }
        NetworkMemory$Entry networkMemory$Entry = (NetworkMemory$Entry) obj;
        if (this.until != networkMemory$Entry.until) {
            return false;
        }
        if (this.strikes != networkMemory$Entry.strikes) {
            return false;
        }
        return this.at == networkMemory$Entry.at;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals checks, keeping equal entries in the same
        // hash bucket.
        return Long.hashCode(this.at) + HashUtils.combine(this.strikes, Long.hashCode(this.until) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Entry(until=" + this.until + ", strikes=" + this.strikes + ", at=" + this.at + ")";
    }

    /**
     * Direct constructor; strikes, until and at are stored unchecked.
     */
    public NetworkMemory$Entry(int strikes, long until, long at) {
        this.until = until;
        this.strikes = strikes;
        this.at = at;
    }
}
