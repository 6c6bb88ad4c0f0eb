package com.welvarel.vpn.auto;

import hashing.HashHelper;

import java.util.Map;

import kotlincollections.EmptyCollections;

import kotlincore.HiddenDeclaration;
import t5.Lazy;
import kotlin.LazyThreadSafetyMode;
import t5.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lazyinit.SerializerFactory;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import serialhelpers.SerializerHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Per-network state: node and entry maps, last good choice with its time, an optional Bridge, an
 * update time, and a user pick with its time. All elements are optional. Maps default to empty,
 * lastGood, bridge and userPick default to null, and the longs default to 0.
 */
public final class NetworkMemory$Net {
    public static final Companion Companion = new Companion();
    public static final Lazy[] cachedSerializers;
    public final NetworkMemory$Bridge bridge;
    public final Map<String, NetworkMemory$Entry> entries;
    public final String lastGood;
    public final long lastGoodAt;
    public final Map<String, NetworkMemory$Node> nodes;
    public final String userPick;
    public final long userPickAt;
    public final long updated;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only slots 0 (nodes) and 1 (entries) hold lazy map serializers. Slots 2..7 are null and
        // must never be read, because those elements use fixed serializers named directly below.
        cachedSerializers = new Lazy[]{ResultKt.lazy(mode, new SerializerFactory(26)), ResultKt.lazy(mode, new SerializerFactory(27)), null, null, null, null, null, null};
    }

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer<NetworkMemory$Net> {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices: nodes 0, entries 1, lastGood 2, lastGoodAt 3, bridge 4, updated 5,
            // userPick 6, userPickAt 7. The seen bits in deserialize and the mask bits in
            // copy$default follow this order, so bit i is 1 shifted left by i.
            PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Net", $serializer, 8);
            nameTable.addElement("nodes", true);
            nameTable.addElement("entries", true);
            nameTable.addElement("lastGood", true);
            nameTable.addElement("lastGoodAt", true);
            nameTable.addElement("bridge", true);
            nameTable.addElement("updated", true);
            nameTable.addElement("userPick", true);
            nameTable.addElement("userPickAt", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazyArr = NetworkMemory$Net.cachedSerializers;
            // lastGood, bridge and userPick are wrapped as nullable, so an explicit null in the
            // input decodes instead of failing. The map and long slots are non-nullable.
            return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), SerializerHelpers.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, SerializerHelpers.makeNullable(NetworkMemory$Bridge.$serializer.INSTANCE), LongSerializer.INSTANCE, SerializerHelpers.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public NetworkMemory$Net deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = NetworkMemory$Net.cachedSerializers;
            String userPick = null;
            int seen = 0;
            Map map = null;
            Map map2 = null;
            String lastGood = null;
            NetworkMemory$Bridge bridge = null;
            long lastGoodAt = 0L;
            long updated = 0L;
            long userPickAt = 0L;
            boolean decoding = true;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), map);
                        seen |= 1;
                        break;
                    case 1:
                        map2 = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), map2);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null still sets bit 4. The constructor then stores null,
                        // which is the same result as an absent element.
                        lastGood = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastGood);
                        seen |= 4;
                        break;
                    case 3:
                        lastGoodAt = beginStructure.decodeLongElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        bridge = (NetworkMemory$Bridge) beginStructure.decodeNullableSerializableElement(descriptor2, 4, NetworkMemory$Bridge.$serializer.INSTANCE, bridge);
                        seen |= 16;
                        break;
                    case 5:
                        updated = beginStructure.decodeLongElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        userPick = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, userPick);
                        seen |= 64;
                        break;
                    case 7:
                        userPickAt = beginStructure.decodeLongElement(descriptor2, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Hands every decoded value plus the seen mask to the defaulting constructor. For
            // example, seen = 0b00100001 keeps only nodes and updated and defaults the rest.
            return new NetworkMemory$Net(seen, map, map2, lastGood, lastGoodAt, bridge, updated, userPick, userPickAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, NetworkMemory$Net value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = NetworkMemory$Net.cachedSerializers;
            // Maps are skipped when equal to an empty map, so any empty map is omitted. Decoding
            // restores EMPTY_MAP, which still compares equal.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.nodes, EmptyCollections.EMPTY_MAP)) {
                beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), value.nodes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.entries, EmptyCollections.EMPTY_MAP)) {
                beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), value.entries);
            }
            // Nullable elements are omitted when null and longs when 0, matching the defaults the
            // decoding constructor restores.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.lastGood != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.lastGood);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.lastGoodAt != 0L) {
                beginStructure.encodeLongElement(descriptor2, 3, value.lastGoodAt);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.bridge != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, NetworkMemory$Bridge.$serializer.INSTANCE, value.bridge);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.updated != 0L) {
                beginStructure.encodeLongElement(descriptor2, 5, value.updated);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.userPick != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.userPick);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.userPickAt != 0L) {
                beginStructure.encodeLongElement(descriptor2, 7, value.userPickAt);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<NetworkMemory$Net> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit i of seen is set when element i of the descriptor was decoded.
    public NetworkMemory$Net(int seen, Map map, Map map2, String lastGood, long lastGoodAt, NetworkMemory$Bridge bridge, long updated, String userPick, long userPickAt) {
        // A missing map becomes the shared empty map, so nodes and entries are never null after
        // decoding.
        if ((seen & 1) == 0) {
            this.nodes = EmptyCollections.EMPTY_MAP;
        } else {
            this.nodes = map;
        }
        if ((seen & 2) == 0) {
            this.entries = EmptyCollections.EMPTY_MAP;
        } else {
            this.entries = map2;
        }
        if ((seen & 4) == 0) {
            this.lastGood = null;
        } else {
            this.lastGood = lastGood;
        }
        if ((seen & 8) == 0) {
            this.lastGoodAt = 0L;
        } else {
            this.lastGoodAt = lastGoodAt;
        }
        if ((seen & 16) == 0) {
            this.bridge = null;
        } else {
            this.bridge = bridge;
        }
        if ((seen & 32) == 0) {
            this.updated = 0L;
        } else {
            this.updated = updated;
        }
        if ((seen & 64) == 0) {
            this.userPick = null;
        } else {
            this.userPick = userPick;
        }
        if ((seen & 128) == 0) {
            this.userPickAt = 0L;
        } else {
            this.userPickAt = userPickAt;
        }
    }

    // Values whose bit is set in mask are taken from net instead of the arguments.
    public static NetworkMemory$Net copy$default(NetworkMemory$Net net, Map<String, NetworkMemory$Node> nodes, Map<String, NetworkMemory$Entry> entries, String lastGood, long lastGoodAt, NetworkMemory$Bridge bridge, long updated, String userPick, long userPickAt, int mask) {
        // Each field comes from net when its bit is set, otherwise from the argument. For example,
        // mask 223 (all eight bits except 32) copies everything from net but takes updated from
        // the argument.
        Map<String, NetworkMemory$Node> newNodes = (mask & 1) != 0 ? net.nodes : nodes;
        Map<String, NetworkMemory$Entry> newEntries = (mask & 2) != 0 ? net.entries : entries;
        String newLastGood = (mask & 4) != 0 ? net.lastGood : lastGood;
        long newLastGoodAt = (mask & 8) != 0 ? net.lastGoodAt : lastGoodAt;
        NetworkMemory$Bridge newBridge = (mask & 16) != 0 ? net.bridge : bridge;
        long newUpdated = (mask & 32) != 0 ? net.updated : updated;
        String newUserPick = (mask & 64) != 0 ? net.userPick : userPick;
        long newUserPickAt = (mask & 128) != 0 ? net.userPickAt : userPickAt;
        // The null checks run after selection, so a null nodes or entries argument is accepted
        // when the matching mask bit takes the value from net.
        Intrinsics.checkNotNullParameter(newNodes, "nodes");
        Intrinsics.checkNotNullParameter(newEntries, "entries");
        return new NetworkMemory$Net(newNodes, newEntries, newLastGood, newLastGoodAt, newBridge, newUpdated, newUserPick, newUserPickAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMemory$Net)) {
            return false;
        }
        NetworkMemory$Net networkMemory$Net = (NetworkMemory$Net) obj;
        if (!Intrinsics.areEqual(this.nodes, networkMemory$Net.nodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, networkMemory$Net.entries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastGood, networkMemory$Net.lastGood)) {
            return false;
        }
        if (this.lastGoodAt != networkMemory$Net.lastGoodAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bridge, networkMemory$Net.bridge)) {
            return false;
        }
        if (this.updated != networkMemory$Net.updated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPick, networkMemory$Net.userPick)) {
            return false;
        }
        return this.userPickAt == networkMemory$Net.userPickAt;
    }

    /**
     * A key with no entry is never blocked. The comparison is strict: with until = 1000, now = 999
     * is blocked and now = 1000 is not.
     */
    public final boolean getBlocked(long now, String entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        NetworkMemory$Entry networkMemory$Entry = this.entries.get(entry);
        if (networkMemory$Entry == null) {
            return false;
        }
        return networkMemory$Entry.until > now;
    }

    public final String getUserPickIfFresh(long now) {
        String str = this.userPick;
        if (str == null) {
            return null;
        }
        // A userPickAt later than now gives a negative age, which is rejected like a stale pick.
        // 21600000 ms is 6 × 60 × 60 × 1000, and an age of exactly that value is already too old.
        long age = now - this.userPickAt;
        // A user pick counts only for six hours after it was made.
        if (0 <= age && age < 21600000L) {
            return str;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Hashes all eight fields that equals compares, with null strings and a null bridge
        // contributing 0. Keep this in step with equals when adding fields.
        int hashCode = this.nodes.hashCode() * 31;
        int hashCode2 = (this.entries.hashCode() + hashCode) * 31;
        String str = this.lastGood;
        int withLastGoodAt = HashHelper.combine((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.lastGoodAt);
        NetworkMemory$Bridge networkMemory$Bridge = this.bridge;
        int withUpdated = HashHelper.combine((withLastGoodAt + (networkMemory$Bridge == null ? 0 : networkMemory$Bridge.hashCode())) * 31, 31, this.updated);
        String str2 = this.userPick;
        return Long.hashCode(this.userPickAt) + ((withUpdated + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Net(nodes=");
        sb.append(this.nodes);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", lastGood=");
        sb.append(this.lastGood);
        sb.append(", lastGoodAt=");
        sb.append(this.lastGoodAt);
        sb.append(", bridge=");
        sb.append(this.bridge);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", userPick=");
        sb.append(this.userPick);
        sb.append(", userPickAt=");
        sb.append(this.userPickAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Main constructor. nodes and entries must not be null, while lastGood, bridge and userPick
     * may be.
     */
    public NetworkMemory$Net(Map<String, NetworkMemory$Node> nodes, Map<String, NetworkMemory$Entry> entries, String lastGood, long lastGoodAt, NetworkMemory$Bridge bridge, long updated, String userPick, long userPickAt) {
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.nodes = nodes;
        this.entries = entries;
        this.lastGood = lastGood;
        this.lastGoodAt = lastGoodAt;
        this.bridge = bridge;
        this.updated = updated;
        this.userPick = userPick;
        this.userPickAt = userPickAt;
    }
}
