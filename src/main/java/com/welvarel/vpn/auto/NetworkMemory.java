/*
 * Keeps what the auto mode remembers about networks, in two forms. Static helpers handle
 * short-lived memories stored as sets of "key@until" strings: remember builds a new set without
 * expired rows or the key's old row and appends a fresh row, and isRemembered scans for a live
 * row. The nested records are values with final fields, read and written by kotlinx.serialization
 * through their $serializer singletons. Book maps keys to Net, and Net holds maps of Node and
 * Entry plus an optional Bridge. Decoding records the elements it saw in a seen bitmask, and a
 * constructor fills unseen elements with defaults; encoding skips elements still at their default
 * unless the format asks for defaults.
 */
package com.welvarel.vpn.auto;

import hashing.HashHelper;
import hashutil.HashUtils;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlincollections.EmptyCollections;
import kotlincore.HiddenDeclaration;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.setup.ServiceFactory;
import serialhelpers.SerializerHelpers;
import t5.Lazy;
import t5.ResultKt;

/**
 * Per-network memory of the auto mode: for each network key the nodes, entries, last good and
 * user-picked node and the bridge state, kept in one Book.
 */
public final class NetworkMemory {

    /*
     * Short per-network memories kept as string sets in the preferences (the detour, LTE-leave and
     * whitelist memories): each row is "key@until", until in ms. A row counts while until is
     * later than now.
     */

    // A new set with this key remembered until now + ttlMs; expired rows and the key's older row
    // are dropped.
    public static Set<String> remember(Set<String> rows, String key, long now, long ttlMs) {
        // LinkedHashSet keeps the kept rows in the input's iteration order and puts the new row
        // last. The input set itself is never modified, so the caller must store the returned set.
        LinkedHashSet<String> result = new LinkedHashSet<>();
        for (String row : rows) {
            // lastIndexOf splits on the last '@', so a key that itself contains '@' still works:
            // in "a@b@500" the key is "a@b" and until is 500.
            int at = row.lastIndexOf('@');
            // at <= 0 covers rows with no '@' (index -1) and rows with an empty key (index 0);
            // both are dropped. A row whose key equals the given key is always dropped, live or
            // not, because a fresh row for that key is added below.
            if (at <= 0 || row.substring(0, at).equals(key)) {
                continue;
            }
            // Expiry is strict: with now = 1000, a row "x@1000" is dropped and "x@1001" is kept. A
            // row whose until cannot be parsed reads as 0, so it is dropped for any now of 0 or
            // more.
            if (untilOf(row, at) > now) {
                result.add(row);
            }
        }
        // Example: key "k", now = 5000 and ttlMs = 60000 give the row "k@65000". If now + ttlMs
        // passes Long.MAX_VALUE the sum wraps negative, and the row then reads as already expired.
        // A null key is written as "null" by string concatenation.
        result.add(key + "@" + (now + ttlMs));
        return result;
    }

    /**
     * A key counts as remembered if at least one row carries it with an until later than now. An
     * expired row for the key does not end the search, so a later live row for the same key still
     * counts.
     */
    public static boolean isRemembered(Set<String> rows, String key, long now) {
        // A null key never matches a row, so the scan is skipped.
        if (key == null) {
            return false;
        }
        for (String row : rows) {
            int at = row.lastIndexOf('@');
            // The checks use the same split as remember: the text before the last '@' is the key,
            // and an empty key or a missing '@' never matches.
            if (at > 0 && row.substring(0, at).equals(key) && untilOf(row, at) > now) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsKey(Set<String> rows, String key, long now) {
        // Takes the same arguments and returns the same result as isRemembered; nothing else is
        // done here.
        return isRemembered(rows, key, now);
    }

    /**
     * Reads the text after the '@' at index at as a decimal long. Long.parseLong accepts a leading
     * '+' or '-', so "k@-5" gives -5.
     */
    private static long untilOf(String row, int at) {
        try {
            return Long.parseLong(row.substring(at + 1));
        } catch (NumberFormatException e) {
            // A non-numeric or empty tail, such as "k@abc" or "k@", reads as 0, which makes the
            // row expired for any now of 0 or more.
            return 0L;
        }
    }

    /**
     * Top-level record holding one NetworkMemory.Net per string key. Its only serialized element,
     * "nets", is optional. A missing "nets" decodes to an empty map. An empty map is left out on
     * encode unless the format asks for defaults.
     */
    public static final class Book {
        /**
         * Never null after the public constructor. The decoding constructor stores either the
         * decoded map or EMPTY_MAP.
         */
        public final Map<String, NetworkMemory.Net> nets;
        public static final Companion Companion = new Companion();
        /**
         * One slot per descriptor element; slot 0 holds the lazily created serializer for nets,
         * fetched with getValue by childSerializers, deserialize and serialize. With PUBLICATION
         * mode, concurrent first calls may each build a value, but only one is kept.
         */
        public static final Lazy[] serializers = {ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(25))};

        // Bit 0 of seen is set when "nets" was present in the decoded input.
        public Book(int seen, Map map) {
            // When "nets" was absent, the map argument is ignored (deserialize passes null then)
            // and EMPTY_MAP is stored instead. When it was present, the decoded map is stored as
            // it is.
            this.nets = (seen & 1) == 0 ? EmptyCollections.EMPTY_MAP : map;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkMemory.Book)) {
                return false;
            }
            NetworkMemory.Book networkMemory$Book = (NetworkMemory.Book) obj;
            // Only nets decides equality, compared with null-safe equals, so two Books holding
            // equal maps are equal even when the map instances differ.
            return Intrinsics.areEqual(this.nets, networkMemory$Book.nets);
        }

