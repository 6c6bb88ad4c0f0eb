/*
 * Keeps a rotating diagnostics log that more than one process may append to. init must run first:
 * it fixes the log, checkpoint and lock file paths, and until then appendLine drops every message.
 * logEvent builds a key=value event line, sends it to logcat and hands it to appendLine, which
 * stamps it with time, sequence number and process tag, takes the shared file lock when it can,
 * rotates near 1 MiB and appends. getLogFiles lists the backups oldest first, and isCurrentBoot
 * compares a stored boot id with the one read when the class loads.
 */
package app.settings;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public final class DiagnosticLog {
  /**
   * Set once by init; while null, appendLine returns without writing and getLogFiles returns
   * early.
   */
  public static volatile File logFile;
  public static volatile File checkpointFile;
  public static final String processTag;

  /**
   * Per-process counters updated inside the synchronized appendLine; sequence numbers appended
   * lines from 1 upward.
   */
  public static long sequence = 0;
  public static long failureCount = 0;
  public static long lastWarnTimeMs = 0;
  public static final String bootId;
  /**
   * Estimated wall-clock time of boot in milliseconds, rounded down to a whole second.
   */
  public static final long bootToEpoch;
  public static final String sessionId;

  // Backoff: after a lock timeout, skip lock attempts for ~5s
  public static File lockFile;
  public static java.nio.channels.FileChannel lockChannel;
  /**
   * An uptimeMillis deadline; while uptime is below it, appends skip the lock and write without
   * it.
   */
  public static volatile long backoffUntilMs = 0;

  public static final DiagnosticLog INSTANCE = new DiagnosticLog();
  public static final SimpleDateFormat timestampFormat;

  static {
    // UTC with a literal Z, so stamps read the same in every device time zone. SimpleDateFormat is
    // not thread-safe, and here it is only used inside synchronized appendLine.
    SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
    timestampFormat = fmt;
    String uuid = UUID.randomUUID().toString();
    // Derived from a fresh random UUID at class load, so each process gets its own tag.
    processTag = "p".concat(Q5.o_2.g1(uuid, 8));

    Object rawBootId;
    try {
      String trimmed = Q5.o_2.h1(E5.k_2.Z0(new File("/proc/sys/kernel/random/boot_id"))).toString();
      rawBootId = trimmed;
      // A boot_id shorter than 8 characters is discarded and treated as no boot id.
      if (trimmed.length() < 8) {
        rawBootId = null;
      }
    } catch (Throwable th) {
      rawBootId = t5.a_2.b(th);
    }

    String validatedBootId =
        !(rawBootId instanceof t5.l_2) ? (String) rawBootId : null;

    bootId = validatedBootId;

    final long wall = System.currentTimeMillis();
    final long elapsed = SystemClock.elapsedRealtime();
    final long epochMs = wall - elapsed;
    final long normalizedEpoch = (epochMs / 1000) * 1000;
    bootToEpoch = normalizedEpoch;

    // Without a readable boot id, the session id is built from bootToEpoch and the "est:" marker.
    sessionId = bootId == null ? u.b_2.e(bootToEpoch, "est:") : bootId;
  }

  public final synchronized List getLogFiles() {
    File f = logFile;
    if (f == null) return u5.v_2.W;
    ArrayList result = new ArrayList();
    // Counting down from 3 puts the oldest backup first and the live file last; missing or empty
    // files are skipped, so with only .1 and the base present the result is [.1, base].
    int i = 3;
    while (i > 0) {
      File rotated = rotatedFile(f, i);
      if (!rotated.exists() || rotated.length() <= 0) rotated = null;
      if (rotated != null) result.add(rotated);
      i--;
    }
    if (f.exists() && f.length() > 0) result.add(f);
    return result;
  }

  /** Same as logEvent. */
  public static void log(String eventType, Object... fields) {
    logEvent(eventType, fields);
  }

  /** Same as appendLine. */
  public static void logDebug(String msg) {
    appendLine(msg);
  }

  /** Each field is a pair: kotlin.Pair from Kotlin callers, t5.j_2 from Java ones. */
  public static void logEvent(String eventType, Object... fields) {
    I5.l_2.e(fields, "fields");
    StringBuilder sb = new StringBuilder();
    sb.append("event=").append(eventType);
    for (Object item : fields) {
      // A field that is neither a kotlin.Pair nor a t5.j_2 throws ClassCastException here.
      t5.j_2 field = item instanceof kotlin.Pair ? new t5.j_2(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond()) : (t5.j_2) item;
      String first = (String) field.W;
      Object second = field.X;
      // A null value drops the whole field, key included.
      if (second != null) {
        sb.append(' ');
        sb.append(first);
        sb.append('=');
        String raw = second.toString();
        I5.l_2.e(raw, "raw");
        String replaced1 = Q5.v_2.x0(raw, '\n', ' ');
        String cleaned = Q5.v_2.x0(replaced1, '\r', ' ');
        String value = Q5.v_2.x0(cleaned, '\t', ' ');
        // A space, double quote or '=' in a value, or an empty value, marks it for quoting;
        // otherwise it would read as a field boundary in the key=value line. Example: abc is not
        // marked, while a b is.
        boolean needsQuote = false;
        for (int j = 0; j < value.length(); j++) {
          char ch = value.charAt(j);
          if (ch == ' ' || ch == '"' || ch == '=') {
            needsQuote = true;
            break;
          }
        }
        if (value.length() == 0) needsQuote = true;
        if (needsQuote) {
          String escaped =
              Q5.v_2.y0(value, "\\", "\\\\");
          String escaped2 =
              Q5.v_2.y0(escaped, "\"", "\\\"");
          value = u.b_2.g("\"", escaped2, "\"");
        }
        sb.append(value);
      }
    }
    // The logcat copy is written even before init, when appendLine will drop the line.
    Log.i("SmDiag", sb.toString());
    String message = sb.toString();
    I5.l_2.d(message, "toString(...)");
    appendLine(message);
  }

  /** Appends a raw text line to the diagnostics log using a cross-process file lock. */
  public static synchronized void appendLine(String msg) {
    I5.l_2.e(msg, "message");
    File file = logFile;
    if (file == null) return;
    SimpleDateFormat sdf;
    long seq;
    String pTag;
    String safeMsg;
    StringBuilder sb0;
    sdf = timestampFormat;
    String ts = sdf.format(new Date());
    // The number is taken before writing, so a failed write still uses it and leaves a gap in seq.
    seq = sequence + 1;
    sequence = seq;
    pTag = processTag;
    sb0 = new StringBuilder();
    sb0.append(ts);
    sb0.append(" seq=");
    sb0.append(seq);
    sb0.append(" p=");
    sb0.append(pTag);
    // elapsedRealtime counts deep sleep and uptimeMillis does not, so the gap between el and up
    // shows time spent asleep.
    sb0.append(" el=");
    sb0.append(SystemClock.elapsedRealtime());
    sb0.append(" up=");
    sb0.append(SystemClock.uptimeMillis());
    String cleaned = Q5.v_2.x0(msg, '\n', ' ');
    safeMsg = Q5.v_2.x0(cleaned, '\r', ' ');
    sb0.append(" | ");
    sb0.append(safeMsg);
    sb0.append('\n');
    String line = sb0.toString();
    try {
      java.nio.channels.FileChannel lockCh = lockChannel;
      java.nio.channels.FileLock fileLock = null;
      boolean inBackoff = false;
      // The channel is opened on first use; if opening fails, lockChannel stays null and the next
      // append tries again.
      if (lockCh == null) {
        File lf = lockFile;
        if (lf != null) {
          Object result;
          try {
            result =
                new java.io.RandomAccessFile(lf, "rw").getChannel();
          } catch (Throwable th) {
            result = t5.a_2.b(th);
          }
          java.nio.channels.FileChannel ch = (FileChannel) (result instanceof t5.l_2 ? null : result);
          if (ch != null) {
            lockChannel = ch;
            lockCh = ch;
          }
        }
      }
      long nowMs = SystemClock.uptimeMillis();
      if (nowMs < backoffUntilMs) {
        inBackoff = true;
      }
      if (!inBackoff) {
        // Waits up to 50 ms for the lock held by another process.
        if (lockCh != null) fileLock = tryLockWithTimeout(lockCh, 50);
      }
      // Only a timed-out attempt starts the backoff; after 5000 ms of uptime the lock is tried
      // again, and meanwhile lines are written without it.
      if (!inBackoff && lockCh != null && fileLock == null) {
        backoffUntilMs = SystemClock.uptimeMillis() + 5000;
      }
      try {
        int bytesToAppend = line.length();
        // Example: a 1,048,500-byte file plus a 100-character line exceeds 1,048,576, so rotation
        // runs before the write. The line's size here is its char count.
        if (file.exists() && file.length() + bytesToAppend > 1048576) {
          int i = 3;
          // Working from 3 down frees each slot before it is filled: .3 is deleted, .2 becomes .3,
          // .1 becomes .2 and the live file becomes .1, so the oldest backup is lost.
          while (i > 0) {
            File rotated = rotatedFile(file, i);
            File source = (i == 1) ? file : rotatedFile(file, i - 1);
            if (rotated.exists()) rotated.delete();
            if (source.exists()) source.renameTo(rotated);
            i--;
          }
        }
        Charset charset = Q5.a_2.a;
        // Append mode; after a rotation this creates a fresh live file.
        FileOutputStream stream = new FileOutputStream(file, true);
        try {
          E5.k_2.b1(stream, line, charset);
        } catch (Throwable th0) {
          a.a_2.m(stream, th0);
          throw th0;
        }
        stream.close();
      } finally {
        // The lock is released even when the write fails, while the channel stays open for reuse.
        if (fileLock != null) {
          try {
            fileLock.release();
          } catch (Throwable th) {
            t5.a_2.b(th);
          }
        }
      }
    } catch (Exception e) {
      // Failures are only counted; a warning goes to logcat at most once per 60 s of
      // elapsedRealtime.
      failureCount++;
      long now = SystemClock.elapsedRealtime();
      if (now - lastWarnTimeMs > 60000) {
        lastWarnTimeMs = now;
        Log.w(
            "DiagLog", "DIAG_WRITE_FAILED count=" + failureCount + ": " + e.getMessage());
      }
    }
  }

  public static void init(Context context) {
    I5.l_2.e(context, "context");
    // Only the first call sets paths; later calls change nothing, whatever context they pass.
    if (logFile == null) {
      File dir = context.getApplicationContext().getFilesDir();
      logFile = new File(dir, "diagnostics.log");
      checkpointFile = new File(dir, "diagnostics.checkpoint");
      lockFile = new File(dir, "diagnostics.lock");
    }
  }

  /** Reads key=value lines from the checkpoint file; empty on any failure. */
  public static Map readCheckpoint() {
    File file = checkpointFile;
    if (file == null) return u5.w_2.W;
    Object parsed;
    try {
      ArrayList lines = E5.k_2.Y0(file);
      ArrayList list = new ArrayList();
      for (String line : (ArrayList<String>) lines) {
        t5.j_2 pair;
        int eq = Q5.o_2.K0(line, '=', 0, 6);
        // An index of zero or below is skipped, so a line whose key would be empty is dropped.
        if (eq <= 0) {
          pair = null;
        } else {
          String key = line.substring(0, eq);
          I5.l_2.d(key, "substring(...)");
          String value = line.substring(eq + 1);
          I5.l_2.d(value, "substring(...)");
          pair = new t5.j_2(key, value);
        }
        if (pair != null) list.add(pair);
      }
      parsed = u5.z_2.M0(list);
    } catch (Throwable th) {
      parsed = t5.a_2.b(th);
    }
    return (Map) (parsed instanceof t5.l_2 ? u5.w_2.W : parsed);
  }

  /** Returns whether the current boot matches the given [bootId], or null if it can't be told. */
  public static Boolean isCurrentBoot(String bootId) {
    // A comparison is made only when both ids are present and the given one passes the "est:"
    // check; otherwise the answer is null, meaning unknown, not false.
    if (bootId != null
        && DiagnosticLog.bootId != null
        && !Q5.v_2.A0(bootId, "est:", false)) {
      return Boolean.valueOf(bootId.equals(DiagnosticLog.bootId));
    }
    return null;
  }

  /**
   * Returns the rotated file for the given index. index=1 -> file.1 (most recent backup) index=2
   * -> file.2 index=3 -> file.3 (oldest backup)
   */
  public static File rotatedFile(File base, int index) {
    // Example: diagnostics.log with index 2 gives diagnostics.log.2 in the same directory.
    return new File(base.getParentFile(), base.getName() + "." + index);
  }

  /** Tries to acquire a file lock with timeout. Returns null on timeout. */
  public static java.nio.channels.FileLock tryLockWithTimeout(
      java.nio.channels.FileChannel channel, long timeoutMs) {
    // Polls tryLock every 2 ms against an uptimeMillis deadline, making at least one attempt even
    // with a zero timeout; exceptions from tryLock and sleep are caught here, and the loop goes
    // on.
    long deadlineMs = SystemClock.uptimeMillis() + timeoutMs;
    while (true) {
      Object tryLock ;
      try {
        tryLock = channel.tryLock();
      } catch (Throwable th) {
        tryLock = t5.a_2.b(th);
      }
      java.nio.channels.FileLock acquired = (FileLock) (tryLock instanceof t5.l_2 ? null : tryLock);
      if (acquired != null) return acquired;
      if (SystemClock.uptimeMillis() >= deadlineMs) return null;
      try {
        Thread.sleep(2);
      } catch (Throwable th) {
        t5.a_2.b(th);
      }
    }
  }
}
