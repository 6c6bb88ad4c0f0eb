/*
 * Models a probe reply of two optional values, a trial-used flag and a nullable DevicePrevious,
 * and converts it through the nested $serializer that the Companion returns. Decoding marks each
 * element it reads in a bit mask, and the mask-taking constructor defaults missing ones to false
 * and null. Encoding writes each element only when it differs from those defaults or when x
 * returns true. The nested value is read and written with DevicePrevious.$serializer, so that
 * type's own defaults and omission rules apply inside it.
 */
package com.welvarel.vpn.api;

import h6.a_2;

import i6.M_2;

import k6.o_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import t5.c_2;

import u6.d_2;

public final class DeviceProbeResponse {
    public static final Companion Companion = new Companion();
    public final DevicePrevious previous;
    public final boolean trialUsed;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Both elements are optional: trial_used is index 0 with bit 1, and previous is index
            // 1 with bit 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.DeviceProbeResponse", INSTANCE, 2);
            serialDescriptor.addElement("trial_used", true);
            serialDescriptor.addElement("previous", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor order. The DevicePrevious serializer is passed through d_2.K.
            return new KSerializer[]{BooleanSerializer.INSTANCE, d_2.K(DevicePrevious.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final DeviceProbeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = a_2.a(decoder, descriptor);
            DevicePrevious previous = null;
            boolean reading = true;
            boolean trialUsed = false;
            // one bit per decoded element
            int seen = 0;
            // The same decoding loop as the other types here, written as an if chain: -1 stops it,
            // 0 reads the flag with f, and 1 reads previous through c with the current value. Any
            // other index throws UnknownFieldException.
            while(reading) {
                int index = composite.s(descriptor);
                if(index == -1) {
                    reading = false;
                    continue;
                }

                if(index == 0) {
                    trialUsed = composite.f(descriptor, 0);
                    seen |= 1;
                    continue;
                }

                if(index == 1) {
                    previous = (DevicePrevious) composite.c(descriptor, 1, DevicePrevious.$serializer.INSTANCE, previous);
                    seen |= 2;
                    continue;
                }

                throw new UnknownFieldException(index);
            }

            composite.z(descriptor);
            // Example: input with only previous gives seen = 2, so trialUsed falls back to false.
            return new DeviceProbeResponse(seen, trialUsed, previous);
        }

        public final void serialize(Encoder encoder, DeviceProbeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            o_2 composite = o_2.a(encoder, descriptor);
            // false and null are the defaults, so a reply with neither value encodes no elements
            // unless x returns true.
            if(composite.x(descriptor) || value.trialUsed) {
                composite.o(descriptor, 0, value.trialUsed);
            }

            if(composite.x(descriptor) || value.previous != null) {
                composite.t(descriptor, 1, DevicePrevious.$serializer.INSTANCE, value.previous);
            }

            composite.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceProbeResponse) value);
        }
    }

    // Used by the serializer; seen has one bit per element read from the input.
    public DeviceProbeResponse(int seen, boolean trialUsed, DevicePrevious previous) {
        super();
        // Bit 1 selects the decoded trialUsed and bit 2 the decoded previous. An absent element
        // takes false or null, matching the omission checks in serialize.
        this.trialUsed = (seen & 1) == 0 ? false : trialUsed;
        if((seen & 2) == 0) {
            this.previous = null;
            return;
        }

        this.previous = previous;
    }

    /**
     * Direct constructor with no checks; previous may be null.
     */
    public DeviceProbeResponse(boolean trialUsed, DevicePrevious previous) {
        super();
        this.trialUsed = trialUsed;
        this.previous = previous;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DeviceProbeResponse)) {
            return false;
        }

        // Primitive flag compared first with !=; previous is then compared null-safely through
        // DevicePrevious's equals.
        if(this.trialUsed != ((DeviceProbeResponse)other).trialUsed) {
            return false;
        }

        if(!Intrinsics.areEqual(this.previous, ((DeviceProbeResponse)other).previous)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode of trialUsed times 31, plus previous's hash or 0 when null. This stays
        // consistent with equals over the same two fields.
        int result = Boolean.hashCode(this.trialUsed) * 0x1F;
        DevicePrevious previous = this.previous;
        return result + (previous == null ? 0 : previous.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceProbeResponse(trialUsed=" + this.trialUsed + ", previous=" + this.previous + ")";
    }
}
