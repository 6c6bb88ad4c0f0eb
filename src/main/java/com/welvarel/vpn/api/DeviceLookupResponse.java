/*
 * Holds the answer to a device lookup: three flags, an optional name and account id, and an
 * optional nested DeviceLookupSubscription, converted through the nested $serializer. All six
 * elements are optional. deserialize marks each index it reads as a bit, and the masked
 * constructor puts false or null in every unmarked field, so an empty input yields every flag
 * false and every reference null. serialize writes the six indexes in the same order, leaving out
 * any field at its default unless output.x returns true. The nested subscription is encoded and
 * decoded by DeviceLookupSubscription.$serializer.INSTANCE, so its element list is defined in that
 * class.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import f.d_2;

import h6.a_2;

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

import t5.c_2;

public final class DeviceLookupResponse {
    /**
     * accountId, name and subscription may be null, and the three booleans default to false when
     * their element is missing.
     */
    public final Long accountId;
    public final boolean found;
    public final boolean hasContact;
    public final boolean isDeviceAccount;
    public final String name;
    public final DeviceLookupSubscription subscription;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int $stable;

        static {
            // INSTANCE has no initializer in this class, so it is assigned here before the O_2 is
            // built from it; building the O_2 first would pass null.
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeviceLookupResponse", _serializer, 6);
            // Every element is flagged true, and the constructor requires none of them. Listing
            // order fixes indexes 0 to 5, which must match serialize, deserialize,
            // childSerializers and the mask bits.
            nameTable.m("found", true);
            nameTable.m("name", true);
            nameTable.m("account_id", true);
            nameTable.m("is_device_account", true);
            nameTable.m("has_contact", true);
            nameTable.m("subscription", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, DeviceLookupResponse deviceLookupResponse) {
            l_2.e(encoder, "encoder");
            l_2.e(deviceLookupResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            // A boolean is written only when it is true or when output.x returns true, because
            // false is what the constructor assigns to a missing element. A response with found
            // false normally omits found and still decodes to found false.
            if (output.x(serialDescriptor) || deviceLookupResponse.found) {
                output.o(serialDescriptor, 0, deviceLookupResponse.found);
            }
            if (output.x(serialDescriptor) || deviceLookupResponse.name != null) {
                // Nullable fields go through output.t with a child serializer and are skipped when
                // null unless output.x returns true.
                output.t(serialDescriptor, 1, Z_2.a, deviceLookupResponse.name);
            }
            if (output.x(serialDescriptor) || deviceLookupResponse.accountId != null) {
                output.t(serialDescriptor, 2, H_2.a, deviceLookupResponse.accountId);
            }
            if (output.x(serialDescriptor) || deviceLookupResponse.isDeviceAccount) {
                output.o(serialDescriptor, 3, deviceLookupResponse.isDeviceAccount);
            }
            if (output.x(serialDescriptor) || deviceLookupResponse.hasContact) {
                output.o(serialDescriptor, 4, deviceLookupResponse.hasContact);
            }
            if (output.x(serialDescriptor) || deviceLookupResponse.subscription != null) {
                // The subscription is written with DeviceLookupSubscription's own serializer,
                // which applies its own default skipping inside the nested object.
                output.t(serialDescriptor, 5, DeviceLookupSubscription.$serializer.INSTANCE, deviceLookupResponse.subscription);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceLookupResponse) o);
        }

        @Override
        public final DeviceLookupResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            boolean reading = true;
            String name = null;
            Long accountId = null;
            DeviceLookupSubscription subscription = null;
            boolean hasContact = false;
            int mask = 0;
            boolean isDeviceAccount = false;
            boolean found = false;
            while (reading) {
                // -1 ends the loop, and any index outside 0 to 5 throws e6.d_2 with that index. A
                // repeated index reassigns its local.
                int index = input.s(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Booleans are read with input.f. Reference fields go through input.c,
                        // which receives the current local as its last argument.
                        found = input.f(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = (String) input.c(serialDescriptor, 1, Z_2.a, name);
                        mask |= 2;
                        break;
                    case 2:
                        accountId = (Long) input.c(serialDescriptor, 2, H_2.a, accountId);
                        mask |= 4;
                        break;
                    case 3:
                        isDeviceAccount = input.f(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        hasContact = input.f(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        subscription = (DeviceLookupSubscription) input.c(serialDescriptor, 5, DeviceLookupSubscription.$serializer.INSTANCE, subscription);
                        // Bit 32 marks index 5. For example, reading only found and subscription
                        // gives mask 1|32 = 33, so name and accountId stay null and both other
                        // flags stay false.
                        mask |= 32;
                        break;
                    default:
                        throw new e6.d_2(index);
                }
            }
            input.z(serialDescriptor);
            // Arguments follow the constructor order: the mask, then values in index order.
            return new DeviceLookupResponse(mask, found, name, accountId, isDeviceAccount, hasContact, subscription);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The three reference fields are wrapped by u6.d_2.K. The returned array lists boolean
            // and wrapped serializers in element order 0 to 5.
            KSerializer nullableName = u6.d_2.K(Z_2.a);
            KSerializer nullableAccountId = u6.d_2.K(H_2.a);
            KSerializer nullableSubscription = u6.d_2.K(DeviceLookupSubscription.$serializer.INSTANCE);
            f_2 booleanSerializer = f_2.a;
            return new KSerializer[]{booleanSerializer, nullableName, nullableAccountId, booleanSerializer, booleanSerializer, nullableSubscription};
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
        if (!(obj instanceof DeviceLookupResponse)) {
            return false;
        }
        DeviceLookupResponse deviceLookupResponse = (DeviceLookupResponse) obj;
        // Booleans are compared with == and references through l_2.a; the && chain stops at the
        // first mismatch.
        return this.found == deviceLookupResponse.found && l_2.a(this.name, deviceLookupResponse.name) && l_2.a(this.accountId, deviceLookupResponse.accountId) && this.isDeviceAccount == deviceLookupResponse.isDeviceAccount && this.hasContact == deviceLookupResponse.hasContact && l_2.a(this.subscription, deviceLookupResponse.subscription);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With found false and name null,
        // foundHash is 1237 * 31 = 38347 and withName is 38347 * 31 = 1188757 before accountId is
        // added.
        int foundHash = Boolean.hashCode(this.found) * 31;
        String name = this.name;
        int withName = (foundHash + (name == null ? 0 : name.hashCode())) * 31;
        Long accountId = this.accountId;
        // The two d_2.d calls take isDeviceAccount and then hasContact, each with 31. A null
        // accountId or subscription adds 0.
        int withFlags = d_2.d(d_2.d((withName + (accountId == null ? 0 : accountId.hashCode())) * 31, 31, this.isDeviceAccount), 31, this.hasContact);
        DeviceLookupSubscription subscription = this.subscription;
        return withFlags + (subscription != null ? subscription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints field names rather than serial names; the subscription appears through its own
        // toString, or as null.
        return "DeviceLookupResponse(found=" + this.found + ", name=" + this.name + ", accountId=" + this.accountId + ", isDeviceAccount=" + this.isDeviceAccount + ", hasContact=" + this.hasContact + ", subscription=" + this.subscription + ")";
    }

    // Each set bit of mask marks a field that was present in the decoded input; the others get defaults.
    public DeviceLookupResponse(int mask, boolean found, String name, Long accountId, boolean isDeviceAccount, boolean hasContact, DeviceLookupSubscription subscription) {
        // Each unset bit gives false or null, the same values serialize skips when output.x
        // returns false.
        if ((mask & 1) == 0) {
            this.found = false;
        } else {
            this.found = found;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((mask & 8) == 0) {
            this.isDeviceAccount = false;
        } else {
            this.isDeviceAccount = isDeviceAccount;
        }
        if ((mask & 16) == 0) {
            this.hasContact = false;
        } else {
            this.hasContact = hasContact;
        }
        if ((mask & 32) == 0) {
            this.subscription = null;
        } else {
            this.subscription = subscription;
        }
    }
}
