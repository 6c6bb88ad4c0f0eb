/*
 * Holds two immutable records, BadResult and Ui, each with its own kotlinx.serialization
 * serializer object. Each $serializer registers element names in a fixed order, and those
 * positions are the indices that deserialize switches on, that serialize writes under, and that
 * childSerializers lists. deserialize reads elements into locals in any order, marks each one seen
 * in a bitmask, and hands the mask to a constructor that fills in defaults for the elements that
 * were absent. serialize leaves out optional values equal to those same defaults, unless the
 * output's check on the descriptor asks for them, so a round trip still rebuilds an equal object.
 * The defaults therefore live in two places, the seen-mask constructor and serialize, and must be
 * changed together.
 */
package com.welvarel.vpn.tunnel;

import F.s_2;
import I5.l_2;
import app.cooldown.ValueProvider;
import i6.H_2;
import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.f_2;
import i6.q_2;
import i6.w_2;
import java.util.List;
import k6.o_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import t5.h_2;
import t5.i;
import u5.v_2;

/**
 * Auto-mode records shared by the service and the UI: the bad-server check result and the auto
 * banner state.
 */
public final class AutoController {

    /**
     * Result of a bad-server check: the state string, which is required in serialized form, and
     * optional outcome, country, speeds before and after, node, time t and services. Two
     * BadResults are equal only if all eight fields match.
     */
    public static final class BadResult {
        public static final Companion Companion = new Companion();

