/*
 * Stores auto mode's files under filesDir/auto/ and maps two records, Live and Prefs, to and from
 * JSON there. Reads go through autoFile and readText, then the shared json codec; any missing file
 * or decode failure falls back to null, an empty history or default Prefs instead of throwing.
 * Writes encode first and then go through writeAtomic, and stamp turns a file's modification time
 * and length into one number that callers can compare between reads. Both records use a
 * presence-mask constructor during decoding, so absent keys get defaults, and their serializers
 * leave out values that still equal those defaults.
 */
package com.welvarel.vpn.auto;

import android.content.Context;
import app.probe.AutoPool;
import app.probe.ConfigParser;
import app.screen.CoreUtils;
import app.setup.ServiceFactory;
import app.ui.home.HomeUiHelpers;
import kotlinx.serialization.Serializable;
import hashing.HashUtils;
import helpers.HashHelper;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import serializers.NameTable;
import serializers.SerializerUtil;
import t5.Lazy;
import t5.ResultKt;

/**
 * The files auto mode keeps under filesDir/auto/ and the records stored in them.
 */
public final class AutoFiles {

    /** One codec for every auto file; unknown keys are skipped so older builds read newer files. */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // With this set, a prefs.json holding an extra key still decodes; otherwise
        // decodeFromString would throw, and loadPrefs would silently return defaults for the whole
        // file.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    // bad.json, live.json, pool.json, prefs.json and history.json live in filesDir/auto/.
    public static File autoFile(Context context, String name) {
        // mkdirs runs on every lookup, reads included, so the directory exists before writeAtomic
        // puts its .tmp file beside the target; its result is ignored, and if it fails the later
        // write fails and writeAtomic returns quietly.
        File dir = new File(context.getFilesDir(), "auto");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Same result as autoFile, including creating the directory.
     */
    public static File file(Context context, String name) {
        return autoFile(context, name);
    }

    // Null when the file is missing or can't be read.
    public static String readText(File file) {
        // isFile is false for a missing path and for a directory, so both give null without
        // attempting a read.
        if (!file.isFile()) {
            return null;
        }
        try {
            // The whole file is read into memory in one call and decoded as UTF-8; bytes that are
            // not valid UTF-8 become replacement characters rather than an exception.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Written to name.tmp first and renamed over the file, so a reader never sees half a file.
    public static void writeAtomic(File file, String text) {
        // The temp file sits in the same directory as the target, so the rename below stays within
        // one directory.
        File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
        try {
            Files.write(tmpFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On a failed write the partial temp file is removed and the old file is left
            // untouched; the caller gets no signal that nothing was saved.
            tmpFile.delete();
            return;
        }
        // renameTo can return false when the target already exists; the fallback deletes the
        // target and renames again. Between those two steps readText sees no file, so loadPrefs in
        // that moment returns the defaults.
        if (!tmpFile.renameTo(file)) {
            file.delete();
            tmpFile.renameTo(file);
        }
    }

    // Changes whenever the file is rewritten; 0 while it is missing.
    public static long stamp(File file) {
        // Example: lastModified 1000 and length 200 give 1000 * 31 + 200 = 31200. A rewrite that
        // changes either the time or the length normally changes the result; millisecond times
        // times 31 stay far inside a long.
        return file.isFile() ? (file.lastModified() * 31) + file.length() : 0L;
    }

    // Missing or unreadable prefs give the defaults.
    public static Prefs loadPrefs(Context context) {
        // Missing file: readText returns null and the defaults are built without trying to decode.
        String text = readText(autoFile(context, "prefs.json"));
        if (text == null) {
            return new Prefs();
        }
        try {
            // Any decode failure, including malformed JSON or a wrong value type, is caught below;
            // the bad file stays on disk until the next savePrefs overwrites it.
            return (Prefs) json.decodeFromString(Prefs.Companion.serializer(), text);
        } catch (Exception e) {
            return new Prefs();
        }
    }

    /**
     * Same as loadPrefs: it reads the file again on every call and keeps no cache.
     */
    public static Prefs get(Context context) {
        return loadPrefs(context);
    }

    /**
     * Json.Default does not encode defaults and this codec changes only ignoreUnknownKeys, so
     * fields equal to their defaults are left out; new Prefs() is written as {}.
     */
    public static void savePrefs(Context context, Prefs prefs) {
        writeAtomic(autoFile(context, "prefs.json"), json.encodeToString(Prefs.Companion.serializer(), prefs));
    }

    /**
     * 0 until prefs.json first exists, so the first save always changes the stamp from 0.
     */
    public static long prefsStamp(Context context) {
        return stamp(autoFile(context, "prefs.json"));
    }

    // The pool the server sent (AppSync stores it as pool.json); null when missing or malformed.
    public static AutoPool loadPool(Context context) {
        // A missing or unreadable pool.json reaches parseSnapshot as null.
        return ConfigParser.INSTANCE.parseSnapshot(readText(autoFile(context, "pool.json")));
    }

    public static long poolStamp(Context context) {
        return stamp(autoFile(context, "pool.json"));
    }

    // An empty history when the journal is missing or unreadable.
    public static AutoJournal.History loadHistory(Context context) {
        // Like loadPrefs, but a decode failure is swallowed below and control falls through to the
        // empty history.
        String text = readText(autoFile(context, "history.json"));
        if (text != null) {
            try {
                return (AutoJournal.History) json.decodeFromString(AutoJournal.History.Companion.serializer(), text);
            } catch (Exception e) {
            }
        }
        // A fresh history built on an empty list, not a shared or cached instance.
        return new AutoJournal.History(CollectionsKt.emptyList());
    }

    // Probe reports waiting to be sent: filesDir/auto/reports/*.json, oldest first.
    public static List<File> loadProbeReports(Context context) {
        // Only names ending in .json are kept, so a leftover "x.json.tmp" from writeAtomic is
        // skipped. autoFile has already tried to create reports/; listFiles still returns null
        // when the path is not a directory or cannot be listed.
        File[] files = autoFile(context, "reports").listFiles(file -> file.getName().endsWith(".json"));
        // That null case gives an empty, modifiable list rather than null.
        if (files == null) {
            return new ArrayList<>();
        }
        ArrayList<File> reports = new ArrayList<>(Arrays.asList(files));
        // The order is plain string order of the names, so "10.json" sorts before "9.json"; it
        // matches age only when names sort that way.
        reports.sort(Comparator.comparing(File::getName));
        return reports;
    }

    // Files written before the auto directory existed move into it.
    public static void migrate(Context context) {
        // reports/ is not in this list, so only the five named files are moved.
        for (String name : new String[]{"bad.json", "live.json", "pool.json", "prefs.json", "history.json"}) {
            File old = new File(context.getFilesDir(), name);
            File target = autoFile(context, name);
            // An existing file in auto/ wins: the root copy is then left where it is. A failed
            // renameTo is ignored, so that file stays behind and is tried again on the next call.
            if (old.isFile() && !target.exists()) {
                old.renameTo(target);
            }
        }
    }

    public static void clearAll(Context context) {
        // Removes auto/ itself as well; the next autoFile call creates it again, empty.
        deleteTree(new File(context.getFilesDir(), "auto"));
    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * directory that is not empty.
     */
    private static void deleteTree(File file) {
        // listFiles returns null for a plain file, which is then deleted directly below; delete
        // results are not checked.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /**
     * Record stored in JSON under the short keys node, ep, wl, t and yt; every field is optional
     * when decoding.
     */
    public static final class Live {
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
         * Decoding constructor: bit 1 node, 2 episode, 4 watchlisted, 8 time, 16 youtubeId; a
         * clear bit gives null, false or 0. Example: mask 9 (1 | 8) keeps only node and time.
         */
        public Live(int i4, String str, String str2, boolean z, long j, String str3) {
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

        public Live(String str, String str2, boolean z, long j, String str3) {
            this.node = str;
            this.episode = str2;
            this.watchlisted = z;
            this.time = j;
            this.youtubeId = str3;
        }

        /**
         * Labels follow the JSON keys (ep, wl, t, yt) rather than the field names.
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
         * A null string contributes 0, so two records that differ only by null versus absent
         * values hash alike, matching equals.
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

        /**
         * Compares all five fields; Intrinsics.areEqual treats two nulls as equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AutoFiles.Live)) {
                return false;
            }
            AutoFiles.Live autoFiles$Live = (AutoFiles.Live) obj;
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
        public static AutoFiles.Live copy(AutoFiles.Live autoFiles$Live) {
            return new AutoFiles.Live(autoFiles$Live.node, autoFiles$Live.episode, autoFiles$Live.watchlisted, 0L, autoFiles$Live.youtubeId);
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable;
            private static final SerialDescriptor descriptor;
            public static final $serializer INSTANCE = new $serializer();

            static {
                // The order of addElement calls fixes the element indices 0 to 4 that deserialize
                // and serialize switch on; reordering them changes which field a key fills, and
                // renaming one changes the key in the file.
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
                // Same index order as the descriptor: the three strings are nullable, while the
                // boolean and the long are not.
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
            public final AutoFiles.Live deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                String str = null;
                String str2 = null;
                String str3 = null;
                long j = 0;
                boolean z = false;
                // The loop ends only when decodeElementIndex returns -1, the library's
                // end-of-structure value.
                boolean z3 = true;
                // Collects one bit per key actually present; the mask constructor turns the clear
                // bits into defaults.
                int i4 = 0;
                while (z3) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        if (decodeElementIndex == 4) {
                                            // The previous value is passed in, so a key repeated
                                            // in the input overwrites the earlier one.
                                            str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
                                            i4 |= 16;
                                        } else {
                                            // An index outside 0 to 4; with ignoreUnknownKeys the
                                            // Json decoder skips unknown keys itself rather than
                                            // reporting them here.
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
                // endStructure must follow the loop so the decoder finishes the JSON object before
                // the record is built.
                beginStructure.endStructure(serialDescriptor);
                // Example: {"node":"a","t":5} sets mask 1 | 8 = 9 and gives Live("a", null, false,
                // 5, null).
                return new AutoFiles.Live(i4, str, str2, z, j, str3);
            }

            /**
             * Each field is written only when it differs from its default, or when the encoder
             * asks for defaults; with this codec Live("a", null, false, 0, null) becomes
             * {"node":"a"}, and decoding restores the same record through the mask.
             */
            public final void serialize(Encoder encoder, AutoFiles.Live autoFiles$Live) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(autoFiles$Live, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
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

            /**
             * Untyped entry point of the serializer interface; it casts and delegates to the typed
             * overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (AutoFiles.Live) obj);
            }
        }
    }

    public static final class Prefs {
        public static final Companion Companion = new Companion();
        /**
         * Entries 4 and 5 hold the element serializers of the two list fields, built lazily on
         * first use; entries 0 to 3 stay null because booleans use BooleanSerializer directly.
         * PUBLICATION mode lets racing threads build one each, but only one value is kept and
         * seen.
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
         * Decoding constructor with bits in element order: 1 serverFlag, 2 configPool, 4 legacy, 8
         * faster, 16 countries, 32 lastCountries. The field declaration order above differs, and
         * only this element order matters.
         */
        public Prefs(int i4, boolean z, boolean z3, boolean z4, boolean z5, List list, List list2) {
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
         * These all-false, null-list values are what loadPrefs returns on any failure.
         */
        public Prefs() {
            this(false, false, false, false, null, null);
        }

        public Prefs(boolean z, boolean z3, boolean z4, boolean z5, List list, List list2) {
            this.serverFlag = z;
            this.configPool = z3;
            this.legacy = z4;
            this.faster = z5;
            this.countries = list;
            this.lastCountries = list2;
        }

        /**
         * legacy overrides serverFlag: serverFlag true with legacy true gives false.
         */
        public final boolean isServerFlagActive() {
            if (this.serverFlag && !this.legacy) {
                return true;
            }
            return false;
        }

        /**
         * True only when configPool is set and legacy is off. serverFlag plays no part here.
         */
        public final boolean isConfigPoolActive() {
            return this.configPool && !this.legacy;
        }

        /**
         * The same as isServerFlagActive() || isConfigPoolActive(): configPool true, serverFlag
         * false and legacy false give true; legacy true gives false whatever the other two are.
         */
        public final boolean isActive() {
            if (this.legacy || !(this.serverFlag || this.configPool)) {
                return false;
            }
            return true;
        }

        /**
         * Uses the full field names, which are also the JSON keys of Prefs.
         */
        public final String toString() {
            return "Prefs(serverFlag=" + this.serverFlag + ", configPool=" + this.configPool + ", legacy=" + this.legacy + ", faster=" + this.faster + ", countries=" + this.countries + ", lastCountries=" + this.lastCountries + ")";
        }

        public final int hashCode() {
            // Booleans are folded in element order, starting from Boolean.hashCode (1231 for true,
            // 1237 for false); null lists count as 0.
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
            if (!(obj instanceof AutoFiles.Prefs)) {
                return false;
            }
            AutoFiles.Prefs autoFiles$Prefs = (AutoFiles.Prefs) obj;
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
            // Lists are compared with List.equals, element by element in order, and two nulls are
            // equal.
            if (!Intrinsics.areEqual(this.countries, autoFiles$Prefs.countries)) {
                return false;
            }
            return Intrinsics.areEqual(this.lastCountries, autoFiles$Prefs.lastCountries);
        }

        /**
         * In this mask a set bit means keep the original's value, the opposite of the decoding
         * constructor. Example: mask 62 (0b111110) keeps everything but bit 1, so only serverFlag
         * comes from argument z.
         */
        public static AutoFiles.Prefs copy(AutoFiles.Prefs autoFiles$Prefs, boolean z, boolean z3, boolean z4, boolean z5, List arrayList, List list, int i4) {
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
            // Throws NullPointerException for a null original even when mask 0 read none of its
            // fields.
            autoFiles$Prefs.getClass();
            return new AutoFiles.Prefs(z6, z7, z8, z9, list3, list4);
        }

        @Serializable
        public static final class $serializer implements GeneratedSerializer {
            public static final int $stable;
            private static final SerialDescriptor descriptor;
            public static final $serializer INSTANCE = new $serializer();

            static {
                // The addElement order must match the constructor's mask bits and the deserialize
                // switch below.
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
                // List elements use the lazily built serializers at indices 4 and 5, wrapped as
                // nullable because both lists may be null.
                Lazy lazy = AutoFiles.Prefs.serializers[4];
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                KSerializer[] kSerializerArr = {booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, HomeUiHelpers.makeNullable((KSerializer) lazy.getValue()), HomeUiHelpers.makeNullable((KSerializer) AutoFiles.Prefs.serializers[5].getValue())};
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
            public final AutoFiles.Prefs deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                Lazy[] lazyArr = AutoFiles.Prefs.serializers;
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
                    // Each case decodes one element and sets its mask bit. Example:
                    // {"legacy":true,"countries":[...]} gives mask 4 | 16 = 20, leaving
                    // serverFlag, configPool and faster false and lastCountries null.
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
                            // The list is decoded with serializers[4]; the previous value passed
                            // in is replaced if the key appears twice.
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
                // Closes the JSON object before the record is built from the collected values and
                // mask.
                beginStructure.endStructure(serialDescriptor);
                return new AutoFiles.Prefs(i4, z, z3, z4, z5, list, list2);
            }

            public final void serialize(Encoder encoder, AutoFiles.Prefs autoFiles$Prefs) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(autoFiles$Prefs, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                // Booleans are written only when true and lists only when non-null, unless the
                // encoder asks for defaults; a Prefs with only legacy set encodes as
                // {"legacy":true}.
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
                Lazy[] lazyArr = AutoFiles.Prefs.serializers;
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

            /**
             * Untyped entry point of the serializer interface; it casts and delegates to the typed
             * overload.
             */
            @Override
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (AutoFiles.Prefs) obj);
            }
        }
        /** The copy with defaults in the form its Java callers use (list arguments of any List type). */
        public static AutoFiles.Prefs copy$default(AutoFiles.Prefs autoFiles$Prefs, boolean z, boolean z3, boolean z4, boolean z5, List list, List list2, int i4) {
            // A countries list that is not an ArrayList is copied into a new ArrayList; an
            // ArrayList or null passes through unchanged, and lastCountries is never converted.
            // When bit 16 is set the converted list is discarded anyway and the original's
            // countries are kept.
            return copy(autoFiles$Prefs, z, z3, z4, z5, list == null || list instanceof ArrayList ? (ArrayList) list : new ArrayList(list), list2, i4);
        }
    }
}
