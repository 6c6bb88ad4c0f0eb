/*
 * Models a subscription record and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. That serializer is built around a 13-element descriptor whose element
 * indices 0 to 12 follow the field order. Decoding collects each element it meets into locals and
 * records its index as a bit in an int mask. It then hands the mask and the values to the
 * mask-taking constructor, which replaces every absent optional property with its default and
 * refuses to finish without id. Encoding always writes id and writes each other property only when
 * it differs from that same default or when the format demands defaults.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import f.d_2;

import h6.a_2;

import i6.B_2;
import i6.H_2;
import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.f_2;
import i6.q_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

import u.b_2;

/**
 * Immutable value holder: every field is final and set once by the constructor, so a changed
 * subscription needs a new instance.
 */
public final class SubscriptionInfo {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers name it (SubscriptionInfo.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<SubscriptionInfo> serializer() {
        return (KSerializer<SubscriptionInfo>) Companion.serializer();
    }
    public final long id;
    /**
     * An absent status becomes the empty string, whereas absent dates and an absent tariff name
     * become null.
     */
    public final String status;
    public final boolean isTrial;
    public final boolean isActive;
    public final String startDate;
    public final String endDate;
    public final double trafficLimitGb;
    public final double trafficUsedGb;
    public final int deviceLimit;
    /**
     * Nullable, unlike id, so an absent tariff stays null instead of becoming 0.
     */
    public final Long tariffId;
    public final String tariffName;
    public final boolean isRestricted;
    public final RestrictionInfo restriction;

    /**
     * One shared instance, reached through Companion.serializer(). Its descriptor,
     * childSerializers, deserialize and serialize all use the same index for each property, so
     * adding or reordering a field means changing every one of them together.
     */
    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The last argument is the element count, 13, which must match the number of m(...)
            // calls below and the 13 entries returned by childSerializers.
            O_2 generatedDescriptor = new O_2("com.welvarel.vpn.api.SubscriptionInfo", serializer, 13);
            // Serial names are snake_case while fields are camelCase. id is the only element
            // registered with false, which matches the constructor: it requires bit 0 and lets
            // every other bit fall back to a default.
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("status", true);
            generatedDescriptor.m("is_trial", true);
            generatedDescriptor.m("is_active", true);
            generatedDescriptor.m("start_date", true);
            generatedDescriptor.m("end_date", true);
            generatedDescriptor.m("traffic_limit_gb", true);
            generatedDescriptor.m("traffic_used_gb", true);
            generatedDescriptor.m("device_limit", true);
            generatedDescriptor.m("tariff_id", true);
            generatedDescriptor.m("tariff_name", true);
            generatedDescriptor.m("is_restricted", true);
            generatedDescriptor.m("restriction", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            f_2 booleanSerializer = f_2.a;
            // Array position equals element index. The entries for the start and end dates, tariff
            // id, tariff name and restriction pass through u6.d_2.K; these are the same five
            // properties the deserializer reads with input.c and that may hold null.
            return new KSerializer[]{H_2.a, stringSerializer, booleanSerializer, booleanSerializer, u6.d_2.K(stringSerializer), u6.d_2.K(stringSerializer), q_2.a, q_2.a, B_2.a, u6.d_2.K(H_2.a), u6.d_2.K(stringSerializer), booleanSerializer, u6.d_2.K(RestrictionInfo.$serializer.INSTANCE)};
        }

        @Override
        public final SubscriptionInfo deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            a_2 input = a_2.a(decoder, desc);
            String startDate = null;
            long id = 0L;
            String endDate = null;
            Long tariffId = null;
            String status = null;
            double trafficLimitGb = 0.0d;
            double trafficUsedGb = 0.0d;
            boolean reading = true;
            // Reading element n sets bit 1 << n; for example, reading id, status and tariff_name
            // gives 1 | 2 | 1024 = 1027.
            int seenMask = 0;
            boolean isTrial = false;
            boolean isActive = false;
            int deviceLimit = 0;
            boolean isRestricted = false;
            String tariffName = null;
            RestrictionInfo restriction = null;
            // Elements may arrive in any order, and the loop runs until input.s returns -1. A
            // repeated element simply overwrites the earlier local and sets the same bit again.
            while (reading) {
                int index = input.s(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.y(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        status = input.m(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        isTrial = input.f(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        isActive = input.f(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        // The current local is passed in as the previous value, and the result is
                        // cast because the call's result type is wider than String. A null read
                        // here still counts as present and sets bit 16.
                        startDate = (String) input.c(desc, 4, Z_2.a, startDate);
                        seenMask |= 16;
                        break;
                    case 5:
                        endDate = (String) input.c(desc, 5, Z_2.a, endDate);
                        seenMask |= 32;
                        break;
                    case 6:
                        trafficLimitGb = input.g(desc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        trafficUsedGb = input.g(desc, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        deviceLimit = input.o(desc, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        tariffId = (Long) input.c(desc, 9, H_2.a, tariffId);
                        seenMask |= 512;
                        break;
                    case 10:
                        tariffName = (String) input.c(desc, 10, Z_2.a, tariffName);
                        seenMask |= 1024;
                        break;
                    case 11:
                        isRestricted = input.f(desc, 11);
                        seenMask |= 2048;
                        break;
                    case 12:
                        restriction = (RestrictionInfo) input.c(desc, 12, RestrictionInfo.$serializer.INSTANCE, restriction);
                        seenMask |= 4096;
                        break;
                    default:
                        // Any index outside 0..12 aborts decoding with e6.d_2 carrying that index,
                        // so no object is built.
                        throw new e6.d_2(index);
                }
            }
            // Called once after the loop, on the same desc that was passed to decoder.a, and
            // before the object is constructed.
            input.z(desc);
            // Locals of elements that never arrived still hold their initial values here. The
            // constructor ignores them and applies its own defaults based on seenMask.
            return new SubscriptionInfo(seenMask, id, status, isTrial, isActive, startDate, endDate, trafficLimitGb, trafficUsedGb, deviceLimit, tariffId, tariffName, isRestricted, restriction);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Mirrors deserialize with the same indices and serializers. Every skip condition tests
         * exactly the default the constructor would restore, so a skipped property decodes back to
         * its original value.
         */
        public final void serialize(Encoder encoder, SubscriptionInfo value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor desc = descriptor;
            o_2 output = o_2.a(encoder, desc);
            // id has no skip condition because the constructor treats it as mandatory.
            output.s(desc, 0, value.id);
            // Properties still holding their default values are skipped unless the format asks for them
            if (output.x(desc) || !l_2.a(value.status, "")) {
                // status is skipped only when it equals the empty default the constructor assigns,
                // so a round trip restores the same value.
                output.v(desc, 1, value.status);
            }
            if (output.x(desc) || value.isTrial) {
                output.o(desc, 2, value.isTrial);
            }
            if (output.x(desc) || value.isActive) {
                output.o(desc, 3, value.isActive);
            }
            if (output.x(desc) || value.startDate != null) {
                output.t(desc, 4, Z_2.a, value.startDate);
            }
            if (output.x(desc) || value.endDate != null) {
                output.t(desc, 5, Z_2.a, value.endDate);
            }
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written and only a
            // plain 0.0 is omitted. When decoding, the constructor restores an omitted value as
            // 0.0.
            if (output.x(desc) || Double.compare(value.trafficLimitGb, 0.0d) != 0) {
                output.p(desc, 6);
                output.i(value.trafficLimitGb);
            }
            if (output.x(desc) || Double.compare(value.trafficUsedGb, 0.0d) != 0) {
                output.p(desc, 7);
                output.i(value.trafficUsedGb);
            }
            if (output.x(desc) || value.deviceLimit != 0) {
                output.r(8, value.deviceLimit, desc);
            }
            if (output.x(desc) || value.tariffId != null) {
                output.t(desc, 9, H_2.a, value.tariffId);
            }
            if (output.x(desc) || value.tariffName != null) {
                output.t(desc, 10, Z_2.a, value.tariffName);
            }
            if (output.x(desc) || value.isRestricted) {
                output.o(desc, 11, value.isRestricted);
            }
            if (output.x(desc) || value.restriction != null) {
                output.t(desc, 12, RestrictionInfo.$serializer.INSTANCE, value.restriction);
            }
            // Ends the encoding started by encoder.a; every element write must come before it.
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubscriptionInfo) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    // Used by the serializer; each bit of seenMask marks a property that was present in the input
    public SubscriptionInfo(int seenMask, long id, String status, boolean isTrial, boolean isActive, String startDate, String endDate, double trafficLimitGb, double trafficUsedGb, int deviceLimit, Long tariffId, String tariffName, boolean isRestricted, RestrictionInfo restriction) {
        // Bit 0 (id) is required, and every other bit chooses between the decoded value and a
        // fixed default. For example, a mask of 9 (id and is_active) yields status "", isActive
        // taken from the input, and false, null or 0 for the rest.
        if ((seenMask & 1) == 1) {
            this.id = id;
            if ((seenMask & 2) == 0) {
                this.status = "";
            } else {
                this.status = status;
            }
            if ((seenMask & 4) == 0) {
                this.isTrial = false;
            } else {
                this.isTrial = isTrial;
            }
            if ((seenMask & 8) == 0) {
                this.isActive = false;
            } else {
                this.isActive = isActive;
            }
            if ((seenMask & 16) == 0) {
                this.startDate = null;
            } else {
                this.startDate = startDate;
            }
            if ((seenMask & 32) == 0) {
                this.endDate = null;
            } else {
                this.endDate = endDate;
            }
            if ((seenMask & 64) == 0) {
                this.trafficLimitGb = 0.0d;
            } else {
                this.trafficLimitGb = trafficLimitGb;
            }
            if ((seenMask & 128) == 0) {
                this.trafficUsedGb = 0.0d;
            } else {
                this.trafficUsedGb = trafficUsedGb;
            }
            if ((seenMask & 256) == 0) {
                this.deviceLimit = 0;
            } else {
                this.deviceLimit = deviceLimit;
            }
            if ((seenMask & 512) == 0) {
                this.tariffId = null;
            } else {
                this.tariffId = tariffId;
            }
            if ((seenMask & 1024) == 0) {
                this.tariffName = null;
            } else {
                this.tariffName = tariffName;
            }
            if ((seenMask & 2048) == 0) {
                this.isRestricted = false;
            } else {
                this.isRestricted = isRestricted;
            }
            if ((seenMask & 4096) == 0) {
                this.restriction = null;
            } else {
                this.restriction = restriction;
            }
        } else {
            // When id is absent, the mask, the required mask 1 and the descriptor are passed to
            // M_2.e. If that call returns, the following throw null still ends in a
            // NullPointerException, so construction never completes.
            M_2.e(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionInfo)) {
            return false;
        }
        SubscriptionInfo subInfo = (SubscriptionInfo) other;
        // Doubles are compared with Double.compare, so two NaN values count as equal and 0.0
        // differs from -0.0. This keeps equals consistent with the Double.hashCode calls in
        // hashCode.
        return this.id == subInfo.id && l_2.a(this.status, subInfo.status) && this.isTrial == subInfo.isTrial && this.isActive == subInfo.isActive && l_2.a(this.startDate, subInfo.startDate) && l_2.a(this.endDate, subInfo.endDate) && Double.compare(this.trafficLimitGb, subInfo.trafficLimitGb) == 0 && Double.compare(this.trafficUsedGb, subInfo.trafficUsedGb) == 0 && this.deviceLimit == subInfo.deviceLimit && l_2.a(this.tariffId, subInfo.tariffId) && l_2.a(this.tariffName, subInfo.tariffName) && this.isRestricted == subInfo.isRestricted && l_2.a(this.restriction, subInfo.restriction);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order using 31 as the multiplier, both as the argument
        // passed to each helper and in the explicit * 31 steps. Each null reference contributes 0,
        // and the fields are the same ones equals checks, so equal objects hash alike.
        int flagsHash = d_2.d(d_2.d(b_2.b(this.status, Long.hashCode(this.id) * 31, 31), 31, this.isTrial), 31, this.isActive);
        String startDate = this.startDate;
        int startHash = (flagsHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.endDate;
        int deviceHash = d_2.c(this.deviceLimit, (Double.hashCode(this.trafficUsedGb) + ((Double.hashCode(this.trafficLimitGb) + ((startHash + (endDate == null ? 0 : endDate.hashCode())) * 31)) * 31)) * 31, 31);
        Long tariffId = this.tariffId;
        int tariffIdHash = (deviceHash + (tariffId == null ? 0 : tariffId.hashCode())) * 31;
        String tariffName = this.tariffName;
        int restrictedHash = d_2.d((tariffIdHash + (tariffName == null ? 0 : tariffName.hashCode())) * 31, 31, this.isRestricted);
        RestrictionInfo restriction = this.restriction;
        return restrictedHash + (restriction != null ? restriction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SubscriptionInfo(id=" + this.id + ", status=" + this.status + ", isTrial=" + this.isTrial + ", isActive=" + this.isActive + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", trafficLimitGb=" + this.trafficLimitGb + ", trafficUsedGb=" + this.trafficUsedGb + ", deviceLimit=" + this.deviceLimit + ", tariffId=" + this.tariffId + ", tariffName=" + this.tariffName + ", isRestricted=" + this.isRestricted + ", restriction=" + this.restriction + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared $serializer, the entry point callers use to encode or
            // decode this type.
            return $serializer.INSTANCE;
        }
    }
}
