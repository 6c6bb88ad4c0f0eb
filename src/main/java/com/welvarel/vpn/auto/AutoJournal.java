/*
 * Keeps a journal of timestamped records as a History that holds a list of Event values, and
 * stores both with kotlinx.serialization through explicit serializer classes. To decode, each
 * $serializer reads elements by index and records every element it saw as a bit in an int. It then
 * passes that mask to a constructor that throws when "t" or "why" is missing and fills absent
 * optional properties with null or false. To encode, elements are written in index order, and an
 * optional element still at its default is skipped unless the encoder asks for defaults. Each
 * descriptor's element order is shared by the descriptor, deserialize, serialize, childSerializers
 * and every bit mask, so all of them must change together.
 */
package com.welvarel.vpn.auto;

import hashing.HashUtils;
import helpers.HashHelper;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The auto-switch journal: one Event per switch decision, kept as a History.
 */
public final class AutoJournal {

    /**
     * One journal entry, stored with kotlinx.serialization. Only "t" (timestamp) and "why" are
     * required. Every other property is nullable or a false boolean, and is left out of the output
     * while it holds that default.
     */
    public static final class Event {

        /**
         * Companion.serializer() returns the single $serializer.INSTANCE, so every caller shares
         * one descriptor and one serializer object for Event.
         */
        public static final Companion Companion = new Companion();
        /**
         * Every property is public final, is assigned once in a constructor and holds an immutable
         * value type, so an Event never changes after it is built; a changed entry is a new object
         * made through copy$default.
         */
        public final String cur;
        public final String endpoint;
        public final boolean fastAll;
        public final String from;
        public final String fromFlag;
        public final String fromName;
        public final String mode;
        /**
         * mbps is a boxed Double rather than a double so that null can stand for an absent value;
         * it is the only optional property that is not a String, and every serializer step handles
         * it with DoubleSerializer.
         */
        public final Double mbps;
        public final String reason;
        public final boolean shadow;
        public final String sign;
        public final String svc;
        public final String svcWhy;
        /**
         * timestamp is a primitive long, so it has no null state; the deserializer starts it at
         * 0L, but the required-element check rejects input that never set it.
         */
        public final long timestamp;
        public final String to;
        public final String toFlag;
        public final String toName;
        /**
         * why is the only String property that is never null on a built Event, because the plain
         * constructor checks it and deserialize reads it with a non-nullable string decode.
         */
        public final String why;

