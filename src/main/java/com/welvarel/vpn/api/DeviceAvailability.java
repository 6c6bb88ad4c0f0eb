/*
 * Holds an enabled flag plus four optional Integer values, and converts them to and from
 * kotlinx.serialization form. Every element is optional: the mask-taking constructor gives false
 * to enabled and null to each Integer whose bit is clear. The nested $serializer reads elements in
 * any order, sets bits 1, 2, 4, 8 and 16 for indices 0 to 4, then passes the mask to that
 * constructor. Encoding writes each element only when it differs from its default or the encoder's
 * check asks for it. A value with enabled false and all Integers null can therefore be written
 * with no elements at all.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.B_2;
import i6.M_2;
import i6.O_2;
import i6.f_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

public final class DeviceAvailability {

    public static final Companion Companion = new Companion();
    public final boolean enabled;
    /**
     * Each of the four Integers is null when its element was absent, so reading one as an int
     * without a null check throws a NullPointerException on unboxing.
     */
    public final Integer trialDays;
    public final Integer trialGb;
    public final Integer fullTrialDays;
    public final Integer fullTrialGb;

    // Used by the serializer: each bit of seen marks a decoded field, missing ones get their defaults.
    public DeviceAvailability(int seen, boolean enabled, Integer trialDays, Integer trialGb, Integer fullTrialDays, Integer fullTrialGb) {
        // Bit 1 is enabled; the decoded value is kept only when that bit is set, otherwise false.
        this.enabled = (seen & 1) == 0 ? false : enabled;
        if ((seen & 2) == 0) {
            this.trialDays = null;
        } else {
            this.trialDays = trialDays;
        }
        if ((seen & 4) == 0) {
            this.trialGb = null;
        } else {
            this.trialGb = trialGb;
        }
        if ((seen & 8) == 0) {
            this.fullTrialDays = null;
        } else {
            this.fullTrialDays = fullTrialDays;
        }
        // 0x10 is bit 16, the fifth element. For example, seen = 0x11 keeps enabled and
        // fullTrialGb as decoded and leaves the three Integers in between null.
        if ((seen & 0x10) == 0) {
            this.fullTrialGb = null;
            return;
        }
        this.fullTrialGb = fullTrialGb;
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
        if (!(obj instanceof DeviceAvailability)) {
            return false;
        }
        DeviceAvailability deviceAvailability = (DeviceAvailability) obj;
        // Compares enabled, then each Integer with null on both sides counting as equal, returning
        // false at the first difference.
        if (this.enabled != deviceAvailability.enabled) {
            return false;
        }
        if (!l_2.a(this.trialDays, deviceAvailability.trialDays)) {
            return false;
        }
        if (!l_2.a(this.trialGb, deviceAvailability.trialGb)) {
            return false;
        }
        if (!l_2.a(this.fullTrialDays, deviceAvailability.fullTrialDays)) {
            return false;
        }
        if (l_2.a(this.fullTrialGb, deviceAvailability.fullTrialGb)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null Integer. With all Integers null the result is Boolean.hashCode(enabled) times 31
        // to the fourth power, which for true is 1231 × 923521 = 1136854351.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        Integer trialDays = this.trialDays;
        int trialDaysHash = (enabledHash + (trialDays == null ? 0 : trialDays.hashCode())) * 31;
        Integer trialGb = this.trialGb;
        int trialGbHash = (trialDaysHash + (trialGb == null ? 0 : trialGb.hashCode())) * 31;
        Integer fullTrialDays = this.fullTrialDays;
        int fullTrialDaysHash = (trialGbHash + (fullTrialDays == null ? 0 : fullTrialDays.hashCode())) * 31;
        Integer fullTrialGb = this.fullTrialGb;
        return fullTrialDaysHash + (fullTrialGb != null ? fullTrialGb.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceAvailability(enabled=" + this.enabled + ", trialDays=" + this.trialDays + ", trialGb=" + this.trialGb + ", fullTrialDays=" + this.fullTrialDays + ", fullTrialGb=" + this.fullTrialGb + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {

        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Five elements, all registered with true, because the mask constructor requires no
            // bit.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DeviceAvailability", serializer, 5);
            nameTable.m("enabled", true);
            nameTable.m("trial_days", true);
            nameTable.m("trial_gb", true);
            nameTable.m("full_trial_days", true);
            nameTable.m("full_trial_gb", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The four Integer slots each get the result of passing the same serializer in
            // intSerializer through u6.d_2.K, and they sit after the serializer for enabled in
            // index order.
            B_2 intSerializer = B_2.a;
            KSerializer trialDaysSerializer = u6.d_2.K(intSerializer);
            KSerializer trialGbSerializer = u6.d_2.K(intSerializer);
            KSerializer fullTrialDaysSerializer = u6.d_2.K(intSerializer);
            KSerializer fullTrialGbSerializer = u6.d_2.K(intSerializer);
            return new KSerializer[]{f_2.a, trialDaysSerializer, trialGbSerializer, fullTrialDaysSerializer, fullTrialGbSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DeviceAvailability deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 compositeDecoder = a_2.a(decoder, serialDescriptor);
            Integer trialDays = null;
            Integer trialGb = null;
            Integer fullTrialDays = null;
            Integer fullTrialGb = null;
            boolean decoding = true;
            boolean enabled = false;
            int seen = 0;
            while (decoding) {
                // Index -1 ends the loop; indices 0 to 4 each store their element and set bits 1,
                // 2, 4, 8 and 16 in turn.
                int index = compositeDecoder.s(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    enabled = compositeDecoder.f(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The bit is set whatever value comes back, null included, so the constructor
                    // keeps that value rather than substituting its own null default.
                    trialDays = (Integer) compositeDecoder.c(serialDescriptor, 1, B_2.a, trialDays);
                    seen |= 2;
                } else if (index == 2) {
                    trialGb = (Integer) compositeDecoder.c(serialDescriptor, 2, B_2.a, trialGb);
                    seen |= 4;
                } else if (index == 3) {
                    fullTrialDays = (Integer) compositeDecoder.c(serialDescriptor, 3, B_2.a, fullTrialDays);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // Indices beyond 4 do not belong to this type and raise an exception
                        // carrying the index.
                        throw new d_2(index);
                    }
                    fullTrialGb = (Integer) compositeDecoder.c(serialDescriptor, 4, B_2.a, fullTrialGb);
                    seen |= 16;
                }
            }
            compositeDecoder.z(serialDescriptor);
            return new DeviceAvailability(seen, enabled, trialDays, trialGb, fullTrialDays, fullTrialGb);
        }

        public final void serialize(Encoder encoder, DeviceAvailability deviceAvailability) {
            l_2.e(encoder, "encoder");
            l_2.e(deviceAvailability, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 compositeEncoder = o_2.a(encoder, serialDescriptor);
            // enabled is written when true or when the encoder's check asks for it; false is
            // otherwise left out and comes back as false through the cleared bit.
            if (compositeEncoder.x(serialDescriptor) || deviceAvailability.enabled) {
                compositeEncoder.o(serialDescriptor, 0, deviceAvailability.enabled);
            }
            // Each Integer follows the same rule with null as its default; for example, trialDays
            // = 7 is written while a null trialGb is skipped.
            if (compositeEncoder.x(serialDescriptor) || deviceAvailability.trialDays != null) {
                compositeEncoder.t(serialDescriptor, 1, B_2.a, deviceAvailability.trialDays);
            }
            if (compositeEncoder.x(serialDescriptor) || deviceAvailability.trialGb != null) {
                compositeEncoder.t(serialDescriptor, 2, B_2.a, deviceAvailability.trialGb);
            }
            if (compositeEncoder.x(serialDescriptor) || deviceAvailability.fullTrialDays != null) {
                compositeEncoder.t(serialDescriptor, 3, B_2.a, deviceAvailability.fullTrialDays);
            }
            if (compositeEncoder.x(serialDescriptor) || deviceAvailability.fullTrialGb != null) {
                compositeEncoder.t(serialDescriptor, 4, B_2.a, deviceAvailability.fullTrialGb);
            }
            compositeEncoder.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another class
            // fails the cast.
            serialize(encoder, (DeviceAvailability) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
