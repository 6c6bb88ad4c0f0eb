/*
 * Converts a record of three boolean flags and a long id to and from kotlinx.serialization under
 * the keys is_device_account, has_contact, trial_full and account_id. Its $serializer reads keys
 * in any order, marks each one it sees in a bit mask, and passes the mask to the constructor,
 * which sets every missing field to false or 0. Serialize leaves a field out only when it holds
 * that same default and the encoder does not ask for defaults, so reading and writing stay
 * symmetric.
 */
package com.welvarel.vpn.api;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Synthesized;

public final class DeviceStateResponse {
    public static final Companion Companion = new Companion();
    public final long accountId;
    public final boolean hasContact;
    public final boolean isDeviceAccount;
    public final boolean trialFull;

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element order sets the indexes: the three booleans are at 0 to 2 and account_id is
            // at 3. accountId is declared first in Java, so it is these indexes, not the field
            // declarations, that tie keys to fields.
            NameTable names = new NameTable("com.welvarel.vpn.api.DeviceStateResponse", INSTANCE, 4);
            names.addElement("is_device_account", true);
            names.addElement("has_contact", true);
            names.addElement("trial_full", true);
            names.addElement("account_id", true);
            descriptor = names;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 3 uses LongSerializer, matching decodeLongElement and encodeLongElement.
            BooleanSerializer host = BooleanSerializer.INSTANCE;
            return new KSerializer[]{
                host,
                host,
                host,
                LongSerializer.INSTANCE,
            };
        }

        @Override
        public final DeviceStateResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            long accountId = 0;
            boolean isDeviceAccount = false;
            boolean hasContact = false;
            boolean trialFull = false;
            int flag = 0;
            boolean retry = true;
            // For input {"account_id": 42, "trial_full": true}, flag ends as 8 | 4 = 12, so
            // accountId is 42, trialFull is true, and isDeviceAccount and hasContact default to
            // false.
            while (retry) {
                int index = output.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        retry = false;
                        break;
                    case 0:
                        isDeviceAccount = output.decodeBooleanElement(descriptor2, 0);
                        flag |= 1;
                        break;
                    case 1:
                        hasContact = output.decodeBooleanElement(descriptor2, 1);
                        flag |= 2;
                        break;
                    case 2:
                        trialFull = output.decodeBooleanElement(descriptor2, 2);
                        flag |= 4;
                        break;
                    case 3:
                        accountId = output.decodeLongElement(descriptor2, 3);
                        flag |= 8;
                        break;
                    default:
                        // Indexes outside 0 to 3 throw UnknownFieldException, ending the decode.
                        throw new UnknownFieldException(index);
                }
            }
            output.endStructure(descriptor2);
            return new DeviceStateResponse(flag, isDeviceAccount, hasContact, trialFull, accountId);
        }

        public final void serialize(Encoder encoder, DeviceStateResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.isDeviceAccount) {
                output.encodeBooleanElement(descriptor2, 0, value.isDeviceAccount);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.hasContact) {
                output.encodeBooleanElement(descriptor2, 1, value.hasContact);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.trialFull) {
                output.encodeBooleanElement(descriptor2, 2, value.trialFull);
            }
            // accountId is left out only when it equals 0, the same value the constructor gives
            // when bit 8 is clear, so an id of 0 reads back as 0 whether or not it was written.
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.accountId != 0) {
                output.encodeLongElement(descriptor2, 3, value.accountId);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped call to the typed overload; any other type fails the cast.
            serialize(encoder, (DeviceStateResponse) o);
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
    public DeviceStateResponse(int mask, boolean isDeviceAccount, boolean hasContact, boolean trialFull, long accountId) {
        this.isDeviceAccount = (mask & 1) == 0 ? false : isDeviceAccount;
        this.hasContact = (mask & 2) == 0 ? false : hasContact;
        this.trialFull = (mask & 4) == 0 ? false : trialFull;
        // 0L is the default, consistent with the value != 0 test in serialize.
        this.accountId = (mask & 8) == 0 ? 0L : accountId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceStateResponse)) {
            return false;
        }
        DeviceStateResponse other = (DeviceStateResponse) o;
        // Compares all four primitive fields by value.
        return this.isDeviceAccount == other.isDeviceAccount
            && this.hasContact == other.hasContact
            && this.trialFull == other.trialFull
            && this.accountId == other.accountId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode combines the high and low 32 bits of accountId (42 hashes to 42). That
        // result is added to the three booleans folded with 31 through HashUtils.combineBoolean,
        // covering the same fields as equals.
        return Long.hashCode(this.accountId) + HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(this.isDeviceAccount) * 31, 31, this.hasContact), 31, this.trialFull);
    }

    @Override
    public final String toString() {
        // Prints the Java field names, not the serial keys.
        return "DeviceStateResponse(isDeviceAccount=" + this.isDeviceAccount + ", hasContact=" + this.hasContact + ", trialFull=" + this.trialFull + ", accountId=" + this.accountId + ")";
    }
}
