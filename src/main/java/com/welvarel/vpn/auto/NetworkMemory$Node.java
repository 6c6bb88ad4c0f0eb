package com.welvarel.vpn.auto;

import hashing.HashHelper;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Three-timestamp record with lastGood, slowUntil and updated, all longs defaulting to 0. Zero
 * values are left out on encode unless defaults are requested, and missing elements decode back to
 * 0, so equality survives a round trip.
 */
public final class NetworkMemory$Node {
    public static final Companion Companion = new Companion();
    public final long lastGood;
    public final long slowUntil;
    public final long updated;

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer<NetworkMemory$Node> {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices are lastGood=0, slowUntil=1, updated=2. This is the same order as
            // the constructor parameters and the copy$default mask bits.
            PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Node", $serializer, 3);
            nameTable.addElement("lastGood", true);
            nameTable.addElement("slowUntil", true);
            nameTable.addElement("updated", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Three long serializers, one per element in descriptor order.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public NetworkMemory$Node deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int seen = 0;
            long lastGood = 0;
            long slowUntil = 0;
            long updated = 0;
            boolean decoding = true;
            while (decoding) {
                // Decoding loops until -1. Elements can come in any order and may repeat, and a
                // repeated element keeps the last value read.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    lastGood = beginStructure.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    slowUntil = beginStructure.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0..2 throws UnknownFieldException, so inputs with extra
                    // elements fail rather than being partly read.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    updated = beginStructure.decodeLongElement(descriptor2, 2);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The seen mask lets the constructor tell a missing element apart from one decoded as
            // 0, though both end up as 0.
            return new NetworkMemory$Node(seen, lastGood, slowUntil, updated);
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
        public void serialize(Encoder encoder, NetworkMemory$Node value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Each long is written only when non-zero or when the format asks for defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.lastGood != 0L) {
                beginStructure.encodeLongElement(descriptor2, 0, value.lastGood);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.slowUntil != 0L) {
                beginStructure.encodeLongElement(descriptor2, 1, value.slowUntil);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.updated != 0L) {
                beginStructure.encodeLongElement(descriptor2, 2, value.updated);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkMemory$Node> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits 0..2 of seen mark which of lastGood, slowUntil and updated were decoded.
    public NetworkMemory$Node(int seen, long lastGood, long slowUntil, long updated) {
        if ((seen & 1) == 0) {
            this.lastGood = 0L;
        } else {
            this.lastGood = lastGood;
        }
        if ((seen & 2) == 0) {
            this.slowUntil = 0L;
        } else {
            this.slowUntil = slowUntil;
        }
        if ((seen & 4) == 0) {
            this.updated = 0L;
        } else {
            this.updated = updated;
        }
    }

    // Values whose bit is set in mask are taken from node instead of the arguments.
    public static NetworkMemory$Node copy$default(NetworkMemory$Node node, long lastGood, long slowUntil, long updated, int mask) {
        // Bit 0 keeps lastGood, bit 1 keeps slowUntil and bit 2 keeps updated from node. For
        // example, mask 5 keeps lastGood and updated from node and takes slowUntil from the
        // argument. Mask 7 yields an equal copy.
        if ((mask & 1) != 0) {
            lastGood = node.lastGood;
        }
        if ((mask & 2) != 0) {
            slowUntil = node.slowUntil;
        }
        if ((mask & 4) != 0) {
            updated = node.updated;
        }
        return new NetworkMemory$Node(lastGood, slowUntil, updated);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMemory$Node)) {
            return false;
        }
        NetworkMemory$Node node = (NetworkMemory$Node) obj;
        if (this.lastGood != node.lastGood) {
            return false;
        }
        if (this.slowUntil != node.slowUntil) {
            return false;
        }
        return this.updated == node.updated;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, so equal nodes hash alike.
        return Long.hashCode(this.updated) + HashHelper.combine(Long.hashCode(this.lastGood) * 31, 31, this.slowUntil);
    }

    @Override
    public final String toString() {
        return "Node(lastGood=" + this.lastGood + ", slowUntil=" + this.slowUntil + ", updated=" + this.updated + ")";
    }

    /**
     * Direct constructor; the three timestamps are stored as given, with no ordering or range
     * check between them.
     */
    public NetworkMemory$Node(long lastGood, long slowUntil, long updated) {
        this.lastGood = lastGood;
        this.slowUntil = slowUntil;
        this.updated = updated;
    }
}
