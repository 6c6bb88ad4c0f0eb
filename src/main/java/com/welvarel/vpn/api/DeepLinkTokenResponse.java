/*
 * Holds a token, a bot username and an expiry, and converts the value to and from
 * kotlinx.serialization form. The nested $serializer reads elements in any order by index. It
 * records each element it reads as a bit in a mask and hands the mask to the mask-taking
 * constructor. That constructor rejects a value that lacks either string and fills expiresIn with
 * 300 when it was absent. Encoding always writes both strings and leaves expiresIn out when it
 * equals that same 300, unless the encoder's check asks for it.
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

import u.b_2;

public final class DeepLinkTokenResponse {

    public static final Companion Companion = new Companion();
    public final String token;
    public final String botUsername;
    /**
     * Falls back to 300 when the serialized form has no expires_in element, and the encoder treats
     * 300 as the value it may omit.
     */
    public final long expiresIn;

    // Used by the serializer: each bit of seen marks a decoded field, token and botUsername are required.
    public DeepLinkTokenResponse(long expiresIn, String token, String botUsername, int seen) {
        // Bits 1 and 2 stand for token and botUsername, so masking with 3 and comparing to 3
        // demands both; e.g. seen = 5 (token plus expiresIn) gives 5 & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so the constructor cannot finish with a
            // required field missing even if the call above returns normally.
            throw null;
        }
        this.token = token;
        this.botUsername = botUsername;
        // Bit 4 marks expiresIn; with seen = 3 it is clear, so the field becomes 300 rather than
        // the 0 the decoder started from.
        if ((seen & 4) == 0) {
            this.expiresIn = 300L;
            return;
        }
        this.expiresIn = expiresIn;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkTokenResponse)) {
            return false;
        }
        DeepLinkTokenResponse deepLinkTokenResponse = (DeepLinkTokenResponse) obj;
        // The strings are compared first and expiresIn last by plain ==, so two responses match
        // only when all three fields agree.
        if (!l_2.a(this.token, deepLinkTokenResponse.token) || !l_2.a(this.botUsername, deepLinkTokenResponse.botUsername)) {
            return false;
        }
        if (this.expiresIn == deepLinkTokenResponse.expiresIn) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int expiresInHash = 0;
        int combined = b_2.b(this.botUsername, this.token.hashCode() * 31, 31);
        long expiresIn = this.expiresIn;
        // Folds the 64-bit value into an int by XOR of its high and low halves; for 300 the high
        // half is 0, so this part of the hash is 300. A value of 0 would fold to 0 anyway, so the
        // check only skips work.
        if (expiresIn != 0) {
            expiresInHash = (int) (expiresIn ^ (expiresIn >>> 32));
        }
        return combined + expiresInHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DeepLinkTokenResponse(token=").append(this.token).append(", botUsername=")
                .append(this.botUsername).append(", expiresIn=");
        return f_2.h(this.expiresIn, ")", builder);
    }

    @c_2
    public static final class $serializer implements w_2 {

        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Descriptor for three elements in the index order 0, 1, 2 that deserialize, serialize
            // and childSerializers use. Only expires_in is registered with true, which mirrors the
            // one field the mask constructor gives a default.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeepLinkTokenResponse", serializer, 3);
            nameTable.m("token", false);
            nameTable.m("bot_username", false);
            nameTable.m("expires_in", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // One serializer per element in index order, and the same string serializer object
            // serves both token and botUsername.
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeepLinkTokenResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 compositeDecoder = a_2.a(decoder, serialDescriptor);
            String token = null;
            String botUsername = null;
            boolean decoding = true;
            long expiresIn = 0;
            int seen = 0;
            // Loops until the decoder returns -1, accepting elements in whatever order they
            // arrive; each branch stores its value and sets that element's bit in seen.
            while (decoding) {
                int index = compositeDecoder.s(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index beyond 2 is not part of this type and ends decoding with
                            // an exception carrying the index.
                            throw new d_2(index);
                        }
                        expiresIn = compositeDecoder.y(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        botUsername = compositeDecoder.m(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    token = compositeDecoder.m(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            compositeDecoder.z(serialDescriptor);
            // Required-field checks and defaults are left to the mask constructor, so token or
            // botUsername may still be null at this point.
            return new DeepLinkTokenResponse(expiresIn, token, botUsername, seen);
        }

        public final void serialize(Encoder encoder, DeepLinkTokenResponse deepLinkTokenResponse) {
            l_2.e(encoder, "encoder");
            l_2.e(deepLinkTokenResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 compositeEncoder = o_2.a(encoder, serialDescriptor);
            compositeEncoder.v(serialDescriptor, 0, deepLinkTokenResponse.token);
            compositeEncoder.v(serialDescriptor, 1, deepLinkTokenResponse.botUsername);
            // expiresIn is written when the encoder's check on the descriptor asks for it or when
            // the value differs from 300. Exactly 300 otherwise stays out of the output and is
            // restored by the default on decode.
            if (compositeEncoder.x(serialDescriptor) || deepLinkTokenResponse.expiresIn != 300) {
                compositeEncoder.s(serialDescriptor, 2, deepLinkTokenResponse.expiresIn);
            }
            compositeEncoder.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast.
            serialize(encoder, (DeepLinkTokenResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
