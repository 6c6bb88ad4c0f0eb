/*
 * Maps a record of an upgraded flag, an optional reason text and an optional trial-day count to
 * and from kotlinx.serialization. The $serializer decodes keys in any order and tracks the keys it
 * sees in a mask, and the constructor defaults unseen ones to false and null. reason and trialDays
 * are nullable at every step: they are declared through nullable child serializers, decoded with
 * nullable element calls and written with nullable encode calls. As a result, an explicit null and
 * a missing key both end as null.
 */
package com.welvarel.vpn.api;

import kotlin.jvm.internal.Intrinsics;

import serialhelpers.SerializerHelpers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import annotations.Synthesized;

public final class DeviceSyncResponse {
    public static final Companion Companion = new Companion();
    public final String reason;
    /**
     * A boxed Integer lets an absent trial count stay null rather than becoming 0.
     */
    public final Integer trialDays;
    public final boolean upgraded;

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The order of these names fixes indexes 0 to 2 for the decode switch, the encode
            // calls and childSerializers.
            NameTable names = new NameTable("com.welvarel.vpn.api.DeviceSyncResponse", INSTANCE, 3);
            names.addElement("upgraded", true);
            names.addElement("reason", true);
            names.addElement("trial_days", true);
            descriptor = names;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The last two entries go through SerializerHelpers.makeNullable, matching the nullable
            // decode and encode calls used for indexes 1 and 2.
            return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                SerializerHelpers.makeNullable(StringSerializer.INSTANCE),
                SerializerHelpers.makeNullable(IntSerializer.INSTANCE),
            };
        }

        @Override
        public final DeviceSyncResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            String reason = null;
            Integer trialDays = null;
            int flag = 0;
            boolean upgraded = false;
            boolean retry = true;
            // For input {"upgraded": true, "reason": null}, flag ends as 1 | 2 = 3. reason is set
            // to the decoded null, the same value the constructor would give for a missing key,
            // and trialDays defaults to null.
            while (retry) {
                int index = output.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        retry = false;
                        break;
                    case 0:
                        upgraded = output.decodeBooleanElement(descriptor2, 0);
                        flag |= 1;
                        break;
                    case 1:
                        reason = (String) output.decodeNullableSerializableElement(
                            descriptor2,
                            1,
                            StringSerializer.INSTANCE,
                            reason
                        );
                        flag |= 2;
                        break;
                    case 2:
                        trialDays = (Integer) output.decodeNullableSerializableElement(
                            descriptor2,
                            2,
                            IntSerializer.INSTANCE,
                            trialDays
                        );
                        flag |= 4;
                        break;
                    default:
                        // Any index other than -1 or 0 to 2 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            output.endStructure(descriptor2);
            return new DeviceSyncResponse(flag, upgraded, reason, trialDays);
        }

        public final void serialize(Encoder encoder, DeviceSyncResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.upgraded) {
                output.encodeBooleanElement(descriptor2, 0, value.upgraded);
            }
            // reason and trialDays are written only when non-null, unless defaults are forced, so
            // by default a null field is omitted rather than written as null.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.reason != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.reason);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.trialDays != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.trialDays);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped call to the typed overload; any other type fails the cast.
            serialize(encoder, (DeviceSyncResponse) o);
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
    public DeviceSyncResponse(int mask, boolean upgraded, String reason, Integer trialDays) {
        this.upgraded = (mask & 1) == 0 ? false : upgraded;
        // A clear bit gives null for both nullable fields, matching the null test in serialize.
        this.reason = (mask & 2) == 0 ? null : reason;
        this.trialDays = (mask & 4) == 0 ? null : trialDays;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceSyncResponse)) {
            return false;
        }
        DeviceSyncResponse other = (DeviceSyncResponse) o;
        // Intrinsics.areEqual treats two nulls as equal, so two records with neither reason nor
        // trialDays compare equal when upgraded matches.
        return this.upgraded == other.upgraded
            && Intrinsics.areEqual(this.reason, other.reason)
            && Intrinsics.areEqual(this.trialDays, other.trialDays);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0. With upgraded false and both fields null, the result is (1237 × 31 +
        // 0) × 31 + 0 = 1,188,757.
        int flag = Boolean.hashCode(this.upgraded) * 31;
        String reason = this.reason;
        int flag3 = (flag + (reason == null ? 0 : reason.hashCode())) * 31;
        Integer trialDays = this.trialDays;
        return flag3 + (trialDays != null ? trialDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as "null" in the output.
        return "DeviceSyncResponse(upgraded=" + this.upgraded + ", reason=" + this.reason + ", trialDays=" + this.trialDays + ")";
    }
}
