/*
 * Wraps a list of OAuthProviderInfo entries and converts it through kotlinx.serialization. The
 * list serializer, an ArrayListSerializer over OAuthProviderInfo's serializer, is built lazily and
 * shared through lazySerializers[0] by decoding, encoding and childSerializers. Decoding reads the
 * single providers key and sets seenMask to 1 when it appears; otherwise the constructor
 * substitutes v_2.W. Encoding leaves the list out when it equals that same value, unless the guard
 * on the descriptor is true.
 */
package com.welvarel.vpn.api;

import I5.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import i6.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.Lazy;
import t5.LazyKt;
import t5.LazyThreadSafetyMode;
import t5.c_2;

import u5.v_2;

public final class OAuthProvidersResponse {
    public static final Companion Companion = new Companion();
    public final List<OAuthProviderInfo> providers;
    // Serializer for the providers list, created on first use
    public static final Lazy[] lazySerializers;

    static {
        // The lambda defers building the list serializer until the first getValue call.
        // PUBLICATION mode allows the initializer to run more than once under concurrent first
        // access, with a single result kept.
        lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(OAuthProviderInfo.Companion.serializer()))};
    }

    // A missing providers field falls back to the empty list
    public OAuthProvidersResponse(int seenMask, List providers) {
        // Only bit 0 matters here. When it is clear, the providers argument is ignored, even if it
        // is non-null.
        if ((seenMask & 1) == 0) {
            this.providers = v_2.W;
            return;
        }
        // Stores the reference as passed, so later changes to that list are visible through this
        // object.
        this.providers = providers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OAuthProvidersResponse)) {
            return false;
        } else {
            OAuthProvidersResponse that = (OAuthProvidersResponse)other;
            return Intrinsics.areEqual(this.providers, that.providers);
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, which under the List contract depends on each
        // element's hashCode and their order.
        return this.providers.hashCode();
    }

    @Override
    public final String toString() {
        return "OAuthProvidersResponse(providers=" + this.providers + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.OAuthProvidersResponse", $serializer.INSTANCE, 1);
            // Marked optional, which matches the constructor's fallback when the key is absent.
            serialDescriptor.addElement("providers", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final OAuthProvidersResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The list serializer itself is resolved only at the getValue call inside the loop.
            Lazy[] serializers = OAuthProvidersResponse.lazySerializers;
            int seenMask = 0;
            boolean reading = true;
            List providers = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is valid. Any other index stops decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    // The current providers value is passed as previousValue, so a repeated key is
                    // decoded with the earlier list available to the serializer. seenMask is
                    // assigned rather than or-ed because there is only one element.
                    providers = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), providers);
                    seenMask = 1;
                }
            }

            input.endStructure(descriptor);
            return new OAuthProvidersResponse(seenMask, providers);
        }

        public final void serialize(Encoder encoder, OAuthProvidersResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            o_2 output = o_2.a(encoder, descriptor);
            Companion companion = OAuthProvidersResponse.Companion;
            // Because the list is compared with v_2.W, the same value the constructor substitutes,
            // a reply decoded without providers is re-encoded without the key whenever the guard
            // is false.
            if (output.x(descriptor) || !Intrinsics.areEqual(value.providers, v_2.W)) {
                output.u(descriptor, 0, (KSerializer)OAuthProvidersResponse.lazySerializers[0].getValue(), value.providers);
            }

            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OAuthProvidersResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Resolves the lazy list serializer, forcing its creation if neither decoding nor
            // encoding has done so yet.
            return new KSerializer[]{(KSerializer)OAuthProvidersResponse.lazySerializers[0].getValue()};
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
            // Returns the shared $serializer.INSTANCE on every call.
            return OAuthProvidersResponse.$serializer.INSTANCE;
        }
    }
}
