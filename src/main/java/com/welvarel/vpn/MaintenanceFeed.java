/*
 * Holds a versioned feed (a version number, generated_at and ttl longs and a list of servers) with
 * the kotlinx.serialization serializer that reads and writes it under the keys v, generated_at,
 * ttl and servers. All four fields are required: decoding records each field it reads as a bit in
 * a seen mask, and the constructor throws unless all four bits are set. Encoding always writes
 * every field in index order. Equality compares the servers list element by element, which for
 * MaintenanceEntry items uses that class's field comparison.
 */
package com.welvarel.vpn;

import app.setup.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import codecs.GeneratedCodec;
import codecs.IntCodec;
import codecs.LongCodec;
import codecs.NameTable;
import codecs.SerializerUtil;

import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import stdlib.GeneratedApi;
import t5.Lazy;
import stdlib.LazyMode;
import t5.ResultKt;

import hashing.HashHelper;

public final class MaintenanceFeed {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers name it (MaintenanceFeed.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<MaintenanceFeed> serializer() {
        // The cast is unchecked; it holds because the companion returns the MaintenanceFeed
        // serializer instance.
        return (KSerializer<MaintenanceFeed>) Companion.serializer();
    }

    /**
     * Only slot 3, the servers list, has a lazily built serializer; the three primitive fields use
     * the int and long codecs listed in childSerializers.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            null,
            ResultKt.lazy(LazyMode.PUBLICATION, new ServiceFactory(3))
    };

    // Serialized as `v`.
    public final int version;
    public final long generatedAt;
    public final long ttl;
    public final List<MaintenanceEntry> servers;

    /**
     * seen uses bit 1 for v, 2 for generated_at, 4 for ttl and 8 for servers, so 15 means all four
     * are present. Example: input without servers gives seen 7, and 7 & 15 is not 15, so a
     * missing-field exception is thrown; no field has a default.
     */
    public MaintenanceFeed(int seen, int jsonSetVersion, long generatedAt, long ttl, List list) {
        if ((seen & 15) != 15) {
            SerializerUtil.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = jsonSetVersion;
        this.generatedAt = generatedAt;
        this.ttl = ttl;
        this.servers = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaintenanceFeed)) {
            return false;
        }
        MaintenanceFeed maintenancefeed = (MaintenanceFeed)o;
        return this.version == maintenancefeed.version
                && this.generatedAt == maintenancefeed.generatedAt
                && this.ttl == maintenancefeed.ttl
                && Intrinsics.areEqual(this.servers, maintenancefeed.servers);
    }

    @Override
    public final int hashCode() {
        // Combines version, generatedAt, ttl and servers, the same four fields that equals
        // compares.
        int result = HashHelper.mixLong(HashHelper.mixLong(Integer.hashCode(this.version) * 31, 31, this.generatedAt), 31, this.ttl);
        return this.servers.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Uses the wire names rather than the field names.
        return "MaintenanceFeed(v=" + this.version + ", generated_at=" + this.generatedAt + ", ttl=" + this.ttl + ", servers=" + this.servers + ")";
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedCodec {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public MaintenanceFeed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = MaintenanceFeed.serializers;
            int version = 0;
            long generatedAt = 0;
            long ttl = 0;
            boolean reading = true;
            List servers = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; fields may arrive in any order, and any
            // other index outside 0 to 3 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        generatedAt = input.decodeLongElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ttl = input.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current servers value is passed so that a repeated key can be merged
                        // with what was already read.
                        servers = (List)input.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), servers);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Missing required fields are rejected by the constructor, not by this loop.
            return new MaintenanceFeed(seen, version, generatedAt, ttl, servers);
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MaintenanceFeed)obj);
        }

        public void serialize(Encoder encoder, MaintenanceFeed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null value fails here, before beginStructure, so nothing partial is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Every field is written, with no default skipping, so decoding this output sets all
            // four bits.
            output.encodeIntElement(desc, 0, value.version);
            output.encodeLongElement(desc, 1, value.generatedAt);
            output.encodeLongElement(desc, 2, value.ttl);
            output.encodeSerializableElement(desc, 3, (KSerializer) MaintenanceFeed.serializers[3].getValue(), value.servers);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer children[] = new KSerializer[4];
            children[0] = IntCodec.INSTANCE;
            children[1] = LongCodec.INSTANCE;
            children[2] = LongCodec.INSTANCE;
            // Entries must stay in element-index order to match the descriptor.
            children[3] = (KSerializer) MaintenanceFeed.serializers[3].getValue();
            return (KSerializer[])children;
        }

        private $serializer() {}

        static {
            MaintenanceFeed.$serializer serializerInstance = new MaintenanceFeed.$serializer();
            INSTANCE = serializerInstance;
            // The element order here fixes the indexes 0 to 3 used in both directions, and no
            // element is marked optional.
            NameTable serialDescriptor = new NameTable("com.welvarel.vpn.MaintenanceFeed", serializerInstance, 4);
            serialDescriptor.addElement("v", false);
            serialDescriptor.addElement("generated_at", false);
            serialDescriptor.addElement("ttl", false);
            serialDescriptor.addElement("servers", false);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MaintenanceFeed.$serializer.INSTANCE;
        }
    }
}