        /**
         * deserialize calls this constructor with the mask of elements it read. Because an
         * argument is thrown away when its bit is clear, the property arguments must follow the
         * element indices in order for each bit test below to pick the right value.
         */
        public Event(int seen, long timestamp, String from, String to, String why, boolean shadow, String fromName, String toName, String fromFlag, String toFlag, String cur, String endpoint, String sign, boolean fastAll, String svc, String svcWhy, Double mbps, String reason, String mode) {
            // Mask 9 is bits 0 and 3, the two required elements "t" and "why". For example, seen = 9
            // or seen = 0x8009 passes, but seen = 8 (no "t") throws a missing-field exception naming
            // the absent element.
            if (9 != (seen & 9)) {
                // throwMissingFieldException raises the exception itself; the throw after it is
                // never reached and only closes the branch, so the final fields need not be
                // assigned on that path.
                PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // timestamp needs no presence test, because its bit 0 is part of the required mask
            // checked above.
            this.timestamp = timestamp;
            // Bit n of seen means element n of the descriptor was present in the input, so each bit
            // matches that element's index: from is 1 << 1 = 2, mbps is 1 << 15 = 32768, and mode is 1
            // << 17 = 131072. When a bit is clear, the passed argument is ignored and the default is
            // used.
            if ((seen & 2) == 0) {
                this.from = null;
            } else {
                this.from = from;
            }
            if ((seen & 4) == 0) {
                this.to = null;
            } else {
                this.to = to;
            }
            // The required-field check above guarantees "why" was read, so no presence test is needed
            // here.
            this.why = why;
            // shadow falls back to false, which matches the serializer: it leaves out a false
            // shadow unless defaults are encoded, so a round trip keeps the value.
            if ((seen & 16) == 0) {
                this.shadow = false;
            } else {
                this.shadow = shadow;
            }
            if ((seen & 32) == 0) {
                this.fromName = null;
            } else {
                this.fromName = fromName;
            }
            if ((seen & 64) == 0) {
                this.toName = null;
            } else {
                this.toName = toName;
            }
            if ((seen & 128) == 0) {
                this.fromFlag = null;
            } else {
                this.fromFlag = fromFlag;
            }
            if ((seen & 256) == 0) {
                this.toFlag = null;
            } else {
                this.toFlag = toFlag;
            }
            if ((seen & 512) == 0) {
                this.cur = null;
            } else {
                this.cur = cur;
            }
            if ((seen & 1024) == 0) {
                this.endpoint = null;
            } else {
                this.endpoint = endpoint;
            }
            if ((seen & 2048) == 0) {
                this.sign = null;
            } else {
                this.sign = sign;
            }
            // fastAll, the second boolean, follows the same false-default rule at bit 4096
            // (element 12).
            if ((seen & 4096) == 0) {
                this.fastAll = false;
            } else {
                this.fastAll = fastAll;
            }
            if ((seen & 8192) == 0) {
                this.svc = null;
            } else {
                this.svc = svc;
            }
            if ((seen & 16384) == 0) {
                this.svcWhy = null;
            } else {
                this.svcWhy = svcWhy;
            }
            // Here the mask comes first in the operands, which does not change the & result; bit
            // 32768 is element 15, mbps.
            if ((32768 & seen) == 0) {
                this.mbps = null;
            } else {
                this.mbps = mbps;
            }
            if ((65536 & seen) == 0) {
                this.reason = null;
            } else {
                this.reason = reason;
            }
            // mode, element 17, is tested with the highest bit, 131072; this constructor ignores
            // any higher bit in seen.
            if ((seen & 131072) == 0) {
                this.mode = null;
            } else {
                this.mode = mode;
            }
        }

        // Set bits in the mask select the default value of the matching property.
        public Event(long timestamp, String from, String to, String why, boolean shadow, String fromName, String toName, String fromFlag, String toFlag, String cur, String endpoint, String sign, String svcWhy, Double mbps, String mode, int mask) {
            // Fills in arguments and forwards them to the plain constructor. Only from, shadow,
            // fromName, toName, fromFlag, toFlag, cur, endpoint, sign, svcWhy, mbps and mode
            // consult the mask. to and why pass through unchanged, fastAll is always false and
            // reason is always null. The svc slot gets the literal "yt" when bit 8192 is clear and
            // null when it is set. For example, mask = 2 | 16 gives from = null and shadow =
            // false, with svc = "yt".
            this(timestamp, (mask & 2) != 0 ? null : from, to, why, (mask & 16) != 0 ? false : shadow, (mask & 32) != 0 ? null : fromName, (mask & 64) != 0 ? null : toName, (mask & 128) != 0 ? null : fromFlag, (mask & 256) != 0 ? null : toFlag, (mask & 512) != 0 ? null : cur, (mask & 1024) != 0 ? null : endpoint, (mask & 2048) != 0 ? null : sign, false, (mask & 8192) != 0 ? null : "yt", (mask & 16384) != 0 ? null : svcWhy, (32768 & mask) != 0 ? null : mbps, null, (mask & 131072) != 0 ? null : mode);
        }

        /**
         * Only why is checked for null. Every other reference property may be null, and equals,
         * hashCode and the serializer all treat null as the absent value.
         */
        public Event(long timestamp, String from, String to, String why, boolean shadow, String fromName, String toName, String fromFlag, String toFlag, String cur, String endpoint, String sign, boolean fastAll, String svc, String svcWhy, Double mbps, String reason, String mode) {
            // The check runs before any field is assigned, so a null why stops construction before
            // anything is stored.
            Intrinsics.checkNotNullParameter(why, "why");
            this.timestamp = timestamp;
            this.from = from;
            this.to = to;
            this.why = why;
            this.shadow = shadow;
            this.fromName = fromName;
            this.toName = toName;
            this.fromFlag = fromFlag;
            this.toFlag = toFlag;
            this.cur = cur;
            this.endpoint = endpoint;
            this.sign = sign;
            this.fastAll = fastAll;
            this.svc = svc;
            this.svcWhy = svcWhy;
            this.mbps = mbps;
            this.reason = reason;
            this.mode = mode;
        }

        /**
         * Only why, fastAll, reason and mode can be replaced. A set mask bit (8, 4096, 65536, 131072,
         * the same element bits the serializer uses) keeps this event's current value instead of the
         * argument. All other properties are always carried over unchanged.
         */
        public static AutoJournal.Event copy$default(AutoJournal.Event event, String why, boolean fastAll, String reason, String mode, int mask) {
            // Each carried-over property is read from event into a local. All eighteen are then
            // passed in declaration order to the plain constructor, which builds a new Event and
            // leaves the original untouched. For example, copy$default(e, "late", false, null,
            // null, 4096 | 65536 | 131072) replaces only why with "late" and keeps e's fastAll,
            // reason and mode.
            long timestamp = event.timestamp;
            String from = event.from;
            String to = event.to;
            // With bit 8 clear, the why argument is taken even when it is null, and the check
            // below then rejects it.
            String resolvedWhy = (mask & 8) != 0 ? event.why : why;
            boolean shadow = event.shadow;
            String fromName = event.fromName;
            String toName = event.toName;
            String fromFlag = event.fromFlag;
            String toFlag = event.toFlag;
            String cur = event.cur;
            String endpoint = event.endpoint;
            String sign = event.sign;
            // fastAll is a primitive, so with bit 4096 clear the passed true or false replaces the
            // old value directly.
            boolean resolvedFastAll = (mask & 4096) != 0 ? event.fastAll : fastAll;
            String svc = event.svc;
            String svcWhy = event.svcWhy;
            Double mbps = event.mbps;
            // reason and mode are not null-checked, so with their bits clear a null argument
            // replaces a non-null current value.
            String resolvedReason = (65536 & mask) != 0 ? event.reason : reason;
            String resolvedMode = (mask & 131072) != 0 ? event.mode : mode;
            // The null check runs after the mask is resolved, so a null why argument is accepted when
            // bit 8 keeps the existing value.
            Intrinsics.checkNotNullParameter(resolvedWhy, "why");
            // The plain constructor repeats the why check, so the copy obeys the same rule as any
            // Event built directly.
            return new AutoJournal.Event(timestamp, from, to, resolvedWhy, shadow, fromName, toName, fromFlag, toFlag, cur, endpoint, sign, resolvedFastAll, svc, svcWhy, mbps, resolvedReason, resolvedMode);
        }

        @Override
        public final boolean equals(Object obj) {
            // The same instance returns true at once, before any property is compared.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof AutoJournal.Event)) {
                return false;
            }
            // mbps is compared through Double.equals by way of areEqual, so two NaN values count
            // as equal while 0.0 and -0.0 do not.
            AutoJournal.Event event = (AutoJournal.Event) obj;
            // Every property takes part, so two events are equal only when all 18 match, with nulls
            // comparing equal to each other.
            return this.timestamp == event.timestamp && Intrinsics.areEqual(this.from, event.from) && Intrinsics.areEqual(this.to, event.to) && Intrinsics.areEqual(this.why, event.why) && this.shadow == event.shadow && Intrinsics.areEqual(this.fromName, event.fromName) && Intrinsics.areEqual(this.toName, event.toName) && Intrinsics.areEqual(this.fromFlag, event.fromFlag) && Intrinsics.areEqual(this.toFlag, event.toFlag) && Intrinsics.areEqual(this.cur, event.cur) && Intrinsics.areEqual(this.endpoint, event.endpoint) && Intrinsics.areEqual(this.sign, event.sign) && this.fastAll == event.fastAll && Intrinsics.areEqual(this.svc, event.svc) && Intrinsics.areEqual(this.svcWhy, event.svcWhy) && Intrinsics.areEqual(this.mbps, event.mbps) && Intrinsics.areEqual(this.reason, event.reason) && Intrinsics.areEqual(this.mode, event.mode);
        }

