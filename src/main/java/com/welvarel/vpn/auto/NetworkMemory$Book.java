package com.welvarel.vpn.auto;

import java.util.Map;

import kotlincollections.EmptyCollections;

import kotlincore.HiddenDeclaration;
import t5.Lazy;
import kotlin.LazyThreadSafetyMode;
import t5.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lazyinit.SerializerFactory;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Top-level record holding one NetworkMemory$Net per string key. Its only serialized element,
 * "nets", is optional. A missing "nets" decodes to an empty map. An empty map is left out on
 * encode unless the format asks for defaults.
 */
public final class NetworkMemory$Book {
    public final Map<String, NetworkMemory$Net> nets;
    public static final Companion Companion = new Companion();
    /**
     * The map serializer is built lazily and shared by the descriptor's child list, deserialize
     * and serialize. With PUBLICATION, racing threads may each run the factory, but every reader
     * gets the first stored value.
     */
    public static final Lazy[] serializers = {ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25))};

    // Bit 0 of seen is set when "nets" was present in the decoded input.
    public NetworkMemory$Book(int seen, Map map) {
        // An absent element becomes the shared empty map rather than null, so equals, hashCode and
        // toString never see a null map.
        this.nets = (seen & 1) == 0 ? EmptyCollections.EMPTY_MAP : map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMemory$Book)) {
            return false;
        }
        NetworkMemory$Book networkMemory$Book = (NetworkMemory$Book) obj;
        return Intrinsics.areEqual(this.nets, networkMemory$Book.nets);
    }

    @Override
    public final int hashCode() {
        return this.nets.hashCode();
    }

    @Override
    public final String toString() {
        return "Book(nets=" + this.nets + ")";
    }

    /**
     * Rejects null up front, so nets is never null for an instance built here.
     */
    public NetworkMemory$Book(Map<String, NetworkMemory$Net> nets) {
        Intrinsics.checkNotNullParameter(nets, "nets");
        this.nets = nets;
    }

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer<NetworkMemory$Book> {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Book", $serializer, 1);
            nameTable.addElement("nets", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) NetworkMemory$Book.serializers[0].getValue()};
        }

        @Override
        public NetworkMemory$Book deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = NetworkMemory$Book.serializers;
            int decoding = 1;
            Map map = null;
            int seen = 0;
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure mark. Index 0 is the only known element,
                // and anything else aborts the decode.
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // If "nets" appears more than once, the earlier map is handed back to the
                    // decoder and seen simply stays 1.
                    map = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), map);
                    seen = 1;
                }
            }
            // endStructure has to run before the object is built, so the decoder is left
            // positioned after this structure.
            beginStructure.endStructure(descriptor2);
            return new NetworkMemory$Book(seen, map);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NetworkMemory$Book value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            Map<String, NetworkMemory$Net> nets = value.nets;
            // The check is map equality, not identity, so any empty map is skipped. Decoding that
            // output gives EMPTY_MAP back, which still compares equal.
            if (encodeDefaults || !Intrinsics.areEqual(nets, EmptyCollections.EMPTY_MAP)) {
                beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) NetworkMemory$Book.serializers[0].getValue(), nets);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkMemory$Book> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
