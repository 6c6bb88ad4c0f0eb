/*
 * Holds the combined start-up payload: a subscription flag, a required AuthUser, an optional
 * SubscriptionInfo, and DesktopDevices and ProfileAvailability values. It converts this payload to
 * and from kotlinx.serialization encoders and decoders, delegating each nested element to that
 * type's own $serializer. As in the sibling types, deserialize builds a presence mask with bit 1
 * << index and the constructor applies defaults for clear bits. Here the only required element is
 * user at index 1. The devices and profile defaults are new empty instances, and serialize
 * compares against freshly built ones to decide whether to omit them.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.M_2;
import i6.O_2;
import i6.f_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

public final class BootstrapResponse {
    public static final Companion Companion = new Companion();

    /** The serializer, as Kotlin callers name it (BootstrapResponse.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<BootstrapResponse> serializer() {
        return (KSerializer<BootstrapResponse>) Companion.serializer();
    }

    public final boolean hasSubscription;
    public final AuthUser user;
    public final SubscriptionInfo subscription;
    public final DesktopDevices devices;
    public final ProfileAvailability profile;

    // Each bit of i marks a field that was present in the decoded input.
    public BootstrapResponse(int i, boolean hasSubscription, AuthUser authUser, SubscriptionInfo subscriptionInfo, DesktopDevices desktopDevices, ProfileAvailability profileAvailability) {
        // The required bit is 2, for user at index 1, while has_subscription at index 0 is
        // optional. A mask of 1 gives 1 & 2 = 0, so construction does not return normally.
        if (2 != (i & 2)) {
            M_2.e(i, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.hasSubscription = false;
        } else {
            this.hasSubscription = hasSubscription;
        }
        // Assigned without a bit test because the check above guarantees bit 2.
        this.user = authUser;
        if ((i & 4) == 0) {
            this.subscription = null;
        } else {
            this.subscription = subscriptionInfo;
        }
        if ((i & 8) == 0) {
            // An absent devices or profile element becomes a new default instance, not null,
            // unlike subscription. serialize compares against the same constructors when deciding
            // whether to omit these elements.
            this.devices = new DesktopDevices();
        } else {
            this.devices = desktopDevices;
        }
        if ((i & 16) == 0) {
            this.profile = new ProfileAvailability();
        } else {
            this.profile = profileAvailability;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BootstrapResponse)) {
            return false;
        }
        BootstrapResponse bootstrapResponse = (BootstrapResponse) obj;
        if (this.hasSubscription != bootstrapResponse.hasSubscription) {
            return false;
        }
        if (!l_2.a(this.user, bootstrapResponse.user)) {
            return false;
        }
        if (!l_2.a(this.subscription, bootstrapResponse.subscription)) {
            return false;
        }
        if (!l_2.a(this.devices, bootstrapResponse.devices)) {
            return false;
        }
        if (l_2.a(this.profile, bootstrapResponse.profile)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds hasSubscription, user, subscription, devices and profile with multiplier 31. Only
        // subscription is tested for null; user, devices and profile are hashed directly.
        int hashCode = (this.user.hashCode() + (Boolean.hashCode(this.hasSubscription) * 31)) * 31;
        SubscriptionInfo subscriptionInfo = this.subscription;
        if (subscriptionInfo == null) {
            i = 0;
        } else {
            i = subscriptionInfo.hashCode();
        }
        return this.profile.hashCode() + ((this.devices.hashCode() + ((hashCode + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BootstrapResponse(hasSubscription=");
        sb.append(this.hasSubscription);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", subscription=");
        sb.append(this.subscription);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(")");
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Five names with indexes 0 to 4; only "user" is registered with false, matching the
            // constructor's required bit.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.BootstrapResponse", serializer, 5);
            nameTable.m("has_subscription", true);
            nameTable.m("user", false);
            nameTable.m("subscription", true);
            nameTable.m("devices", true);
            nameTable.m("profile", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order must match the registered names. Only the SubscriptionInfo child is
            // wrapped by u6.d_2.K, in line with subscription being the one field that can be null.
            return new KSerializer[]{f_2.a, AuthUser.$serializer.INSTANCE, u6.d_2.K(SubscriptionInfo.$serializer.INSTANCE), DesktopDevices.$serializer.INSTANCE, ProfileAvailability.$serializer.INSTANCE};
        }

        @Override
        public final BootstrapResponse deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = a_2.a(decoder, serialDescriptor);
            AuthUser authUser = null;
            SubscriptionInfo subscriptionInfo = null;
            DesktopDevices desktopDevices = null;
            ProfileAvailability profileAvailability = null;
            // Starts with no bits set; any element that is not read leaves its local at null or
            // false, and the constructor ignores that value because the bit stays clear.
            int i = 0;
            boolean reading = true;
            boolean hasSubscription = false;
            while (reading) {
                int index = input.s(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new d_2(index);
                                    }
                                    // The unwrapped children (user, devices, profile) are read
                                    // with input.j and the wrapped subscription with input.c. In
                                    // each case the current value is passed in, and the element's
                                    // bit is set after the read.
                                    profileAvailability = (ProfileAvailability) input.j(serialDescriptor, 4, ProfileAvailability.$serializer.INSTANCE, profileAvailability);
                                    i |= 16;
                                } else {
                                    desktopDevices = (DesktopDevices) input.j(serialDescriptor, 3, DesktopDevices.$serializer.INSTANCE, desktopDevices);
                                    i |= 8;
                                }
                            } else {
                                subscriptionInfo = (SubscriptionInfo) input.c(serialDescriptor, 2, SubscriptionInfo.$serializer.INSTANCE, subscriptionInfo);
                                i |= 4;
                            }
                        } else {
                            authUser = (AuthUser) input.j(serialDescriptor, 1, AuthUser.$serializer.INSTANCE, authUser);
                            i |= 2;
                        }
                    } else {
                        hasSubscription = input.f(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // input.z runs once the index is -1, before the constructor checks that user was
            // present.
            input.z(serialDescriptor);
            return new BootstrapResponse(i, hasSubscription, authUser, subscriptionInfo, desktopDevices, profileAvailability);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        /**
         * user is always written with output.u. The other elements are written when
         * output.x(descriptor) is true or the value differs from its default (false, null, or an
         * equal empty instance).
         */
        public final void serialize(Encoder encoder, BootstrapResponse bootstrapResponse) {
            l_2.e(encoder, "encoder");
            l_2.e(bootstrapResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 output = o_2.a(encoder, serialDescriptor);
            if (output.x(serialDescriptor) || bootstrapResponse.hasSubscription) {
                output.o(serialDescriptor, 0, bootstrapResponse.hasSubscription);
            }
            output.u(serialDescriptor, 1, AuthUser.$serializer.INSTANCE, bootstrapResponse.user);
            if (output.x(serialDescriptor) || bootstrapResponse.subscription != null) {
                output.t(serialDescriptor, 2, SubscriptionInfo.$serializer.INSTANCE, bootstrapResponse.subscription);
            }
            // A new DesktopDevices is built on each call to compare against; a devices value equal
            // to it is left out, and decoding restores an equal default through the constructor.
            // profile is handled in the same way below.
            if (output.x(serialDescriptor) || !l_2.a(bootstrapResponse.devices, new DesktopDevices())) {
                output.u(serialDescriptor, 3, DesktopDevices.$serializer.INSTANCE, bootstrapResponse.devices);
            }
            if (output.x(serialDescriptor) || !l_2.a(bootstrapResponse.profile, new ProfileAvailability())) {
                output.u(serialDescriptor, 4, ProfileAvailability.$serializer.INSTANCE, bootstrapResponse.profile);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BootstrapResponse) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance as a raw KSerializer; the static serializer()
         * above casts this to a typed KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