        @Override
        public final int hashCode() {
            // Each property is folded in with the usual multiply-by-31 chain, and null counts as 0.
            // Any property added to equals has to be added here too, or equal events could hash
            // differently.
            int withTimestamp = Long.hashCode(this.timestamp) * 31;
            // from adds its String hash, or 0 when it is null, and the sum is multiplied by 31
            // before the next property is added, so the order of the properties affects the
            // result.
            String from = this.from;
            int withFrom = (withTimestamp + (from == null ? 0 : from.hashCode())) * 31;
            String to = this.to;
            // why and shadow, and fastAll further down, are folded in through the HashHelper and
            // HashUtils calls instead of the inline pattern. Each call takes the running value and
            // 31 and returns the value the next step starts from.
            int withShadow = HashUtils.mixBoolean(HashHelper.mixString(this.why, (withFrom + (to == null ? 0 : to.hashCode())) * 31, 31), 31, this.shadow);
            String fromName = this.fromName;
            int withFromName = (withShadow + (fromName == null ? 0 : fromName.hashCode())) * 31;
            String toName = this.toName;
            int withToName = (withFromName + (toName == null ? 0 : toName.hashCode())) * 31;
            String fromFlag = this.fromFlag;
            int withFromFlag = (withToName + (fromFlag == null ? 0 : fromFlag.hashCode())) * 31;
            String toFlag = this.toFlag;
            int withToFlag = (withFromFlag + (toFlag == null ? 0 : toFlag.hashCode())) * 31;
            String cur = this.cur;
            int withCur = (withToFlag + (cur == null ? 0 : cur.hashCode())) * 31;
            String endpoint = this.endpoint;
            int withEndpoint = (withCur + (endpoint == null ? 0 : endpoint.hashCode())) * 31;
            String sign = this.sign;
            int withFastAll = HashUtils.mixBoolean((withEndpoint + (sign == null ? 0 : sign.hashCode())) * 31, 31, this.fastAll);
            String svc = this.svc;
            int withSvc = (withFastAll + (svc == null ? 0 : svc.hashCode())) * 31;
            String svcWhy = this.svcWhy;
            int withSvcWhy = (withSvc + (svcWhy == null ? 0 : svcWhy.hashCode())) * 31;
            Double mbps = this.mbps;
            // Double.hashCode is built from the same bits that Double.equals compares, so it
            // agrees with the NaN and signed-zero behaviour of equals.
            int withMbps = (withSvcWhy + (mbps == null ? 0 : mbps.hashCode())) * 31;
            String reason = this.reason;
            int withReason = (withMbps + (reason == null ? 0 : reason.hashCode())) * 31;
            String mode = this.mode;
            // The last property is added without a trailing multiplication, which ends the chain;
            // a null mode adds 0.
            return withReason + (mode != null ? mode.hashCode() : 0);
        }

