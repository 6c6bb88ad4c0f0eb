/*
 * Builds JSON crash reports and stores each as a file in a "crash" folder under the app's files
 * directory. buildReport turns a live Throwable into a report seeded from extraInfo, adding its
 * kind, a short location, a redacted and size-capped stack text, tunnel connection state, server
 * name, network type and uptime, and saveReport writes it out. recordExitInfo instead turns an
 * ApplicationExitInfo from an earlier process exit into a report with the same keys, setting to
 * JSON null the fields that cannot be known afterwards. Both writers stop adding files once the
 * folder holds 20 entries, and recordExitInfo keeps a per-process marker file so that an exit is
 * not written again. The static crashDir and appContext fields must be set before saveReport and
 * the network lookup in buildReport use them.
 */
package app.settings;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tunnel.ConnectedState;
import app.tunnel.ProbeOutcome;
import app.tunnel.VpnStateHolder;
import app.tv.TvDeviceUtil;

import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

public abstract class CrashReporter {
   public static volatile boolean ready;
   /**
    * Target folder for saveReport; while it is null, saveReport throws an
    * UninitializedPropertyAccessException instead of writing.
    */
   public static File crashDir;
   /**
    * Used only for the network type lookup; when it is null the lookup throws inside its try block
    * and the report gets "none".
    */
   public static Context appContext;
   /**
    * Base fields for every report from buildReport; it is copied through its JSON text, so adding
    * fields to a report never changes this shared object.
    */
   public static JSONObject extraInfo = new JSONObject();
   public static final AtomicBoolean inProgress = new AtomicBoolean();

