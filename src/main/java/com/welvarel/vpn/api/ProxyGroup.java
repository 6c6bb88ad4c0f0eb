/*
 * Represents one proxy group: its name, type, hidden flag, current node and list of proxies. It is
 * serialized as a five-element structure in which only name is required. When decoding, each
 * element read sets a bit in a mask. The seen1 constructor fails with a missing-field error if the
 * name bit is clear and fills every other absent field with its default. When encoding, name is
 * always written, and each other field is skipped when it equals its default unless the format
 * asks for defaults. The proxies list serializer is created lazily in the static serializers array
 * at index 4.
 */
package com.welvarel.vpn.api;

import builtins.SerializerExtensions;

import app.vpn.util.CollectionsEmpty;

import androidx.annotation.Keep;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import app.setup.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A named proxy group with its type, visibility, current node and proxies.
 * Only the name is required when decoding.
 */
public final class ProxyGroup {

    /**
     * The only element marked non-optional in the descriptor; decoding fails without it.
     */
    public final String name;
    /**
     * The empty string when the element is missing from the input.
     */
    public final String type;
    public final boolean hidden;
    /** The group's current node; null when absent. */
    public final String now;

    /**
     * CollectionsEmpty.INSTANCE when the element is missing; never null after decoding.
     */
    public final List proxies;

    /** Used by the serializer; bits of seen1 mark the fields that were present. */
    public ProxyGroup(
        int seen1,
        String name,
        String type,
        boolean hidden,
        String now,
        List proxies) {

        // A missing name stops construction here. throwMissingFieldException reports it with the
        // descriptor, and the throw null ends the branch so the final fields need no assignment on
        // that path.
        if ((seen1 & 1) == 0) {
            SerializerUtil.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.name = name;
        // For example, seen1 = 1 gives the decoded name, type "", hidden false, now null and
        // proxies CollectionsEmpty.INSTANCE.
        if ((seen1 & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen1 & 4) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        if ((seen1 & 8) == 0) {
            this.now = null;
        } else {
            this.now = now;
        }
        if ((seen1 & 16) == 0) {
            this.proxies = CollectionsEmpty.INSTANCE;
        } else {
            this.proxies = proxies;
        }

    }

    /**
     * A fixed group named "Example Tunnel" of type "selector"; the caller supplies the current
     * node and the proxies.
     */
    public ProxyGroup(String now, ArrayList proxies) {
        this.name = "Example Tunnel";
        this.type = "selector";
        this.hidden = false;
        this.now = now;
        this.proxies = proxies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProxyGroup)) return false;
        ProxyGroup other = (ProxyGroup) o;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (hidden != other.hidden) return false;
        if (!Intrinsics.areEqual(now, other.now)) return false;
        if (!Intrinsics.areEqual(proxies, other.proxies)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // name, type and proxies are hashed without null checks, so they must be non-null; the
        // decoding path guarantees this for type and proxies through their defaults.
        int result = name.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + Boolean.hashCode(hidden);
        result = 31 * result + (now == null ? 0 : now.hashCode());
        result = 31 * result + proxies.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProxyGroup(name=" + name + ", type=" + type + ", hidden=" + hidden
            + ", now=" + now + ", proxies=" + proxies + ")";
    }

    public static final Companion Companion = new Companion();

    static public final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Initialized before the static block runs, because static initializers run in textual
         * order; the block can therefore pass a non-null instance to NameTable.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // Only index 4 of ProxyGroup.serializers holds an entry; indexes 0 to 3 use the
            // serializers built inline below.
            Lazy[] groupSerializers = ProxyGroup.serializers;

            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{stringSerializer, stringSerializer,
                BooleanSerializer.INSTANCE,
                SerializerExtensions.nullable(stringSerializer),
                ((KSerializer) groupSerializers[4].getValue())};
        }

        @Override
        public ProxyGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);

            int seen = 0;
            boolean reading = true;

            String name = null;
            String type = null;
            boolean hidden = false;
            String now = null;
            List proxies = null;

            while (reading) {
                // Returns -1 when the structure is finished; an index above 4 means the input does
                // not match the descriptor.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        type = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        hidden = composite.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        now = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE,
                                now);
                        seen |= 8;
                        break;
                    case 4:
                        // Gets the same lazily created list serializer as childSerializers and
                        // serialize, so all three agree on the element format.
                        proxies = (List) composite.decodeSerializableElement(desc, 4, (KSerializer) ProxyGroup.serializers[4].getValue(), proxies);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // If name was never read, seen lacks bit 1 and the constructor throws instead of
            // returning.
            return new ProxyGroup(seen, name, type, hidden, now, proxies);
        }

        public void serialize(Encoder encoder, ProxyGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

            // Written unconditionally, with no default check, because name is required and has no
            // default.
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            // type is left out only when the format does not request defaults and the value equals
            // "", which is the default the constructor restores.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)
                && Intrinsics.areEqual(value.type, "")) {
                // Default value, left out.
            } else {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.type);
            }

            // hidden=false is omitted under the same rule; true is always written.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) &&
                !value.hidden) {
                // Default value, left out.
            } else {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.hidden);
            }

            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) &&
                value.now == null) {
                // Default value, left out.
            } else {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor, 3, stringSerializer, value.now);
            }

            // The list is compared with the shared empty instance; when they are equal and
            // defaults are not requested, the element is left out.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) &&
                Intrinsics.areEqual(value.proxies, CollectionsEmpty.INSTANCE)) {
                // Default value, left out.
            } else {
                compositeEncoder.encodeSerializableElement(
                    serialDescriptor, 4, (KSerializer) ProxyGroup.serializers[4].getValue(), value.proxies);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts to ProxyGroup and delegates.
            serialize(encoder, (ProxyGroup) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() { }

        static {
            NameTable aTable = new NameTable("com.welvarel.vpn.api.ProxyGroup", $serializer.INSTANCE, 5);
            // false marks name as required, which matches the missing-field check in the seen1
            // constructor; the other four elements are optional.
            aTable.addElement("name", false);
            aTable.addElement("type", true);
            aTable.addElement("hidden", true);
            aTable.addElement("now", true);
            aTable.addElement("proxies", true);
            descriptor = aTable;
        }
    }

    /** Lazily created serializers by element index; only the proxies list needs one. */
    public static final Lazy[] serializers = {null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(13))};

}
