/*
 * Holds one feed entry (a list of names, a status string and an optional since value) together
 * with the kotlinx.serialization serializer that reads and writes it. Decoding sets one bit in a
 * seen mask for each field it reads and passes the mask to the constructor. The constructor
 * rejects input that lacks names or status and sets since to 0 when it was absent. Encoding leaves
 * out since when it is 0, unless the format asks for defaults, so the omitted value decodes back
 * to the same entry.
 */
package com.welvarel.vpn;

import app.setup.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import codecs.GeneratedCodec;
import codecs.LongCodec;
import codecs.NameTable;
import codecs.SerializerUtil;
import codecs.StringCodec;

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

public final class MaintenanceEntry {
    public static final Companion Companion = new Companion();

    /**
     * Indexed by element position: slot 0 supplies the names serializer lazily, while status and
     * since need no entry because childSerializers uses the string and long codecs for them.
     */
    public static final Lazy[] serializers = {
            ResultKt.lazy(LazyMode.PUBLICATION, new ServiceFactory(2)),
            null,
            null
    };

    public final List<String> names;
    public final String status;
    // Optional on the wire; 0 when absent.
    public final long since;

    /**
     * seen carries bit 1 for names, 2 for status and 4 for since. Example: seen 3 keeps names and
     * status and sets since to 0 whatever value was passed; seen 5 lacks the status bit and throws
     * a missing-field exception.
     */
    public MaintenanceEntry(int seen, long since, String setStatus, List list) {
        if (((seen & 3) != 3)) {
            SerializerUtil.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.names = list;
        this.status = setStatus;
        if ((seen & 4) == 0) {
            this.since = 0;
        } else {
            this.since = since;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaintenanceEntry)) {
            return false;
        }
        MaintenanceEntry maintenanceentry = (MaintenanceEntry)o;
        return Intrinsics.areEqual(this.names, maintenanceentry.names)
                && Intrinsics.areEqual(this.status, maintenanceentry.status)
                && this.since == maintenanceentry.since;
    }

    @Override
    public final int hashCode() {
        // Mixes names, status and since, the same three fields that equals compares, so equal
        // entries give equal hashes.
        int result = HashHelper.mixString(this.status, this.names.hashCode() * 31, 31);
        return Long.hashCode(this.since) + result;
    }

    @Override
    public final String toString() {
        return "MaintenanceEntry(names=" + this.names + ", status=" + this.status + ", since=" + this.since + ")";
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedCodec {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public MaintenanceEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(
                    decoder,
                    "decoder"
            );
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = MaintenanceEntry.serializers;
            List names = null;
            long since = 0;
            boolean reading = true;
            int seen = 0;
            String status = null;
            // decodeElementIndex returns -1 at the end of the structure; fields may come in any
            // order, and any index other than 0 to 2 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passing the current names lets the decoder merge with a value already
                        // read for the same element.
                        names = (List)input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), names);
                        seen |= 1;
                        break;
                    case 1:
                        status = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        since = input.decodeLongElement(desc, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Required fields are checked by the constructor, not by this loop.
            return new MaintenanceEntry(seen, since, status, names);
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
        public KSerializer[] childSerializers() {
            // The order must match the element indexes 0, 1 and 2 set in the descriptor.
            return new KSerializer[]{(KSerializer) MaintenanceEntry.serializers[0].getValue(), StringCodec.INSTANCE, LongCodec.INSTANCE};
        }

        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface call; a value of any other type fails the cast with
            // ClassCastException.
            serialize((Encoder)encoder, (MaintenanceEntry)obj);
        }

        public void serialize(Encoder encoder, MaintenanceEntry value) {
            Intrinsics.checkNotNullParameter(
                    encoder,
                    "encoder"
            );
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder classDesc = encoder.beginStructure(descriptor);
            classDesc.encodeSerializableElement(
                    descriptor,
                    0,
                    (KSerializer) serializers[0].getValue(),
                    value.names
            );
            classDesc.encodeStringElement(
                    descriptor,
                    1,
                    value.status
            );
            // Example: since 0 with defaults off writes only names and status; since 42 is always
            // written.
            if (classDesc.shouldEncodeElementDefault(descriptor, 2) || value.since != 0) {
                classDesc.encodeLongElement(
                        descriptor,
                        2,
                        value.since
                );
            }
            classDesc.endStructure(descriptor);
        }

        private $serializer() {}

        static {
            MaintenanceEntry.$serializer serializerInstance = new MaintenanceEntry.$serializer();
            INSTANCE = serializerInstance;
            // The element names and their order here define the wire keys and the indexes used
            // above; only since is marked optional, which matches the constructor's required mask
            // of 3.
            NameTable serialDescriptor = new NameTable("com.welvarel.vpn.MaintenanceEntry", serializerInstance, 3);
            serialDescriptor.addElement("names", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("since", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
