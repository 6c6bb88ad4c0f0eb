/*
 * Maps a device registration record to and from kotlinx.serialization structures under the keys
 * registered, already_registered, hwid, devices and profile. The nested $serializer reads keys in
 * any order and sets one mask bit per key it sees. It then passes the mask to the constructor,
 * which gives every unseen field its default: false, false, "", a new DesktopDevices and a new
 * ProfileAvailability. When writing, serialize uses the same defaults to decide which fields may
 * be left out. Companion.serializer() hands out the single shared $serializer, whose static
 * descriptor is used for both reading and writing.
 */
package com.welvarel.vpn.api;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import annotations.Synthesized;

import support.HashHelper;

public final class DeviceRegistration {
    public static final Companion Companion = new Companion();
    /**
     * These final fields are set only by the mask constructor; when built through deserialize,
     * hwid, devices and profile are non-null, because missing values fall back to non-null
     * defaults.
     */
    public final boolean alreadyRegistered;
    public final DesktopDevices devices;
    public final String hwid;
    public final ProfileAvailability profile;
    public final boolean registered;

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The order of these names fixes the element indexes 0 to 4 that childSerializers,
            // deserialize and serialize all rely on; reordering one of them without the others
            // would send values to the wrong fields.
            NameTable names = new NameTable("com.welvarel.vpn.api.DeviceRegistration", INSTANCE, 5);
            names.addElement("registered", true);
            names.addElement("already_registered", true);
            names.addElement("hwid", true);
            names.addElement("devices", true);
            names.addElement("profile", true);
            descriptor = names;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One BooleanSerializer entry serves both index 0 and index 1; the array order must
            // match the descriptor's element order.
            BooleanSerializer host = BooleanSerializer.INSTANCE;
            return new KSerializer[]{
                host,
                host,
                StringSerializer.INSTANCE,
                DesktopDevices.$serializer.INSTANCE,
                ProfileAvailability.$serializer.INSTANCE,
            };
        }

        @Override
        public final DeviceRegistration deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            // These starting values only matter for keys that are read; for any key not read, its
            // mask bit stays clear and the constructor ignores the local.
            boolean registered = false;
            boolean alreadyRegistered = false;
            String hwid = null;
            DesktopDevices desktopDevices = null;
            ProfileAvailability profileAvailability = null;
            int flag = 0;
            boolean retry = true;
            // Loops until decodeElementIndex returns -1, the end of the structure; any index
            // outside 0 to 4 throws UnknownFieldException. For input holding only registered and
            // hwid, flag ends as 1 | 4 = 5, so the constructor keeps those two values and defaults
            // the other three.
            while (retry) {
                int index = output.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        retry = false;
                        break;
                    case 0:
                        registered = output.decodeBooleanElement(descriptor2, 0);
                        flag |= 1;
                        break;
                    case 1:
                        alreadyRegistered = output.decodeBooleanElement(descriptor2, 1);
                        flag |= 2;
                        break;
                    case 2:
                        hwid = output.decodeStringElement(descriptor2, 2);
                        flag |= 4;
                        break;
                    case 3:
                        // The value decoded so far for this element is passed back to the decoder
                        // as its previous value.
                        desktopDevices = (DesktopDevices) output.decodeSerializableElement(
                            descriptor2,
                            3,
                            DesktopDevices.$serializer.INSTANCE,
                            desktopDevices
                        );
                        flag |= 8;
                        break;
                    case 4:
                        profileAvailability = (ProfileAvailability) output.decodeSerializableElement(
                            descriptor2,
                            4,
                            ProfileAvailability.$serializer.INSTANCE,
                            profileAvailability
                        );
                        flag |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to close the structure before the result is built, so the decoder
            // finishes consuming the object.
            output.endStructure(descriptor2);
            return new DeviceRegistration(flag, registered, alreadyRegistered, hwid, desktopDevices, profileAvailability);
        }

        public final void serialize(Encoder encoder, DeviceRegistration value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A field is skipped only when shouldEncodeElementDefault is false and it equals its
            // default. These defaults must match the ones in the mask constructor, or an omitted
            // field would decode to a different value.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.registered) {
                output.encodeBooleanElement(descriptor2, 0, value.registered);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.alreadyRegistered) {
                output.encodeBooleanElement(descriptor2, 1, value.alreadyRegistered);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.hwid, "")) {
                output.encodeStringElement(descriptor2, 2, value.hwid);
            }
            // The nested objects are compared against freshly built defaults, so whether they are
            // skipped depends on how DesktopDevices and ProfileAvailability implement equals.
            if (output.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.devices, new DesktopDevices())) {
                output.encodeSerializableElement(descriptor2, 3, DesktopDevices.$serializer.INSTANCE, value.devices);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.profile, new ProfileAvailability())) {
                output.encodeSerializableElement(descriptor2, 4, ProfileAvailability.$serializer.INSTANCE, value.profile);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped KSerializer entry point to the typed overload; an argument of
            // any other type fails the cast with ClassCastException.
            serialize(encoder, (DeviceRegistration) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it returns the shared empty array.
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call, so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits in mask mark the fields that were read; the others take their defaults.
    public DeviceRegistration(int mask, boolean registered, boolean alreadyRegistered, String hwid, DesktopDevices desktopDevices, ProfileAvailability profileAvailability) {
        this.registered = (mask & 1) == 0 ? false : registered;
        this.alreadyRegistered = (mask & 2) == 0 ? false : alreadyRegistered;
        this.hwid = (mask & 4) == 0 ? "" : hwid;
        // Each omitted nested field gets its own new instance rather than one shared object.
        this.devices = (mask & 8) == 0 ? new DesktopDevices() : desktopDevices;
        this.profile = (mask & 16) == 0 ? new ProfileAvailability() : profileAvailability;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceRegistration)) {
            return false;
        }
        DeviceRegistration other = (DeviceRegistration) o;
        // Compares all five fields; Intrinsics.areEqual is used for the reference fields, so
        // equality of devices and profile rests on their own equals.
        return this.registered == other.registered
            && this.alreadyRegistered == other.alreadyRegistered
            && Intrinsics.areEqual(this.hwid, other.hwid)
            && Intrinsics.areEqual(this.devices, other.devices)
            && Intrinsics.areEqual(this.profile, other.profile);
    }

    @Override
    public final int hashCode() {
        // Folds the same five fields that equals uses, in the order registered, alreadyRegistered,
        // hwid, devices, profile, with 31 as the multiplier, so equal records hash alike.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int flag = Boolean.hashCode(this.registered);
        int flag3 = HashUtils.combineBoolean(flag * 31, 31, this.alreadyRegistered);
        return ((this.devices.hashCode() + HashHelper.combineString(this.hwid, flag3, 31)) * 31) + this.profile.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the Java field names rather than the serial keys, and shows nested objects
        // through their own toString.
        return "DeviceRegistration(registered=" + this.registered + ", alreadyRegistered=" + this.alreadyRegistered + ", hwid=" + this.hwid + ", devices=" + this.devices + ", profile=" + this.profile + ")";
    }
}
