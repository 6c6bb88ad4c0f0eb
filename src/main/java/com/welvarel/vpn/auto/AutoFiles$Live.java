package com.welvarel.vpn.auto;

import app.screen.CoreUtils;

import app.ui.home.HomeUiHelpers;

import core.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.HashUtils;

import helpers.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AutoFiles$Live {
    public static final Companion Companion = new Companion();
    public final String node;
    public final String episode;
    public final boolean watchlisted;
    public final long time;
    public final String youtubeId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit n of i4 says whether argument n was decoded: 1 node, 2 episode, 4 watchlisted, 8 time,
     * 16 youtubeId. A clear bit drops the argument and stores the default (null, false or 0). For
     * example, i4 = 5 keeps node and watchlisted, and leaves episode and youtubeId null and time
     * 0.
     */
    public AutoFiles$Live(int i4, String str, String str2, boolean z, long j, String str3) {
        if ((i4 & 1) == 0) {
            this.node = null;
        } else {
            this.node = str;
        }
        if ((i4 & 2) == 0) {
            this.episode = null;
        } else {
            this.episode = str2;
        }
        if ((i4 & 4) == 0) {
            this.watchlisted = false;
        } else {
            this.watchlisted = z;
        }
        if ((i4 & 8) == 0) {
            this.time = 0L;
        } else {
            this.time = j;
        }
        if ((i4 & 16) == 0) {
            this.youtubeId = null;
        } else {
            this.youtubeId = str3;
        }
    }

    public AutoFiles$Live(String str, String str2, boolean z, long j, String str3) {
        this.node = str;
        this.episode = str2;
        this.watchlisted = z;
        this.time = j;
        this.youtubeId = str3;
    }

    /**
     * Labels use the short serial names, not the field names.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Live(node=");
        sb.append(this.node);
        sb.append(", ep=");
        sb.append(this.episode);
        sb.append(", wl=");
        sb.append(this.watchlisted);
        sb.append(", t=");
        sb.append(this.time);
        sb.append(", yt=");
        return CoreUtils.appendTwoStrings(sb, this.youtubeId, ")");
    }

    /**
     * Hashes the same five fields that equals compares, in the same order, so equal instances hash
     * equally. A null string contributes 0.
     */
    public final int hashCode() {
        String str = this.node;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.episode;
        int combineWithBoolean = HashUtils.combineWithBoolean((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.watchlisted);
        long j = this.time;
        int combineWithLong = HashHelper.combineWithLong(combineWithBoolean, 31, j);
        String str3 = this.youtubeId;
        return combineWithLong + (str3 != null ? str3.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoFiles$Live)) {
            return false;
        }
        AutoFiles$Live autoFiles$Live = (AutoFiles$Live) obj;
        if (!Intrinsics.areEqual(this.node, autoFiles$Live.node)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, autoFiles$Live.episode)) {
            return false;
        }
        if (this.watchlisted != autoFiles$Live.watchlisted) {
            return false;
        }
        if (this.time != autoFiles$Live.time) {
            return false;
        }
        String str = this.youtubeId;
        String str2 = autoFiles$Live.youtubeId;
        return Intrinsics.areEqual(str, str2);
    }

    /** Returns a copy with the time reset to zero. */
    public static AutoFiles$Live copy(AutoFiles$Live autoFiles$Live) {
        return new AutoFiles$Live(autoFiles$Live.node, autoFiles$Live.episode, autoFiles$Live.watchlisted, 0L, autoFiles$Live.youtubeId);
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Insertion order fixes the element indexes 0 to 4 that childSerializers, deserialize
            // and serialize all rely on. The stored names are "ep", "wl", "t" and "yt", not the
            // field names, so renaming a field alone leaves the stored form unchanged. Changing a
            // string here breaks reading existing data. The true flag marks every element as
            // optional.
            NameTable nameTable = new NameTable("com.welvarel.vpn.auto.AutoFiles.Live", INSTANCE, 5);
            nameTable.addElement("node", true);
            nameTable.addElement("ep", true);
            nameTable.addElement("wl", true);
            nameTable.addElement("t", true);
            nameTable.addElement("yt", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow the descriptor index order. Only the three strings accept null.
            // The boolean and long are written as plain values.
            return new KSerializer[]{HomeUiHelpers.makeNullable(stringSerializer), HomeUiHelpers.makeNullable(stringSerializer), booleanSerializer, longSerializer, HomeUiHelpers.makeNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        @Override
        public final AutoFiles$Live deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str = null;
            String str2 = null;
            String str3 = null;
            long j = 0;
            boolean z = false;
            boolean z3 = true;
            int i4 = 0;
            while (z3) {
                // -1 ends the object. Each decoded element sets its bit, so the constructor tells
                // "absent" from a decoded default. A repeated element overwrites the earlier
                // value. An index above 4 throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    if (decodeElementIndex == 4) {
                                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
                                        i4 |= 16;
                                    } else {
                                        throw new UnknownFieldException(decodeElementIndex);
                                    }
                                } else {
                                    j = beginStructure.decodeLongElement(serialDescriptor, 3);
                                    i4 |= 8;
                                }
                            } else {
                                z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                                i4 |= 4;
                            }
                        } else {
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                            i4 |= 2;
                        }
                    } else {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i4 |= 1;
                    }
                } else {
                    z3 = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AutoFiles$Live(i4, str, str2, z, j, str3);
        }

        public final void serialize(Encoder encoder, AutoFiles$Live autoFiles$Live) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoFiles$Live, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Elements equal to their default are skipped unless the format asks for defaults.
            // This round-trips because deserialize restores the same defaults for absent elements.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || autoFiles$Live.node != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, autoFiles$Live.node);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || autoFiles$Live.episode != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, autoFiles$Live.episode);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || autoFiles$Live.watchlisted) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, autoFiles$Live.watchlisted);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || autoFiles$Live.time != 0) {
                beginStructure.encodeLongElement(serialDescriptor, 3, autoFiles$Live.time);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || autoFiles$Live.youtubeId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, autoFiles$Live.youtubeId);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AutoFiles$Live) obj);
        }
    }
}
