/*
 * Carries five boolean device settings to and from kotlinx.serialization under the keys
 * system_proxy, tun, allow_lan, ipv6 and auto_connect. The $serializer decodes keys in any order
 * into locals and records which ones arrived in a bit mask. It then builds the object through the
 * mask constructor, which gives the rest their defaults. tun and autoConnect default to true and
 * the other three to false, and serialize mirrors this by writing those two only when they are
 * false or when defaults are forced. The no-argument constructor yields the same values as a mask
 * of 0.
 */
package com.welvarel.vpn.api;

import text.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Synthesized;

public final class DeviceSettingsPayload {
    public static final Companion Companion = new Companion();
    public final boolean allowLan;
    public final boolean autoConnect;
    public final boolean ipv6;
    public final boolean systemProxy;
    public final boolean tun;

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The order of these names sets the indexes 0 to 4 used by the decode switch and the
            // encode calls; keep all three places in step.
            NameTable names = new NameTable("com.welvarel.vpn.api.DeviceSettingsPayload", INSTANCE, 5);
            names.addElement("system_proxy", true);
            names.addElement("tun", true);
            names.addElement("allow_lan", true);
            names.addElement("ipv6", true);
            names.addElement("auto_connect", true);
            descriptor = names;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All five elements are booleans, so a single serializer instance fills every slot.
            BooleanSerializer host = BooleanSerializer.INSTANCE;
            return new KSerializer[]{
                host,
                host,
                host,
                host,
                host,
            };
        }

        @Override
        public final DeviceSettingsPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            boolean systemProxy = false;
            boolean tun = false;
            boolean allowLan = false;
            boolean ipv6 = false;
            boolean autoConnect = false;
            int flag = 0;
            boolean retry = true;
            // For input {"tun": false}, flag ends as 2, so tun stays false, while autoConnect,
            // which is never read, becomes true in the constructor and the other three become
            // false.
            while (retry) {
                int index = output.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        retry = false;
                        break;
                    case 0:
                        systemProxy = output.decodeBooleanElement(descriptor2, 0);
                        flag |= 1;
                        break;
                    case 1:
                        tun = output.decodeBooleanElement(descriptor2, 1);
                        flag |= 2;
                        break;
                    case 2:
                        allowLan = output.decodeBooleanElement(descriptor2, 2);
                        flag |= 4;
                        break;
                    case 3:
                        ipv6 = output.decodeBooleanElement(descriptor2, 3);
                        flag |= 8;
                        break;
                    case 4:
                        autoConnect = output.decodeBooleanElement(descriptor2, 4);
                        flag |= 16;
                        break;
                    default:
                        // Any index other than -1 or 0 to 4 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            output.endStructure(descriptor2);
            return new DeviceSettingsPayload(flag, systemProxy, tun, allowLan, ipv6, autoConnect);
        }

        public final void serialize(Encoder encoder, DeviceSettingsPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Each field is written when the encoder asks for defaults or when the field differs
            // from its constructor default. With defaults not forced, a default object (false,
            // true, false, false, true) writes no keys at all and decodes back to an equal object.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.systemProxy) {
                output.encodeBooleanElement(descriptor2, 0, value.systemProxy);
            }
            // tun defaults to true, so this test is inverted and the field is written only when
            // false, unless defaults are forced. This test must stay in step with the true default
            // in both constructors, or an omitted value would decode to something other than what
            // was encoded.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !value.tun) {
                output.encodeBooleanElement(descriptor2, 1, value.tun);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.allowLan) {
                output.encodeBooleanElement(descriptor2, 2, value.allowLan);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.ipv6) {
                output.encodeBooleanElement(descriptor2, 3, value.ipv6);
            }
            // Same inverted rule as tun, because autoConnect also defaults to true.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || !value.autoConnect) {
                output.encodeBooleanElement(descriptor2, 4, value.autoConnect);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped call to the typed overload; any other type fails the cast.
            serialize(encoder, (DeviceSettingsPayload) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits in mask mark the fields that were read; the others take their defaults.
    public DeviceSettingsPayload(int mask, boolean systemProxy, boolean tun, boolean allowLan, boolean ipv6, boolean autoConnect) {
        this.systemProxy = (mask & 1) == 0 ? false : systemProxy;
        // tun and autoConnect fall back to true when their bits, 2 and 16, are clear.
        this.tun = (mask & 2) == 0 ? true : tun;
        this.allowLan = (mask & 4) == 0 ? false : allowLan;
        this.ipv6 = (mask & 8) == 0 ? false : ipv6;
        this.autoConnect = (mask & 16) == 0 ? true : autoConnect;
    }

    /**
     * Produces the same values as the mask constructor with mask 0, so new DeviceSettingsPayload()
     * equals what decoding an empty object gives.
     */
    public DeviceSettingsPayload() {
        this.systemProxy = false;
        this.tun = true;
        this.allowLan = false;
        this.ipv6 = false;
        this.autoConnect = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceSettingsPayload)) {
            return false;
        }
        DeviceSettingsPayload other = (DeviceSettingsPayload) o;
        // Equality compares all five flags directly, with no reference fields involved.
        return this.systemProxy == other.systemProxy
            && this.tun == other.tun
            && this.allowLan == other.allowLan
            && this.ipv6 == other.ipv6
            && this.autoConnect == other.autoConnect;
    }

    @Override
    public final int hashCode() {
        // Folds systemProxy, tun, allowLan and ipv6 through HashUtils.combineBoolean with 31, then
        // adds the Boolean hash of autoConnect, covering the same fields as equals.
        return Boolean.hashCode(this.autoConnect) + HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(this.systemProxy) * 31, 31, this.tun), 31, this.allowLan), 31, this.ipv6);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order; the last value and the closing parenthesis are
        // handed to StringHelpers.appendAndBuild.
        return StringHelpers.appendAndBuild(new StringBuilder("DeviceSettingsPayload(systemProxy=").append(this.systemProxy).append(", tun=").append(this.tun)
            .append(", allowLan=").append(this.allowLan).append(", ipv6=").append(this.ipv6).append(", autoConnect="), this.autoConnect, ")");
    }
}
