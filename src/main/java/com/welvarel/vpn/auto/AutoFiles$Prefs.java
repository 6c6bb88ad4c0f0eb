package com.welvarel.vpn.auto;

import app.setup.ServiceFactory;

import app.ui.home.HomeUiHelpers;

import t5.Lazy;
import kotlin.LazyThreadSafetyMode;
import t5.ResultKt;
import core.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serializers.NameTable;
import serializers.SerializerUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AutoFiles$Prefs {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element index. Only 4 (countries) and 5 (lastCountries) need a serializer, so the
     * boolean slots stay null. The lazies are built on first use. PUBLICATION mode may run an
     * initializer more than once under contention, but only one result is kept.
     */
    public static final Lazy[] serializers = {null, null, null, null, ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(21)), ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(22))};
    public final boolean configPool;
    public final List countries;
    public final boolean faster;
    public final List lastCountries;
    public final boolean legacy;
    public final boolean serverFlag;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark serverFlag, configPool, legacy, faster, countries and
     * lastCountries as decoded. A clear bit gives false or null. For example, i4 = 17 keeps only
     * serverFlag and countries.
     */
    public AutoFiles$Prefs(int i4, boolean z, boolean z3, boolean z4, boolean z5, List list, List list2) {
        if ((i4 & 1) == 0) {
            this.serverFlag = false;
        } else {
            this.serverFlag = z;
        }
        if ((i4 & 2) == 0) {
            this.configPool = false;
        } else {
            this.configPool = z3;
        }
        if ((i4 & 4) == 0) {
            this.legacy = false;
        } else {
            this.legacy = z4;
        }
        if ((i4 & 8) == 0) {
            this.faster = false;
        } else {
            this.faster = z5;
        }
        if ((i4 & 16) == 0) {
            this.countries = null;
        } else {
            this.countries = list;
        }
        if ((i4 & 32) == 0) {
            this.lastCountries = null;
        } else {
            this.lastCountries = list2;
        }
    }

    /**
     * All flags false and both lists null, the same values deserialize uses for absent elements.
     */
    public AutoFiles$Prefs() {
        this(false, false, false, false, null, null);
    }

    public AutoFiles$Prefs(boolean z, boolean z3, boolean z4, boolean z5, List list, List list2) {
        this.serverFlag = z;
        this.configPool = z3;
        this.legacy = z4;
        this.faster = z5;
        this.countries = list;
        this.lastCountries = list2;
    }

    /**
     * True only when serverFlag is set and legacy is off. configPool plays no part here.
     */
    public final boolean isServerFlagActive() {
        if (this.serverFlag && !this.legacy) {
            return true;
        }
        return false;
    }

    /**
     * legacy overrides both sources. With legacy false, either serverFlag or configPool is enough.
     * For example, configPool = true with legacy = true still gives false.
     */
    public final boolean isAnySourceActive() {
        if (this.legacy || !(this.serverFlag || this.configPool)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "Prefs(serverFlag=" + this.serverFlag + ", configPool=" + this.configPool + ", legacy=" + this.legacy + ", faster=" + this.faster + ", countries=" + this.countries + ", lastCountries=" + this.lastCountries + ")";
    }

    /**
     * Covers the same six fields as equals, so equal instances hash equally. A null list
     * contributes 0.
     */
    public final int hashCode() {
        int combineWithBoolean = HashUtils.combineWithBoolean(HashUtils.combineWithBoolean(HashUtils.combineWithBoolean(Boolean.hashCode(this.serverFlag) * 31, 31, this.configPool), 31, this.legacy), 31, this.faster);
        List list = this.countries;
        int hashCode = (combineWithBoolean + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.lastCountries;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoFiles$Prefs)) {
            return false;
        }
        AutoFiles$Prefs autoFiles$Prefs = (AutoFiles$Prefs) obj;
        if (this.serverFlag != autoFiles$Prefs.serverFlag) {
            return false;
        }
        if (this.configPool != autoFiles$Prefs.configPool) {
            return false;
        }
        if (this.legacy != autoFiles$Prefs.legacy) {
            return false;
        }
        if (this.faster != autoFiles$Prefs.faster) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countries, autoFiles$Prefs.countries)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastCountries, autoFiles$Prefs.lastCountries);
    }

    /**
     * The mask has the opposite sense to the decoding constructor. A set bit keeps the source's
     * value and a clear bit takes the argument. For example, i4 = 47 (all bits but 16) copies
     * everything except countries, which comes from arrayList. Lists are passed by reference, so
     * the copy shares them with the source.
     */
    public static AutoFiles$Prefs copy(AutoFiles$Prefs autoFiles$Prefs, boolean z, boolean z3, boolean z4, boolean z5, ArrayList arrayList, List list, int i4) {
        if ((i4 & 1) != 0) {
            z = autoFiles$Prefs.serverFlag;
        }
        boolean z6 = z;
        if ((i4 & 2) != 0) {
            z3 = autoFiles$Prefs.configPool;
        }
        boolean z7 = z3;
        if ((i4 & 4) != 0) {
            z4 = autoFiles$Prefs.legacy;
        }
        boolean z8 = z4;
        if ((i4 & 8) != 0) {
            z5 = autoFiles$Prefs.faster;
        }
        boolean z9 = z5;
        List list2 = arrayList;
        if ((i4 & 16) != 0) {
            list2 = autoFiles$Prefs.countries;
        }
        List list3 = list2;
        if ((i4 & 32) != 0) {
            list = autoFiles$Prefs.lastCountries;
        }
        List list4 = list;
        // Makes a null source fail even when i4 is 0 and no field of it was read.
        autoFiles$Prefs.getClass();
        return new AutoFiles$Prefs(z6, z7, z8, z9, list3, list4);
    }

    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Insertion order fixes indexes 0 to 5, which must match the serializers array and
            // childSerializers. Stored names equal the field names, so renaming a field requires
            // keeping its name here.
            NameTable nameTable = new NameTable("com.welvarel.vpn.auto.AutoFiles.Prefs", INSTANCE, 6);
            nameTable.addElement("serverFlag", true);
            nameTable.addElement("configPool", true);
            nameTable.addElement("legacy", true);
            nameTable.addElement("faster", true);
            nameTable.addElement("countries", true);
            nameTable.addElement("lastCountries", true);
            descriptor = nameTable;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy lazy = AutoFiles$Prefs.serializers[4];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The list serializers come from the lazy array at the matching element index. They
            // are wrapped so a null list can be read and written.
            KSerializer[] kSerializerArr = {booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, HomeUiHelpers.makeNullable((KSerializer) lazy.getValue()), HomeUiHelpers.makeNullable((KSerializer) AutoFiles$Prefs.serializers[5].getValue())};
            return kSerializerArr;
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
        public final AutoFiles$Prefs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = AutoFiles$Prefs.serializers;
            List list = null;
            List list2 = null;
            boolean z = false;
            boolean z3 = false;
            boolean z4 = false;
            boolean z5 = false;
            int i4 = 0;
            boolean z6 = true;
            while (z6) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the object. A repeated element overwrites the earlier one, and its bit
                // stays set. Any index outside 0 to 5 throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        z6 = false;
                        break;
                    case 0:
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                        i4 |= 1;
                        break;
                    case 1:
                        z3 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        i4 |= 2;
                        break;
                    case 2:
                        z4 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                        i4 |= 4;
                        break;
                    case 3:
                        z5 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        i4 |= 8;
                        break;
                    case 4:
                        list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
                        i4 |= 16;
                        break;
                    case 5:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list2);
                        i4 |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AutoFiles$Prefs(i4, z, z3, z4, z5, list, list2);
        }

        public final void serialize(Encoder encoder, AutoFiles$Prefs autoFiles$Prefs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(autoFiles$Prefs, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // false booleans and null lists are omitted unless the format encodes defaults. An
            // empty list is not null, so it is still written.
            boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            boolean z = autoFiles$Prefs.serverFlag;
            if (shouldEncodeDefaults || z) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, z);
            }
            boolean shouldEncodeDefaults2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
            boolean z3 = autoFiles$Prefs.configPool;
            if (shouldEncodeDefaults2 || z3) {
                beginStructure.encodeBooleanElement(serialDescriptor, 1, z3);
            }
            boolean shouldEncodeDefaults3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
            boolean z4 = autoFiles$Prefs.legacy;
            if (shouldEncodeDefaults3 || z4) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, z4);
            }
            boolean shouldEncodeDefaults4 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            boolean z5 = autoFiles$Prefs.faster;
            if (shouldEncodeDefaults4 || z5) {
                beginStructure.encodeBooleanElement(serialDescriptor, 3, z5);
            }
            boolean shouldEncodeDefaults5 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
            Lazy[] lazyArr = AutoFiles$Prefs.serializers;
            List list = autoFiles$Prefs.countries;
            if (shouldEncodeDefaults5 || list != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), list);
            }
            boolean shouldEncodeDefaults6 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
            List list2 = autoFiles$Prefs.lastCountries;
            if (shouldEncodeDefaults6 || list2 != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list2);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AutoFiles$Prefs) obj);
        }
    }
}
