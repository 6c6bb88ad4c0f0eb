/*
 * Holds a device trial reply of two flags and four counts, and converts it to and from serialized
 * form through kotlinx.serialization. The nested $serializer reads the keys ok, shrunk,
 * trial_days, trial_gb, full_trial_days and full_trial_gb in any order. It records each key it
 * meets as one bit of seenMask and hands the mask, with the values read, to the constructor, which
 * keeps a value only where its bit is set. Writing goes the other way, with each field passing
 * through a guard that lets default values be left out. Companion.serializer() gives out the one
 * shared serializer.
 */
package com.welvarel.vpn.api;

import I5.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import f.d_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import i6.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

/**
 * Immutable value: all six fields are final and set once in the constructor, and equals, hashCode
 * and toString all use those same six fields in declaration order.
 */
public final class DeviceTrialResponse {
    /**
     * Static entry point for obtaining the serializer, as kotlinx.serialization expects for a
     * serializable class.
     */
    public static final Companion Companion = new Companion();
    public final boolean ok;
    public final boolean shrunk;
    /**
     * Filled from trial_days and trial_gb. Nothing here bounds them, so zero or negative values
     * pass through unchanged.
     */
    public final int trialDays;
    public final int trialGb;

    /**
     * Filled from full_trial_days and full_trial_gb. Like the other counts, each becomes 0 when
     * its key is absent.
     */
    public final int fullTrialDays;
    public final int fullTrialGb;

    // Bits of seenMask mark which fields were read; missing ones fall back to their defaults
    public DeviceTrialResponse(int seenMask, boolean ok, boolean shrunk, int trialDays, int trialGb, int fullTrialDays, int fullTrialGb) {
        // Example: seenMask 5 (binary 000101) keeps only ok (bit 1) and trialDays (bit 4). shrunk,
        // trialGb and both full trial counts become false or 0 even if other values were passed.
        this.ok = (seenMask & 1) == 0 ? false : ok;
        this.shrunk = (seenMask & 2) == 0 ? false : shrunk;
        this.trialDays = (seenMask & 4) == 0 ? 0 : trialDays;
        this.trialGb = (seenMask & 8) == 0 ? 0 : trialGb;
        this.fullTrialDays = (seenMask & 0x10) == 0 ? 0 : fullTrialDays;
        this.fullTrialGb = (seenMask & 0x20) == 0 ? 0 : fullTrialGb;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceTrialResponse)) {
            return false;
        } else {
            DeviceTrialResponse that = (DeviceTrialResponse)other;
            // Fields are compared one at a time and the first mismatch returns false. Only when
            // the first five agree does the fullTrialGb comparison decide the result.
            if (this.ok != that.ok) {
                return false;
            } else if (this.shrunk != that.shrunk) {
                return false;
            } else if (this.trialDays != that.trialDays) {
                return false;
            } else if (this.trialGb != that.trialGb) {
                return false;
            } else if (this.fullTrialDays != that.fullTrialDays) {
                return false;
            } else {
                return this.fullTrialGb == that.fullTrialGb;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields that equals compares, in declaration order, starting from
        // Boolean.hashCode(ok) * 31. The hash of fullTrialGb is added last with no further
        // multiply.
        int result = d_2.d(Boolean.hashCode(this.ok) * 31, 31, this.shrunk);
        result = d_2.c(this.trialDays, result, 31);
        result = d_2.c(this.trialGb, result, 31);
        result = d_2.c(this.fullTrialDays, result, 31);
        return Integer.hashCode(this.fullTrialGb) + result;
    }

    @Override
    public final String toString() {
        // Prints the Java field names, not the wire keys such as trial_days.
        return "DeviceTrialResponse(ok=" + this.ok + ", shrunk=" + this.shrunk + ", trialDays=" + this.trialDays + ", trialGb=" + this.trialGb + ", fullTrialDays=" + this.fullTrialDays + ", fullTrialGb=" + this.fullTrialGb + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            INSTANCE = new $serializer();
            // The order of the addElement calls fixes the indices 0 to 5 that deserialize,
            // serialize and childSerializers rely on. Reordering one place without the others
            // would pair keys with the wrong fields.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.DeviceTrialResponse", $serializer.INSTANCE, 6);
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("shrunk", true);
            serialDescriptor.addElement("trial_days", true);
            serialDescriptor.addElement("trial_gb", true);
            serialDescriptor.addElement("full_trial_days", true);
            serialDescriptor.addElement("full_trial_gb", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final DeviceTrialResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Element i sets bit 1 << i. The locals start at the same defaults the constructor
            // falls back to.
            int seenMask = 0;
            boolean ok = false;
            boolean shrunk = false;
            int trialDays = 0;
            int trialGb = 0;
            int fullTrialDays = 0;
            int fullTrialGb = 0;
            boolean reading = true;

            while (reading) {
                // Index -1 means the object has no more elements. A key that appears twice
                // overwrites its local and sets the same bit again, so the last value wins.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ok = input.decodeBooleanElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        shrunk = input.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        trialDays = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        trialGb = input.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        fullTrialDays = input.decodeIntElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        fullTrialGb = input.decodeIntElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index above 5 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure, after the loop has consumed every
            // element.
            input.endStructure(descriptor);
            return new DeviceTrialResponse(seenMask, ok, shrunk, trialDays, trialGb, fullTrialDays, fullTrialGb);
        }

        public final void serialize(Encoder encoder, DeviceTrialResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            o_2 output = o_2.a(encoder, descriptor);

            // Each field is handed on only if the guard on the descriptor is true or the value
            // differs from its default of false or 0. With the guard false, a reply of all
            // defaults passes no fields at all.
            if (output.x(descriptor) || value.ok) {
                output.o(descriptor, 0, value.ok);
            }

            if (output.x(descriptor) || value.shrunk) {
                output.o(descriptor, 1, value.shrunk);
            }

            if (output.x(descriptor) || value.trialDays != 0) {
                // The int calls take the index first and the descriptor last, unlike the boolean
                // calls above.
                output.r(2, value.trialDays, descriptor);
            }

            if (output.x(descriptor) || value.trialGb != 0) {
                output.r(3, value.trialGb, descriptor);
            }

            if (output.x(descriptor) || value.fullTrialDays != 0) {
                output.r(4, value.fullTrialDays, descriptor);
            }

            if (output.x(descriptor) || value.fullTrialGb != 0) {
                output.r(5, value.fullTrialGb, descriptor);
            }

            output.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails at the cast
            // with ClassCastException.
            serialize(encoder, (DeviceTrialResponse) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor: two booleans, then four ints.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return DeviceTrialResponse.$serializer.INSTANCE;
        }
    }
}