        @Override
        public final int hashCode() {
            // Uses only nets, the same field equals compares, so equal Books hash the same.
            return this.nets.hashCode();
        }

        @Override
        public final String toString() {
            return "Book(nets=" + this.nets + ")";
        }

        public Book(Map<String, NetworkMemory.Net> nets) {
            // A null map is rejected with an exception here rather than stored, so the public
            // constructor never leaves nets null.
            Intrinsics.checkNotNullParameter(nets, "nets");
            this.nets = nets;
        }

        @HiddenDeclaration
        public static final class $serializer implements GeneratedSerializer<NetworkMemory.Book> {
            public static final int $stable = 8;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // The descriptor declares one element; the name given here is the serial name of
                // Book. Element index 0 is what deserialize and serialize use for "nets".
                PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Book", $serializer, 1);
                // The true flag marks "nets" as optional, so input without it still decodes and
                // falls back to EMPTY_MAP.
                nameTable.addElement("nets", true);
                descriptor = nameTable;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Serializers are returned in descriptor element order; here that is only the nets
                // map serializer.
                return new KSerializer[]{(KSerializer) NetworkMemory.Book.serializers[0].getValue()};
            }

            @Override
            public NetworkMemory.Book deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                Lazy[] lazyArr = NetworkMemory.Book.serializers;
                // The loop runs until decodeElementIndex returns -1, which kotlinx.serialization
                // uses to signal that no elements remain.
                int decoding = 1;
                Map map = null;
                int seen = 0;
                while (decoding != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = 0;
                    } else if (decodeElementIndex != 0) {
                        // Index 0 is the only element, so any other index the decoder reports
                        // fails the whole decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // The previous map is passed in, so a decoder that meets "nets" twice can
                        // build on the earlier value. The seen bit is set even when the decoded
                        // map is empty.
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), map);
                        seen = 1;
                    }
                }
                // endStructure must be called after the loop and before the Book is built, so the
                // decoder can finish the structure and move past it.
                beginStructure.endStructure(descriptor2);
                // seen is 1 only if "nets" was read; 0 makes the constructor store EMPTY_MAP.
                return new NetworkMemory.Book(seen, map);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, NetworkMemory.Book value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                // The format decides whether default values are written; when it returns true,
                // nets is written even if empty.
                boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
                Map<String, NetworkMemory.Net> nets = value.nets;
                // An empty nets is otherwise left out. Decoding that output clears bit 0 and
                // restores EMPTY_MAP, so the value survives a round trip.
                if (encodeDefaults || !Intrinsics.areEqual(nets, EmptyCollections.EMPTY_MAP)) {
                    beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) NetworkMemory.Book.serializers[0].getValue(), nets);
                }
                // Every beginStructure here is paired with endStructure, whether or not the
                // element was written.
                beginStructure.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            /**
             * Hands out the single serializer instance, for passing to a format's encode and
             * decode calls.
             */
            public final KSerializer<NetworkMemory.Book> serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Per-network record: node and entry maps keyed by string, a last good name with its time, an
     * optional Bridge, an updated time and a user pick with its time. getBlocked reads entries,
     * and getUserPickIfFresh reads userPick and userPickAt.
     */
    public static final class Net {
        public static final Companion Companion = new Companion();
        /**
         * Eight slots, one per descriptor element. Only slots 0 and 1, the nodes and entries maps,
         * hold lazily built serializers; the other six stay null because childSerializers,
         * deserialize and serialize use fixed serializers for those elements.
         */
        public static final Lazy[] cachedSerializers;
        public final NetworkMemory.Bridge bridge;
        public final Map<String, NetworkMemory.Entry> entries;
        public final String lastGood;
        public final long lastGoodAt;
        public final Map<String, NetworkMemory.Node> nodes;
        public final String userPick;
        /**
         * Measured on the same clock as the now passed to getUserPickIfFresh, which compares their
         * difference against its 21600000 window.
         */
        public final long userPickAt;
        public final long updated;

        static {
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
            // The order here must match element indices 0 and 1 in the descriptor: slot 0 serves
            // nodes and slot 1 serves entries.
            cachedSerializers = new Lazy[]{ResultKt.lazy(mode, new ServiceFactory(26)), ResultKt.lazy(mode, new ServiceFactory(27)), null, null, null, null, null, null};
        }

        @HiddenDeclaration
        public static final class $serializer implements GeneratedSerializer<NetworkMemory.Net> {
            public static final int $stable;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // Element order in the descriptor fixes the indices used by childSerializers, the
                // decode switch, the seen bits and serialize. Field declaration order differs
                // (bridge comes first), so any reordering has to change every one of these
                // together.
                PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Net", $serializer, 8);
                // Every element is added with optional set to true, so input may leave out any
                // subset and the decoding constructor supplies defaults.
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
                Lazy[] lazyArr = NetworkMemory.Net.cachedSerializers;
                // The nullable wrappers for lastGood, bridge and userPick let those elements be
                // written or read as null. The three timestamps use plain long serializers, at
                // indices 3, 5 and 7.
                return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), SerializerHelpers.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, SerializerHelpers.makeNullable(NetworkMemory.Bridge.$serializer.INSTANCE), LongSerializer.INSTANCE, SerializerHelpers.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
            }

            @Override
            public NetworkMemory.Net deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                Lazy[] lazyArr = NetworkMemory.Net.cachedSerializers;
                // Each local starts at the same default the constructor uses, so an element that
                // is never decoded makes no difference even before the seen check.
                String userPick = null;
                int seen = 0;
                Map map = null;
                Map map2 = null;
                String lastGood = null;
                NetworkMemory.Bridge bridge = null;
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
                            // Each element sets its own bit, 1 << index. Example: input with only
                            // "lastGood" and "updated" gives seen = 4 | 32 = 36; the constructor
                            // then keeps those two values and defaults the other six.
                            seen |= 1;
                            break;
                        case 1:
                            map2 = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), map2);
                            seen |= 2;
                            break;
                        case 2:
                            // decodeNullableSerializableElement accepts an explicit null; bit 4 is
                            // still set, and lastGood becomes null, the same value as when it is
                            // absent.
                            lastGood = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastGood);
                            seen |= 4;
                            break;
                        case 3:
                            lastGoodAt = beginStructure.decodeLongElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            bridge = (NetworkMemory.Bridge) beginStructure.decodeNullableSerializableElement(descriptor2, 4, NetworkMemory.Bridge.$serializer.INSTANCE, bridge);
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
                            // Only indices 0 to 7 exist, so any other index ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                beginStructure.endStructure(descriptor2);
                // The argument order here (nodes map, entries map, lastGood, lastGoodAt, bridge,
                // updated, userPick, userPickAt) follows the decoding constructor's signature, not
                // the order of the seen bits.
                return new NetworkMemory.Net(seen, map, map2, lastGood, lastGoodAt, bridge, updated, userPick, userPickAt);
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
            public void serialize(Encoder encoder, NetworkMemory.Net value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                // The same rule applies to every element: write it if the format wants defaults or
                // if the value differs from its default (EMPTY_MAP, null or 0).
                Lazy[] lazyArr = NetworkMemory.Net.cachedSerializers;
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.nodes, EmptyCollections.EMPTY_MAP)) {
                    beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), value.nodes);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.entries, EmptyCollections.EMPTY_MAP)) {
                    beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), value.entries);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.lastGood != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.lastGood);
                }
                // A lastGoodAt of 0 is therefore never written by default, and on decode it cannot
                // be told apart from a missing element; both give 0.
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.lastGoodAt != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 3, value.lastGoodAt);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.bridge != null) {
                    beginStructure.encodeNullableSerializableElement(descriptor2, 4, NetworkMemory.Bridge.$serializer.INSTANCE, value.bridge);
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
                // endStructure closes the structure after all eight checks, so skipped elements
                // leave nothing behind in the output.
                beginStructure.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer<NetworkMemory.Net> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Bit i of seen is set when element i of the descriptor was decoded.
        public Net(int seen, Map map, Map map2, String lastGood, long lastGoodAt, NetworkMemory.Bridge bridge, long updated, String userPick, long userPickAt) {
            // An absent map becomes EMPTY_MAP rather than null, so getBlocked can call entries.get
            // without a null check.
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
        public static NetworkMemory.Net copy$default(NetworkMemory.Net net, Map<String, NetworkMemory.Node> nodes, Map<String, NetworkMemory.Entry> entries, String lastGood, long lastGoodAt, NetworkMemory.Bridge bridge, long updated, String userPick, long userPickAt, int mask) {
            // Example: mask 3 (bits 0 and 1) keeps net's nodes and entries and takes the other six
            // values from the arguments; mask 0 takes everything from the arguments.
            Map<String, NetworkMemory.Node> newNodes = (mask & 1) != 0 ? net.nodes : nodes;
            Map<String, NetworkMemory.Entry> newEntries = (mask & 2) != 0 ? net.entries : entries;
            String newLastGood = (mask & 4) != 0 ? net.lastGood : lastGood;
            long newLastGoodAt = (mask & 8) != 0 ? net.lastGoodAt : lastGoodAt;
            NetworkMemory.Bridge newBridge = (mask & 16) != 0 ? net.bridge : bridge;
            long newUpdated = (mask & 32) != 0 ? net.updated : updated;
            String newUserPick = (mask & 64) != 0 ? net.userPick : userPick;
            long newUserPickAt = (mask & 128) != 0 ? net.userPickAt : userPickAt;
            // The null checks run after selection, so a null nodes or entries argument is accepted
            // when its mask bit pulls the value from net instead.
            Intrinsics.checkNotNullParameter(newNodes, "nodes");
            Intrinsics.checkNotNullParameter(newEntries, "entries");
            return new NetworkMemory.Net(newNodes, newEntries, newLastGood, newLastGoodAt, newBridge, newUpdated, newUserPick, newUserPickAt);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkMemory.Net)) {
                return false;
            }
            NetworkMemory.Net networkMemory$Net = (NetworkMemory.Net) obj;
            // Compares all eight fields in declaration order: maps, strings and bridge with
            // null-safe equality, and the longs with !=.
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
         * Looks up the entry by its exact key. A missing key means not blocked, and a null key
         * fails the parameter check with an exception.
         */
        public final boolean getBlocked(long now, String entry) {
            Intrinsics.checkNotNullParameter(entry, "entry");
            NetworkMemory.Entry networkMemory$Entry = this.entries.get(entry);
            if (networkMemory$Entry == null) {
                return false;
            }
            // Strictly later: with until = 2000, now = 1999 gives true and now = 2000 gives false.
            // An entry whose until was never set (0) does not block for any now of 0 or more.
            return networkMemory$Entry.until > now;
        }

        public final String getUserPickIfFresh(long now) {
            String str = this.userPick;
            if (str == null) {
                return null;
            }
            // A negative age, as when userPickAt lies after now, fails the range check, so the
            // pick is not returned.
            long age = now - this.userPickAt;
            // A user pick counts only for six hours after it was made.
            if (0 <= age && age < 21600000L) {
                // Example: userPickAt = 1000 returns the pick for now from 1000 up to 21600999; at
                // now = 21601000 the age reaches 21600000 and null is returned.
                return str;
            }
            return null;
        }

        @Override
        public final int hashCode() {
            // Folds the same eight fields that equals compares, in the same order, with 31 as the
            // multiplier and 0 for each null; equal Nets therefore hash the same.
            int hashCode = this.nodes.hashCode() * 31;
            int hashCode2 = (this.entries.hashCode() + hashCode) * 31;
            String str = this.lastGood;
            int withLastGoodAt = HashHelper.combine((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.lastGoodAt);
            NetworkMemory.Bridge networkMemory$Bridge = this.bridge;
            int withUpdated = HashHelper.combine((withLastGoodAt + (networkMemory$Bridge == null ? 0 : networkMemory$Bridge.hashCode())) * 31, 31, this.updated);
            String str2 = this.userPick;
            return Long.hashCode(this.userPickAt) + ((withUpdated + (str2 != null ? str2.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            // Lists the fields in declaration order, printing "null" for an absent lastGood,
            // bridge or userPick.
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
         * nodes and entries must not be null; lastGood, bridge and userPick may be null, and the
         * long fields take any value.
         */
        public Net(Map<String, NetworkMemory.Node> nodes, Map<String, NetworkMemory.Entry> entries, String lastGood, long lastGoodAt, NetworkMemory.Bridge bridge, long updated, String userPick, long userPickAt) {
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

    /**
     * Record of three long values per node key: lastGood, slowUntil and updated. Each is optional
     * with default 0 and is left out on encode when 0 unless defaults are requested.
     */
    public static final class Node {
        public static final Companion Companion = new Companion();
        public final long lastGood;
        public final long slowUntil;
        public final long updated;

        @HiddenDeclaration
        public static final class $serializer implements GeneratedSerializer<NetworkMemory.Node> {
            public static final int $stable;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // Element order lastGood, slowUntil, updated matches the field order, the seen
                // bits 1, 2 and 4, and the serializer order in childSerializers.
                PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Node", $serializer, 3);
                nameTable.addElement("lastGood", true);
                nameTable.addElement("slowUntil", true);
                nameTable.addElement("updated", true);
                descriptor = nameTable;
                $stable = 8;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // One long serializer per element, in descriptor order.
                return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
            }

            @Override
            public NetworkMemory.Node deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                int seen = 0;
                long lastGood = 0;
                long slowUntil = 0;
                long updated = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // The chain tests -1, 0 and 1 first; index 2 falls into the final else only
                    // after any other index has been rejected.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        lastGood = beginStructure.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        slowUntil = beginStructure.decodeLongElement(descriptor2, 1);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        updated = beginStructure.decodeLongElement(descriptor2, 2);
                        seen |= 4;
                    }
                }
                beginStructure.endStructure(descriptor2);
                // Elements never seen keep their default of 0 through the seen bits, even if the
                // input held fewer than three.
                return new NetworkMemory.Node(seen, lastGood, slowUntil, updated);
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
            public void serialize(Encoder encoder, NetworkMemory.Node value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                // A value of 0 is skipped unless defaults are requested, and decoding restores 0
                // for a missing element.
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.lastGood != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 0, value.lastGood);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.slowUntil != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 1, value.slowUntil);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.updated != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 2, value.updated);
                }
                beginStructure.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer<NetworkMemory.Node> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Bits 0..2 of seen mark which of lastGood, slowUntil and updated were decoded.
        public Node(int seen, long lastGood, long slowUntil, long updated) {
            if ((seen & 1) == 0) {
                this.lastGood = 0L;
            } else {
                this.lastGood = lastGood;
            }
            if ((seen & 2) == 0) {
                this.slowUntil = 0L;
            } else {
                this.slowUntil = slowUntil;
            }
            if ((seen & 4) == 0) {
                this.updated = 0L;
            } else {
                this.updated = updated;
            }
        }

        // Values whose bit is set in mask are taken from node instead of the arguments.
        public static NetworkMemory.Node copy$default(NetworkMemory.Node node, long lastGood, long slowUntil, long updated, int mask) {
            // Example: mask 4 keeps node.updated and uses the given lastGood and slowUntil; mask 7
            // returns an equal copy of node.
            if ((mask & 1) != 0) {
                lastGood = node.lastGood;
            }
            if ((mask & 2) != 0) {
                slowUntil = node.slowUntil;
            }
            if ((mask & 4) != 0) {
                updated = node.updated;
            }
            return new NetworkMemory.Node(lastGood, slowUntil, updated);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkMemory.Node)) {
                return false;
            }
            NetworkMemory.Node node = (NetworkMemory.Node) obj;
            if (this.lastGood != node.lastGood) {
                return false;
            }
            if (this.slowUntil != node.slowUntil) {
                return false;
            }
            // All three longs must match; the order of the checks does not change the result.
            return this.updated == node.updated;
        }

        @Override
        public final int hashCode() {
            // Built from the same three fields equals compares, so equal Nodes hash the same.
            return Long.hashCode(this.updated) + HashHelper.combine(Long.hashCode(this.lastGood) * 31, 31, this.slowUntil);
        }

        @Override
        public final String toString() {
            return "Node(lastGood=" + this.lastGood + ", slowUntil=" + this.slowUntil + ", updated=" + this.updated + ")";
        }

        /**
         * Stores the three values unchanged; no range or ordering between them is enforced here.
         */
        public Node(long lastGood, long slowUntil, long updated) {
            this.lastGood = lastGood;
            this.slowUntil = slowUntil;
            this.updated = updated;
        }
    }

    /**
     * Three-number record with until, strikes and at. NetworkMemory.Net.getBlocked treats an entry as
     * blocking while until is later than the given time. Every element is optional with default 0, and
     * zeros are omitted on encode unless defaults are requested.
     */
    public static final class Entry {
        public static final Companion Companion = new Companion();
        /**
         * The field declaration order (at, strikes, until) differs from the descriptor order
         * (until, strikes, at), and the seen bits follow the descriptor.
         */
        public final long at;
        public final int strikes;
        public final long until;

        @HiddenDeclaration
        public static final class $serializer implements GeneratedSerializer<NetworkMemory.Entry> {
            public static final int $stable;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // Element indices come from this order: 0 is until, 1 is strikes and 2 is at.
                // deserialize, serialize and childSerializers all rely on it.
                PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Entry", $serializer, 3);
                nameTable.addElement("until", true);
                nameTable.addElement("strikes", true);
                nameTable.addElement("at", true);
                descriptor = nameTable;
                $stable = 8;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // The int serializer sits at index 1 because strikes is the only int element.
                return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
            }

            @Override
            public NetworkMemory.Entry deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                boolean decoding = true;
                int strikes = 0;
                long until = 0;
                long at = 0;
                int seen = 0;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        until = beginStructure.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // strikes is read as an int, unlike the two long elements around it.
                        strikes = beginStructure.decodeIntElement(descriptor2, 1);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        at = beginStructure.decodeLongElement(descriptor2, 2);
                        seen |= 4;
                    }
                }
                beginStructure.endStructure(descriptor2);
                // The constructor takes strikes before until, while bit 1 marks strikes and bit 0
                // marks until; swapping arguments here would mix the two values silently.
                return new NetworkMemory.Entry(seen, strikes, until, at);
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
            public void serialize(Encoder encoder, NetworkMemory.Entry value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                // until is written only when defaults are requested or it is non-zero; a missing
                // until decodes to 0, which never blocks for any now of 0 or more.
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.until != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 0, value.until);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.strikes != 0) {
                    beginStructure.encodeIntElement(descriptor2, 1, value.strikes);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.at != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 2, value.at);
                }
                beginStructure.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer<NetworkMemory.Entry> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Bits 0..2 of seen mark which of until, strikes and at were decoded.
        public Entry(int seen, int strikes, long until, long at) {
            if ((seen & 1) == 0) {
                this.until = 0L;
            } else {
                this.until = until;
            }
            if ((seen & 2) == 0) {
                this.strikes = 0;
            } else {
                this.strikes = strikes;
            }
            if ((seen & 4) == 0) {
                this.at = 0L;
            } else {
                this.at = at;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkMemory.Entry)) {
                return false;
            }
            NetworkMemory.Entry networkMemory$Entry = (NetworkMemory.Entry) obj;
            if (this.until != networkMemory$Entry.until) {
                return false;
            }
            if (this.strikes != networkMemory$Entry.strikes) {
                return false;
            }
            return this.at == networkMemory$Entry.at;
        }

        @Override
        public final int hashCode() {
            // Combines at, strikes and until, the same three fields equals compares, so equal
            // Entries hash the same.
            return Long.hashCode(this.at) + HashUtils.combine(this.strikes, Long.hashCode(this.until) * 31, 31);
        }

        @Override
        public final String toString() {
            return "Entry(until=" + this.until + ", strikes=" + this.strikes + ", at=" + this.at + ")";
        }

        /**
         * Argument order is strikes, until, at, the same as the decoding constructor after seen;
         * the values are stored without checks.
         */
        public Entry(int strikes, long until, long at) {
            this.until = until;
            this.strikes = strikes;
            this.at = at;
        }
    }

    /**
     * Record of three values: since and nextCheck as longs, and step as an int. Each is optional
     * with default 0 and left out on encode when 0 unless defaults are requested; Net.bridge is
     * null when the whole record is absent.
     */
    public static final class Bridge {
        public static final Companion Companion = new Companion();
        public final long nextCheck;
        public final int step;
        public final long since;

        @HiddenDeclaration
        public static final class $serializer implements GeneratedSerializer<NetworkMemory.Bridge> {
            public static final int $stable;
            public static final $serializer INSTANCE;
            private static final SerialDescriptor descriptor;

            static {
                $serializer $serializer = new $serializer();
                INSTANCE = $serializer;
                // Element order since, nextCheck, step fixes indices 0 to 2 and the seen bits 1, 2
                // and 4.
                PluginGeneratedSerialDescriptor nameTable = new PluginGeneratedSerialDescriptor("com.welvarel.vpn.auto.NetworkMemory.Bridge", $serializer, 3);
                nameTable.addElement("since", true);
                nameTable.addElement("nextCheck", true);
                nameTable.addElement("step", true);
                descriptor = nameTable;
                $stable = 8;
            }

            private $serializer() {
            }

            @Override
            public KSerializer[] childSerializers() {
                // Two long serializers followed by an int serializer, matching since, nextCheck
                // and step.
                return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
            }

            @Override
            public NetworkMemory.Bridge deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                int seen = 0;
                long since = 0;
                long nextCheck = 0;
                int step = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        since = beginStructure.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        nextCheck = beginStructure.decodeLongElement(descriptor2, 1);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // step is the int element, read with decodeIntElement at index 2.
                        step = beginStructure.decodeIntElement(descriptor2, 2);
                        seen |= 4;
                    }
                }
                beginStructure.endStructure(descriptor2);
                // The constructor takes step first, then since and nextCheck, while the seen bits
                // follow the descriptor order.
                return new NetworkMemory.Bridge(seen, step, since, nextCheck);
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
            public void serialize(Encoder encoder, NetworkMemory.Bridge value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.since != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 0, value.since);
                }
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.nextCheck != 0L) {
                    beginStructure.encodeLongElement(descriptor2, 1, value.nextCheck);
                }
                // A step of 0 is left out unless defaults are requested, and decoding restores 0
                // when it is missing.
                if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.step != 0) {
                    beginStructure.encodeIntElement(descriptor2, 2, value.step);
                }
                beginStructure.endStructure(descriptor2);
            }
        }

        public static final class Companion {
            public final KSerializer<NetworkMemory.Bridge> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Bits 0..2 of seen mark which of since, nextCheck and step were decoded.
        public Bridge(int seen, int step, long since, long nextCheck) {
            if ((seen & 1) == 0) {
                this.since = 0L;
            } else {
                this.since = since;
            }
            if ((seen & 2) == 0) {
                this.nextCheck = 0L;
            } else {
                this.nextCheck = nextCheck;
            }
            if ((seen & 4) == 0) {
                this.step = 0;
            } else {
                this.step = step;
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkMemory.Bridge)) {
                return false;
            }
            NetworkMemory.Bridge networkMemory$Bridge = (NetworkMemory.Bridge) obj;
            if (this.since != networkMemory$Bridge.since) {
                return false;
            }
            if (this.nextCheck != networkMemory$Bridge.nextCheck) {
                return false;
            }
            // All three fields must match for two Bridges to be equal.
            return this.step == networkMemory$Bridge.step;
        }

        @Override
        public final int hashCode() {
            // Uses since, nextCheck and step, the same fields equals compares, so equal Bridges
            // hash the same.
            return Integer.hashCode(this.step) + HashHelper.combine(Long.hashCode(this.since) * 31, 31, this.nextCheck);
        }

        @Override
        public final String toString() {
            return "Bridge(since=" + this.since + ", nextCheck=" + this.nextCheck + ", step=" + this.step + ")";
        }

        /**
         * Argument order is step, since, nextCheck; the values are stored without checks.
         */
        public Bridge(int step, long since, long nextCheck) {
            this.since = since;
            this.nextCheck = nextCheck;
            this.step = step;
        }
    }
}
