/*
 * Describes one OAuth provider as a machine name and a display name, and converts it through
 * kotlinx.serialization. The nested $serializer reads name and display_name in any order, tracking
 * each one in a bit of seenMask. The constructor accepts the result only when both bits are
 * present. Writing passes both strings on with no default test. OAuthProvidersResponse builds its
 * list serializer from Companion.serializer(), so this class shapes every element of that list.
 */
package com.welvarel.vpn.api;

import I5.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import i6.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

/**
 * Immutable value. Equality and hash cover both name and displayName.
 */
public final class OAuthProviderInfo {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String displayName;

    // Both fields are required; seenMask must have bits 0 and 1 set
    public OAuthProviderInfo(int seenMask, String name, String displayName) {
        // Example: a mask of 2 (only display_name read) gives 2 & 3 = 2, which is not 3, so
        // construction fails. Only masks with both low bits set pass.
        if (3 != (seenMask & 3)) {
            M_2.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Stops construction with a NullPointerException if the preceding call returns
            // normally.
            throw null;
        }
        this.name = name;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OAuthProviderInfo)) {
            return false;
        } else {
            OAuthProviderInfo that = (OAuthProviderInfo)other;
            // name decides first. displayName is compared only when the names match.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.displayName, that.displayName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(name) + hash(displayName). A null in either field throws
        // NullPointerException here.
        return 31 * this.name.hashCode() + this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        return "OAuthProviderInfo(name=" + this.name + ", displayName=" + this.displayName + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.OAuthProviderInfo", $serializer.INSTANCE, 2);
            // Index 0 is name and index 1 is display_name. deserialize, serialize and
            // childSerializers all follow this order.
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("display_name", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final OAuthProviderInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            // These locals stay null unless their keys arrive. The mask check in the constructor
            // keeps a missing one from being stored.
            String name = null;
            String displayName = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        // If name appears twice, the later value replaces the earlier one.
                        break;
                    case 1:
                        displayName = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Only indices 0 and 1 are known. Anything else stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new OAuthProviderInfo(seenMask, name, displayName);
        }

        public final void serialize(Encoder encoder, OAuthProviderInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            o_2 output = o_2.a(encoder, descriptor);
            // Both strings are handed on unconditionally, name first, then displayName.
            output.v(descriptor, 0, value.name);
            output.v(descriptor, 1, value.displayName);
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Any other value type fails at the cast.
            serialize(encoder, (OAuthProviderInfo) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer for each element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE.
            return OAuthProviderInfo.$serializer.INSTANCE;
        }
    }
}
