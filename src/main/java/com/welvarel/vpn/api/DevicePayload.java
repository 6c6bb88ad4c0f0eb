/*
 * Models a device record of eight values and converts it to and from kotlinx.serialization through
 * the nested $serializer, which the Companion returns. Decoding stores each element it meets in a
 * local and records it in a bit mask. It then passes the values and the mask to the mask-taking
 * constructor, which fills each absent optional element with its default and stops when a required
 * one is missing. Encoding always writes the four required strings. It writes the four optional
 * elements only when they differ from those same defaults or when the encoder's x check returns
 * true. The defaults appear in that constructor, the five-argument constructor and serialize, so
 * all three must change together.
 */
package com.welvarel.vpn.api;

import app.setup.ServiceFactory;

import h6.a_2;

import i6.M_2;

import java.util.List;

import k6.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import t5.c_2;

import u6.d_2;

public final class DevicePayload {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots in descriptor order. Only index 6, routing_rules, holds one,
     * built lazily from ServiceFactory(9). PUBLICATION mode allows concurrent first calls to each
     * run the initializer but publishes a single result. The other slots are null and are never
     * read here.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(9)), null};
    public final String appVersion;
    public final String deviceModel;
    /**
     * Defaults to "android". Only the decoding constructor can store another value.
     */
    public final String deviceOs;
    public final String hwid;
    public final String osVersion;
    /**
     * Defaults to EmptyList.INSTANCE when absent from input or when built with the five-argument
     * constructor.
     */
    public final List routingRules;
    /**
     * Defaults to a freshly constructed DeviceSettingsPayload.
     */
    public final DeviceSettingsPayload settings;
    /**
     * Null when absent. serialize omits it while it stays null, unless x returns true.
     */
    public final Long subscriptionId;

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller uses the same descriptor and child
         * serializers.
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
            // Element indices follow addElement order, from hwid at 0 to settings at 7, and the
            // second argument marks an element optional. The switch in deserialize, the bit values
            // and childSerializers all depend on this order. hwid, os_version, device_model and
            // app_version are the required ones, matching mask 29 in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.api.DevicePayload", INSTANCE, 8);
            serialDescriptor.addElement("hwid", false);
            serialDescriptor.addElement("device_os", true);
            serialDescriptor.addElement("os_version", false);
            serialDescriptor.addElement("device_model", false);
            serialDescriptor.addElement("app_version", false);
            serialDescriptor.addElement("subscription_id", true);
            serialDescriptor.addElement("routing_rules", true);
            serialDescriptor.addElement("settings", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = DevicePayload.serializers;
            // One serializer per element, in descriptor order. Of these, only subscription_id's
            // LongSerializer is passed through d_2.K. routing_rules uses the same lazy slot-6
            // serializer that deserialize and serialize read.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, d_2.K(LongSerializer.INSTANCE), (KSerializer) serializers[6].getValue(), DeviceSettingsPayload.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final DevicePayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = a_2.a(decoder, descriptor);
            Lazy[] serializers = DevicePayload.serializers;
            String hwid = null;
            String deviceOs = null;
            String osVersion = null;
            String deviceModel = null;
            String appVersion = null;
            Long subscriptionId = null;
            List routingRules = null;
            DeviceSettingsPayload settings = null;
            // one bit per decoded element
            int seen = 0;
            boolean reading = true;
            // Reads element indices until s returns -1. Each index from 0 to 7 stores its value
            // and sets bit 1 << index; for example, device_os at index 1 sets 2 and settings at 7
            // sets 128. Indices are handled in whatever order they arrive, and any other index
            // throws UnknownFieldException.
            while(reading) {
                int index = composite.s(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        hwid = composite.m(descriptor, 0);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        deviceOs = composite.m(descriptor, 1);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        osVersion = composite.m(descriptor, 2);
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        deviceModel = composite.m(descriptor, 3);
                        seen |= 8;
                        break;
                    }
                    case 4: {
                        appVersion = composite.m(descriptor, 4);
                        seen |= 16;
                        break;
                    }
                    case 5: {
                        // The current subscriptionId is passed back in, so a repeated element
                        // hands c the value read earlier. The same holds for routingRules and
                        // settings below.
                        subscriptionId = (Long) composite.c(descriptor, 5, LongSerializer.INSTANCE, subscriptionId);
                        seen |= 32;
                        break;
                    }
                    case 6: {
                        routingRules = (List) composite.j(descriptor, 6, (KSerializer) serializers[6].getValue(), routingRules);
                        seen |= 64;
                        break;
                    }
                    case 7: {
                        settings = (DeviceSettingsPayload) composite.j(descriptor, 7, DeviceSettingsPayload.$serializer.INSTANCE, settings);
                        seen |= 128;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // Called once, after the loop ends and before the result is built, with the same
            // descriptor given to a_2.a.
            composite.z(descriptor);
            // The mask, not null checks, tells the constructor which values arrived. For example,
            // input carrying only the four required strings gives seen = 1+4+8+16 = 29, so every
            // optional field takes its default.
            return new DevicePayload(seen, hwid, deviceOs, osVersion, deviceModel, appVersion, subscriptionId, routingRules, settings);
        }

        public final void serialize(Encoder encoder, DevicePayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            o_2 composite = o_2.a(encoder, descriptor);
            composite.v(descriptor, 0, value.hwid);
            // device_os is skipped when it equals "android", the value the decoding constructor
            // restores when bit 2 is absent, unless x returns true. Decoding the output therefore
            // yields the same value either way, and elements 5 to 7 follow the same pattern.
            if(composite.x(descriptor) || !Intrinsics.areEqual(value.deviceOs, "android")) {
                composite.v(descriptor, 1, value.deviceOs);
            }

            composite.v(descriptor, 2, value.osVersion);
            composite.v(descriptor, 3, value.deviceModel);
            composite.v(descriptor, 4, value.appVersion);
            // null is the default here, so a payload without a subscription writes no
            // subscription_id element.
            if(composite.x(descriptor) || value.subscriptionId != null) {
                composite.t(descriptor, 5, LongSerializer.INSTANCE, value.subscriptionId);
            }

            // Skipped when the list equals EmptyList.INSTANCE, the default the constructors
            // assign.
            if(composite.x(descriptor) || !Intrinsics.areEqual(value.routingRules, EmptyList.INSTANCE)) {
                composite.u(descriptor, 6, (KSerializer) DevicePayload.serializers[6].getValue(), value.routingRules);
            }

            // A new DeviceSettingsPayload is built on every call just for this comparison.
            // Omission therefore depends on that class's equals treating default instances as
            // equal.
            if(composite.x(descriptor) || !Intrinsics.areEqual(value.settings, new DeviceSettingsPayload())) {
                composite.u(descriptor, 7, DeviceSettingsPayload.$serializer.INSTANCE, value.settings);
            }

            composite.w(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (DevicePayload) value);
        }
    }

    // Used by the serializer; seen has one bit per element read from the input.
    public DevicePayload(int seen, String hwid, String deviceOs, String osVersion, String deviceModel, String appVersion, Long subscriptionId, List routingRules, DeviceSettingsPayload settings) {
        super();
        // 29 is bits 1, 4, 8 and 16: hwid, os_version, device_model and app_version. If any is
        // missing, for example seen = 25 lacking os_version's 4, M_2.e is called with the mask,
        // the required mask and the descriptor. The throw null after it ensures no object is built
        // even if that call returns.
        if(29 != (seen & 29)) {
            M_2.e(seen, 29, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.hwid = hwid;
        // Bits 2, 0x20, 0x40 and 0x80 choose between the decoded value and the default. These
        // defaults must match the five-argument constructor and the omission checks in serialize,
        // or a round trip would change the value.
        if((seen & 2) == 0) {
            this.deviceOs = "android";
        }
        else {
            this.deviceOs = deviceOs;
        }

        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        if((seen & 0x20) == 0) {
            this.subscriptionId = null;
        }
        else {
            this.subscriptionId = subscriptionId;
        }

        if((seen & 0x40) == 0) {
            this.routingRules = EmptyList.INSTANCE;
        }
        else {
            this.routingRules = routingRules;
        }

        if((seen & 0x80) == 0) {
            this.settings = new DeviceSettingsPayload();
        }
        else {
            this.settings = settings;
        }
    }

    /**
     * Builds a payload with deviceOs "android", empty routing rules and default settings. Only
     * hwid and osVersion are null-checked; deviceModel, appVersion and subscriptionId are stored
     * as given.
     */
    public DevicePayload(String hwid, String osVersion, String deviceModel, String appVersion, Long subscriptionId) {
        super();
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.deviceOs = "android";
        this.routingRules = EmptyList.INSTANCE;
        this.settings = new DeviceSettingsPayload();
        this.hwid = hwid;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DevicePayload)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.hwid, ((DevicePayload)other).hwid)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.deviceOs, ((DevicePayload)other).deviceOs)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.osVersion, ((DevicePayload)other).osVersion)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.deviceModel, ((DevicePayload)other).deviceModel)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.appVersion, ((DevicePayload)other).appVersion)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subscriptionId, ((DevicePayload)other).subscriptionId)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.routingRules, ((DevicePayload)other).routingRules)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.settings, ((DevicePayload)other).settings)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the same eight fields as equals, so equal
        // payloads hash alike. Only subscriptionId is null-guarded, adding 0 when null, so the
        // other seven fields must be non-null when this runs.
        int result = ((this.hwid.hashCode() * 0x1F + this.deviceOs.hashCode()) * 0x1F + this.osVersion.hashCode()) * 0x1F + this.deviceModel.hashCode();
        result = (result * 0x1F + this.appVersion.hashCode()) * 0x1F;
        Long subscriptionId = this.subscriptionId;
        int subscriptionHash = subscriptionId == null ? 0 : subscriptionId.hashCode();
        return ((result + subscriptionHash) * 0x1F + this.routingRules.hashCode()) * 0x1F + this.settings.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field, including hwid and subscriptionId.
        return "DevicePayload(hwid=" + this.hwid + ", deviceOs=" + this.deviceOs + ", osVersion=" + this.osVersion + ", deviceModel=" + this.deviceModel + ", appVersion=" + this.appVersion + ", subscriptionId=" + this.subscriptionId + ", routingRules=" + this.routingRules + ", settings=" + this.settings + ")";
    }
}
