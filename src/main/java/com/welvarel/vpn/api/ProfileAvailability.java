/*
 * Holds a remote profile's availability answer and converts it to and from a five-element
 * kotlinx.serialization structure: available, type, refresh_endpoint, reason and subscription_url.
 * When decoding, $serializer reads elements in whatever order the decoder reports them and sets
 * one bit per element it saw. It then passes that mask to the seen1 constructor, which puts
 * defaults into the absent fields. When encoding, it skips every field that still holds its
 * default unless the format asks for defaults, so decoding the output restores an equal object.
 * The static block builds the descriptor once, and Companion.serializer returns the single
 * $serializer instance.
 */
package com.welvarel.vpn.api;

import builtins.SerializerExtensions;

import androidx.annotation.Keep;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Whether a remote profile is available, with its type, refresh endpoint, reason and
 * subscription URL. Fields missing from the input take their defaults; [type] defaults to "mihomo".
 */
public final class ProfileAvailability {

    /**
     * False both when the input says false and when the element is missing, so the two cases
     * cannot be told apart after decoding.
     */
    public final boolean available;
    /**
     * Expected to be non-null: both constructors fall back to "mihomo", and hashCode calls
     * type.hashCode() without a null check.
     */
    public final String type;
    /**
     * Null when the element is absent or explicitly null in the input.
     */
    public final String refreshEndpoint;
    /** Why the profile is unavailable, if given. */
    public final String reason;

    /** Subscription URL, if given. */
    public final String subscriptionUrl;

    /** Used by the serializer; bits of seen1 mark the fields that were present. */
    public ProfileAvailability(int seen1, boolean available, String type, String refreshEndpoint, String reason, String subscriptionUrl) {
        // Each field owns one bit, and its value is 1 shifted by the element's descriptor index.
        // For example, seen1 = 3 means only available and type were read, so refreshEndpoint,
        // reason and subscriptionUrl become null.
        if ((seen1 & 1) == 0) {
            available = false;
        }

        this.available = available;
        if ((seen1 & 2) == 0) {
            // This is the same literal that serialize compares against when it decides to omit
            // type, which keeps the omit-and-restore pair consistent.
            type = "mihomo";
        }

        this.type = type;
        if ((seen1 & 4) == 0) {
            refreshEndpoint = null;
        }

        this.refreshEndpoint = refreshEndpoint;
        if ((seen1 & 8) == 0) {
            reason = null;
        }

        this.reason = reason;
        if ((seen1 & 16) == 0) {
            subscriptionUrl = null;
        }

        this.subscriptionUrl = subscriptionUrl;
    }

