/*
 * Holds a user record of eleven fields (a numeric id, an optional numeric telegramId, several
 * optional strings, three flags and a language code) and converts it to and from
 * kotlinx.serialization encoders and decoders. The nested $serializer registers eleven wire names,
 * and deserialize loops over element indexes, storing each value and setting bit 1 << index in a
 * mask until the index is -1. The constructor accepts the mask and replaces every field whose bit
 * is clear with a default. serialize writes a field only when it differs from that default or
 * output.x(descriptor) is true, so the defaults in the constructor and in serialize form one
 * contract. AuthResponse and BootstrapResponse embed this type through its $serializer.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import hash.HashUtils;

import i6.H_2;
import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.f_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import strings.StringBuilderHelper;

import t5.c_2;

import util.HashHelper;

/**
 * Immutable value type; equals, hashCode and toString all walk the fields in declaration order.
 */
public final class AuthUser {
    public static final Companion Companion = new Companion();

    public final long id;
    public final Long telegramId;
    public final String username;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final boolean emailVerified;
    public final String language;
    public final boolean vip;
    public final String vipSince;
    public final boolean vipCongrats;

    // Each bit of i marks a field that was present in the decoded input.
    public AuthUser(int i, long id, Long telegramId, String username, String firstName, String lastName, String email, boolean emailVerified, String language, boolean vip, String vipSince, boolean vipCongrats) {
        // Only bit 1 (id, index 0) is required. For example, a mask of 6 gives 6 & 1 = 0, so
        // construction does not return normally.
        if (1 != (i & 1)) {
            M_2.e(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each later field keeps its argument only if its bit is set. Otherwise telegramId,
        // username, firstName, lastName, email and vipSince become null, the three flags become
        // false and language becomes "ru". So a mask of 1 yields an AuthUser holding just the id,
        // with language "ru".
        if ((i & 2) == 0) {
            this.telegramId = null;
        } else {
            this.telegramId = telegramId;
        }
        if ((i & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((i & 8) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((i & 16) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((i & 32) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((i & 64) == 0) {
            this.emailVerified = false;
        } else {
            this.emailVerified = emailVerified;
        }
        // language is the one field whose default is neither null nor false; serialize tests the
        // same "ru" literal, so a change must be made in both places.
        if ((i & 128) == 0) {
            this.language = "ru";
        } else {
            this.language = language;
        }
        if ((i & 256) == 0) {
            this.vip = false;
        } else {
            this.vip = vip;
        }
        if ((i & 512) == 0) {
            this.vipSince = null;
        } else {
            this.vipSince = vipSince;
        }
        if ((i & 1024) == 0) {
            this.vipCongrats = false;
        } else {
            this.vipCongrats = vipCongrats;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUser)) {
            return false;
        }
        AuthUser authUser = (AuthUser) obj;
        // Compares primitives with != and reference fields through l_2.a, returning false at the
        // first mismatch and true only when vipCongrats also matches.
        if (this.id != authUser.id) {
            return false;
        }
        if (!l_2.a(this.telegramId, authUser.telegramId)) {
            return false;
        }
        if (!l_2.a(this.username, authUser.username)) {
            return false;
        }
        if (!l_2.a(this.firstName, authUser.firstName)) {
            return false;
        }
        if (!l_2.a(this.lastName, authUser.lastName)) {
            return false;
        }
        if (!l_2.a(this.email, authUser.email)) {
            return false;
        }
        if (this.emailVerified != authUser.emailVerified) {
            return false;
        }
        if (!l_2.a(this.language, authUser.language)) {
            return false;
        }
        if (this.vip != authUser.vip) {
            return false;
        }
        if (!l_2.a(this.vipSince, authUser.vipSince)) {
            return false;
        }
        if (this.vipCongrats == authUser.vipCongrats) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // A 31-multiplier fold in field order: each step adds the next field's hash, with 0 for a
        // null, and multiplies by 31. vipCongrats is added last without a multiply.
        int hashCode = Long.hashCode(this.id) * 31;
        int i2 = 0;
        Long l = this.telegramId;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        String str = this.username;
        int hashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.firstName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastName;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.email;
        // From emailVerified on, HashUtils.hashBoolean and HashHelper.hashString are each given
        // the running value and 31, continuing the fold for emailVerified, language and vip.
        int withVerified = HashUtils.hashBoolean((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.emailVerified);
        int m = HashUtils.hashBoolean(HashHelper.hashString(this.language, withVerified, 31), 31, this.vip);
        String str5 = this.vipSince;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return Boolean.hashCode(this.vipCongrats) + ((m + i2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthUser(id=");
        sb.append(this.id);
        sb.append(", telegramId=");
        sb.append(this.telegramId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailVerified=");
        sb.append(this.emailVerified);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", vip=");
        sb.append(this.vip);
        sb.append(", vipSince=");
        sb.append(this.vipSince);
        sb.append(", vipCongrats=");
        // The last flag and the closing ")" are appended through StringBuilderHelper, which
        // returns the finished string.
        return StringBuilderHelper.appendBooleanAndClose(sb, this.vipCongrats, ")");
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers eleven names whose order fixes the indexes 0 to 10 and the mask bits 1 to
            // 1024; only "id" is registered with false, matching the single bit the constructor
            // requires.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.AuthUser", serializer, 11);
            nameTable.m("id", false);
            nameTable.m("telegram_id", true);
            nameTable.m("username", true);
            nameTable.m("first_name", true);
            nameTable.m("last_name", true);
            nameTable.m("email", true);
            nameTable.m("email_verified", true);
            nameTable.m("language", true);
            nameTable.m("vip", true);
            nameTable.m("vip_since", true);
            nameTable.m("vip_congrats", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Built in element order. H_2.a serves id, and u6.d_2.K wrappers serve telegram_id,
            // the three name fields, email and vip_since. f_2.a is reused for the three flags, and
            // a plain Z_2.a serves language, the only string child not wrapped. A child out of
            // position would pair an element with the wrong serializer.
            H_2 longSerializer = H_2.a;
            KSerializer nullableTelegramId = u6.d_2.K(longSerializer);
            Z_2 stringSerializer = Z_2.a;
            KSerializer nullableUsername = u6.d_2.K(stringSerializer);
            KSerializer nullableFirstName = u6.d_2.K(stringSerializer);
            KSerializer nullableLastName = u6.d_2.K(stringSerializer);
            KSerializer nullableEmail = u6.d_2.K(stringSerializer);
            KSerializer nullableVipSince = u6.d_2.K(stringSerializer);
            f_2 booleanSerializer = f_2.a;
            return new KSerializer[]{longSerializer, nullableTelegramId, nullableUsername, nullableFirstName, nullableLastName, nullableEmail, booleanSerializer, stringSerializer, booleanSerializer, nullableVipSince, booleanSerializer};
        }

        @Override
        public final AuthUser deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            // These locals are placeholders. Any element that is never read keeps its placeholder,
            // and the constructor discards it because that element's bit stays clear.
            int i = 0;
            boolean reading = true;
            long id = 0;
            String username = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            String language = null;
            String vipSince = null;
            Long telegramId = null;
            boolean emailVerified = false;
            boolean vip = false;
            boolean vipCongrats = false;
            while (reading) {
                int index = input.s(serialDescriptor);
                // Case n stores element n and sets bit 1 << n, so case 9 sets 512. A -1 ends the
                // loop and any other index throws d_2.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.y(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        // Children wrapped by u6.d_2.K are read through input.c with the current
                        // value passed in; id uses input.y, language uses input.m and the flags
                        // use input.f.
                        telegramId = (Long) input.c(serialDescriptor, 1, H_2.a, telegramId);
                        i |= 2;
                        continue;
                    case 2:
                        username = (String) input.c(serialDescriptor, 2, Z_2.a, username);
                        i |= 4;
                        continue;
                    case 3:
                        firstName = (String) input.c(serialDescriptor, 3, Z_2.a, firstName);
                        i |= 8;
                        continue;
                    case 4:
                        lastName = (String) input.c(serialDescriptor, 4, Z_2.a, lastName);
                        i |= 16;
                        continue;
                    case 5:
                        email = (String) input.c(serialDescriptor, 5, Z_2.a, email);
                        i |= 32;
                        continue;
                    case 6:
                        emailVerified = input.f(serialDescriptor, 6);
                        i |= 64;
                        continue;
                    case 7:
                        language = input.m(serialDescriptor, 7);
                        i |= 128;
                        continue;
                    case 8:
                        vip = input.f(serialDescriptor, 8);
                        i |= 256;
                        continue;
                    case 9:
                        vipSince = (String) input.c(serialDescriptor, 9, Z_2.a, vipSince);
                        i |= 512;
                        continue;
                    case 10:
                        vipCongrats = input.f(serialDescriptor, 10);
                        i |= 1024;
                        continue;
                    default:
                        throw new d_2(index);
                }
            }
            // input.z is called only after the loop ends, just before the constructor validates
            // the mask and applies the defaults.
            input.z(serialDescriptor);
            return new AuthUser(i, id, telegramId, username, firstName, lastName, email, emailVerified, language, vip, vipSince, vipCongrats);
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
         * id is written every time. The other fields are written when output.x(descriptor) is true
         * or the value is non-null, true, or (for language) not "ru". So a user with only an id
         * and language "ru" can encode as id alone and still decode to an equal object.
         */
        public final void serialize(Encoder encoder, AuthUser authUser) {
            l_2.e(encoder, "encoder");
            l_2.e(authUser, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            output.s(serialDescriptor, 0, authUser.id);
            if (output.x(serialDescriptor) || authUser.telegramId != null) {
                output.t(serialDescriptor, 1, H_2.a, authUser.telegramId);
            }
            if (output.x(serialDescriptor) || authUser.username != null) {
                output.t(serialDescriptor, 2, Z_2.a, authUser.username);
            }
            if (output.x(serialDescriptor) || authUser.firstName != null) {
                output.t(serialDescriptor, 3, Z_2.a, authUser.firstName);
            }
            if (output.x(serialDescriptor) || authUser.lastName != null) {
                output.t(serialDescriptor, 4, Z_2.a, authUser.lastName);
            }
            if (output.x(serialDescriptor) || authUser.email != null) {
                output.t(serialDescriptor, 5, Z_2.a, authUser.email);
            }
            if (output.x(serialDescriptor) || authUser.emailVerified) {
                output.o(serialDescriptor, 6, authUser.emailVerified);
            }
            // The only optional field tested by value rather than against null or false, through
            // l_2.a against the "ru" default.
            if (output.x(serialDescriptor) || !l_2.a(authUser.language, "ru")) {
                output.v(serialDescriptor, 7, authUser.language);
            }
            if (output.x(serialDescriptor) || authUser.vip) {
                output.o(serialDescriptor, 8, authUser.vip);
            }
            if (output.x(serialDescriptor) || authUser.vipSince != null) {
                output.t(serialDescriptor, 9, Z_2.a, authUser.vipSince);
            }
            if (output.x(serialDescriptor) || authUser.vipCongrats) {
                output.o(serialDescriptor, 10, authUser.vipCongrats);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthUser) value);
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
