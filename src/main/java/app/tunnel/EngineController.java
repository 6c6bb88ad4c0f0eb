/*
 * Chooses which core engine new tunnel sessions use, and keeps that choice, recent failures and a
 * timed fallback window in a properties file in the app's files directory. resolveEngine ranks a
 * manual pick first, then GO while a fallback window is open, then RUST. checkFallback and
 * enterFallback only compute new EngineState copies and do no I/O. recordEvent, recordCrash and
 * setRunning push their changes through updateState, which loads the state, applies a function and
 * saves the result while holding a lock file. statusEntries reads the same state for diagnostics,
 * and nothing touches disk until appContext is set.
 */
package app.tunnel;

import android.content.Context;
import android.os.Process;

import app.cooldown.ValueProvider;
import app.probe.JsonActions;
import app.probe.NetworkUpdater;
import app.settings.ConfigurableCallback;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Core engine selection: resolves the engine for new sessions, tracks recent
 * failures and the fallback window, and persists the state in a properties
 * file guarded by a file lock.
 */
public final class EngineController {
    /**
     * The state file sits in the app files directory. saveState writes a sibling
     * "core_engine.properties.tmp", and updateState locks the separate
     * "core_engine.properties.lock" rather than the state file itself.
     */
    private static final String FILE_NAME = "core_engine.properties";
    private static final String LOCK_SUFFIX = ".lock";

    /**
     * Property keys of the state file. The running engine is stored under the literal key
     * "running" in loadState and saveState, not under a constant here.
     */
    private static final String KEY_MANUAL = "manual";
    private static final String KEY_FALLBACK_UNTIL = "fallback_until";
    private static final String KEY_FALLBACK_REASON = "fallback_reason";
    private static final String KEY_FAILURES = "failures";
    private static final String KEY_RUNNING_PID = "running_pid";
    private static final String KEY_LAST_FALLBACK_AT = "last_fallback_at";

    /**
     * Shared instance whose monitor guards loadState, updateState and saveState. Every static
     * method goes through it.
     */
    public static final EngineController INSTANCE = new EngineController();

    /**
     * While this is null, loadState returns a fresh EngineState, saveState writes nothing, and
     * updateState only runs its function on that fresh state.
     */
    public static volatile Context appContext;
    /**
     * Computed once, on first access. isRustEngine reads the CoreRuntime in its first slot, so
     * later changes to the state file do not change that answer.
     */
    public static final Lazy engineSelection = LazyKt.lazy(new ValueProvider(3));

    /** Manual engine has priority over fallback/default. Output: selected engine + reason. */
    public static Pair resolveEngine(EngineState engineState, long now) {
        Intrinsics.checkNotNullParameter(engineState, "s");
        // A manual engine wins outright, even while a fallback window is open.
        CoreRuntime coreRuntime = engineState.manualEngine;
        if (coreRuntime != null) {
            return new Pair(coreRuntime, "manual");
        }
        // The window excludes its end. With fallbackUntil 5000, now 4999 gives GO/fallback and now
        // 5000 gives RUST/default.
        return engineState.fallbackUntil > now ? new Pair(CoreRuntime.GO, "fallback") : new Pair(CoreRuntime.RUST, "default");
    }

    /** Diagnostic key/value pairs describing the current engine state. */
    public static List statusEntries() {
        EngineController engineController = INSTANCE;
        // One timestamp serves both resolution and the 30-minute count, so the entries agree with
        // each other.
        long now = System.currentTimeMillis();
        EngineState state = engineController.loadState();
        Pair selection = resolveEngine(state, now);
        CoreRuntime nextEngine = (CoreRuntime) selection.component1();
        String nextReason = (String) selection.component2();
        Pair pair = new Pair("core_running", state.runningEngine != null ? state.runningEngine.key : "none");
        Pair pair2 = new Pair("core_engine_next", nextEngine.key + ":" + nextReason);
        CoreRuntime coreRuntime = state.manualEngine;
        Pair pair3 = new Pair("core_manual", coreRuntime != null ? coreRuntime.key : "auto");
        long j = state.fallbackUntil;
        // An expired window is reported as null rather than as its stale end time.
        Pair pair4 = new Pair("core_fallback_until", j > now ? Long.valueOf(j) : null);
        String str = state.fallbackReason;
        if (str.length() == 0) {
            str = null;
        }
        Pair pair5 = new Pair("core_fallback_reason", str);
        List list = state.failures;
        int i = 0;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            i = 0;
            while (it.hasNext()) {
                // 1800000 ms is 30 minutes, and the bound is inclusive. With now 2000000, a
                // failure at 200000 counts and one at 199999 does not.
                if (now - ((Failure) it.next()).atMillis <= 1800000) {
                    i++;
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        Pair pair6 = new Pair("core_failures_30m", Integer.valueOf(i));
        // Lists every stored failure, space-separated and with no limit (-1), not just the last 30
        // minutes. An empty list becomes null, like the empty reason above.
        String failuresText = CollectionsKt.joinToString(state.failures, " ", "", "", -1, "...", new JsonActions(24));
        if (failuresText.length() == 0) {
            failuresText = null;
        }
        return CollectionsKt.listOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, new Pair("core_failures", failuresText)});
    }

