/*
 * Holds a subscription summary, used as the subscription field of DeviceLookupResponse, and
 * converts it through the nested $serializer. deserialize collects elements into locals while
 * setting one mask bit per index read. The masked constructor then gives tariffName "", isTrial
 * false and the two nullable fields null wherever a bit is missing. serialize writes the four
 * indexes in the same order, omitting each field that holds that same default unless output.x
 * returns true. Element indexes, constructor parameter order, mask bits and childSerializers all
 * follow the order declared in the static block.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import f.d_2;

import h6.a_2;

import i6.B_2;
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

public final class DeviceLookupSubscription {
    /**
     * When absent, tariffName falls back to "", isTrial to false, and endDate and daysLeft to
     * null.
     */
    public final Integer daysLeft;
    public final String endDate;
    public final boolean isTrial;
    public final String tariffName;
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
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // Element order fixes indexes 0 to 3. All four elements are flagged true, and the
            // constructor requires none of them.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeviceLookupSubscription", _serializer, 4);
            nameTable.m("tariff_name", true);
            nameTable.m("is_trial", true);
            nameTable.m("end_date", true);
            nameTable.m("days_left", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, DeviceLookupSubscription deviceLookupSubscription) {
            l_2.e(encoder, "encoder");
            l_2.e(deviceLookupSubscription, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            // tariffName is written when output.x returns true or when l_2.a(tariffName, "") is
            // false, so a tariffName equal to the "" default may be left out.
            if (output.x(serialDescriptor) || !l_2.a(deviceLookupSubscription.tariffName, "")) {
                output.v(serialDescriptor, 0, deviceLookupSubscription.tariffName);
            }
            // isTrial is written only when true, unless output.x returns true; false matches the
            // constructor default.
            if (output.x(serialDescriptor) || deviceLookupSubscription.isTrial) {
                output.o(serialDescriptor, 1, deviceLookupSubscription.isTrial);
            }
            if (output.x(serialDescriptor) || deviceLookupSubscription.endDate != null) {
                output.t(serialDescriptor, 2, Z_2.a, deviceLookupSubscription.endDate);
            }
            if (output.x(serialDescriptor) || deviceLookupSubscription.daysLeft != null) {
                // endDate uses Z_2.a and daysLeft uses B_2.a, both through output.t because either
                // may be null.
                output.t(serialDescriptor, 3, B_2.a, deviceLookupSubscription.daysLeft);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceLookupSubscription) o);
        }

        @Override
        public final DeviceLookupSubscription deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            boolean reading = true;
            boolean isTrial = false;
            String tariffName = null;
            String endDate = null;
            Integer daysLeft = null;
            int mask = 0;
            while (reading) {
                // -1 stops the loop, and an index above 3 throws e6.d_2 with that index. For
                // example, input holding only tariff_name and days_left gives mask 1|8 = 9, so
                // isTrial stays false and endDate stays null.
                int index = input.s(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // tariffName is read with input.m and isTrial with input.f. The nullable pair
                    // goes through input.c, which is given its current local.
                    tariffName = input.m(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    isTrial = input.f(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    endDate = (String) input.c(serialDescriptor, 2, Z_2.a, endDate);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new e6.d_2(index);
                    }
                    daysLeft = (Integer) input.c(serialDescriptor, 3, B_2.a, daysLeft);
                    mask |= 8;
                }
            }
            input.z(serialDescriptor);
            // Arguments follow the constructor order: the mask, then values in index order.
            return new DeviceLookupSubscription(mask, tariffName, isTrial, endDate, daysLeft);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Only endDate and daysLeft are wrapped by u6.d_2.K, and entries are in element order
            // 0 to 3.
            return new KSerializer[]{stringSerializer, f_2.a, u6.d_2.K(stringSerializer), u6.d_2.K(B_2.a)};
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
        if (!(obj instanceof DeviceLookupSubscription)) {
            return false;
        }
        DeviceLookupSubscription deviceLookupSubscription = (DeviceLookupSubscription) obj;
        // tariffName, endDate and daysLeft are compared through l_2.a and isTrial with ==; the &&
        // chain stops at the first mismatch.
        return l_2.a(this.tariffName, deviceLookupSubscription.tariffName) && this.isTrial == deviceLookupSubscription.isTrial && l_2.a(this.endDate, deviceLookupSubscription.endDate) && l_2.a(this.daysLeft, deviceLookupSubscription.daysLeft);
    }

    @Override
    public final int hashCode() {
        // tariffName is hashed without a null check, while endDate and daysLeft add 0 when null.
        // d_2.d takes isTrial with 31 after tariffName's hash times 31.
        int withTrial = d_2.d(this.tariffName.hashCode() * 31, 31, this.isTrial);
        String endDate = this.endDate;
        int withEndDate = (withTrial + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Integer daysLeft = this.daysLeft;
        return withEndDate + (daysLeft != null ? daysLeft.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceLookupSubscription(tariffName=" + this.tariffName + ", isTrial=" + this.isTrial + ", endDate=" + this.endDate + ", daysLeft=" + this.daysLeft + ")";
    }

    // Each set bit of mask marks a field that was present in the decoded input; the others get defaults.
    public DeviceLookupSubscription(int mask, String tariffName, boolean isTrial, String endDate, Integer daysLeft) {
        // Bit 1 selects tariffName. When it is unset, tariffName becomes "" rather than null,
        // which the unchecked tariffName.hashCode() call depends on.
        this.tariffName = (mask & 1) == 0 ? "" : tariffName;
        if ((mask & 2) == 0) {
            this.isTrial = false;
        } else {
            this.isTrial = isTrial;
        }
        if ((mask & 4) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if ((mask & 8) == 0) {
            this.daysLeft = null;
        } else {
            this.daysLeft = daysLeft;
        }
    }
}
