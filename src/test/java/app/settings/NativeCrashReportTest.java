/*
 * Builds an Android tombstone protobuf by hand and checks what AnnouncementParser decodes from it.
 * The small static writers encode tags, varints, and length-delimited fields. The frame, thread
 * and entry helpers use them to build the nested messages, and tombstone() places those messages
 * under the top-level field numbers. One test expects the signal, abort message, thread name and
 * frames of the crashing thread. The other cuts the bytes short and expects null instead of a
 * partial record.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A native crash of the core leaves a tombstone (Android's tombstone protobuf) in the exit record;
 * the app's decoder reads the signal, the abort message and the crashing thread's frames from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeCrashReportTest {

    /**
     * The key is the field number shifted left by 3 plus the wire type. For example, field 16 with
     * wire 2 gives 130, which varint writes as 0x82 0x01.
     */
    static void tag(ByteArrayOutputStream out, int field, int wire) {
        varint(out, (field << 3) | wire);
    }

    /**
     * Writes base-128 groups, lowest first, with the high bit set on every byte except the last.
     * For example, 300 becomes 0xAC 0x02. The unsigned shift makes a negative value end after ten
     * bytes.
     */
    static void varint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * Wire type 2 is length-delimited: the byte length as a varint, then the raw bytes. Nested
     * messages are embedded this way.
     */
    static void bytes(ByteArrayOutputStream out, int field, byte[] data) {
        tag(out, field, 2);
        varint(out, data.length);
        out.write(data, 0, data.length);
    }

    static void text(ByteArrayOutputStream out, int field, String value) {
        bytes(out, field, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Wire type 0 holds the value directly as a varint.
     */
    static void number(ByteArrayOutputStream out, int field, long value) {
        tag(out, field, 0);
        varint(out, value);
    }

    static byte[] frame(long relPc, String function, long offset, String file, String buildId) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        number(f, 1, relPc);
        number(f, 2, 0x7000001234L); // pc, not read
        text(f, 4, function);
        number(f, 5, offset);
        text(f, 6, file);
        text(f, 8, buildId);
        return f.toByteArray();
    }

    /**
     * Every thread built here carries tid 4242 in field 1, so only the map entry key tells the
     * crashing thread from the others.
     */
    static byte[] thread(String name, byte[]... frames) {
        ByteArrayOutputStream t = new ByteArrayOutputStream();
        number(t, 1, 4242);
        text(t, 2, name);
        for (byte[] fr : frames) {
            bytes(t, 4, fr);
        }
        return t.toByteArray();
    }

    /**
     * Protobuf map entries are messages with the key in field 1 and the value in field 2.
     */
    static byte[] entry(long key, byte[] value) {
        ByteArrayOutputStream e = new ByteArrayOutputStream();
        number(e, 1, key);
        bytes(e, 2, value);
        return e.toByteArray();
    }

    /**
     * The signal message holds the number 11, its name, its code and the fault address 0xdead,
     * which the test reads back.
     */
    static byte[] tombstone() {
        ByteArrayOutputStream signal = new ByteArrayOutputStream();
        number(signal, 1, 11);
        text(signal, 2, "SIGSEGV");
        text(signal, 4, "SEGV_MAPERR");
        number(signal, 9, 0xdeadL);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        text(out, 2, "google/device:15"); // build fingerprint, skipped
        number(out, 6, 4242); // tid of the crashing thread
        bytes(out, 10, signal.toByteArray());
        text(out, 14, "core panicked");
        // Another thread first, so the decoder has to pick the crashing one by its tid.
        bytes(out, 16, entry(7, thread("binder:1", frame(0x10, "idle", 0, "libc.so", "c0"))));
        // The second frame has an empty function name and build id. It must still count, because
        // two frames are expected.
        bytes(out, 16, entry(4242, thread("tun-core",
                frame(0x1a2b, "engine_step", 16, "/data/app/lib/arm64/libwelvarel_core_jni.so", "b1d"),
                frame(0x99, "", 0, "libc.so", ""))));
        return out.toByteArray();
    }

    @Test
    public void tombstoneOfTheCoreIsDecoded() {
        FailureRecord record = AnnouncementParser.INSTANCE.parse(tombstone());
        assertNotNull(record);
        assertEquals(11, record.signal);
        assertEquals("SIGSEGV", record.signalName);
        assertEquals("SEGV_MAPERR", record.code);
        assertEquals(Long.valueOf(0xdead), record.faultAddress);
        assertEquals("core panicked", record.abortMessage);
        assertEquals("tun-core", record.threadName);
        assertEquals(2, record.frames.size());
        // The frames keep the order they were written in, so index 0 is the first frame of
        // "tun-core".
        StackFrame top = (StackFrame) record.frames.get(0);
        assertEquals(0x1a2b, top.relPc);
        assertEquals("engine_step", top.function);
        assertEquals(16, top.offset);
        assertTrue(top.file.endsWith("libwelvarel_core_jni.so"));
        assertEquals("b1d", top.buildId);
    }

    @Test
    public void truncatedTombstoneGivesNull() {
        byte[] full = tombstone();
        // Dropping the last 5 bytes cuts into the final frame, so the lengths declared by the
        // enclosing messages run past the end of the data.
        byte[] cut = java.util.Arrays.copyOf(full, full.length - 5);
        assertNull(AnnouncementParser.INSTANCE.parse(cut));
    }
}