        /** The serializer, as Kotlin callers name it (BadResult.serializer()). */
        @SuppressWarnings("unchecked")
        public static KSerializer<BadResult> serializer() {
            // Same object that Companion.serializer() returns, cast to the typed interface; the
            // cast is unchecked, but that INSTANCE handles BadResult values only.
            return (KSerializer<BadResult>) Companion.serializer();
        }
        /**
         * One slot per serialized element, in descriptor order. Only slot 7, services, holds a
         * lazily made serializer, built from t5.a_2.c with a ValueProvider. The other slots are
         * null because deserialize, serialize and childSerializers use fixed serializer objects
         * for those elements.
         */
        public static final h_2[] serializers = new h_2[]{null, null, null, null, null, null, null, t5.a_2.c(i.PUBLICATION, new ValueProvider(2))};
        public final String country;
        public final long t;
        /**
         * Raw List. When the input has no services element it becomes v_2.W, and serialize omits
         * it when it equals v_2.W.
         */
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
                // Descriptor with 8 elements. The order of the m calls below sets the element
                // indices, and that order differs from the order in which the fields are declared.
                // Reordering these calls without also changing the switch cases, the serialize
                // indices and the childSerializers order would put values into the wrong fields.
                O_2 elementsCount = new O_2("com.welvarel.vpn.tunnel.AutoController.BadResult", serializer, 8);
                // state is the only element registered with false as the second argument. It is
                // also the only element the seen-mask constructor refuses to do without.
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
            public final AutoController.BadResult deserialize(Decoder decoder) {
                l_2.e(decoder, "decoder");
                SerialDescriptor descriptor2 = this.descriptor;
                // Every element read in the loop below goes through this dec, and dec.z closes it
                // once the loop ends.
                h6.a_2 dec = h6.a_2.a(decoder, descriptor2);
                // Needed only for index 7, whose serializer is taken from slot 7 of this array.
                h_2[] lazyArr = AutoController.BadResult.serializers;
                List services = null;
                // bitmask of the elements that were present in the input
                int seen = 0;
                String state = null;
                String outcome = null;
                String country = null;
                Double oldMbps = null;
                Double newMbps = null;
                String node = null;
                // Locals start at the same defaults the seen-mask constructor uses, so an absent
                // element gives the same value either way.
                long t = 0L;
                boolean z = true;
                // Elements may arrive in any order. Each case stores the value and sets the bit
                // for its index (bit 1 << idx), so state sets 1, node sets 32 and services sets
                // 128.
                while (z) {
                    int idx = dec.s(descriptor2);
                    switch (idx) {
                        // An index of -1 ends the loop; continue goes back to the while test,
                        // which now stops.
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            state = dec.m(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The current local is passed in alongside the index. If an element is
                            // repeated, the last value read is the one that stays in the local.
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
                            // services is read through dec.j rather than dec.c, which is used for
                            // the nullable strings and Doubles, and its serializer comes from the
                            // lazy slot.
                            services = (List) dec.j(descriptor2, 7, (KSerializer) lazyArr[7].getValue(), services);
                            seen |= 128;
                            break;
                        // Any index not in the descriptor throws e6.d_2 carrying that index, so
                        // unknown element positions are never ignored silently.
                        default:
                            throw new e6.d_2(idx);
                    }
                }
                dec.z(descriptor2);
                // For example, input holding only state and t gives seen = 1 | 64 = 65. The
                // constructor then keeps those two values and defaults the other six.
                return new AutoController.BadResult(seen, state, outcome, country, oldMbps, newMbps, node, t, services);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return this.descriptor;
            }

            public final void serialize(Encoder encoder, AutoController.BadResult value) {
                l_2.e(encoder, "encoder");
                l_2.e(value, "value");
                SerialDescriptor descriptor2 = this.descriptor;
                o_2 output = o_2.a(encoder, descriptor2);
                // state is written with no condition, which matches its required flag in the
                // descriptor.
                output.v(descriptor2, 0, value.state);
                // Each optional element is written only when its value differs from the default
                // the seen-mask constructor would fill in, or when output.x on the descriptor
                // returns true. For example, outcome = null and country = "x" writes country but
                // not outcome.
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
                // For t, the default is 0L, so a time of zero is left out and read back as zero.
                if (output.x(descriptor2) || value.t != 0L) {
                    output.s(descriptor2, 6, value.t);
                }
                // For services, the default is v_2.W, compared with l_2.a rather than by
                // reference.
                if (output.x(descriptor2) || !l_2.a(value.services, v_2.W)) {
                    output.u(descriptor2, 7, (KSerializer) serializers[7].getValue(), value.services);
                }
                // output.w closes the output after the last element, the counterpart of dec.z in
                // deserialize.
                output.w(descriptor2);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Untyped bridge from the interface. It casts and delegates, so passing any other
                // type fails at the cast.
                serialize(encoder, (AutoController.BadResult) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return M_2.b;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Returns one serializer per element in descriptor order. state's entry is the
                // plain string serializer, while the five nullable string and Double entries are
                // passed through u6.d_2.K. Index 6 is H_2.a for the long t, and index 7 is the
                // lazy services serializer.
                h_2[] lazyArr = AutoController.BadResult.serializers;
                Z_2 stringSerializer = Z_2.a;
                KSerializer makeNullable = u6.d_2.K(stringSerializer);
                KSerializer makeNullable2 = u6.d_2.K(stringSerializer);
                q_2 doubleSerializer = q_2.a;
                return new KSerializer[]{stringSerializer, makeNullable, makeNullable2, u6.d_2.K(doubleSerializer), u6.d_2.K(doubleSerializer), u6.d_2.K(stringSerializer), H_2.a, (KSerializer) lazyArr[7].getValue()};
            }
        }

        /**
         * Lets Kotlin-style callers reach the shared $serializer.INSTANCE through
         * BadResult.Companion.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Takes all eight fields in descriptor order and stores them as given. Only services is
         * passed to l_2.e first.
         */
        public BadResult(String state, String outcome, String country, Double oldMbps, Double newMbps, String node, long t, List services) {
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
        public BadResult(int seen0, String state, String outcome, String country, Double oldMbps, Double newMbps, String node, long t, List services) {
            // Bit 1 stands for state. Without it, M_2.e is called with the mask, the required bit
            // and the descriptor, and the constructor does not go on to build an object.
            if (1 != (seen0 & 1)) {
                M_2.e(seen0, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.state = state;
            // For each optional element a clear bit means the default is used: null for the
            // strings and speeds, 0L for t and v_2.W for services. These must match the checks in
            // serialize.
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
        public BadResult(int mask, long t, String state, List services) {
            // outcome becomes "failed" unless bit 2 is set, and country, speeds and node are
            // always null. For example, mask 0 gives outcome "failed" with the given t and
            // services. Mask 194 (2 + 64 + 128) gives outcome null, t 0 and services v_2.W.
            this(state, (mask & 2) != 0 ? null : "failed", null, null, null, null, (mask & 64) != 0 ? 0L : t, (mask & 128) != 0 ? v_2.W : services);
        }

        /**
         * Compares the fields in declaration order of the constructor call and returns false at
         * the first difference. Nullable fields and services go through l_2.a, and t is compared
         * as a primitive long.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoController.BadResult)) {
                return false;
            }
            AutoController.BadResult result = (AutoController.BadResult) other;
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
            // Folds each field into the running value with a multiplier of 31 and adds 0 for a
            // null field. state is hashed directly, with no null guard. t and the services hash
            // come in through u.b_2.a and the final sum, so objects that are equal get equal
            // hashes.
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
            // Lists all eight fields by name, in the same order as the constructor parameters.
            return "BadResult(state=" + this.state + ", outcome=" + this.outcome + ", country=" + this.country + ", oldMbps=" + this.oldMbps + ", newMbps=" + this.newMbps + ", node=" + this.node + ", t=" + this.t + ", services=" + this.services + ")";
        }
    }

    /**
     * Auto banner state for the UI: whether auto mode is active, shadow and source flags, the
     * chosen node with its name and flag, the reason, a time and banner text. All twelve elements
     * are optional, with false, null or 0L as the defaults.
     */
    public static final class Ui {
        public static final Companion Companion = new Companion();

        /** The serializer, as Kotlin callers name it (Ui.serializer()). */
        @SuppressWarnings("unchecked")
        public static KSerializer<Ui> serializer() {
            return (KSerializer<Ui>) Companion.serializer();
        }
        public final boolean active;
        public final long at;
        public final String banner;
        public final String bannerCountry;
        public final boolean fromServer;
        public final String flag;
        public final boolean lteAuto;
        public final String node;
        public final String nodeName;
        public final boolean shadow;
        public final boolean whitelistLte;
        public final String why;

        @t5.c_2
        public static final class $serializer implements w_2 {

            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            static {
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // Twelve elements, each registered with true as the second argument, so input with
                // none of them still decodes. The order of the m calls matches the order of the
                // constructor parameters, and each element's index is its position here.
                O_2 elementsCount = new O_2("com.welvarel.vpn.tunnel.AutoController.Ui", serializer, 12);
                elementsCount.m("active", true);
                elementsCount.m("shadow", true);
                elementsCount.m("fromServer", true);
                elementsCount.m("node", true);
                elementsCount.m("nodeName", true);
                elementsCount.m("flag", true);
                elementsCount.m("why", true);
                elementsCount.m("at", true);
                elementsCount.m("banner", true);
                elementsCount.m("bannerCountry", true);
                elementsCount.m("whitelistLte", true);
                elementsCount.m("lteAuto", true);
                descriptor = elementsCount;
            }

            private $serializer() {}

            @Override
            public final AutoController.Ui deserialize(Decoder decoder) {
                l_2.e(decoder, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                h6.a_2 dec = h6.a_2.a(decoder, descriptor2);
                // These starting values match the defaults in the seen-mask constructor.
                // bannerCountry is declared after the flags but starts null like the other
                // strings.
                String banner = null;
                String node = null;
                String nodeName = null;
                String flag = null;
                String why = null;
                long at = 0L;
                // bitmask of the elements that were present in the input
                int seen = 0;
                boolean active = false;
                boolean shadow = false;
                boolean fromServer = false;
                boolean whitelistLte = false;
                boolean lteAuto = false;
                boolean z = true;
                String bannerCountry = null;
                // Same loop as in BadResult: each index stores its value and sets bit 1 << idx, so
                // lteAuto at index 11 sets 2048 and -1 ends the loop.
                while (z) {
                    int idx = dec.s(descriptor2);
                    switch (idx) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            // The boolean elements 0, 1, 2, 10 and 11 are read with dec.f, the
                            // nullable strings with dec.c and at with dec.y.
                            active = dec.f(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            shadow = dec.f(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fromServer = dec.f(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            node = (String) dec.c(descriptor2, 3, Z_2.a, node);
                            seen |= 8;
                            break;
                        case 4:
                            nodeName = (String) dec.c(descriptor2, 4, Z_2.a, nodeName);
                            seen |= 16;
                            break;
                        case 5:
                            flag = (String) dec.c(descriptor2, 5, Z_2.a, flag);
                            seen |= 32;
                            break;
                        case 6:
                            why = (String) dec.c(descriptor2, 6, Z_2.a, why);
                            seen |= 64;
                            break;
                        case 7:
                            at = dec.y(descriptor2, 7);
                            seen |= 128;
                            break;
                        case 8:
                            banner = (String) dec.c(descriptor2, 8, Z_2.a, banner);
                            seen |= 256;
                            break;
                        case 9:
                            bannerCountry = (String) dec.c(descriptor2, 9, Z_2.a, bannerCountry);
                            seen |= 512;
                            break;
                        case 10:
                            whitelistLte = dec.f(descriptor2, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            lteAuto = dec.f(descriptor2, 11);
                            seen |= 2048;
                            break;
                        default:
                            // An unknown element index throws e6.d_2 rather than being skipped.
                            throw new e6.d_2(idx);
                    }
                }
                dec.z(descriptor2);
                // The mask goes to the constructor together with every local. A local whose bit is
                // clear is ignored in favour of the default.
                return new AutoController.Ui(seen, active, shadow, fromServer, node, nodeName, flag, why, at, banner, bannerCountry, whitelistLte, lteAuto);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            public final void serialize(Encoder encoder, AutoController.Ui value) {
                l_2.e(encoder, "encoder");
                l_2.e(value, "value");
                SerialDescriptor descriptor2 = descriptor;
                o_2 output = o_2.a(encoder, descriptor2);
                // Booleans are written only when true, or when output.x says so. A false flag is
                // left out and read back as false.
                if (output.x(descriptor2) || value.active) {
                    output.o(descriptor2, 0, value.active);
                }
                if (output.x(descriptor2) || value.shadow) {
                    output.o(descriptor2, 1, value.shadow);
                }
                if (output.x(descriptor2) || value.fromServer) {
                    output.o(descriptor2, 2, value.fromServer);
                }
                if (output.x(descriptor2) || value.node != null) {
                    output.t(descriptor2, 3, Z_2.a, value.node);
                }
                if (output.x(descriptor2) || value.nodeName != null) {
                    output.t(descriptor2, 4, Z_2.a, value.nodeName);
                }
                if (output.x(descriptor2) || value.flag != null) {
                    output.t(descriptor2, 5, Z_2.a, value.flag);
                }
                if (output.x(descriptor2) || value.why != null) {
                    output.t(descriptor2, 6, Z_2.a, value.why);
                }
                // at is written only when it is non-zero, or when output.x says so.
                if (output.x(descriptor2) || value.at != 0L) {
                    output.s(descriptor2, 7, value.at);
                }
                if (output.x(descriptor2) || value.banner != null) {
                    output.t(descriptor2, 8, Z_2.a, value.banner);
                }
                if (output.x(descriptor2) || value.bannerCountry != null) {
                    output.t(descriptor2, 9, Z_2.a, value.bannerCountry);
                }
                if (output.x(descriptor2) || value.whitelistLte) {
                    output.o(descriptor2, 10, value.whitelistLte);
                }
                if (output.x(descriptor2) || value.lteAuto) {
                    output.o(descriptor2, 11, value.lteAuto);
                }
                // output.w closes the output after index 11.
                output.w(descriptor2);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                serialize(encoder, (AutoController.Ui) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return M_2.b;
            }

            @Override
            public final KSerializer[] childSerializers() {
                // Indices 0 to 2 and 10 to 11 are the boolean serializer f_2.a, index 7 is H_2.a
                // for the long at, and the six strings use u6.d_2.K serializers, matching the
                // order of the descriptor.
                Z_2 stringSerializer = Z_2.a;
                KSerializer makeNullable = u6.d_2.K(stringSerializer);
                KSerializer makeNullable2 = u6.d_2.K(stringSerializer);
                KSerializer makeNullable3 = u6.d_2.K(stringSerializer);
                KSerializer makeNullable4 = u6.d_2.K(stringSerializer);
                KSerializer makeNullable5 = u6.d_2.K(stringSerializer);
                KSerializer makeNullable6 = u6.d_2.K(stringSerializer);
                f_2 booleanSerializer = f_2.a;
                return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, makeNullable, makeNullable2, makeNullable3, makeNullable4, H_2.a, makeNullable5, makeNullable6, booleanSerializer, booleanSerializer};
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Parameters follow the order of the descriptor's elements, and the values are stored as
         * given with no checks.
         */
        public Ui(boolean active, boolean shadow, boolean fromServer, String node, String nodeName, String flag, String why, long at, String banner, String bannerCountry, boolean whitelistLte, boolean lteAuto) {
            this.active = active;
            this.shadow = shadow;
            this.fromServer = fromServer;
            this.node = node;
            this.nodeName = nodeName;
            this.flag = flag;
            this.why = why;
            this.at = at;
            this.banner = banner;
            this.bannerCountry = bannerCountry;
            this.whitelistLte = whitelistLte;
            this.lteAuto = lteAuto;
        }

        // Deserialization constructor; seen0 marks which elements were present
        public Ui(int seen0, boolean active, boolean shadow, boolean fromServer, String node, String nodeName, String flag, String why, long at, String banner, String bannerCountry, boolean whitelistLte, boolean lteAuto) {
            // Each clear bit in seen0 puts in the type's default (false, null or 0L). Because
            // every element is optional, seen0 = 0 is valid and gives the same object as Ui().
            this.active = (seen0 & 1) == 0 ? false : active;
            if ((seen0 & 2) == 0) {
                this.shadow = false;
            } else {
                this.shadow = shadow;
            }
            if ((seen0 & 4) == 0) {
                this.fromServer = false;
            } else {
                this.fromServer = fromServer;
            }
            if ((seen0 & 8) == 0) {
                this.node = null;
            } else {
                this.node = node;
            }
            if ((seen0 & 16) == 0) {
                this.nodeName = null;
            } else {
                this.nodeName = nodeName;
            }
            if ((seen0 & 32) == 0) {
                this.flag = null;
            } else {
                this.flag = flag;
            }
            if ((seen0 & 64) == 0) {
                this.why = null;
            } else {
                this.why = why;
            }
            if ((seen0 & 128) == 0) {
                this.at = 0L;
            } else {
                this.at = at;
            }
            if ((seen0 & 256) == 0) {
                this.banner = null;
            } else {
                this.banner = banner;
            }
            if ((seen0 & 512) == 0) {
                this.bannerCountry = null;
            } else {
                this.bannerCountry = bannerCountry;
            }
            if ((seen0 & 1024) == 0) {
                this.whitelistLte = false;
            } else {
                this.whitelistLte = whitelistLte;
            }
            if ((seen0 & 2048) == 0) {
                this.lteAuto = false;
            } else {
                this.lteAuto = lteAuto;
            }
        }

        /**
         * Every field at its default, so this Ui equals one decoded from input with no elements.
         */
        public Ui() {
            this(false, false, false, null, null, null, null, 0L, null, null, false, false);
        }

        // Set bits in mask keep the current value of the matching field; active otherwise becomes true
        public static AutoController.Ui copy(AutoController.Ui ui, boolean shadow, boolean fromServer, String node, String nodeName, String flag, String why, long at, String banner, String bannerCountry, boolean whitelistLte, boolean lteAuto, int mask) {
            // active comes only from ui or from the literal true, since the method takes no active
            // argument. For example, mask 4094 (every bit but 1) returns ui's values with active
            // forced to true, and mask 4095 returns a Ui equal to ui. Mask 0 takes every argument
            // and sets active to true.
            return new AutoController.Ui((mask & 1) != 0 ? ui.active : true, (mask & 2) != 0 ? ui.shadow : shadow, (mask & 4) != 0 ? ui.fromServer : fromServer, (mask & 8) != 0 ? ui.node : node, (mask & 16) != 0 ? ui.nodeName : nodeName, (mask & 32) != 0 ? ui.flag : flag, (mask & 64) != 0 ? ui.why : why, (mask & 128) != 0 ? ui.at : at, (mask & 256) != 0 ? ui.banner : banner, (mask & 512) != 0 ? ui.bannerCountry : bannerCountry, (mask & 1024) != 0 ? ui.whitelistLte : whitelistLte, (mask & 2048) != 0 ? ui.lteAuto : lteAuto);
        }

        /**
         * Compares the booleans and at as primitives and the strings through l_2.a, and returns
         * false at the first field that differs.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AutoController.Ui)) {
                return false;
            }
            AutoController.Ui ui = (AutoController.Ui) other;
            if (this.active != ui.active) {
                return false;
            }
            if (this.shadow != ui.shadow) {
                return false;
            }
            if (this.fromServer != ui.fromServer) {
                return false;
            }
            if (!l_2.a(this.node, ui.node)) {
                return false;
            }
            if (!l_2.a(this.nodeName, ui.nodeName)) {
                return false;
            }
            if (!l_2.a(this.flag, ui.flag)) {
                return false;
            }
            if (!l_2.a(this.why, ui.why)) {
                return false;
            }
            if (this.at != ui.at) {
                return false;
            }
            if (!l_2.a(this.banner, ui.banner)) {
                return false;
            }
            if (!l_2.a(this.bannerCountry, ui.bannerCountry)) {
                return false;
            }
            if (this.whitelistLte != ui.whitelistLte) {
                return false;
            }
            return this.lteAuto == ui.lteAuto;
        }

        @Override
        public final int hashCode() {
            // Builds the hash from active, then shadow and fromServer through f.d_2.d with 31, and
            // then folds in each string with a multiplier of 31, counting null as 0. at goes
            // through u.b_2.a.
            int result = f.d_2.d(f.d_2.d(Boolean.hashCode(this.active) * 31, 31, this.shadow), 31, this.fromServer);
            String node = this.node;
            int result2 = (result + (node == null ? 0 : node.hashCode())) * 31;
            String nodeName = this.nodeName;
            int result3 = (result2 + (nodeName == null ? 0 : nodeName.hashCode())) * 31;
            String flag = this.flag;
            int result4 = (result3 + (flag == null ? 0 : flag.hashCode())) * 31;
            String why = this.why;
            int result5 = u.b_2.a((result4 + (why == null ? 0 : why.hashCode())) * 31, 31, this.at);
            String banner = this.banner;
            int result6 = (result5 + (banner == null ? 0 : banner.hashCode())) * 31;
            String bannerCountry = this.bannerCountry;
            // whitelistLte is folded in through f.d_2.d, and lteAuto's Boolean hash is added last
            // with no further multiplication.
            int result7 = f.d_2.d((result6 + (bannerCountry != null ? bannerCountry.hashCode() : 0)) * 31, 31, this.whitelistLte);
            return Boolean.hashCode(this.lteAuto) + result7;
        }

        @Override
        public final String toString() {
            // Appends every field by name in constructor order. The last value and the closing
            // parenthesis are added by s_2.b on the next line.
            StringBuilder append = new StringBuilder().append("Ui(active=").append(this.active).append(", shadow=").append(this.shadow).append(", fromServer=").append(this.fromServer).append(", node=").append(this.node).append(", nodeName=").append(this.nodeName).append(", flag=").append(this.flag).append(", why=").append(this.why).append(", at=").append(this.at).append(", banner=").append(this.banner).append(", bannerCountry=").append(this.bannerCountry).append(", whitelistLte=").append(this.whitelistLte).append(", lteAuto=");
            return s_2.b(append, this.lteAuto, ")");
        }
    }
}