    /** Records a failure of the given kind while Rust is the selected engine; returns the flag set by the update. */
    public static boolean recordEvent( String str) {
        EngineController engineController = INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(str, "kind");
        // When the lazily chosen engine is not RUST, nothing is recorded and false is returned
        // without touching the file.
        if (!isRustEngine()) {
            return false;
        }
        // updateState returns nothing, so the update function reports its flag through this
        // holder, which is read after updateState returns.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        engineController.updateState(new FailureRecorder(currentTimeMillis, str, booleanRef));
        return booleanRef.element;
    }

    public static boolean isRustEngine() {
        return ((CoreRuntime) ((Pair) engineSelection.getValue()).getFirst()) == CoreRuntime.RUST;
    }

    /** Crash handling while Rust is running; returns "crash" when the update flagged it, else null. */
    public static String recordCrash(Boolean old) {
        EngineController engineController = INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        // This read happens outside the lock and only checks which engine is running. The change
        // itself happens inside updateState.
        EngineState state = engineController.loadState();
        if (state.runningEngine == CoreRuntime.RUST) {
            // A null or false old takes this branch and always yields null. Only Boolean.TRUE can
            // lead to "crash".
            if (!Intrinsics.areEqual(old, Boolean.TRUE)) {
                engineController.updateState(new JsonActions(25));
                return null;
            }
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            engineController.updateState(new NetworkUpdater(currentTimeMillis, booleanRef, 2));
            if (booleanRef.element) {
                return "crash";
            }
        }
        return null;
    }

