/*
 * Holds one proxy entry: a required name plus an optional type, server, port and udp flag, and
 * converts it to and from kotlinx.serialization's encoded form. Decoding goes through the nested
 * $serializer. It reads fields by index into locals, records each field it sees as a bit in a
 * mask, and hands both to the mask constructor, which fills defaults for the unset bits. Encoding
 * skips fields still at those defaults, so the default values must agree in both places.
 * Companion.serializer() returns the one shared serializer instance.
 */
package com.welvarel.vpn.api;

import F.s_2;

import I5.l_2;

import e6.d_2;

import h6.a_2;

import i6.B_2;
import i6.M_2;
import i6.O_2;
import i6.Z_2;
import i6.f_2;
import i6.w_2;

import k6.o_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t5.c_2;

import u.b_2;

public final class ProxyOption {
    public static final Companion Companion = new Companion();
    public final String name;
    public final Integer port;
    public final String server;
    public final boolean udp;
    public final String type;

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Registers the five element names in index order. The indices 0 to 4 used by
            // deserialize, serialize and childSerializers all refer to this order, so reordering
            // names here means changing all three. The flag is false only for name, the one field
            // whose bit the mask constructor requires.
            O_2 nameTable = new O_2("com.welvarel.vpn.api.ProxyOption", instance, 5);
            nameTable.m("name", false);
            nameTable.m("type", true);
            nameTable.m("server", true);
            nameTable.m("port", true);
            nameTable.m("udp", true);
            descriptor = nameTable;
        }

        private $serializer() {
        }

        @Override
        public final ProxyOption deserialize(Decoder decoder) {
            int updated;
            l_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = a_2.a(decoder, serialDesc);
            boolean reading = true;
            // One bit per element index: name 1, type 2, server 4, port 8, udp 16. For input
            // holding only name and port, the loop ends with mask 1 | 8 = 9.
            int mask = 0;
            String name = null;
            String type = null;
            String server = null;
            Integer port = null;
            boolean udp = false;
            while (reading) {
                // Index -1 ends the loop, and any index outside 0 to 4 throws d_2 with that index.
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.m(serialDesc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    type = input.m(serialDesc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // server and port go through input.c with their element serializer and the
                    // current local, unlike the plain reads for name and type. Their locals start
                    // as null, which is also their default.
                    server = (String) input.c(serialDesc, 2, Z_2.a, server);
                    updated = mask | 4;
                    mask = updated;
                } else if (index == 3) {
                    port = (Integer) input.c(serialDesc, 3, B_2.a, port);
                    updated = mask | 8;
                    mask = updated;
                } else {
                    if (index != 4) {
                        throw new d_2(index);
                    }
                    udp = input.f(serialDesc, 4);
                    mask |= 16;
                }
            }
            // Closes the structure only after the last element has been read and before the object
            // is built.
            input.z(serialDesc);
            return new ProxyOption(mask, name, type, server, port, udp);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, ProxyOption value) {
            l_2.e(encoder, "encoder");
            l_2.e(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            o_2 output = o_2.a(encoder, serialDesc);
            // name has no default and is written every time, matching the mask constructor's
            // requirement of bit 1.
            output.v(serialDesc, 0, value.name);
            // Optional fields are only written when they differ from their defaults
            if (output.x(serialDesc) || !l_2.a(value.type, "")) {
                output.v(serialDesc, 1, value.type);
            }
            if (output.x(serialDesc) || value.server != null) {
                output.t(serialDesc, 2, Z_2.a, value.server);
            }
            if (output.x(serialDesc) || value.port != null) {
                output.t(serialDesc, 3, B_2.a, value.port);
            }
            if (output.x(serialDesc) || value.udp) {
                output.o(serialDesc, 4, value.udp);
            }
            output.w(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProxyOption) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Order matches the descriptor indices, and only server and port are passed through
            // u6.d_2.K.
            return new KSerializer[]{stringSerializer, stringSerializer, u6.d_2.K(stringSerializer), u6.d_2.K(B_2.a), f_2.a};
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; mask marks which fields were present in the input.
    public ProxyOption(int mask, String name, String type, String server, Integer port, boolean udp) {
        // mask & 1 is 0 when name never appeared, and construction stops here because the
        // statement after M_2.e throws.
        if (1 != (mask & 1)) {
            M_2.e(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Example: mask 9 leaves bits 2, 4 and 16 clear, so type becomes "", server null and udp
        // false, while port keeps the decoded value.
        if ((mask & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.server = null;
        } else {
            this.server = server;
        }
        if ((mask & 8) == 0) {
            this.port = null;
        } else {
            this.port = port;
        }
        if ((mask & 16) == 0) {
            this.udp = false;
        } else {
            this.udp = udp;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProxyOption)) {
            return false;
        }
        ProxyOption proxyOption = (ProxyOption) other;
        // Compares all five fields, the same ones hashCode uses, with udp compared by ==.
        return l_2.a(this.name, proxyOption.name) && l_2.a(this.type, proxyOption.type) && l_2.a(this.server, proxyOption.server) && l_2.a(this.port, proxyOption.port) && this.udp == proxyOption.udp;
    }

    @Override
    public final int hashCode() {
        int hash = b_2.b(this.type, this.name.hashCode() * 31, 31);
        String serverValue = this.server;
        int portHash = 0;
        // A null server or port adds 0, and each step multiplies by 31 before the next field is
        // added.
        int hashCode = (hash + (serverValue == null ? 0 : serverValue.hashCode())) * 31;
        Integer portValue = this.port;
        if (portValue != null) {
            portHash = portValue.hashCode();
        }
        return ((hashCode + portHash) * 31) + Boolean.hashCode(this.udp);
    }

    @Override
    public final String toString() {
        return s_2.b(new StringBuilder("ProxyOption(name=").append(this.name).append(", type=").append(this.type).append(", server=").append(this.server).append(", port=").append(this.port).append(", udp="), this.udp, ")");
    }

    /**
     * Stores every argument as given with no default substitution, so server and port may be null
     * here.
     */
    public ProxyOption(String name, String type, String server, Integer port, boolean udp) {
        l_2.e(name, "name");
        l_2.e(type, "type");
        this.name = name;
        this.type = type;
        this.server = server;
        this.port = port;
        this.udp = udp;
    }
}