        /**
         * Prints every property in descriptor order; null properties appear as the text null
         * through string concatenation.
         */
        @Override
        public final String toString() {
            // The labels "t" and "ep" follow the serial names, not the property names.
            return "Event(t=" + this.timestamp + ", from=" + this.from + ", to=" + this.to + ", why=" + this.why + ", shadow=" + this.shadow + ", fromName=" + this.fromName + ", toName=" + this.toName + ", fromFlag=" + this.fromFlag + ", toFlag=" + this.toFlag + ", cur=" + this.cur + ", ep=" + this.endpoint + ", sign=" + this.sign + ", fastAll=" + this.fastAll + ", svc=" + this.svc + ", svcWhy=" + this.svcWhy + ", mbps=" + this.mbps + ", reason=" + this.reason + ", mode=" + this.mode + ")";
        }

        @kotlin.Deprecated(message = "Generated serializer")
        public static final class $serializer implements GeneratedSerializer {
            /**
             * INSTANCE is declared before the static block, so it is already set when the block
             * passes it to the descriptor; the private constructor keeps it the only instance.
             */
            public static final $serializer INSTANCE = new $serializer();
            /**
             * descriptor is exposed through getDescriptor, and deserialize and serialize read the
             * static directly.
             */
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // The element order fixes the indices used by deserialize, serialize, childSerializers
                // and every seen/mask bit. Inserting or reordering an element shifts all of them, so
                // new elements belong at the end.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.AutoJournal.Event", INSTANCE, 18);
                // "t" and "ep" are the stored keys for timestamp and endpoint. Renaming either key
                // stops previously stored journals from decoding those values.
                generatedDescriptor.addElement("t", false);
                generatedDescriptor.addElement("from", true);
                generatedDescriptor.addElement("to", true);
                // The second argument marks an element as optional. Only "t" and "why" are false,
                // which matches the mask 9 checked in the constructor.
                generatedDescriptor.addElement("why", false);
                // shadow is element 4, so its seen bit is 1 << 4 = 16, the value the constructor
                // tests.
                generatedDescriptor.addElement("shadow", true);
                generatedDescriptor.addElement("fromName", true);
                generatedDescriptor.addElement("toName", true);
                generatedDescriptor.addElement("fromFlag", true);
                generatedDescriptor.addElement("toFlag", true);
                generatedDescriptor.addElement("cur", true);
                // Element 10 stores endpoint under the short key ep, the same label toString
                // prints.
                generatedDescriptor.addElement("ep", true);
                generatedDescriptor.addElement("sign", true);
                generatedDescriptor.addElement("fastAll", true);
                generatedDescriptor.addElement("svc", true);
                generatedDescriptor.addElement("svcWhy", true);
                // mbps, element 15, is the only element whose value type is Double.
                generatedDescriptor.addElement("mbps", true);
                generatedDescriptor.addElement("reason", true);
                // mode is the last element, index 17, so the count of 18 given above and the array
                // size in childSerializers both match.
                generatedDescriptor.addElement("mode", true);
                // The field is set only after every element has been added, so getDescriptor never
                // returns a partly filled descriptor once the class is initialised.
                descriptor = generatedDescriptor;
                $stable = 8;
            }

