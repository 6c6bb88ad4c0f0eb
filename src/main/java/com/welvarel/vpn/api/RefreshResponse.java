/*
 * Holds an access token, an optional refresh token and an expiresIn lifetime that defaults to 900,
 * and converts them through kotlinx.serialization. The nested $serializer decodes elements by
 * index into locals and sets one mask bit per element seen. It then passes everything to the mask
 * constructor, which substitutes defaults for missing bits, and encoding omits values still equal
 * to those defaults. Unlike the other payload classes here, the mask constructor takes the mask as
 * its last argument.
 */
package com.welvarel.vpn.api;

import A.f_2;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.H_2;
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

public final class RefreshResponse {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final long expiresIn;
    public final String refreshToken;

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Serialized names are snake_case while the fields are camelCase. Only access_token is
            // marked false, matching the single bit the mask constructor requires.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.RefreshResponse", instance, 3);
            nameTable.m("access_token", false);
            nameTable.m("refresh_token", true);
            nameTable.m("expires_in", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final RefreshResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = a_2.a(decoder, serialDesc);
            boolean reading = true;
            String refreshToken = null;
            String accessToken = null;
            long expiresIn = 0;
            // Bits: access_token 1, refresh_token 2, expires_in 4. Input with both tokens but no
            // expires_in ends with mask 3.
            int mask = 0;
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accessToken = input.m(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    refreshToken = (String) input.c(serialDesc, 1, Z_2.a, refreshToken);
                    mask |= 2;
                } else if (index == 2) {
                    // expiresIn is read through input.y. The local starts at 0, but the
                    // constructor discards that 0 whenever bit 4 is unset.
                    expiresIn = input.y(serialDesc, 2);
                    mask |= 4;
                } else {
                    throw new d_2(index);
                }
            }
            input.z(serialDesc);
            // Argument order must follow the constructor's signature (expiresIn, accessToken,
            // refreshToken, mask), not the element order.
            return new RefreshResponse(expiresIn, accessToken, refreshToken, mask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, RefreshResponse value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            o_2 output = o_2.a(encoder, serialDesc);
            output.v(serialDesc, 0, value.accessToken);
            // Optional fields are only written when they differ from their defaults
            if (output.x(serialDesc) || value.refreshToken != null) {
                output.t(serialDesc, 1, Z_2.a, value.refreshToken);
            }
            // 900L must stay equal to the default in the mask constructor, or a value skipped here
            // would decode as a different number.
            if (output.x(serialDesc) || value.expiresIn != 900L) {
                output.s(serialDesc, 2, value.expiresIn);
            }
            output.w(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RefreshResponse) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Index 2 uses H_2.a, the entry for the long element expires_in. Index 1 is wrapped by
            // u6.d_2.K, matching refresh_token's null default.
            return new KSerializer[]{stringSerializer, u6.d_2.K(stringSerializer), H_2.a};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask marks which fields were present in the input.
    public RefreshResponse(long expiresIn, String accessToken, String refreshToken, int mask) {
        // Without access_token, bit 1 is 0 and construction stops because the statement after
        // M_2.e throws.
        if (1 != (mask & 1)) {
            M_2.e(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        if ((mask & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        // Example: mask 3 leaves bit 4 clear, so expiresIn becomes 900 even though the decoder
        // never saw it.
        if ((mask & 4) == 0) {
            this.expiresIn = 900L;
        } else {
            this.expiresIn = expiresIn;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshResponse)) {
            return false;
        }
        RefreshResponse refreshResponse = (RefreshResponse) other;
        // Compares the two tokens and expiresIn, the same three values that feed hashCode.
        return l_2.a(this.accessToken, refreshResponse.accessToken) && l_2.a(this.refreshToken, refreshResponse.refreshToken) && this.expiresIn == refreshResponse.expiresIn;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.accessToken.hashCode() * 31;
        String token = this.refreshToken;
        int hashCode2 = token == null ? 0 : token.hashCode();
        // Computed as ((accessToken hash * 31 + refreshToken hash) * 31) +
        // Long.hashCode(expiresIn), with a null refreshToken counting as 0.
        return Long.hashCode(this.expiresIn) + ((hashCode + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RefreshResponse(accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", expiresIn=");
        // This f_2 is imported from package A, not the i6.f_2 used by the other serializers. It
        // receives expiresIn, the closing text and the builder holding everything before them.
        return f_2.h(this.expiresIn, ")", builder);
    }
}
