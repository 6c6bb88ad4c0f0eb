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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Three-number record with since, nextCheck and step. Every element is optional and defaults to 0.
 * Zero values are left out on encode unless defaults are requested, and a missing element decodes
 * back to 0, so a round trip keeps equals true.
 */
public final class NetworkMemory$Bridge {
    public static final Companion Companion = new Companion();
    public final long nextCheck;
    public final int step;
    public final long since;

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer<NetworkMemory$Bridge> {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element order fixes the indices used below: since=0, nextCheck=1, step=2.
            // Constructors take step first instead, so keep the two orders apart when editing.
            PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Bridge", $serializer, 3);
            nameTable.addElement("since", true);
            nameTable.addElement("nextCheck", true);
            nameTable.addElement("step", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Must list serializers in descriptor order, two longs then an int; a mismatch would
            // pair an element with the wrong type.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public NetworkMemory$Bridge deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int seen = 0;
            long since = 0;
            long nextCheck = 0;
            int step = 0;
            boolean decoding = true;
            while (decoding) {
                // The loop runs until the decoder returns -1. Elements may arrive in any order,
                // and each one sets its own bit in seen.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    since = beginStructure.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    nextCheck = beginStructure.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex != 2) {
                    // An index outside 0..2 throws rather than being skipped, so an input with an
                    // extra element fails to decode.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    step = beginStructure.decodeIntElement(descriptor2, 2);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Argument order is (seen, step, since, nextCheck), not element order. Swapping the
            // two longs here would compile and silently exchange since and nextCheck.
            return new NetworkMemory$Bridge(seen, step, since, nextCheck);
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
        public void serialize(Encoder encoder, NetworkMemory$Bridge value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // The default check is asked separately for each element. A value equal to its default
            // of 0 is written only when the format requests defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.since != 0L) {
                beginStructure.encodeLongElement(descriptor2, 0, value.since);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.nextCheck != 0L) {
                beginStructure.encodeLongElement(descriptor2, 1, value.nextCheck);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.step != 0) {
                beginStructure.encodeIntElement(descriptor2, 2, value.step);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkMemory$Bridge> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits 0..2 of seen mark which of since, nextCheck and step were decoded.
    public NetworkMemory$Bridge(int seen, int step, long since, long nextCheck) {
        if ((seen & 1) == 0) {
            this.since = 0L;
        } else {
            this.since = since;
        }
        if ((seen & 2) == 0) {
            this.nextCheck = 0L;
        } else {
            this.nextCheck = nextCheck;
        }
        if ((seen & 4) == 0) {
            this.step = 0;
        } else {
            this.step = step;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMemory$Bridge)) {
            return false;
        }
        NetworkMemory$Bridge networkMemory$Bridge = (NetworkMemory$Bridge) obj;
        if (this.since != networkMemory$Bridge.since) {
            return false;
        }
        if (this.nextCheck != networkMemory$Bridge.nextCheck) {
            return false;
        }
        return this.step == networkMemory$Bridge.step;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal Bridges hash alike. Any
        // field added to equals needs to be added here too.
        return Integer.hashCode(this.step) + HashHelper.combine(Long.hashCode(this.since) * 31, 31, this.nextCheck);
    }

    @Override
    public final String toString() {
        return "Bridge(since=" + this.since + ", nextCheck=" + this.nextCheck + ", step=" + this.step + ")";
    }

    /**
     * Direct constructor; all values are stored as given, with no range checks.
     */
    public NetworkMemory$Bridge(int step, long since, long nextCheck) {
        this.since = since;
        this.nextCheck = nextCheck;
        this.step = step;
    }
}