    /**
     * Keeps the failures of the last 30 min and adds the new one. The flag is true
     * at 3 or more failures, or at 2 or more crashes.
     */
    public static Pair checkFallback( EngineState s, long now, String kind) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Keeps only failures within 1800000 ms (30 min) of now, inclusive; older ones are dropped
        // from the stored list.
        ArrayList recent = new ArrayList();
        Iterator it = s.failures.iterator();
        while (it.hasNext()) {
             Object next = it.next();
            if (now - ((Failure) next).atMillis <= 1800000) {
                recent.add(next);
            }
        }
         List listPlus = CollectionsKt.plus(recent, new Failure(now, kind));
        // Three failures of any kind in the window set the flag. For example, kept entries at
        // now-5min and now-20min plus this one make three.
        if (listPlus.size() >= 3) {
            // Mask 119 keeps every field except failures, so only the pruned and extended list
            // changes.
            return new Pair(EngineState.copy(s, null, 0L, null, listPlus, null, 0L, 0, 119), true);
        }
        Iterable it2 = listPlus;
        boolean z = false;
        if (!(it2 instanceof Collection) || !((Collection) it2).isEmpty()) {
            Iterator it3 = it2.iterator();
            int i = 0;
            while (it3.hasNext()) {
                // Below three entries, two failures of kind "crash" still set the flag, for
                // example one kept crash plus a new crash.
                if (Intrinsics.areEqual(((Failure) it3.next()).kind, "crash") && (i = i + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            if (i >= 2) {
                z = true;
            }
        }

        // The state is updated the same way whether or not the flag is set. The flag only reports
        // the result.
        return new Pair(EngineState.copy(s, null, 0L, null, listPlus, null, 0L, 0, 119), z);
    }

    /** Fallback lasts 24 h when forced or when the last fallback was within 24 h, otherwise 1 h. */
    public static EngineState enterFallback( EngineState s, long j, String reason, boolean z) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(reason, "reason");
        boolean youCheckGrace = z;
        // Without force, a fallback within 86400000 ms (24 h) of the previous one gets the long
        // window. With lastFallbackAt 1000 and j 50000 that is 24 h. A lastFallbackAt of 0 never
        // counts.
        if (!z) {
            long j2 = s.lastFallbackAt;
            youCheckGrace = j2 > 0 && j - j2 <= 86400000;
        }
        // Mask 89 keeps manual, failures, running engine and pid. fallbackUntil becomes j plus 24
        // h or 1 h (3600000 ms), the reason is replaced, and lastFallbackAt becomes j. For
        // example, j 1000 with the short window gives fallbackUntil 3601000.
        return EngineState.copy(s, null, j + (youCheckGrace ? 86400000 : 3600000), reason, null, null, j, 0, 89);
    }

    /**
     * Synchronized on INSTANCE; updateState already holds that monitor when it calls this, and
     * Java monitors are reentrant, so it does not block.
     */
    public final synchronized EngineState loadState() {
        Context context = appContext;
        File engineFile;
        if (context != null) {
            engineFile = new File(context.getFilesDir(), FILE_NAME);
        } else {
            engineFile = null;
        }
        if (engineFile == null) {
            return new EngineState();
        }
        if (!engineFile.exists()) {
            return new EngineState();
        }
         Properties properties = new Properties();
        // A read error is discarded. Parsing then continues with whatever was loaded, and absent
        // keys fall back to their defaults.
        try (InputStream fileInputStream = new FileInputStream(engineFile)) {
            properties.load(fileInputStream);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        CoreRuntime coreRuntime = null;
        // A manual value that is absent, or that matches no CoreRuntime key, gives null, meaning
        // no manual choice.
        for (CoreRuntime entry : CoreRuntime.getEntries()) {
            if (entry.key.equals(properties.getProperty(KEY_MANUAL))) {
                coreRuntime = entry;
                break;
            }
        }
        long j = 0;
        long longValue = 0;
        String fallbackUntilText = properties.getProperty(KEY_FALLBACK_UNTIL);
        if (fallbackUntilText != null) {
            // An unparseable fallback_until reads as 0, which resolveEngine treats as no open
            // window.
            Long parsed = StringsKt.toLongOrNull(fallbackUntilText);
            longValue = parsed != null ? parsed.longValue() : 0L;
        }
        String fallbackReason = properties.getProperty(KEY_FALLBACK_REASON, "");
        String propertyCommaSeparatedEntries = properties.getProperty(KEY_FAILURES, "");
        // Splitting an empty property yields one empty piece. That piece fails the number parse
        // and is dropped, giving an empty list.
        List<String> lines = StringsKt.split(propertyCommaSeparatedEntries, new char[]{','}, false, 0);
        ArrayList arrayList = new ArrayList();
        for (String line : lines) {
            Failure failureRecord = null;
            // Each entry is trimmed and split at its first colon only, so a kind may contain
            // colons. " 1500:crash" gives Failure(1500, "crash"), "1500" or "1500:" gives kind
            // "?", and "x:crash" is dropped.
            List colon = StringsKt.split(StringsKt.trim(line).toString(), new char[]{':'}, false, 2);
            Long longOrNull = StringsKt.toLongOrNull((String) colon.get(0));
            if (longOrNull != null) {
                long atMillis = longOrNull.longValue();
                String kindText = (String) CollectionsKt.getOrNull(colon, 1);
                String kind;
                if (kindText != null) {
                    kind = (kindText.length() == 0 ? null : kindText);
                    if (kind == null) {
                        kind = "?";
                    }
                } else {
                    kind = "?";
                }
                failureRecord = new Failure(atMillis, kind);
            }
            if (failureRecord != null) {
                arrayList.add(failureRecord);
            }
        }
        CoreRuntime coreRuntime2 = null;
        for (CoreRuntime entry2 : CoreRuntime.getEntries()) {
            if (entry2.key.equals(properties.getProperty("running"))) {
                coreRuntime2 = entry2;
                break;
            }
        }
        String propertyLastFallbackAt = properties.getProperty(KEY_LAST_FALLBACK_AT);
        if (propertyLastFallbackAt != null) {
            Long longValue2 = StringsKt.toLongOrNull(propertyLastFallbackAt);
            j = longValue2 != null ? longValue2.longValue() : 0L;
        }
        long j2 = j;
        String propertyRunningPid = properties.getProperty(KEY_RUNNING_PID);
        // A missing or unparseable pid becomes 0.
        Integer runningPid = propertyRunningPid != null ? StringsKt.toIntOrNull(propertyRunningPid) : null;
        return new EngineState(coreRuntime, longValue, fallbackReason, arrayList, coreRuntime2, j2, runningPid != null ? runningPid : 0);
    }

    /** Atomic read-modify-write under the file lock; without the lock the update still runs. */
    public final synchronized void updateState( final Function1 function1) {
        // Writers are serialized twice over: the method monitor covers threads in this process,
        // and the FileLock on the .lock file covers other processes that take the same lock.
        Context context = appContext;
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
                Object result;
                try (RandomAccessFile randomAccessFile = new RandomAccessFile(new File(filesDir, FILE_NAME + LOCK_SUFFIX), "rw");
                     FileLock lock = randomAccessFile.getChannel().lock()) {
                    // Load, apply and save all happen inside the lock, so another holder of that
                    // lock cannot interleave between the read and the write.
                    EngineState updated = (EngineState) function1.invoke(loadState());
                    saveState(updated);
                    result = updated;
                } catch (Throwable th) {
                    // This catches any failure to open, lock or close the lock file, as well as
                    // anything thrown by function1 or saveState.
                    result = ResultKt.createFailure(th);
                }
                // On failure the update is redone without the lock, so function1 can run twice for
                // one call. An exception from this second run reaches the caller.
                if (result instanceof Result.Failure) {
                    EngineController engineController = INSTANCE;
                    EngineState updated = (EngineState) function1.invoke(engineController.loadState());
                    engineController.saveState(updated);
                }
                return;
            }
        }
        // With no files directory, the function still runs on a loaded state, but its result is
        // discarded and nothing is saved.
        function1.invoke(loadState());
    }

