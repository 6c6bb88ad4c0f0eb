/*
 * Models a record of seven values: a kind string, name, account ID, email hint, a telegram flag,
 * owner name and a DeviceLookupSubscription. It converts that record through the nested
 * $serializer, which the Companion returns. Every element is optional. Decoding records which
 * elements arrived in a bit mask, and the mask-taking constructor substitutes the empty string for
 * kind, false for telegram and null for the rest when an element is absent. Encoding writes each
 * element only when it differs from that default or when the encoder's x check returns true, so an
 * all-default object can encode with no elements at all.
 */
package com.welvarel.vpn.api;

import h6.a_2;

import i6.M_2;

import k6.o_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import t5.c_2;

import u6.d_2;

public final class DevicePrevious {
    public static final Companion Companion = new Companion();
    public final Long accountId;
    public final String emailHint;
    /**
     * Built by the decoding constructor, this becomes the empty string when absent rather than
     * null. hashCode dereferences it without a guard.
     */
    public final String kind;
    public final String name;
    public final String ownerName;
    /**
     * Primitive flag that defaults to false when absent. serialize writes it only when true.
     */
    public final boolean telegram;
    public final DeviceLookupSubscription subscription;

    public static final class Companion {
        /**
         * Returns the shared singleton serializer for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // All seven elements are added as optional, so no element is required and the decoding
            // constructor makes no presence check, unlike DevicePayload's mask 29. The order, from
            // kind at 0 to subscription at 6, fixes the bit values used in deserialize and the
            // constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.DevicePrevious", INSTANCE, 7);
            serialDescriptor.addElement("kind", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("account_id", true);
            serialDescriptor.addElement("email_hint", true);
            serialDescriptor.addElement("telegram", true);
            serialDescriptor.addElement("owner_name", true);
            serialDescriptor.addElement("subscription", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Listed in descriptor order. kind and telegram use their serializers directly, while
            // the other five element serializers go through d_2.K.
            return new KSerializer[]{stringSerializer, d_2.K(stringSerializer), d_2.K(LongSerializer.INSTANCE), d_2.K(stringSerializer), BooleanSerializer.INSTANCE, d_2.K(stringSerializer), d_2.K(DeviceLookupSubscription.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final DevicePrevious deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = a_2.a(decoder, descriptor);
            String kind = null;
            String name = null;
            Long accountId = null;
            String emailHint = null;
            String ownerName = null;
            DeviceLookupSubscription subscription = null;
            boolean reading = true;
            // Starts false, matching the constructor default, so an absent telegram element leaves
            // the same value either way.
            boolean telegram = false;
            // one bit per decoded element
            int seen = 0;
            // Same loop as DevicePayload's: -1 ends it, indices 0 to 6 set bits 1 to 0x40, and
            // anything else throws UnknownFieldException. kind is read with m and telegram with f.
            // The other five go through c with their serializer and the current value.
            while(reading) {
                int index = composite.s(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        kind = composite.m(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        name = (String) composite.c(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        accountId = (Long) composite.c(descriptor, 2, LongSerializer.INSTANCE, accountId);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        emailHint = (String) composite.c(descriptor, 3, StringSerializer.INSTANCE, emailHint);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        telegram = composite.f(descriptor, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        ownerName = (String) composite.c(descriptor, 5, StringSerializer.INSTANCE, ownerName);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        subscription = (DeviceLookupSubscription) composite.c(descriptor, 6, DeviceLookupSubscription.$serializer.INSTANCE, subscription);
                        seen |= 64;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Called once after the loop ends, before the result is built.
            composite.z(descriptor);
            // Example: input with only telegram gives seen = 16. telegram keeps the decoded value,
            // kind becomes the empty string and the other five fields become null.
            return new DevicePrevious(seen, kind, name, accountId, emailHint, telegram, ownerName, subscription);
        }

        public final void serialize(Encoder encoder, DevicePrevious value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            o_2 composite = o_2.a(encoder, descriptor);
            // kind is omitted when it equals the empty string, the value the decoding constructor
            // restores, unless x returns true.
            if(composite.x(descriptor) || !Intrinsics.areEqual(value.kind, "")) {
                composite.v(descriptor, 0, value.kind);
            }

            // The checks from here on use null as the default that lets an element be skipped;
            // telegram uses false.
            if(composite.x(descriptor) || value.name != null) {
                composite.t(descriptor, 1, StringSerializer.INSTANCE, value.name);
            }

            if(composite.x(descriptor) || value.accountId != null) {
                composite.t(descriptor, 2, LongSerializer.INSTANCE, value.accountId);
            }

            if(composite.x(descriptor) || value.emailHint != null) {
                composite.t(descriptor, 3, StringSerializer.INSTANCE, value.emailHint);
            }

            // false is the default, so only a true flag is written unless x returns true.
            if(composite.x(descriptor) || value.telegram) {
                composite.o(descriptor, 4, value.telegram);
            }

            if(composite.x(descriptor) || value.ownerName != null) {
                composite.t(descriptor, 5, StringSerializer.INSTANCE, value.ownerName);
            }

            if(composite.x(descriptor) || value.subscription != null) {
                // The nested value is written with DevicePrevious's own DeviceLookupSubscription
                // serializer, so that type's omission rules apply inside it.
                composite.t(descriptor, 6, DeviceLookupSubscription.$serializer.INSTANCE, value.subscription);
            }

            composite.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (DevicePrevious) value);
        }
    }

    // Used by the serializer; seen has one bit per element read from the input.
    public DevicePrevious(int seen, String kind, String name, Long accountId, String emailHint, boolean telegram, String ownerName, DeviceLookupSubscription subscription) {
        super();
        // Each bit from 1 to 0x40 selects either the decoded value or the default for its field.
        // With seen = 0 the result has an empty kind, telegram false and every other field null.
        this.kind = (seen & 1) == 0 ? "" : kind;
        if((seen & 2) == 0) {
            this.name = null;
        }
        else {
            this.name = name;
        }

        if((seen & 4) == 0) {
            this.accountId = null;
        }
        else {
            this.accountId = accountId;
        }

        if((seen & 8) == 0) {
            this.emailHint = null;
        }
        else {
            this.emailHint = emailHint;
        }

        if((seen & 16) == 0) {
            this.telegram = false;
        }
        else {
            this.telegram = telegram;
        }

        if((seen & 0x20) == 0) {
            this.ownerName = null;
        }
        else {
            this.ownerName = ownerName;
        }

        // The early return skips only the last assignment. subscription is still assigned exactly
        // once on each path, as a final field requires.
        if((seen & 0x40) == 0) {
            this.subscription = null;
            return;
        }

        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DevicePrevious)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.kind, ((DevicePrevious)other).kind)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.name, ((DevicePrevious)other).name)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.accountId, ((DevicePrevious)other).accountId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.emailHint, ((DevicePrevious)other).emailHint)) {
            return false;
        }

        if(this.telegram != ((DevicePrevious)other).telegram) {
            return false;
        }

        if(!Intrinsics.areEqual(this.ownerName, ((DevicePrevious)other).ownerName)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subscription, ((DevicePrevious)other).subscription)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the same fields and order as equals. kind is dereferenced
        // directly, so it must be non-null. Null optional fields add 0, and telegram adds
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        int result = this.kind.hashCode() * 0x1F;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 0x1F;
        Long accountId = this.accountId;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 0x1F;
        String emailHint = this.emailHint;
        result = (result + (emailHint == null ? 0 : emailHint.hashCode())) * 0x1F;
        result = (result + Boolean.hashCode(this.telegram)) * 0x1F;
        String ownerName = this.ownerName;
        result = (result + (ownerName == null ? 0 : ownerName.hashCode())) * 0x1F;
        DeviceLookupSubscription subscription = this.subscription;
        return result + (subscription == null ? 0 : subscription.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all seven fields, including emailHint and ownerName.
        return "DevicePrevious(kind=" + this.kind + ", name=" + this.name + ", accountId=" + this.accountId + ", emailHint=" + this.emailHint + ", telegram=" + this.telegram + ", ownerName=" + this.ownerName + ", subscription=" + this.subscription + ")";
    }
}
