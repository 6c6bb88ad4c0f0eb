/*
 * Holds a token response (two token strings, a token type, a lifetime and an optional AuthUser)
 * and converts it to and from kotlinx.serialization encoders and decoders. The nested $serializer
 * registers five wire names in a fixed order. It decodes by reading element indexes until -1,
 * recording each index it sees as one bit in a mask, and hands that mask to the constructor, which
 * fills every absent optional field with a default. Serializing leaves out optional fields that
 * equal those same defaults unless output.x(descriptor) is true, so both sides must agree on the
 * defaults. Companion exposes the single serializer instance.
 */
package com.welvarel.vpn.api;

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

import util.HashHelper;

/**
 * Instances are immutable, and equals, hashCode and toString each cover all five fields; user is
 * the only field that may be null after decoding leaves it out.
 */
public final class AuthResponse {
    public static final Companion Companion = new Companion();

    public final String accessToken;
    public final String refreshToken;
    public final String tokenType;
    public final long expiresIn;
    public final AuthUser user;

    // Each bit of i marks a field that was present in the decoded input.
    public AuthResponse(int i, String accessToken, String refreshToken, String tokenType, long expiresIn, AuthUser user) {
        // Bits 1 and 2 stand for access_token and refresh_token and must both be set. For example,
        // a mask of 1 gives 1 & 3 = 1, which is not 3, so construction does not return normally.
        if (3 != (i & 3)) {
            M_2.e(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        // Bit 4 is index 2 (token_type). When it is clear, the field becomes "bearer" whatever
        // argument was passed. In the same way bit 8 gives expiresIn 900 and bit 16 gives user
        // null, so a mask of 3 yields tokenType "bearer", expiresIn 900 and no user.
        if ((i & 4) == 0) {
            this.tokenType = "bearer";
        } else {
            this.tokenType = tokenType;
        }
        if ((i & 8) == 0) {
            this.expiresIn = 900L;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((i & 16) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!l_2.a(this.accessToken, authResponse.accessToken)) {
            return false;
        }
        if (!l_2.a(this.refreshToken, authResponse.refreshToken)) {
            return false;
        }
        if (!l_2.a(this.tokenType, authResponse.tokenType)) {
            return false;
        }
        if (this.expiresIn != authResponse.expiresIn) {
            return false;
        }
        if (l_2.a(this.user, authResponse.user)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from accessToken's hash times 31, then hands refreshToken, tokenType and
        // expiresIn to HashHelper along with the running value and 31; a null user adds 0 at the
        // end.
        int hashCode = this.accessToken.hashCode() * 31;
        int m = HashHelper.hashString(this.refreshToken, hashCode, 31);
        int i = HashHelper.hashLong(HashHelper.hashString(this.tokenType, m, 31), 31, this.expiresIn);
        AuthUser authUser = this.user;
        return i + (authUser == null ? 0 : authUser.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, with both token strings included in full.
        StringBuilder sb = new StringBuilder("AuthResponse(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registration order fixes each element's index, from access_token at 0 to user at 4,
            // and that index decides the mask bit 1 << index. The second argument is false for
            // just the two names whose bits the constructor demands.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.AuthResponse", serializer, 5);
            nameTable.m("access_token", false);
            nameTable.m("refresh_token", false);
            nameTable.m("token_type", true);
            nameTable.m("expires_in", true);
            nameTable.m("user", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the registered order: three string serializers, H_2.a for
            // expires_in, and AuthUser's serializer wrapped by u6.d_2.K for user, the only wrapped
            // child.
            KSerializer nullableUser = u6.d_2.K(AuthUser.$serializer.INSTANCE);
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, H_2.a, nullableUser};
        }

        @Override
        public final AuthResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            String accessToken = null;
            String refreshToken = null;
            String tokenType = null;
            AuthUser authUser = null;
            // i gains bit 1 << index for each element read, so reading token_type at index 2 sets
            // 4 and reading user at index 4 sets 16.
            int i = 0;
            long expiresIn = 0;
            boolean reading = true;
            // Loops until input.s returns -1. Any index outside 0..4 throws d_2 rather than being
            // skipped, and a repeated string element replaces the value read earlier.
            while (reading) {
                int index = input.s(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new d_2(index);
                                    }
                                    // user, the nullable child, is read with input.c, and the
                                    // current authUser is passed along.
                                    authUser = (AuthUser) input.c(serialDescriptor, 4, AuthUser.$serializer.INSTANCE, authUser);
                                    i |= 16;
                                } else {
                                    expiresIn = input.y(serialDescriptor, 3);
                                    i |= 8;
                                }
                            } else {
                                tokenType = input.m(serialDescriptor, 2);
                                i |= 4;
                            }
                        } else {
                            refreshToken = input.m(serialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        accessToken = input.m(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // input.z runs after the loop and before the constructor checks the mask, so required
            // fields are verified only once every element has been read.
            input.z(serialDescriptor);
            return new AuthResponse(i, accessToken, refreshToken, tokenType, expiresIn, authUser);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        /**
         * Writes both tokens every time. Each optional field is written when output.x(descriptor)
         * is true or the value differs from the constructor's default ("bearer", 900, null). So a
         * response with default values can encode as just the two tokens and still decode back to
         * an equal object.
         */
        public final void serialize(Encoder encoder, AuthResponse authResponse) {
            l_2.e(encoder, "encoder");
            l_2.e(authResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            output.v(serialDescriptor, 0, authResponse.accessToken);
            output.v(serialDescriptor, 1, authResponse.refreshToken);
            if (output.x(serialDescriptor) || !l_2.a(authResponse.tokenType, "bearer")) {
                output.v(serialDescriptor, 2, authResponse.tokenType);
            }
            if (output.x(serialDescriptor) || authResponse.expiresIn != 900) {
                output.s(serialDescriptor, 3, authResponse.expiresIn);
            }
            if (output.x(serialDescriptor) || authResponse.user != null) {
                output.t(serialDescriptor, 4, AuthUser.$serializer.INSTANCE, authResponse.user);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance as a raw KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
