package com.welvarel.vpn.tunnel;

import I5.l_2;

import i6.H_2;
import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.q_2;
import i6.w_2;

import java.util.List;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.cooldown.n_2;

import t5.h_2;
import t5.i;

import u5.v_2;

/**
 * Value record with eight serializable elements. Only state is required on input; every other
 * element falls back to a default when absent.
 */
public final class AutoController$BadResult {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 7 (services) holds an entry, and it is read through
     * getValue() wherever the services serializer is needed.
     */
    public static final h_2[] serializers = new h_2[]{null, null, null, null, null, null, null, t5.a_2.c(i.PUBLICATION, new n_2(2))};
    public final String country;
    public final long t;
    public final List services;
    public final String outcome;
    public final String node;
    public final Double oldMbps;
    public final Double newMbps;
    public final String state;

    @t5.c_2
    public static final class $serializer implements w_2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices come from the order of these m calls, not from field declaration
            // order: state is 0 and services is 7. deserialize, serialize, childSerializers and
            // the seen0 bits all use these numbers, so reordering here means changing all of them
            // together.
            O_2 elementsCount = new O_2("com.welvarel.vpn.tunnel.AutoController.BadResult", serializer, 8);
            // The false flag marks state as the one required element; the other seven pass true.
            elementsCount.m("state", false);
            elementsCount.m("outcome", true);
            elementsCount.m("country", true);
            elementsCount.m("oldMbps", true);
            elementsCount.m("newMbps", true);
            elementsCount.m("node", true);
            elementsCount.m("t", true);
            elementsCount.m("services", true);
            descriptor = elementsCount;
        }

        private $serializer() {}

        @Override
        public final AutoController$BadResult deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = this.descriptor;
            h6.a_2 dec = h6.a_2.a(decoder, descriptor2);
            h_2[] lazyArr = AutoController$BadResult.serializers;
            List services = null;
            // bitmask of the elements that were present in the input
            int seen = 0;
            String state = null;
            String outcome = null;
            String country = null;
            Double oldMbps = null;
            Double newMbps = null;
            String node = null;
            long t = 0L;
            boolean z = true;
            // Elements are read in whatever order the input gives them until -1, and each one sets
            // bit value 1 << index in seen. Example: input holding only state, country and t gives
            // seen = 1 | 4 | 64 = 69.
            while (z) {
                int idx = dec.s(descriptor2);
                switch (idx) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        state = dec.m(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        outcome = (String) dec.c(descriptor2, 1, Z_2.a, outcome);
                        seen |= 2;
                        break;
                    case 2:
                        country = (String) dec.c(descriptor2, 2, Z_2.a, country);
                        seen |= 4;
                        break;
                    case 3:
                        oldMbps = (Double) dec.c(descriptor2, 3, q_2.a, oldMbps);
                        seen |= 8;
                        break;
                    case 4:
                        newMbps = (Double) dec.c(descriptor2, 4, q_2.a, newMbps);
                        seen |= 16;
                        break;
                    case 5:
                        node = (String) dec.c(descriptor2, 5, Z_2.a, node);
                        seen |= 32;
                        break;
                    case 6:
                        t = dec.y(descriptor2, 6);
                        seen |= 64;
                        break;
                    case 7:
                        services = (List) dec.j(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), services);
                        seen |= 128;
                        break;
                    default:
                        // An index other than -1 or 0..7 aborts decoding instead of being skipped.
                        throw new e6.d_2(idx);
                }
            }
            // Reached only after the loop ends on -1; an exception above skips it.
            dec.z(descriptor2);
            // seen decides which arguments are kept. Clear bits are replaced by defaults in the
            // constructor, so the initial values of the locals above never reach the object.
            return new AutoController$BadResult(seen, state, outcome, country, oldMbps, newMbps, node, t, services);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        public final void serialize(Encoder encoder, AutoController$BadResult value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor descriptor2 = this.descriptor;
            o_2 output = o_2.a(encoder, descriptor2);
            // state is written unconditionally because decoding requires it.
            output.v(descriptor2, 0, value.state);
            // Each optional element is written only when output.x(descriptor2) is true or its
            // value differs from the default the seen0 constructor assigns when it is absent
            // (null, 0L or v_2.W). An omitted element therefore reads back as the same value.
            if (output.x(descriptor2) || value.outcome != null) {
                output.t(descriptor2, 1, Z_2.a, value.outcome);
            }
            if (output.x(descriptor2) || value.country != null) {
                output.t(descriptor2, 2, Z_2.a, value.country);
            }
            if (output.x(descriptor2) || value.oldMbps != null) {
                output.t(descriptor2, 3, q_2.a, value.oldMbps);
            }
            if (output.x(descriptor2) || value.newMbps != null) {
                output.t(descriptor2, 4, q_2.a, value.newMbps);
            }
            if (output.x(descriptor2) || value.node != null) {
                output.t(descriptor2, 5, Z_2.a, value.node);
            }
            // t is a primitive long, so 0L plays the part null plays for the other elements; a
            // real 0 is omitted and reads back as 0.
            if (output.x(descriptor2) || value.t != 0L) {
                output.s(descriptor2, 6, value.t);
            }
            if (output.x(descriptor2) || !l_2.a(value.services, v_2.W)) {
                output.u(descriptor2, 7, (KSerializer) serializers[7].getValue(), value.services);
            }
            output.w(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AutoController$BadResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            h_2[] lazyArr = AutoController$BadResult.serializers;
            Z_2 stringSerializer = Z_2.a;
            KSerializer makeNullable = u6.d_2.K(stringSerializer);
            KSerializer makeNullable2 = u6.d_2.K(stringSerializer);
            q_2 doubleSerializer = q_2.a;
            // Order must match the element indices: a plain string serializer for state, nullable
            // ones for the optional strings and doubles, H_2.a for t and the array entry for
            // services.
            return new KSerializer[]{stringSerializer, makeNullable, makeNullable2, u6.d_2.K(doubleSerializer), u6.d_2.K(doubleSerializer), u6.d_2.K(stringSerializer), H_2.a, (KSerializer) lazyArr[7].getValue()};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * services goes through l_2.e before any field is set; the other references, state included,
     * are stored as passed. hashCode calls state.hashCode() without a null check, so state is
     * expected to be non-null.
     */
    public AutoController$BadResult(String state, String outcome, String country, Double oldMbps, Double newMbps, String node, long t, List services) {
        l_2.e(services, "services");
        this.state = state;
        this.outcome = outcome;
        this.country = country;
        this.oldMbps = oldMbps;
        this.newMbps = newMbps;
        this.node = node;
        this.t = t;
        this.services = services;
    }

    // Deserialization constructor; seen0 marks which elements were present
    public AutoController$BadResult(int seen0, String state, String outcome, String country, Double oldMbps, Double newMbps, String node, long t, List services) {
        // Bit 0 is state, the only required element. Without it no object is built: the throw
        // after M_2.e keeps the constructor from completing even if that call returns.
        if (1 != (seen0 & 1)) {
            M_2.e(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        // Each absent element gets the same default that serialize leaves out, so a round trip
        // keeps the value.
        if ((seen0 & 2) == 0) {
            this.outcome = null;
        } else {
            this.outcome = outcome;
        }
        if ((seen0 & 4) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen0 & 8) == 0) {
            this.oldMbps = null;
        } else {
            this.oldMbps = oldMbps;
        }
        if ((seen0 & 16) == 0) {
            this.newMbps = null;
        } else {
            this.newMbps = newMbps;
        }
        if ((seen0 & 32) == 0) {
            this.node = null;
        } else {
            this.node = node;
        }
        if ((seen0 & 64) == 0) {
            this.t = 0L;
        } else {
            this.t = t;
        }
        if ((seen0 & 128) == 0) {
            this.services = v_2.W;
        } else {
            this.services = services;
        }
    }

    // Set bits in mask select the default value of the matching field
    public AutoController$BadResult(int mask, long t, String state, List services) {
        // Only outcome, t and services can vary here; country, oldMbps, newMbps and node are
        // always null. outcome is "failed" when bit value 2 is clear and null when it is set.
        // Example: mask 130 (2 | 128) gives outcome null, services v_2.W and keeps the passed t.
        this(state, (mask & 2) != 0 ? null : "failed", null, null, null, null, (mask & 64) != 0 ? 0L : t, (mask & 128) != 0 ? v_2.W : services);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoController$BadResult)) {
            return false;
        }
        AutoController$BadResult result = (AutoController$BadResult) other;
        // Compares the same eight fields that hashCode mixes; keep both in step when a field is
        // added.
        if (!l_2.a(this.state, result.state)) {
            return false;
        }
        if (!l_2.a(this.outcome, result.outcome)) {
            return false;
        }
        if (!l_2.a(this.country, result.country)) {
            return false;
        }
        if (!l_2.a(this.oldMbps, result.oldMbps)) {
            return false;
        }
        if (!l_2.a(this.newMbps, result.newMbps)) {
            return false;
        }
        if (!l_2.a(this.node, result.node)) {
            return false;
        }
        if (this.t != result.t) {
            return false;
        }
        if (!l_2.a(this.services, result.services)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in the order equals checks them; a null optional
        // field contributes 0.
        int hashCode = this.state.hashCode();
        int i = 0;
        String str = this.outcome;
        int result = ((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        int hashCode2 = result;
        int result2 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.oldMbps;
        int result3 = (result2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.newMbps;
        int hashCode3 = result3;
        int result4 = (hashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str3 = this.node;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return u.b_2.a((result4 + i) * 31, 31, this.t) + this.services.hashCode();
    }

    @Override
    public final String toString() {
        return "BadResult(state=" + this.state + ", outcome=" + this.outcome + ", country=" + this.country + ", oldMbps=" + this.oldMbps + ", newMbps=" + this.newMbps + ", node=" + this.node + ", t=" + this.t + ", services=" + this.services + ")";
    }
}