    public final synchronized void saveState(EngineState state) {
        Context context = appContext;
        File engineFile;
        if (context != null) {
            engineFile = new File(context.getFilesDir(), FILE_NAME);
        } else {
            engineFile = null;
        }
        if (engineFile == null) {
            return;
        }
        Properties properties = new Properties();
        // Null or non-positive optional values are left out, so loadState reads them back as null
        // or 0. fallback_until, the reason and failures are always written.
        if (state.manualEngine != null) {
            properties.setProperty(KEY_MANUAL, state.manualEngine.key);
        }
        properties.setProperty(KEY_FALLBACK_UNTIL, String.valueOf(state.fallbackUntil));
        properties.setProperty(KEY_FALLBACK_REASON, state.fallbackReason);
        // Failures are comma-joined with no truncation (limit -1), matching the comma split in
        // loadState.
        properties.setProperty(KEY_FAILURES, CollectionsKt.joinToString(state.failures, ",", "", "", -1, "...", new JsonActions(26)));
        if (state.runningEngine != null) {
            properties.setProperty("running", state.runningEngine.key);
        }
        if (state.runningEngine != null && state.runningPid > 0) {
            properties.setProperty(KEY_RUNNING_PID, String.valueOf(state.runningPid));
        }
        if (state.lastFallbackAt > 0) {
            properties.setProperty(KEY_LAST_FALLBACK_AT, String.valueOf(state.lastFallbackAt));
        }
        /* Written to a temp file first, then moved over the state file. */
        try {
             File engineTmp = new File(engineFile.getParentFile(), FILE_NAME + ".tmp");
            try (OutputStream fileOutputStream = new FileOutputStream(engineTmp)) {
                properties.store(fileOutputStream, null);
            }
            // If the rename fails, the existing file is deleted and the rename is tried once more.
            // The outcome of that second rename is not checked.
            if (!engineTmp.renameTo(engineFile)) {
                engineFile.delete();
                engineTmp.renameTo(engineFile);
            }
        } catch (Throwable th) {
            // Write errors are dropped. The previous state file stays as it was unless the delete
            // above has already run.
            ResultKt.createFailure(th);
        }
    }

    /** Records the engine the running tunnel uses, stamped with this process's pid. */
    public static void setRunning(CoreRuntime rt) {
        EngineController engineController = INSTANCE;
        int pid = Process.myPid();
        EngineState engineStateLoadState = engineController.loadState();
        /* null rt = no tunnel → pid 0. */
        int iMyPid = rt == null ? 0 : pid;
        // This check reads the state outside the lock. When engine and pid are unchanged, the
        // locked update is skipped, so calling setRunning(null) twice writes only once.
        if (engineStateLoadState.runningEngine == rt && engineStateLoadState.runningPid == iMyPid) {
            /* Nothing changed, nothing to write. */
            return;
        }
        engineController.updateState(new ConfigurableCallback(iMyPid, 1, rt));
    }
}
