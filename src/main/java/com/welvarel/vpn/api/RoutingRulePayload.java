/*
 * Holds one routing rule: required type, value and target strings, plus an enabled flag that
 * defaults to true and a noResolve flag that defaults to false. The nested $serializer decodes by
 * element index, sets one mask bit per element seen and passes the mask to the first constructor.
 * That constructor enforces the three required strings and fills in the flag defaults, and
 * encoding drops flags still at those defaults. Two further constructors build rules directly: one
 * takes every flag, the other forces enabled to true and applies a defaults bit to noResolve.
 */
package com.welvarel.vpn.api;

import F.s_2;

import I5.l_2;

import e6.d_2;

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

import u.b_2;

public final class RoutingRulePayload {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers name it (RoutingRulePayload.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<RoutingRulePayload> serializer() {
        // Delegates to Companion.serializer(), which returns $serializer.INSTANCE; the cast only
        // adds the type argument.
        return (KSerializer<RoutingRulePayload>) Companion.serializer();
    }
    public final boolean enabled;
    public final boolean noResolve;
    public final String target;
    public final String type;
    public final String value;

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // enabled sits at index 0, so its mask bit is 1 even though it has a default, and the
            // three required strings occupy indices 1 to 3.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.RoutingRulePayload", instance, 5);
            nameTable.m("enabled", true);
            nameTable.m("type", false);
            nameTable.m("value", false);
            nameTable.m("target", false);
            nameTable.m("no_resolve", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final RoutingRulePayload deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = a_2.a(decoder, serialDesc);
            String type = null;
            String value = null;
            String target = null;
            boolean reading = true;
            boolean enabled = false;
            boolean noResolve = false;
            // Bits: enabled 1, type 2, value 4, target 8, no_resolve 16. The required set 2 | 4 |
            // 8 is 14.
            int mask = 0;
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    enabled = input.f(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    type = input.m(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    value = input.m(serialDesc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    target = input.m(serialDesc, 3);
                    mask |= 8;
                } else if (index == 4) {
                    noResolve = input.f(serialDesc, 4);
                    mask |= 16;
                } else {
                    // Any index other than -1 or 0 to 4 throws d_2 carrying that index.
                    throw new d_2(index);
                }
            }
            input.z(serialDesc);
            // Passes the mask first, then the values in element order, matching the mask
            // constructor's signature.
            return new RoutingRulePayload(mask, enabled, type, value, target, noResolve);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, RoutingRulePayload value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            o_2 output = o_2.a(encoder, serialDesc);
            // Optional fields are only written when they differ from their defaults
            if (output.x(serialDesc) || !value.enabled) {
                output.o(serialDesc, 0, value.enabled);
            }
            // type, value and target are written every time, since decoding stops without any one
            // of them.
            output.v(serialDesc, 1, value.type);
            output.v(serialDesc, 2, value.value);
            output.v(serialDesc, 3, value.target);
            if (output.x(serialDesc) || value.noResolve) {
                output.o(serialDesc, 4, value.noResolve);
            }
            output.w(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RoutingRulePayload) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order mirrors the descriptor (boolean, three strings, boolean), and none is wrapped
            // because no element defaults to null.
            return new KSerializer[]{f_2.a, Z_2.a, Z_2.a, Z_2.a, f_2.a};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask marks which fields were present in the input.
    public RoutingRulePayload(int mask, boolean enabled, String type, String value, String target, boolean noResolve) {
        // Example: input with type and value but no target gives mask 6, and 6 & 14 = 6, not 14,
        // so construction stops because the statement after M_2.e throws. Mask 14 or 15 passes.
        if (14 != (mask & 14)) {
            M_2.e(mask, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Mask 14 has bit 1 clear, so enabled becomes true; a decoded false is kept only when bit
        // 1 is set.
        this.enabled = (mask & 1) == 0 ? true : enabled;
        this.type = type;
        this.value = value;
        this.target = target;
        // A missing no_resolve gives false, the value serialize skips writing.
        if ((mask & 16) == 0) {
            this.noResolve = false;
        } else {
            this.noResolve = noResolve;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutingRulePayload)) {
            return false;
        }
        RoutingRulePayload routingRulePayload = (RoutingRulePayload) other;
        // All five fields take part, with both flags compared by ==, matching hashCode's inputs.
        return this.enabled == routingRulePayload.enabled && l_2.a(this.type, routingRulePayload.type) && l_2.a(this.value, routingRulePayload.value) && l_2.a(this.target, routingRulePayload.target) && this.noResolve == routingRulePayload.noResolve;
    }

    @Override
    public final int hashCode() {
        // Starts from the enabled hash times 31, folds in type, value and target, and adds
        // noResolve's hash last.
        return Boolean.hashCode(this.noResolve) + b_2.b(this.target, b_2.b(this.value, b_2.b(this.type, Boolean.hashCode(this.enabled) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RoutingRulePayload(enabled=");
        builder.append(this.enabled);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", noResolve=");
        return s_2.b(builder, this.noResolve, ")");
    }

    /**
     * Stores all five values as given, including enabled, with no defaults applied and no mask
     * involved.
     */
    public RoutingRulePayload(String type, String value, String target, boolean enabled, boolean noResolve) {
        l_2.e(type, "type");
        l_2.e(value, "value");
        l_2.e(target, "target");
        this.enabled = enabled;
        this.type = type;
        this.value = value;
        this.target = target;
        this.noResolve = noResolve;
    }

    // Rules built this way are always enabled; noResolve falls back to false when its default bit is set.
    public RoutingRulePayload(String type, String value, String target, boolean noResolve, int defaults) {
        // Example: defaults 16 with noResolve true yields noResolve false, and defaults 0 keeps
        // the passed noResolve. Bits other than 16 in defaults have no effect.
        this(type, value, target, true, (defaults & 16) != 0 ? false : noResolve);
    }
}
