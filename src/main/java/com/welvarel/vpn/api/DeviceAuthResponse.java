/*
 * Wraps an AuthResponse with isNew and restored flags and an optional hwid string, and converts it
 * to and from kotlinx.serialization form. The nested $serializer decodes elements in any order,
 * ORs one bit per element into a mask and passes it to the mask-taking constructor. That
 * constructor insists on auth and gives the rest false or null. Encoding always writes auth
 * through AuthResponse's own serializer. It writes the other three only when they differ from
 * those defaults or the encoder's check asks for them.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import f.d_2;

import h6.a_2;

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

import t5.c_2;

public final class DeviceAuthResponse {

    public static final Companion Companion = new Companion();

    public final AuthResponse auth;
    public final boolean isNew;
    public final boolean restored;
    /**
     * Null when the input had no hwid element, since bit 8 stays clear and the constructor assigns
     * null.
     */
    public final String hwid;

    // Used by the serializer: each bit of seen marks a decoded field, auth is required.
    public DeviceAuthResponse(int seen, AuthResponse auth, boolean isNew, boolean restored, String hwid) {
        // Bit 1 is auth. For example, seen = 14 (both flags and hwid, no auth) gives 14 & 1 = 0,
        // so the call below runs, and throw null stops construction should that call return.
        if (1 != (seen & 1)) {
            M_2.e(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.auth = auth;
        if ((seen & 2) == 0) {
            this.isNew = false;
        } else {
            this.isNew = isNew;
        }
        if ((seen & 4) == 0) {
            this.restored = false;
        } else {
            this.restored = restored;
        }
        // Bit 8 is hwid; when it is cleared the element never appeared and the field stays null.
        if ((seen & 8) == 0) {
            this.hwid = null;
            return;
        }
        this.hwid = hwid;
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
        if (!(obj instanceof DeviceAuthResponse)) {
            return false;
        }
        DeviceAuthResponse deviceAuthResponse = (DeviceAuthResponse) obj;
        // auth is compared by its own equality, then the two flags, then hwid, where null on both
        // sides counts as equal.
        if (!l_2.a(this.auth, deviceAuthResponse.auth)) {
            return false;
        }
        if (this.isNew != deviceAuthResponse.isNew) {
            return false;
        }
        if (this.restored != deviceAuthResponse.restored) {
            return false;
        }
        if (l_2.a(this.hwid, deviceAuthResponse.hwid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The combined value builds on auth's hash times 31 together with isNew and restored. hwid
        // then adds its own hash, or 0 when null, so a null hwid does not throw here.
        int combined = d_2.d(d_2.d(this.auth.hashCode() * 31, 31, this.isNew), 31, this.restored);
        String hwid = this.hwid;
        return combined + (hwid == null ? 0 : hwid.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceAuthResponse(auth=" + this.auth + ", isNew=" + this.isNew + ", restored=" + this.restored + ", hwid="
                + this.hwid + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {

        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeviceAuthResponse", serializer, 4);
            // Only auth is registered with false, matching the single bit the mask constructor
            // treats as required.
            nameTable.m("auth", false);
            nameTable.m("is_new", true);
            nameTable.m("restored", true);
            nameTable.m("hwid", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 3 holds the plain string serializer after passing through u6.d_2.K, while slots
            // 1 and 2 share the same serializer object for the two flags.
            KSerializer nullableString = u6.d_2.K(Z_2.a);
            return new KSerializer[]{AuthResponse.$serializer.INSTANCE, f_2.a, f_2.a, nullableString};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeviceAuthResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 compositeDecoder = a_2.a(decoder, serialDescriptor);
            boolean decoding = true;
            String hwid = null;
            AuthResponse authResponse = null;
            int seen = 0;
            boolean isNew = false;
            boolean restored = false;
            while (decoding) {
                int index = compositeDecoder.s(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // auth is decoded through AuthResponse's own serializer, with the earlier
                    // value, null at first, passed along.
                    authResponse = (AuthResponse) compositeDecoder.j(serialDescriptor, 0, AuthResponse.$serializer.INSTANCE, authResponse);
                    seen |= 1;
                } else if (index == 1) {
                    isNew = compositeDecoder.f(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    restored = compositeDecoder.f(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index past 3 is unknown to this type and aborts decoding with an
                        // exception carrying it.
                        throw new e6.d_2(index);
                    }
                    hwid = (String) compositeDecoder.c(serialDescriptor, 3, Z_2.a, hwid);
                    seen |= 8;
                }
            }
            compositeDecoder.z(serialDescriptor);
            // A missing auth is caught by the constructor, not here, so authResponse may still be
            // null at this point.
            return new DeviceAuthResponse(seen, authResponse, isNew, restored, hwid);
        }

        public final void serialize(Encoder encoder, DeviceAuthResponse deviceAuthResponse) {
            l_2.e(encoder, "encoder");
            l_2.e(deviceAuthResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 compositeEncoder = o_2.a(encoder, serialDescriptor);
            // auth has no default, so it is written unconditionally.
            compositeEncoder.u(serialDescriptor, 0, AuthResponse.$serializer.INSTANCE, deviceAuthResponse.auth);
            if (compositeEncoder.x(serialDescriptor) || deviceAuthResponse.isNew) {
                compositeEncoder.o(serialDescriptor, 1, deviceAuthResponse.isNew);
            }
            if (compositeEncoder.x(serialDescriptor) || deviceAuthResponse.restored) {
                compositeEncoder.o(serialDescriptor, 2, deviceAuthResponse.restored);
            }
            // hwid is left out when null unless the encoder's check requests it; decode then
            // restores null through the cleared bit 8.
            if (compositeEncoder.x(serialDescriptor) || deviceAuthResponse.hwid != null) {
                compositeEncoder.t(serialDescriptor, 3, Z_2.a, deviceAuthResponse.hwid);
            }
            compositeEncoder.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceAuthResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
