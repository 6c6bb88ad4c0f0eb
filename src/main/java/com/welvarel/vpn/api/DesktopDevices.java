/*
 * Carries a list of items with total, limit and available values, and converts them to and from
 * kotlinx.serialization form. Every field is optional, and the no-argument constructor and the
 * mask-taking constructor both fall back to the v_2.W list, 0, 0 and false. The nested $serializer
 * decodes elements in any order, sets one bit per element seen and passes the mask to that
 * constructor. On encode it writes an element only when it differs from that default or the
 * encoder's check asks for it. The list always goes through the serializer held in slot 0 of
 * serializers, which decode, encode and childSerializers all read.
 */
package com.welvarel.vpn.api;

import I5.l_2;

import app.setup.ServiceFactory;

import f.d_2;

import i6.B_2;
import i6.M_2;
import i6.O_2;
import i6.f_2;
import i6.w_2;

import java.util.List;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;
import t5.h_2;
import t5.i;

import u5.v_2;

public final class DesktopDevices {

    public static final Companion Companion = new Companion();

    // Lazily created serializer for the items list; the other fields need none.
    public static final h_2[] serializers = {t5.a_2.c(i.PUBLICATION, new ServiceFactory(8)), null, null, null};

    /**
     * A raw List; the only element type the code binds to it comes from the serializer in slot 0
     * of serializers.
     */
    public final List items;
    public final int total;
    public final int limit;
    public final boolean available;

    public DesktopDevices(List items, int total, int limit, boolean available) {
        this.items = items;
        this.total = total;
        this.limit = limit;
        this.available = available;
    }

    public DesktopDevices() {
        // Uses the same defaults the mask constructor applies when seen = 0, so both paths give
        // equal field values for absent data.
        this(v_2.W, 0, 0, false);
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DesktopDevices)) {
            return false;
        }
        DesktopDevices desktopDevices = (DesktopDevices) obj;
        // The list is compared first and then the three primitives, returning false at the first
        // difference.
        if (!l_2.a(this.items, desktopDevices.items)) {
            return false;
        }
        if (this.total != desktopDevices.total) {
            return false;
        }
        if (this.limit != desktopDevices.limit) {
            return false;
        }
        if (this.available == desktopDevices.available) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order starting from the list's own hash times 31, then folds
        // in total, limit and finally available.
        int itemsHash = this.items.hashCode() * 31;
        int totalHash = d_2.c(this.total, itemsHash, 31);
        int limitHash = d_2.c(this.limit, totalHash, 31);
        return Boolean.hashCode(this.available) + limitHash;
    }

    @Override
    public final String toString() {
        return "DesktopDevices(items=" + this.items + ", total=" + this.total + ", limit=" + this.limit + ", available="
                + this.available + ")";
    }

    // Used by the serializer: each bit of seen marks a decoded field, missing ones get their defaults.
    public DesktopDevices(int seen, List items, int total, int limit, boolean available) {
        // Bit 1 is items. For example, seen = 6 (total and limit read) keeps the default list and
        // false for available, while total and limit take the decoded values.
        if ((seen & 1) == 0) {
            this.items = v_2.W;
        } else {
            this.items = items;
        }
        if ((seen & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
        if ((seen & 4) == 0) {
            this.limit = 0;
        } else {
            this.limit = limit;
        }
        if ((seen & 8) == 0) {
            this.available = false;
        } else {
            this.available = available;
        }
    }

    @c_2
    public static final class $serializer implements w_2 {

        public static final int $stable;

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Four elements, all registered with true, matching the mask constructor, which has a
            // default for each and checks no bit as required.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.DesktopDevices", serializer, 4);
            nameTable.m("items", true);
            nameTable.m("total", true);
            nameTable.m("limit", true);
            nameTable.m("available", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order follows the element indices; slot 0 calls getValue on the lazy holder, so
            // the list serializer is created on its first use here or in decode or encode.
            return new KSerializer[]{(KSerializer) DesktopDevices.serializers[0].getValue(), B_2.a, B_2.a, f_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final DesktopDevices deserialize(Decoder decoder) {
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h6.a_2 compositeDecoder = h6.a_2.a(decoder, serialDescriptor);
            // This is the same array childSerializers and serialize read, so all three use the
            // same list serializer instance.
            h_2[] childSerializers = DesktopDevices.serializers;
            int seen = 0;
            int total = 0;
            int limit = 0;
            List list = null;
            boolean decoding = true;
            boolean available = false;
            while (decoding) {
                int index = compositeDecoder.s(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    if (index == 1) {
                        total = compositeDecoder.o(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        limit = compositeDecoder.o(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Indices above 3 do not belong to this type and raise an exception
                            // carrying the offending index.
                            throw new e6.d_2(index);
                        }
                        available = compositeDecoder.f(serialDescriptor, 3);
                        seen |= 8;
                    }
                } else {
                    // The current list, null on first sight, is passed in along with the list
                    // serializer; bit 1 records that the items element arrived.
                    list = (List) compositeDecoder.j(serialDescriptor, 0, (KSerializer) childSerializers[0].getValue(), list);
                    seen |= 1;
                }
            }
            compositeDecoder.z(serialDescriptor);
            // If items never arrived, list is still null here, and the cleared bit 1 makes the
            // constructor substitute the default list.
            return new DesktopDevices(seen, list, total, limit, available);
        }

        public final void serialize(Encoder encoder, DesktopDevices desktopDevices) {
            l_2.e(encoder, "encoder");
            l_2.e(desktopDevices, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 compositeEncoder = o_2.a(encoder, serialDescriptor);
            // Each field below follows one rule: it is written if the encoder's check on the
            // descriptor says so, and otherwise only when it differs from its default. For
            // example, total = 0 and available = false are left out, while limit = 5 is written.
            if (compositeEncoder.x(serialDescriptor) || !l_2.a(desktopDevices.items, v_2.W)) {
                compositeEncoder.u(serialDescriptor, 0, (KSerializer) DesktopDevices.serializers[0].getValue(), desktopDevices.items);
            }
            if (compositeEncoder.x(serialDescriptor) || desktopDevices.total != 0) {
                compositeEncoder.r(1, desktopDevices.total, serialDescriptor);
            }
            if (compositeEncoder.x(serialDescriptor) || desktopDevices.limit != 0) {
                compositeEncoder.r(2, desktopDevices.limit, serialDescriptor);
            }
            if (compositeEncoder.x(serialDescriptor) || desktopDevices.available) {
                // Passes the static descriptor directly, which is the same object held in
                // serialDescriptor.
                compositeEncoder.o(descriptor, 3, desktopDevices.available);
            }
            compositeEncoder.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DesktopDevices) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
