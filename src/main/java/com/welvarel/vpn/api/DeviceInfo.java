/*
 * Holds one device's identity record and converts it to and from kotlinx.serialization form
 * through the nested $serializer. deserialize reads elements by index into locals, records each
 * index it reads as a bit in a mask, and passes both to the masked constructor. That constructor
 * fills defaults for unset bits and cannot finish without hwid. serialize walks the same five
 * indexes in the same order, skipping optional fields that hold their default unless output.x
 * returns true. The descriptor built once in the static block is shared by both directions, so
 * element indexes, serial names, constructor parameters, mask bits and childSerializers must stay
 * in one order.
 */
package com.welvarel.vpn.api;

import A.f_2;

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

import u.b_2;

public final class DeviceInfo {
    /**
     * When absent from decoded input, platform and deviceModel default to "" while createdAt and
     * localName default to null; hardwareId is always set because the constructor requires it.
     */
    public final String deviceModel;
    public final String hardwareId;
    public final String localName;
    public final String platform;

    public static final Companion Companion = new Companion();
    public final String createdAt;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each set bit of bitMask marks a field that was present in the decoded input; "hwid" is required.
    public DeviceInfo(int bitMask, String hwid, String deviceType, String deviceModel, String createdAt, String deviceName) {
        // Bit 1 stands for hwid. Without it, M_2.e receives the mask, the required bit and the
        // descriptor, and the throw null after it means construction cannot finish either way.
        if (1 != (bitMask & 1)) {
            M_2.e(bitMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hardwareId = hwid;
        // Bits 2, 4, 8 and 16 follow descriptor indexes 1 to 4. For example, input holding only
        // hwid and local_name yields mask 1|16 = 17, so platform and deviceModel become "" and
        // createdAt stays null.
        if ((bitMask & 2) == 0) {
            this.platform = "";
        } else {
            // The parameter deviceType lands in platform, and deviceName further down lands in
            // localName; position, not name, ties each parameter to its descriptor index.
            this.platform = deviceType;
        }
        if ((bitMask & 4) == 0) {
            this.deviceModel = "";
        } else {
            this.deviceModel = deviceModel;
        }
        if ((bitMask & 8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((bitMask & 16) == 0) {
            this.localName = null;
        } else {
            this.localName = deviceName;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;

        public static final int $stable;
        /**
         * This declaration runs before the static block, so the O_2 built there receives a
         * non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // The order of these calls fixes indexes 0 to 4 used by serialize, deserialize,
            // childSerializers and the constructor mask; the second argument is false only for
            // hwid, the one element the constructor requires.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeviceInfo", INSTANCE, 5);
            nameTable.m("hwid", false);
            nameTable.m("platform", true);
            nameTable.m("device_model", true);
            nameTable.m("created_at", true);
            nameTable.m("local_name", true);
            descriptor = nameTable;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, DeviceInfo value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            // hwid is written at index 0 every time, with no default check.
            output.v(serialDescriptor, 0, value.hardwareId);
            // Each optional field calls output.x again right before its own write. platform is
            // written when that call returns true or when l_2.a(platform, "") is false, so a
            // platform equal to the constructor default can be left out and still decode to the
            // same value.
            boolean shouldEncodeElementDefault = output.x(serialDescriptor);
            String platform = value.platform;
            if (shouldEncodeElementDefault || !l_2.a(platform, "")) {
                output.v(serialDescriptor, 1, platform);
            }
            boolean shouldEncodeElementDefault2 = output.x(serialDescriptor);
            String deviceModel = value.deviceModel;
            if (shouldEncodeElementDefault2 || !l_2.a(deviceModel, "")) {
                output.v(serialDescriptor, 2, deviceModel);
            }
            boolean shouldEncodeElementDefault3 = output.x(serialDescriptor);
            String createdAt = value.createdAt;
            // The nullable fields go through output.t with Z_2.a instead of output.v, and are
            // skipped when null unless output.x returned true.
            if (shouldEncodeElementDefault3 || createdAt != null) {
                output.t(serialDescriptor, 3, Z_2.a, createdAt);
            }
            boolean shouldEncodeElementDefault4 = output.x(serialDescriptor);
            String localName = value.localName;
            if (shouldEncodeElementDefault4 || localName != null) {
                output.t(serialDescriptor, 4, Z_2.a, localName);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceInfo) o);
        }

        @Override
        public final DeviceInfo deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            int mask = 0;
            String hwid = null;
            String platform = null;
            String deviceModel = null;
            String createdAt = null;
            String localName = null;
            boolean reading = true;
            while (reading) {
                // Indexes arrive in whatever order input.s yields them. -1 stops the loop, and any
                // index above 4 throws d_2 with that index. A repeated index reassigns its local,
                // so for the input.m reads the last value read is kept.
                int index = input.s(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    hwid = input.m(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    platform = input.m(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    deviceModel = input.m(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // For nullable elements, the current local is passed into input.c along with
                    // Z_2.a, and the result is cast back to String.
                    createdAt = (String) input.c(serialDescriptor, 3, Z_2.a, createdAt);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new d_2(index);
                    }
                    localName = (String) input.c(serialDescriptor, 4, Z_2.a, localName);
                    mask |= 16;
                }
            }
            input.z(serialDescriptor);
            // Argument order must match the constructor: the mask first, then the values for
            // indexes 0 to 4.
            return new DeviceInfo(mask, hwid, platform, deviceModel, createdAt, localName);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Entries follow element order, and only the two nullable fields, createdAt and
            // localName, are wrapped by u6.d_2.K.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, u6.d_2.K(stringSerializer), u6.d_2.K(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (!l_2.a(this.hardwareId, deviceInfo.hardwareId)) {
            return false;
        }
        if (!l_2.a(this.platform, deviceInfo.platform)) {
            return false;
        }
        if (!l_2.a(this.deviceModel, deviceInfo.deviceModel)) {
            return false;
        }
        if (!l_2.a(this.createdAt, deviceInfo.createdAt)) {
            return false;
        }
        return l_2.a(this.localName, deviceInfo.localName);
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31, starting from hardwareId, which is hashed
        // directly. A null createdAt or localName adds 0, so with both null the result is
        // withModel * 31.
        int withPlatform = b_2.b(this.platform, this.hardwareId.hashCode() * 31, 31);
        int withModel = b_2.b(this.deviceModel, withPlatform, 31);
        String createdAt = this.createdAt;
        int withCreatedAt = (withModel + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String localName = this.localName;
        return withCreatedAt + (localName != null ? localName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels use the serial name hwid= rather than the field name hardwareId; the other labels
        // match field names.
        StringBuilder sbDeviceInfo = new StringBuilder("DeviceInfo(");
        sbDeviceInfo.append("hwid=");
        sbDeviceInfo.append(this.hardwareId);
        sbDeviceInfo.append(", ");
        sbDeviceInfo.append("platform=");
        sbDeviceInfo.append(this.platform);
        sbDeviceInfo.append(", ");
        sbDeviceInfo.append("deviceModel=");
        sbDeviceInfo.append(this.deviceModel);
        sbDeviceInfo.append(", ");
        sbDeviceInfo.append("createdAt=");
        sbDeviceInfo.append(this.createdAt);
        sbDeviceInfo.append(", ");
        sbDeviceInfo.append("localName=");
        return f_2.m(sbDeviceInfo, this.localName, ")");
    }
}
