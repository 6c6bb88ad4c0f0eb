/*
 * Holds a reason string and an optional restrictedAt string, and both elements are optional in the
 * encoded form. The nested $serializer reads elements by index, sets a mask bit for each one
 * present and builds the object through the mask constructor. That constructor fills reason with
 * "" and restrictedAt with null when their bits are missing. Encoding skips values equal to those
 * same defaults.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

public final class RestrictionInfo {
    public static final Companion Companion = new Companion();
    public final String reason;
    public final String restrictedAt;

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            O_2 nameTable = new O_2("com.welvarel.vpn.api.RestrictionInfo", instance, 2);
            // Both names are marked true, and the mask constructor checks no required bit, so an
            // input with neither element still builds an object.
            nameTable.m("reason", true);
            nameTable.m("restricted_at", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final RestrictionInfo deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = a_2.a(decoder, serialDesc);
            boolean reading = true;
            // Bits: reason 1, restricted_at 2. Any other index ends in d_2 being thrown below.
            int mask = 0;
            String restrictedAt = null;
            String reason = null;
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    reason = input.m(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // restricted_at goes through input.c with the string serializer and the
                    // current local, while reason uses the plain read.
                    restrictedAt = (String) input.c(serialDesc, 1, Z_2.a, restrictedAt);
                    mask |= 2;
                } else {
                    throw new d_2(index);
                }
            }
            // Ends the structure once the loop has seen index -1, before the object is built.
            input.z(serialDesc);
            return new RestrictionInfo(mask, reason, restrictedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, RestrictionInfo value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            o_2 output = o_2.a(encoder, serialDesc);
            // Optional fields are only written when they differ from their defaults
            if (output.x(serialDesc) || !l_2.a(value.reason, "")) {
                output.v(serialDesc, 0, value.reason);
            }
            if (output.x(serialDesc) || value.restrictedAt != null) {
                output.t(serialDesc, 1, Z_2.a, value.restrictedAt);
            }
            output.w(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RestrictionInfo) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Index 1, restricted_at with its null default, is wrapped by u6.d_2.K, and index 0 is
            // the bare string serializer.
            return new KSerializer[]{stringSerializer, u6.d_2.K(stringSerializer)};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask marks which fields were present in the input.
    public RestrictionInfo(int mask, String reason, String restrictedAt) {
        // Example: mask 2 (only restricted_at present) gives reason "" and keeps the decoded
        // restrictedAt, and mask 0 gives "" and null.
        this.reason = (mask & 1) == 0 ? "" : reason;
        if ((mask & 2) == 0) {
            this.restrictedAt = null;
        } else {
            this.restrictedAt = restrictedAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestrictionInfo)) {
            return false;
        }
        RestrictionInfo restrictionInfo = (RestrictionInfo) other;
        // Compares the same two fields that feed hashCode.
        return l_2.a(this.reason, restrictionInfo.reason) && l_2.a(this.restrictedAt, restrictionInfo.restrictedAt);
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced directly, so it must be non-null here, while a null restrictedAt
        // adds 0 to reason's hash times 31.
        int hashCode = this.reason.hashCode() * 31;
        String at = this.restrictedAt;
        return hashCode + (at == null ? 0 : at.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RestrictionInfo(reason=");
        builder.append(this.reason);
        builder.append(", restrictedAt=");
        builder.append(this.restrictedAt);
        builder.append(")");
        return builder.toString();
    }
}