            @Override
            public final AutoJournal.Event deserialize(Decoder decoder) {
                // Elements are taken in whatever order decodeElementIndex reports them, so the key
                // order of the input does not matter.
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // The same descriptor reference is used for beginStructure, every element decode
                // and endStructure, and these calls must all receive the same descriptor.
                SerialDescriptor descriptor = $serializer.descriptor;
                // Absent optional elements keep the local defaults below and leave their seen bit
                // clear, so the constructor then substitutes null or false.
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // These locals hold the values until the loop ends. A local whose element never
                // appears is still passed to the constructor, which ignores it because its bit
                // stays clear.
                String toName = null;
                long timestamp = 0L;
                String svcWhy = null;
                String svc = null;
                String fromFlag = null;
                String toFlag = null;
                String cur = null;
                String endpoint = null;
                Double mbps = null;
                String reason = null;
                String to = null;
                String mode = null;
                String sign = null;
                String fromName = null;
                String why = null;
                String from = null;
                // seen gathers 1 << index for every element read; with 18 elements it uses only
                // the low 18 bits of the int.
                int seen = 0;
                // reading is an int flag that drops to 0 when the decoder reports the end of the
                // structure.
                int reading = 1;
                boolean shadow = false;
                boolean fastAll = false;
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    int bit;
                    // Index -1 means the input has no more elements. Any index outside 0..17 raises
                    // UnknownFieldException, so the decoder decides whether unknown keys reach this
                    // point.
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            // Element 0 is decoded as a primitive long with no nullable wrapper,
                            // so "t" can never hold null.
                            timestamp = composite.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The value decoded so far is passed back in, so a key repeated in the
                            // input overwrites the earlier one and the seen bit is simply set again.
                            from = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, from);
                            seen |= 2;
                            continue;
                        case 2:
                            to = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, to);
                            seen |= 4;
                            continue;
                        case 3:
                            // why uses the plain non-nullable string decode, while the optional
                            // strings go through the nullable StringSerializer path and may carry
                            // an explicit null. Its bit 8 is one half of the required mask 9.
                            why = composite.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            // The boolean elements have no nullable wrapper, and a repeated key
                            // simply overwrites the earlier value.
                            shadow = composite.decodeBooleanElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            fromName = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, fromName);
                            seen |= 0x20;
                            continue;
                        case 6:
                            toName = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, toName);
                            seen |= 0x40;
                            continue;
                        case 7:
                            fromFlag = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, fromFlag);
                            seen |= 0x80;
                            continue;
                        case 8:
                            toFlag = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, toFlag);
                            seen |= 0x100;
                            continue;
                        case 9:
                            cur = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, cur);
                            seen |= 0x200;
                            continue;
                        case 10:
                            endpoint = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, endpoint);
                            seen |= 0x400;
                            continue;
                        case 11:
                            sign = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sign);
                            seen |= 0x800;
                            continue;
                        case 12:
                            // fastAll is element 12, so its bit is 0x1000 = 4096.
                            fastAll = composite.decodeBooleanElement(descriptor, 12);
                            seen |= 0x1000;
                            continue;
                        case 13:
                            svc = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, svc);
                            seen |= 0x2000;
                            continue;
                        case 14:
                            svcWhy = (String) composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, svcWhy);
                            seen |= 0x4000;
                            continue;
                        case 15:
                            // mbps goes through DoubleSerializer, the only nullable element here
                            // that is not a string.
                            mbps = (Double) composite.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, mbps);
                            // Elements 15 to 17 record their bit after the switch rather than inline.
                            // The result is the same: seen gains 1 << index.
                            bit = 32768;
                            break;
                        case 16:
                            reason = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, reason);
                            bit = 65536;
                            break;
                        case 17:
                            mode = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, mode);
                            bit = 131072;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Only cases 15 to 17 leave the switch with break and reach this line. Cases 0
                    // to 14 must use continue, because bit is assigned only on the break paths and
                    // Java would reject a read of it otherwise.
                    seen |= bit;
                }
                // The structure is closed before the Event is built, so a missing required element
                // is reported only after the whole structure has been read.
                composite.endStructure(descriptor);
                // The seen mask goes into the checking constructor, which throws if "t" or "why" never
                // appeared.
                return new AutoJournal.Event(seen, timestamp, from, to, why, shadow, fromName, toName, fromFlag, toFlag, cur, endpoint, sign, fastAll, svc, svcWhy, mbps, reason, mode);
            }

            /**
             * Writes elements in index order 0 to 17 with the same descriptor and element
             * serializers that deserialize reads with. Each optional element therefore either
             * appears in the output or decodes back to the same null or false it held.
             */
            public final void serialize(Encoder encoder, AutoJournal.Event value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                // Every element goes through this composite encoder, and endStructure must close
                // it after the last element.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // timestamp and why are written unconditionally because they are required on input.
                output.encodeLongElement(descriptor, 0, value.timestamp);
                // When shouldEncodeElementDefault returns true, a null optional element is still
                // written, as an explicit null.
                boolean encodeFrom = output.shouldEncodeElementDefault(descriptor, 1);
                String from = value.from;
                // An optional element is written only when it differs from its default (null here),
                // unless the encoder asks for defaults to be encoded. Both sides must use the same
                // default, or a round trip would change the value.
                if (encodeFrom || from != null) {
                    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, from);
                }
                boolean encodeTo = output.shouldEncodeElementDefault(descriptor, 2);
                String to = value.to;
                if (encodeTo || to != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, to);
                }
                // why goes through encodeStringElement, the non-null string path, which matches
                // decodeStringElement on input.
                output.encodeStringElement(descriptor, 3, value.why);
                boolean encodeShadow = output.shouldEncodeElementDefault(descriptor, 4);
                boolean shadow = value.shadow;
                // For booleans the default is false, so a true value is always written.
                if (encodeShadow || shadow) {
                    output.encodeBooleanElement(descriptor, 4, shadow);
                }
                boolean encodeFromName = output.shouldEncodeElementDefault(descriptor, 5);
                String fromName = value.fromName;
                if (encodeFromName || fromName != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, fromName);
                }
                boolean encodeToName = output.shouldEncodeElementDefault(descriptor, 6);
                String toName = value.toName;
                if (encodeToName || toName != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, toName);
                }
                boolean encodeFromFlag = output.shouldEncodeElementDefault(descriptor, 7);
                String fromFlag = value.fromFlag;
                if (encodeFromFlag || fromFlag != null) {
                    output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, fromFlag);
                }
                boolean encodeToFlag = output.shouldEncodeElementDefault(descriptor, 8);
                String toFlag = value.toFlag;
                if (encodeToFlag || toFlag != null) {
                    output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, toFlag);
                }
                boolean encodeCur = output.shouldEncodeElementDefault(descriptor, 9);
                String cur = value.cur;
                if (encodeCur || cur != null) {
                    output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, cur);
                }
                boolean encodeEndpoint = output.shouldEncodeElementDefault(descriptor, 10);
                String endpoint = value.endpoint;
                if (encodeEndpoint || endpoint != null) {
                    output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, endpoint);
                }
                boolean encodeSign = output.shouldEncodeElementDefault(descriptor, 11);
                String sign = value.sign;
                if (encodeSign || sign != null) {
                    output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sign);
                }
                boolean encodeFastAll = output.shouldEncodeElementDefault(descriptor, 12);
                boolean fastAll = value.fastAll;
                // fastAll, element 12, follows the same false-default rule as shadow.
                if (encodeFastAll || fastAll) {
                    output.encodeBooleanElement(descriptor, 12, fastAll);
                }
                boolean encodeSvc = output.shouldEncodeElementDefault(descriptor, 13);
                String svc = value.svc;
                if (encodeSvc || svc != null) {
                    output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, svc);
                }
                boolean encodeSvcWhy = output.shouldEncodeElementDefault(descriptor, 14);
                String svcWhy = value.svcWhy;
                if (encodeSvcWhy || svcWhy != null) {
                    output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, svcWhy);
                }
                boolean encodeMbps = output.shouldEncodeElementDefault(descriptor, 15);
                Double mbps = value.mbps;
                if (encodeMbps || mbps != null) {
                    // mbps is written with DoubleSerializer through the nullable path, the same
                    // pair that deserialize uses for element 15.
                    output.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, mbps);
                }
                boolean encodeReason = output.shouldEncodeElementDefault(descriptor, 16);
                String reason = value.reason;
                if (encodeReason || reason != null) {
                    output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, reason);
                }
                boolean encodeMode = output.shouldEncodeElementDefault(descriptor, 17);
                String mode = value.mode;
                if (encodeMode || mode != null) {
                    output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, mode);
                }
                // Closing the structure after element 17 completes the encoded Event.
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped GeneratedSerializer method to the typed one; the cast throws
                // ClassCastException for any value that is not an Event.
                serialize(encoder, (AutoJournal.Event) value);
            }

            /**
             * Private, so INSTANCE stays the only serializer object.
             */
            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // getNullable wraps the string serializer so that the slot accepts null; one
                // wrapper is requested for each optional string slot.
                KSerializer fromSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer toSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer fromNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer toNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer fromFlagSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer toFlagSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer curSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer endpointSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer signSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer svcSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer svcWhySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer mbpsSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
                KSerializer reasonSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                KSerializer modeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
                // The array length of 18 equals the element count given to the descriptor, which
                // keeps every slot in step with its element index.
                KSerializer[] serializers = new KSerializer[18];
                serializers[0] = LongSerializer.INSTANCE;
                serializers[1] = fromSerializer;
                serializers[2] = toSerializer;
                serializers[3] = stringSerializer;
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                serializers[4] = booleanSerializer;
                serializers[5] = fromNameSerializer;
                serializers[6] = toNameSerializer;
                serializers[7] = fromFlagSerializer;
                serializers[8] = toFlagSerializer;
                serializers[9] = curSerializer;
                serializers[10] = endpointSerializer;
                serializers[11] = signSerializer;
                serializers[12] = booleanSerializer;
                serializers[13] = svcSerializer;
                serializers[14] = svcWhySerializer;
                serializers[15] = mbpsSerializer;
                serializers[16] = reasonSerializer;
                serializers[17] = modeSerializer;
                return serializers;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // Event takes no type parameters, so the shared empty serializer array is
                // returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            /**
             * Supplies Event's serializer to callers, including the element serializer inside
             * History's list serializer.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Stored wrapper around the journal entries. An absent "events" key decodes as an empty list, and
     * an empty list is not written out.
     */
    public static final class History {

        /**
         * Companion.serializer() returns History's single $serializer.INSTANCE.
         */
        public static final Companion Companion = new Companion();

        // Serializer for the events list, created lazily on first use.
        public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AutoJournal.Event.Companion.serializer()))};

        /**
         * events holds the journal entries as a raw List, filled with Event values when decoded
         * through the list serializer. The constructors store the reference they are given without
         * copying, so later changes made through that reference show up here.
         */
        public final List events;

        /**
         * deserialize calls this constructor with seen set to 0 or 1, since bit 0 is the only
         * element bit History has.
         */
        public History(int seen, List events) {
            // Without bit 0, "events" was missing from the input and becomes the shared empty list
            // instead of null, so callers never see a null list.
            if ((seen & 1) == 0) {
                this.events = EmptyList.INSTANCE;
            } else {
                // With bit 0 set, the decoded list is stored as it is.
                this.events = events;
            }
        }

        /**
         * A null list is rejected here. An empty list is allowed and is treated the same as an absent
         * key when serialized.
         */
        public History(List events) {
            // This public constructor has no seen mask and keeps exactly the list passed in.
            Intrinsics.checkNotNullParameter(events, "events");
            this.events = events;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality uses List.equals, which compares the two lists element by element in order,
            // so two histories are equal when their events match pairwise through Event.equals.
            return (obj instanceof AutoJournal.History) && Intrinsics.areEqual(this.events, ((AutoJournal.History) obj).events);
        }

        @Override
        public final int hashCode() {
            // List.hashCode is built from each Event.hashCode in order, so it agrees with equals.
            return this.events.hashCode();
        }

        @Override
        public final String toString() {
            // The list prints through its own toString, which uses Event.toString for each entry.
            return "History(events=" + this.events + ")";
        }

        @kotlin.Deprecated(message = "Generated serializer")
        public static final class $serializer implements GeneratedSerializer {
            /**
             * As with Event, INSTANCE is declared before the static block, so the descriptor
             * receives a non-null serializer reference.
             */
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable;

            static {
                // There is a single element, index 0, so seen never needs more than bit 0.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.AutoJournal.History", INSTANCE, 1);
                // events is optional, so decoding can finish without it and the constructor falls
                // back to the empty list.
                generatedDescriptor.addElement("events", true);
                descriptor = generatedDescriptor;
                $stable = 8;
            }

            @Override
            public final AutoJournal.History deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                // $childSerializers holds a lazy built in PUBLICATION mode. Threads racing on the
                // first getValue may each create an ArrayListSerializer, but all of them then use
                // the one value that was published.
                Lazy[] childSerializers = AutoJournal.History.$childSerializers;
                // If the key never appears, events stays null and seen stays 0, so the constructor
                // replaces the null with the empty list.
                List events = null;
                int reading = 1;
                int seen = 0;
                while (reading != 0) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 signals the end of the structure; any other index except 0 is rejected as
                    // unknown.
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // Passing the previous value lets a repeated "events" key replace the earlier
                        // list. seen is set to 1 rather than OR-ed because there is only one element.
                        events = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), events);
                        seen = 1;
                        continue;
                    }
                    reading = 0;
                }
                // The structure is closed before the History is built from the decoded list.
                composite.endStructure(descriptor);
                return new AutoJournal.History(seen, events);
            }

            /**
             * Writes at most the one events element, using the same lazily created list serializer
             * as deserialize, so each entry is encoded through Event's serializer.
             */
            public final void serialize(Encoder encoder, AutoJournal.History value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                Companion companion = AutoJournal.History.Companion;
                // When the encoder asks for defaults, even an empty list is written out, as an
                // explicit empty list.
                boolean encodeEvents = output.shouldEncodeElementDefault(descriptor, 0);
                List events = value.events;
                // The comparison is List equality, so any empty list counts as the default and is
                // omitted. Decoding that output yields the shared empty list, which is still equal to
                // the original.
                if (encodeEvents || !Intrinsics.areEqual(events, EmptyList.INSTANCE)) {
                    output.encodeSerializableElement(descriptor, 0, (KSerializer) AutoJournal.History.$childSerializers[0].getValue(), events);
                }
                output.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Bridges the untyped method to the typed one; the cast throws ClassCastException
                // for any value that is not a History.
                serialize(encoder, (AutoJournal.History) value);
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Reads the same lazy that deserialize and serialize use, so the child serializer
                // reported here is the instance actually used for events.
                return new KSerializer[]{(KSerializer) AutoJournal.History.$childSerializers[0].getValue()};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // History takes no type parameters, so the shared empty serializer array is
                // returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        public static final class Companion {
            /**
             * Supplies History's serializer to callers that store or load the whole journal.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