    /**
     * Every field is at its default, which makes this equal to the result of decoding an empty
     * structure.
     */
    public ProfileAvailability() {
        this.available = false;
        this.type = "mihomo";
        this.refreshEndpoint = null;
        this.reason = null;
        this.subscriptionUrl = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileAvailability)) return false;
        ProfileAvailability other = (ProfileAvailability) o;
        // Compares all five fields; Intrinsics.areEqual treats two nulls as equal, which suits the
        // three nullable strings.
        if (this.available != other.available) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.refreshEndpoint, other.refreshEndpoint)) return false;
        if (!Intrinsics.areEqual(this.reason, other.reason)) return false;
        if (!Intrinsics.areEqual(this.subscriptionUrl, other.subscriptionUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiplier of 31; a null string
        // contributes 0, which keeps the hash consistent with equals.
        int result = Boolean.hashCode(this.available);
        result = 31 * result + this.type.hashCode();
        result = 31 * result + (this.refreshEndpoint == null ? 0 : this.refreshEndpoint.hashCode());
        result = 31 * result + (this.reason == null ? 0 : this.reason.hashCode());
        result = 31 * result + (this.subscriptionUrl == null ? 0 : this.subscriptionUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ProfileAvailability(available=" + this.available + ", type=" + this.type + ", refreshEndpoint="
            + this.refreshEndpoint + ", reason=" + this.reason + ", subscriptionUrl=" + this.subscriptionUrl + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public KSerializer serializer() {
            // Returns the shared singleton, so every caller uses the same descriptor and child
            // serializers.
            return $serializer.INSTANCE;
        }
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor's element indexes: 0 is the boolean, 1 is the
            // non-null string, and 2 to 4 are nullable strings.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer), SerializerExtensions.nullable(stringSerializer)};
        }

        @Override
        public ProfileAvailability deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Collects the bit of each element read; it is handed to the constructor so that
            // fields not read get their defaults.
            int seen = 0;
            boolean reading = true;
            boolean available = false;
            String subscriptionUrl = null;
            String reason = null;
            String refreshEndpoint = null;
            // Starts as null but never reaches the object that way, because the constructor
            // replaces it with "mihomo" whenever bit 2 was not set.
            String type = null;

            while (reading) {
                // Returns -1 once the structure is finished; any index outside 0 to 4 means the
                // input does not match the descriptor and raises UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        available = composite.decodeBooleanElement(desc, 0);
                        break;
                    case 1:
                        type = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        StringSerializer refreshSerializer = StringSerializer.INSTANCE;
                        // An explicit null in the input still sets bit 4, so the constructor keeps
                        // the decoded null; the result is the same as a missing element because
                        // the default is also null.
                        refreshEndpoint = (String) composite.decodeNullableSerializableElement(desc, 2, refreshSerializer,
                                refreshEndpoint);
                        seen |= 4;
                        break;
                    case 3:
                        StringSerializer reasonSerializer = StringSerializer.INSTANCE;
                        reason = (String) composite.decodeNullableSerializableElement(desc, 3, reasonSerializer,
                                reason);
                        seen |= 8;
                        break;
                    case 4:
                        StringSerializer urlSerializer = StringSerializer.INSTANCE;
                        subscriptionUrl = (String) composite.decodeNullableSerializableElement(desc, 4, urlSerializer,
                                subscriptionUrl);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure only after the loop has drained every element, before the
            // object is built.
            composite.endStructure(desc);
            return new ProfileAvailability(seen, available, type, refreshEndpoint, reason, subscriptionUrl);
        }

        public void serialize(Encoder encoder, ProfileAvailability value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Asked again before each element. When it returns false, a field equal to its default
            // is not written, so available=false produces no output.
            boolean encodeDefault = composite.shouldEncodeElementDefault(desc, 0);
            boolean available = value.available;
            if (encodeDefault || available) {
                composite.encodeBooleanElement(desc, 0, value.available);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 1);
            String type = value.type;
            // Written only when type differs from "mihomo" or defaults are requested; a missing
            // type is then decoded back to "mihomo", so nothing is lost.
            if (encodeDefault || !Intrinsics.areEqual(type, "mihomo")) {
                composite.encodeStringElement(desc, 1, value.type);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 2);
            String refreshEndpoint = value.refreshEndpoint;
            // Null strings are skipped unless defaults are requested, and the same rule repeats
            // for reason and subscriptionUrl below.
            if (encodeDefault || refreshEndpoint != null) {
                StringSerializer refreshSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(desc, 2, refreshSerializer,
                        value.refreshEndpoint);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 3);

            String reason = value.reason;
            if (encodeDefault || reason != null) {
                StringSerializer reasonSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(desc, 3, reasonSerializer,
                        value.reason);
            }

            encodeDefault = composite.shouldEncodeElementDefault(desc, 4);

            String subscriptionUrl = value.subscriptionUrl;
            if (encodeDefault || subscriptionUrl != null) {
                StringSerializer urlSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(desc, 4, urlSerializer,
                        value.subscriptionUrl);
            }

            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from the serializer interface; it casts and delegates, so
            // passing any other type throws ClassCastException.
            serialize(encoder, (ProfileAvailability) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply here.
            return SerializerUtil.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Registers the five elements in index order. The true flag marks each element as
            // optional, which matches every field having a default in the seen1 constructor.
            NameTable table = new NameTable("com.welvarel.vpn.api.ProfileAvailability", instance, 5);
            table.addElement("available", true);
            table.addElement("type", true);
            table.addElement("refresh_endpoint", true);
            table.addElement("reason", true);
            table.addElement("subscription_url", true);
            descriptor = table;
        }
    }
}
