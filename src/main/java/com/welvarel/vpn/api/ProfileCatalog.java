/*
 * Holds a catalog of proxy groups and proxies plus an optional primary group name, serialized as a
 * three-element structure: groups, proxies and primary_group. The list serializers are created
 * lazily in lazySerializers and looked up by element index, the same way in childSerializers,
 * deserialize and serialize. When decoding, each element read sets a bit in a mask. The seen
 * constructor then uses CollectionsEmpty.INSTANCE for a missing list and null for a missing
 * primary group. When encoding, a list equal to that empty instance, or a null name, is skipped
 * unless defaults are requested.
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
 * A catalog of proxy groups and proxies, with an optional primary group name.
 * Missing lists decode to empty ones.
 */
public final class ProfileCatalog {

    /**
     * A raw List; equals and hashCode delegate to the list's own implementations.
     */
    public final List groups;
    public final List proxies;
    /** Name of the primary group; may be null. */
    public final String primaryGroup;

    /** Used by the serializer; bits of seen mark the fields that were present. */
    public ProfileCatalog(int seen, List groups, List proxies, String primaryGroup) {
        // Bits 1, 2 and 4 match element indexes 0, 1 and 2. For example, seen = 4 gives empty
        // groups and proxies, and primaryGroup keeps the decoded value.
        if ((seen & 1) == 0) {
            List emptyGroups = CollectionsEmpty.INSTANCE;
            groups = emptyGroups;
        }

        this.groups = groups;
        if ((seen & 2) == 0) {
            List emptyProxies = CollectionsEmpty.INSTANCE;
            proxies = emptyProxies;
        }

        this.proxies = proxies;
        if ((seen & 4) == 0) {
            primaryGroup = null;
        }

        this.primaryGroup = primaryGroup;
    }

    /**
     * Builds a catalog directly from lists and sets primaryGroup to "Example Tunnel" instead of
     * null. The parameters come in the order proxies, then groups.
     */
    public ProfileCatalog(ArrayList proxies, List groups) {
        this.groups = groups;
        this.proxies = proxies;
        this.primaryGroup = "Example Tunnel";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileCatalog)) return false;
        ProfileCatalog other = (ProfileCatalog) o;
        if (!Intrinsics.areEqual(this.groups, other.groups)) return false;
        if (!Intrinsics.areEqual(this.proxies, other.proxies)) return false;
        if (!Intrinsics.areEqual(this.primaryGroup, other.primaryGroup)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls groups.hashCode() and proxies.hashCode() with no null check, so both lists must be
        // non-null; the decoding path guarantees this through the empty defaults.
        int result = this.groups.hashCode();
        result = 31 * result + this.proxies.hashCode();
        result = 31 * result + (this.primaryGroup == null ? 0 : this.primaryGroup.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProfileCatalog(groups=" + this.groups + ", proxies=" + this.proxies + ", primaryGroup="
            + this.primaryGroup + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Uses slots 0 and 1 of lazySerializers. Slot 2 is null because primary_group uses the
            // nullable string serializer built on this line.
            Lazy groupsSerializer = ProfileCatalog.lazySerializers[0];
            Lazy proxiesSerializer = ProfileCatalog.lazySerializers[1];
            return new KSerializer[]{(KSerializer) groupsSerializer.getValue(), (KSerializer) proxiesSerializer.getValue(), SerializerExtensions.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ProfileCatalog deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // getValue creates each list serializer on first use; later calls return the same one.
            Lazy[] serializers = ProfileCatalog.lazySerializers;
            int seen = 0;
            boolean reading = true;
            List groups = null;
            List proxies = null;
            String primaryGroup = null;

            while (reading) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed as the previous value for this element.
                        groups = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), groups);
                        seen |= 1;
                        break;
                    case 1:
                        proxies = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), proxies);
                        seen |= 2;
                        break;
                    case 2:
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        primaryGroup = (String) composite.decodeNullableSerializableElement(desc, 2, stringSerializer,
                                primaryGroup);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.endStructure(desc);
            // Lists that were never read are still null here; the seen constructor replaces them
            // before they are stored.
            return new ProfileCatalog(seen, groups, proxies, primaryGroup);
        }

        public void serialize(Encoder encoder, ProfileCatalog value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 0);
            CollectionsEmpty empty = CollectionsEmpty.INSTANCE;
            Lazy[] serializers = ProfileCatalog.lazySerializers;
            List groups = value.groups;
            // A list equal to CollectionsEmpty.INSTANCE is omitted unless defaults are requested,
            // and decoding restores the same empty instance.
            if (encodeDefault || !Intrinsics.areEqual(groups, empty)) {
                composite.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), groups);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 1);
            List proxies = value.proxies;
            if (encodeDefault || !Intrinsics.areEqual(proxies, empty)) {
                composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), proxies);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 2);
            String primaryGroup = value.primaryGroup;
            // A null primary group is written only when defaults are requested.
            if (encodeDefault || primaryGroup != null) {
                composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, primaryGroup);
            }

            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts to ProfileCatalog and delegates.
            serialize(encoder, (ProfileCatalog) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements, all flagged optional, in the same index order that deserialize and
            // serialize use.
            NameTable table = new NameTable("com.welvarel.vpn.api.ProfileCatalog", instance, 3);
            table.addElement("groups", true);
            table.addElement("proxies", true);
            table.addElement("primary_group", true);
            descriptor = table;
        }
    }

    /** Lazily created serializers for the list fields, by element index. */
    public static final Lazy[] lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(12)), null};

}
