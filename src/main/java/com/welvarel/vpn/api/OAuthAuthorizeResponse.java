/*
 * Carries the authorize_url and state pair of an OAuth authorize reply and converts it through
 * kotlinx.serialization. Decoding collects each key into a local, marks it in seenMask, and passes
 * the mask to the constructor, which refuses to build the object unless both bits are set.
 * Encoding hands both fields on with no default check, because neither field has a default.
 * Companion.serializer() gives out the single shared serializer.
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
 * Immutable pair whose equality and hash depend on both strings.
 */
public final class OAuthAuthorizeResponse {
    public static final Companion Companion = new Companion();
    public final String authorizeUrl;
    public final String state;

    // Both fields are required; seenMask must have bits 0 and 1 set
    public OAuthAuthorizeResponse(int seenMask, String authorizeUrl, String state) {
        // seenMask & 3 keeps only bits 0 and 1. Example: a mask of 1 (only authorize_url seen)
        // gives 1, not 3, so construction is refused.
        if (3 != (seenMask & 3)) {
            M_2.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above ever returns, throw null raises a NullPointerException, so no
            // object with an unset field is ever built.
            throw null;
        }
        this.authorizeUrl = authorizeUrl;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OAuthAuthorizeResponse)) {
            return false;
        } else {
            OAuthAuthorizeResponse that = (OAuthAuthorizeResponse)other;
            // authorizeUrl is compared first, and state is checked only when the URLs match.
            if (!Intrinsics.areEqual(this.authorizeUrl, that.authorizeUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.state, that.state);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(authorizeUrl) + hash(state). Because hashCode is called on both
        // strings directly, a null field throws NullPointerException here.
        return 31 * this.authorizeUrl.hashCode() + this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "OAuthAuthorizeResponse(authorizeUrl=" + this.authorizeUrl + ", state=" + this.state + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.OAuthAuthorizeResponse", $serializer.INSTANCE, 2);
            // Element order sets the indices used below: authorize_url is 0 and state is 1.
            serialDescriptor.addElement("authorize_url", false);
            serialDescriptor.addElement("state", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final OAuthAuthorizeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            // Both strings start as null. If a key never arrives, its bit stays clear and the
            // constructor rejects the mask before the null could be stored.
            String authorizeUrl = null;
            String state = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        authorizeUrl = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        // A repeated key overwrites the earlier string, so the last value wins.
                        break;
                    case 1:
                        state = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new OAuthAuthorizeResponse(seenMask, authorizeUrl, state);
        }

        public final void serialize(Encoder encoder, OAuthAuthorizeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            o_2 output = o_2.a(encoder, descriptor);
            // Both fields are passed on every time, in index order 0 then 1.
            output.v(descriptor, 0, value.authorizeUrl);
            output.v(descriptor, 1, value.state);
            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. Any other type fails at the cast with ClassCastException.
            serialize(encoder, (OAuthAuthorizeResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Two string serializers, one for each descriptor element in order.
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
            // Returns the same $serializer.INSTANCE on every call.
            return OAuthAuthorizeResponse.$serializer.INSTANCE;
        }
    }
}
