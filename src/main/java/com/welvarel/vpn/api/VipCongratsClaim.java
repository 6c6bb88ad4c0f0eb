/*
 * Carries a single boolean flag and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. Decoding reads at most one element and records in a mask whether it
 * appeared; the mask-taking constructor then turns an absent flag into false. Encoding omits the
 * flag when it is false unless the format asks for defaults.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.M_2;
import i6.O_2;
import i6.f_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

public final class VipCongratsClaim {
    public static final Companion Companion = new Companion();
    /**
     * Ends up false both when the element is missing and when it decodes as false, so the two
     * cases cannot be told apart afterwards.
     */
    public final boolean show;

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            O_2 generatedDescriptor = new O_2("com.welvarel.vpn.api.VipCongratsClaim", serializer, 1);
            // Registered with true and with no required element, so an empty input object still
            // decodes successfully.
            generatedDescriptor.m("show", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.a};
        }

        @Override
        public final VipCongratsClaim deserialize(Decoder decoder) {
            boolean show;
            int seenMask;
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            a_2 input = a_2.a(decoder, desc);
            show = false;
            seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = input.s(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Index 0 is the only known element; any other index aborts decoding with d_2
                    // carrying that index.
                    if (index != 0) {
                        throw new d_2(index);
                    }
                    show = input.f(desc, 0);
                    // Plain assignment instead of |= is enough because there is only one bit; a
                    // repeated show element just overwrites the value.
                    seenMask = 1;
                }
            }
            input.z(desc);
            // If show never arrived, seenMask is 0 and the constructor assigns false regardless of
            // the local.
            return new VipCongratsClaim(seenMask, show);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipCongratsClaim value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor desc = descriptor;
            o_2 output = o_2.a(encoder, desc);
            // The default value is skipped unless the format asks for it
            if (output.x(desc) || value.show) {
                output.o(desc, 0, value.show);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VipCongratsClaim) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    // Used by the serializer; bit 0 of seenMask marks whether "show" was present in the input
    public VipCongratsClaim(int seenMask, boolean show) {
        // Unlike SubscriptionInfo, no bit is mandatory, so this constructor always completes.
        if ((seenMask & 1) == 1) {
            this.show = show;
        } else {
            this.show = false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only show, matching hashCode, which also uses only that field.
        return (other instanceof VipCongratsClaim) && this.show == ((VipCongratsClaim) other).show;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return "VipCongratsClaim(show=" + this.show + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared $serializer used to encode or decode this type.
            return $serializer.INSTANCE;
        }
    }
}