   /**
    * Builds the app and device fields that start each exit report. Null Build strings become empty
    * strings, and the TV check prefers the application context when one exists. Any JSONException
    * is rethrown unchecked through sneakyThrow.
    */
   public static JSONObject appInfoJson(int versionCode, Context context, String versionName) {
      try {
         JSONObject json = new JSONObject().put("app_version", versionName).put("version_code", versionCode);
         Context applicationContext = context.getApplicationContext();
         json = json.put("channel",
               TvDeviceUtil.isTelevision(applicationContext != null ? applicationContext : context) ? "" : "direct");
         String release = Build.VERSION.RELEASE;
         json = json.put("os_version", release == null ? "" : release).put("sdk", Build.VERSION.SDK_INT);
         String manufacturer = Build.MANUFACTURER;
         json = json.put("brand", manufacturer == null ? "" : manufacturer);
         String model = Build.MODEL;
         return json.put("model", model != null ? model : "");
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Same folder that recordExitInfo writes its reports and marker files to.
    */
   public static File getCrashDir(Context context) {
      return new File(context.getApplicationContext().getFilesDir(), "crash");
   }

   /**
    * The returned value prefixes report file names and the exit marker file, so the two flag
    * states use separate files.
    */
   public static String getProcessName() {
      if (FeatureFlags.isEnabled()) {
         return "";
      }
      return "main";
   }

   public static JSONObject buildReport(Throwable error) {
      try {
         // The tunnel state is read once at the start, so the connection and server fields
         // describe the moment the report is built.
         ProbeOutcome state = (ProbeOutcome) ((StateFlow<?>) VpnStateHolder.networkStateFlow).getValue();
         JSONObject report = new JSONObject(extraInfo.toString());

         // Any OutOfMemoryError in the cause chain changes the kind
         String kind = "crash";
         // generateSequence ends when getCause returns null, and distinct stops at the first
         // throwable seen twice, so a cause chain that loops back still ends.
         for (Throwable cause : SequencesKt.toList(
               SequencesKt.distinct(SequencesKt.generateSequence(error, Throwable::getCause)))) {
            if (cause instanceof OutOfMemoryError) {
               kind = "";
               break;
            }
         }

         report = report.put("kind", kind).put("process", getProcessName());
         // Instant.toString gives an ISO-8601 time in UTC.
         String occurredAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString();
         report = report.put("occurred_at", occurredAt).put("reason", Redactor.describeError(error));

         // Look for the innermost cause that has a frame from the app's own code
         List<Throwable> chain = SequencesKt.toList(
               SequencesKt.distinct(SequencesKt.generateSequence(error, Throwable::getCause)));
         StackTraceElement frame = null;
         // Iterating from the end of the list visits the root cause first, so the deepest
         // throwable with a matching frame wins.
         ListIterator<Throwable> reversed = chain.listIterator(chain.size());
         while (frame == null && reversed.hasPrevious()) {
            for (StackTraceElement element : reversed.previous().getStackTrace()) {
               // Only the first matching frame of each throwable is taken; later frames in that
               // trace are not checked.
               if (StringsKt.startsWith(element.getClassName(), "com.welvarel.vpn.", false)) {
                  frame = element;
                  break;
               }
            }
         }

         // Otherwise take the top frame of the innermost cause that has any frames
         if (frame == null) {
            // Also runs from the root cause outward and takes frame 0, the point where that
            // throwable was thrown.
            ListIterator<Throwable> again = chain.listIterator(chain.size());
            while (again.hasPrevious()) {
               StackTraceElement[] stackTrace = again.previous().getStackTrace();
               if (stackTrace.length != 0) {
                  frame = stackTrace[0];
                  break;
               }
            }
         }

         String where;
         if (frame == null) {
            where = "";
         } else {
            String className = frame.getClassName();
            where = frame.getMethodName();
            List<String> parts = new ArrayList<>();
            // substringAfterLast falls back to the full name when there is no dot, and empty
            // pieces are dropped from the list.
            for (String part : StringsKt.split(StringsKt.substringAfterLast(className, '.', className), new char[]{}, false, 0)) {
               if (part.length() > 0) {
                  parts.add(part);
               }
            }

            String first = parts.isEmpty() ? null : parts.get(0);
            // Example: if the pieces are [Foo, bar, 1] and the method is invoke, where becomes
            // "Foo.bar"; with method connect it becomes "Foo.connect". With no pieces, where stays
            // the bare method name.
            if (first != null) {
               // Lambdas and coroutines report generic method names; use the enclosing function instead
               String enclosing = null;
               for (String part : parts.subList(1, parts.size())) {
                  // Pieces that do not start with a letter, such as numeric suffixes, are skipped
                  // when looking for the enclosing function.
                  if (part.length() == 0 || !Character.isLetter(part.charAt(0))) {
                     continue;
                  }
                  if (Character.isLowerCase(part.charAt(0))) {
                     enclosing = part;
                     break;
                  }
               }

               where = first + "." + (Arrays.asList("invoke", "invokeSuspend", "run", "call").contains(where) && enclosing != null
                     ? enclosing : where);
            }
         }

         report = report.put("where", where);

         StringBuilder builder = new StringBuilder();
         Throwable current = error;
         // Caps the text at 8 throwables and 60 frames each. The 16384-character limit is checked
         // only before each throwable starts, so the last one added can run past it.
         for (int depth = 0; current != null && depth < 8 && builder.length() < 16384; depth++) {
            if (depth > 0) {
               builder.append("Caused by: ");
            }

            builder.append(current.getClass().getName());
            String message = current.getMessage();
            if (message != null) {
               // Only the first line of a message is kept, trimmed, redacted and cut to 300
               // characters; a blank message leaves just the class name.
               String firstLine = SequencesKt.firstOrNull(StringsKt.lineSequence(message));
               if (firstLine != null) {
                  String trimmed = StringsKt.trim((CharSequence) firstLine).toString();
                  if (trimmed.length() > 0) {
                     builder.append(": ");
                     builder.append(StringsKt.take(Redactor.redact(trimmed), 300));
                  }
               }
            }

            builder.append('\n');
            StackTraceElement[] stackTrace = current.getStackTrace();
            for (int i = 0; i < Math.min(60, stackTrace.length); i++) {
               builder.append("");
               builder.append(stackTrace[i].toString());
               builder.append('\n');
            }

            Throwable cause = current.getCause();
            // Stops at a throwable that is its own cause; longer loops are cut off by the depth
            // limit.
            current = cause != current ? cause : null;
         }

         // The trailing newline is trimmed before truncateUtf8 is applied.
         report = report.put("stack", Redactor.truncateUtf8(StringsKt.trimEnd((CharSequence) builder.toString()).toString()));
         boolean connected = state instanceof ConnectedState;
         report = report.put("", connected);

         // Stays JSON null unless connected with a non-blank server title that normalizes; a
         // normalization failure also leaves it null.
         Object server = JSONObject.NULL;
         if (connected) {
            String serverTitle = ((ConnectedState) state).serverTitle;
            if (serverTitle != null && !StringsKt.isBlank(serverTitle)) {
               String normalized;
               try {
                  normalized = ServerNamesKt.normalizeName(serverTitle);
               } catch (Throwable t) {
                  normalized = null;
               }

               if (normalized != null) {
                  server = normalized;
               }
            }
         }

         report = report.put("server", server);

         Object net;
         try {
            Context context = appContext;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
            }

            net = AppSync.networkType(context);
         } catch (Throwable t) {
            net = "none";
         }

         report = report.put("net", net);
         // Whole seconds since the process started. Integer division drops the remainder, and a
         // negative result from clock differences is clamped to 0.
         long uptime = (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 1000;
         return report.put("uptime_sec", uptime < 0L ? 0L : uptime);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Converts one exit record into a report file. reportKills decides whether several kill reasons
    * are recorded, and a null connected becomes JSON null in the report.
    */
   public static void recordExitInfo(Context context, ApplicationExitInfo info, boolean reportKills, Boolean connected) {
      try {
         int reason = info.getReason();
         String kind;
         // Reason 5 is always recorded as "native" and reason 6 is always recorded; reasons 3, 9,
         // 13 and 14 are recorded only when reportKills is set. Every other reason returns without
         // writing anything.
         if (reason == 3) {
            kind = reportKills ? "" : null;
         } else if (reason == 5) {
            kind = "native";
         } else if (reason == 6) {
            kind = "";
         } else if (reason == 9 || reason == 13 || reason == 14) {
            kind = reportKills ? "" : null;
         } else {
            kind = null;
         }

         if (kind == null) {
            return;
         }

         File crashDir = getCrashDir(context);
         // Creates the folder so that the marker and report can be written even when no report has
         // been saved yet.
         crashDir.mkdirs();

         // Remember the newest exit already recorded so each exit is reported once
         File seenFile = new File(crashDir, "exit-seen-".concat(getProcessName()));
         long lastSeen;
         try {
            // A missing or unparsable marker counts as 0, so every exit is treated as new.
            lastSeen = Long.parseLong(StringsKt.trim((CharSequence) FilesKt.readText(seenFile, StandardCharsets.UTF_8)).toString());
         } catch (Throwable t) {
            lastSeen = 0L;
         }

         // Example: with marker 1000, an exit stamped 1000 is skipped and one stamped 1001 goes
         // on.
         if (info.getTimestamp() <= lastSeen) {
            return;
         }

         try {
            // The marker moves forward before the summary is checked, so an exit with no usable
            // summary is still marked as handled. If the write fails, the same exit can be
            // processed again on a later call.
            FilesKt.writeText(seenFile, String.valueOf(info.getTimestamp()), StandardCharsets.UTF_8);
         } catch (Throwable ignored) {
         }

         // The summary must hold the version code and then a non-blank version name as its first
         // two fields; otherwise no report is written.
         byte[] summary = info.getProcessStateSummary();
         if (summary == null) {
            return;
         }

         List<String> fields = StringsKt.split(new String(summary, StandardCharsets.UTF_8), new char[]{}, false, 0);
         String codeField = fields.size() > 0 ? fields.get(0) : null;
         if (codeField == null) {
            return;
         }

         Integer versionCode = StringsKt.toIntOrNull(codeField);
         if (versionCode == null) {
            return;
         }

         String versionName = fields.size() > 1 ? fields.get(1) : null;
         if (versionName == null || StringsKt.isBlank(versionName)) {
            return;
         }

         String description = info.getDescription();
         // The description is redacted and cut to 200 characters; a null description becomes empty
         // and is left out of the reason text.
         String detail = description != null ? StringsKt.take(Redactor.redact(description), 200) : null;
         String noWhere = "";
         if (detail == null) {
            detail = "";
         }

         int hash = kind.hashCode();
         String reasonText;
         // The hashCode and equals pairs act as a string switch on kind.
         if (hash == -1052618729 && kind.equals("native")) {
            int status = info.getStatus();
            String signal;
            // For native crashes the status is the signal number, named here by its POSIX name; an
            // unlisted status such as 5 gives "signal 5".
            switch (status) {
               case 4:
                  signal = "SIGILL";
                  break;
               case 6:
                  signal = "SIGABRT";
                  break;
               case 7:
                  signal = "SIGBUS";
                  break;
               case 8:
                  signal = "SIGFPE";
                  break;
               case 9:
                  signal = "SIGKILL";
                  break;
               case 11:
                  signal = "";
                  break;
               default:
                  signal = "signal " + status;
                  break;
            }

            reasonText = "native crash: " + signal;
         } else if (hash == 96741 && kind.equals("")) {
            reasonText = "" + (detail.length() == 0 ? "" : ": ".concat(detail));
         } else if (hash == 110221 && kind.equals("")) {
            reasonText = "low memory";
         } else {
            int exitReason = info.getReason();
            // Reasons 9, 13 and 14 get the names shown, and any other code N gives "REASON_N". A
            // non-empty detail is added in parentheses.
            reasonText = "killed: "
                  + (exitReason != 9
                  ? exitReason != 13
                  ? exitReason != 14 ? "REASON_" + exitReason : "FREEZER" : "OTHER"
                  : "EXCESSIVE_RESOURCE_USAGE")
                  + (detail.length() == 0 ? "" : " (" + detail + ")");
         }

         // Native crashes carry a tombstone in the trace stream
         FailureRecord tombstone = null;
         // The tombstone is read only for native crashes on SDK 31 and later. On any read or parse
         // failure it stays null, and the stack text falls back to empty.
         if (kind.equals("native") && Build.VERSION.SDK_INT >= 31) {
            try (InputStream traceStream = info.getTraceInputStream()) {
               if (traceStream != null) {
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  byte[] buffer = new byte[65536];
                  // Reads at most 4194304 bytes in 65536-byte chunks; the min keeps the last read
                  // from going past the cap.
                  while (stream.size() < 4194304) {
                     int read = traceStream.read(buffer, 0, Math.min(65536, 4194304 - stream.size()));
                     if (read < 0) {
                        break;
                     }

                     stream.write(buffer, 0, read);
                  }

                  tombstone = AnnouncementParser.INSTANCE.parse(stream.toByteArray());
               }
            } catch (Throwable t) {
               tombstone = null;
            }
         }

         String stack;
         if (kind.equals("")) {
            String trace;
            // For this kind, the trace stream is read as UTF-8 text. Trailing spaces are trimmed
            // from each line, blank lines are dropped, and the rest is rejoined and truncated; a
            // missing stream or a read error gives an empty stack.
            try (InputStream traceStream = info.getTraceInputStream()) {
               if (traceStream == null) {
                  trace = null;
               } else {
                  BufferedReader reader = new BufferedReader(new InputStreamReader(traceStream, StandardCharsets.UTF_8), 8192);
                  Sequence<String> lines = SequencesKt.filter(
                        SequencesKt.map(StringsKt.lineSequence(TextStreamsKt.readText(reader)),
                              line -> StringsKt.trimEnd((CharSequence) line).toString()),
                        line -> line.length() > 0);
                  trace = Redactor.truncateUtf8(String.join("\n", SequencesKt.toList(lines)));
               }
            } catch (Throwable t) {
               trace = null;
            }

            stack = trace == null ? "" : trace;
         } else if (tombstone != null) {
            // Formats a header such as "signal N (NAME), code C, fault addr 0x..." with each
            // optional part left out when it is empty or null. It then adds an abort line if the
            // message is not blank, then the thread line.
            StringBuilder builder = new StringBuilder("signal ");
            builder.append(tombstone.signal);
            String signalName = tombstone.signalName;
            if (signalName.length() > 0) {
               builder.append(" (");
               builder.append(signalName);
               builder.append(')');
            }

            String code = tombstone.code;
            if (code.length() > 0) {
               builder.append(", code ");
               builder.append(code);
            }

            Number faultAddress = tombstone.faultAddress;
            if (faultAddress != null) {
               builder.append(", fault addr 0x");
               builder.append(Long.toHexString(faultAddress.longValue()));
            }

            builder.append('\n');
            String abortMessage = tombstone.abortMessage;
            if (!StringsKt.isBlank(abortMessage)) {
               builder.append("abort: ");
               builder.append(StringsKt.take(Redactor.redact(StringsKt.trim((CharSequence) abortMessage).toString()), 300));
               builder.append('\n');
            }

            builder.append("thread: ");
            String threadName = tombstone.threadName;
            builder.append(threadName.length() == 0 ? "?" : threadName);
            builder.append('\n');

            int index = 0;
            for (Object item : tombstone.frames) {
               StackFrame frame = (StackFrame) item;
               builder.append('#');
               // Each frame line starts with its index padded to two characters, for example "#
               // 3", then the relative pc in hex padded to 16 characters.
               builder.append(StringsKt.padStart(String.valueOf(index), 2, ' '));
               builder.append("");
               builder.append(StringsKt.padStart(Long.toHexString(frame.relPc), 16, ' '));
               builder.append(' ');
               String file = frame.file;
               if (file.length() == 0) {
                  file = "?";
               }

               builder.append(file);
               String function = frame.function;
               if (function.length() > 0) {
                  builder.append(" (");
                  builder.append(StringsKt.take(function, 160));
                  builder.append('+');
                  builder.append(frame.offset);
                  builder.append(')');
               }

               String buildId = frame.buildId;
               if (buildId.length() > 0) {
                  builder.append(" BuildId: ");
                  builder.append(buildId);
               }

               builder.append('\n');
               index++;
            }

            stack = Redactor.truncateUtf8(StringsKt.trimEnd((CharSequence) builder.toString()).toString());
         } else {
            stack = "";
         }

         JSONObject report = appInfoJson(versionCode, context, versionName).put("kind", kind).put("process", getProcessName());
         String occurredAt = Instant.ofEpochMilli(info.getTimestamp()).toString();
         report = report.put("occurred_at", occurredAt).put("reason", reasonText);

         // Prefer the first frame inside one of the app's own native libraries
         String where;
         // Picks the first frame whose file starts with "lib" and contains one of the SAFE_APPS
         // names. An empty list skips every frame, leaving the first frame as the fallback; a
         // tombstone with no frames gives an empty location.
         if (tombstone != null) {
            ArrayList frames = tombstone.frames;
            StackFrame appFrame = null;
            search:
            for (Object item : frames) {
               StackFrame candidate = (StackFrame) item;
               if (!StringsKt.startsWith(candidate.file, "lib", false)) {
                  continue;
               }

               List libraries = AnnouncementParser.SAFE_APPS;
               if (libraries != null && libraries.isEmpty()) {
                  continue;
               }

               for (Object library : libraries) {
                  if (StringsKt.contains(candidate.file, (String) library, false)) {
                     appFrame = candidate;
                     break search;
                  }
               }
            }

            if (appFrame == null) {
               appFrame = frames.isEmpty() ? null : (StackFrame) frames.get(0);
            }

            if (appFrame == null) {
               where = "";
            } else {
               String relPc = Long.toHexString(appFrame.relPc);
               where = appFrame.file + "" + relPc;
            }
         } else {
            where = null;
         }

         // Exits without a tombstone have a null where, which becomes the empty noWhere value.
         report = report.put("where", where != null ? where : noWhere).put("stack", stack)
               .put("", connected == null ? JSONObject.NULL : connected);
         Object none = JSONObject.NULL;
         // Server, network and uptime belong to a process that has already exited, so they are
         // always JSON null here.
         report = report.put("server", none).put("net", none).put("uptime_sec", none);

         // The 20-entry limit counts every file in the folder, marker files included. The name
         // includes the exit timestamp, so writing the same exit again replaces the same file.
         String[] existing = crashDir.list();
         if ((existing != null ? existing.length : 0) < 20) {
            File file = new File(crashDir, getProcessName() + "-exit-" + info.getTimestamp() + ".json");
            FilesKt.writeText(file, report.toString(), StandardCharsets.UTF_8);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Writes a report to crashDir as "<process>-<millis>.json" unless the folder already holds 20
    * entries. Two saves in the same millisecond share a name, and the later one overwrites the
    * earlier.
    */
   public static void saveReport(JSONObject report) {
      File crashDir = CrashReporter.crashDir;
      if (crashDir == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dir");
      }

      String[] existing = crashDir.list();
      if ((existing != null ? existing.length : 0) >= 20) {
         return;
      }

      File targetDir = CrashReporter.crashDir;
      if (targetDir == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dir");
      }

      String name = getProcessName() + "-" + System.currentTimeMillis() + ".json";
      File file = new File(targetDir, name);
      FilesKt.writeText(file, report.toString(), StandardCharsets.UTF_8);
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check happens and any Throwable propagates. The
      // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler
      // treats that branch as ending.
      throw (T) thrown;
   }
}
