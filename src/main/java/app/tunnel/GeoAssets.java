/*
 * Unpacks the geoip.dat and geosite.dat assets into the app's files/geo directory. A ".installed"
 * marker holding "versionCode:lastUpdateTime" lets later starts skip the copy. ensureGeoAssets
 * checks the files and marker without locking, takes a file lock on ".lock", checks again, and
 * only then calls downloadGeoAssets. downloadGeoAssets writes the marker only after every file has
 * been installed.
 */
package app.tunnel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import app.closeables.Closeables;
import app.collections.ListUtilsKt;
import app.files.TextFiles;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import t5.Result;
import kotlin.ResultKt;
import app.settings.DiagnosticLog;
import app.settings.FeatureFlags;
import app.streams.ByteStreams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Iterator;
import java.util.List;

public abstract class GeoAssets {
    /**
     * Both ensureGeoAssets and downloadGeoAssets iterate this list, so adding a name here makes it
     * both required and copied.
     */
    public static final List GEO_FILES = ListUtilsKt.listOf(new String[]{"geoip.dat", "geosite.dat"});

    // Copies each bundled geo file into dir through a temp file; writes the version marker only if all succeeded.
    public static void downloadGeoAssets(Context context, File dir, File marker, String version) {
        Iterator it = GEO_FILES.iterator();
        boolean allInstalled = true;
        while (it.hasNext()) {
            String name = (String) it.next();
            File target = new File(dir, name);
            // The process id in the temp name keeps two processes copying the same file from
            // writing into one temp file.
            File temp = new File(dir, name + "." + android.os.Process.myPid() + ".tmp");
            Object outcome;
            try {
                InputStream inputStream = context.getAssets().open(name);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(temp);
                    try {
                        Intrinsics.checkNotNull(inputStream);
                        ByteStreams.copy(inputStream, fileOutputStream);
                    } catch (Throwable th) {
                        Closeables.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Throwable th) {
                    Closeables.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
                // If the rename fails, for instance because the target already exists, the old
                // target is deleted and the rename is retried once. A second failure is thrown and
                // caught below as a failure for this file.
                if (!temp.renameTo(target)) {
                    target.delete();
                    if (!temp.renameTo(target)) {
                        throw new IllegalStateException("rename failed");
                    }
                }
                // On success outcome holds Log.i's int return, which is not a failure, so
                // exceptionOrNull below yields null.
                outcome = Log.i("GeoAssets", "Гео-база " + name + " развёрнута (" + target.length() + " байт)");
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            Throwable error = Result.exceptionOrNull(outcome);
            if (error != null) {
                // A failed copy leaves no temp file behind, and it blocks the marker so the next
                // call reinstalls.
                temp.delete();
                Log.e("GeoAssets", "Не удалось развернуть " + name, error);
                allInstalled = false;
            }
        }
        // If version is null (package info failed), no marker is written, so later calls never
        // take the fast path.
        if (allInstalled && version != null) {
            try {
                TextFiles.writeText(marker, version);
            } catch (Throwable th) {
                // An error while writing the marker is swallowed, and the next ensureGeoAssets
                // call then sees a mismatch and copies again.
                ResultKt.createFailure(th);
            }
        }
    }

    public static File geoDir(Context context) {
        File file = new File(context.getFilesDir(), "geo");
        // The mkdirs result is ignored; the directory is returned whether or not it could be
        // created.
        file.mkdirs();
        return file;
    }

    // Installs the geo files unless all are present and the marker matches the app version; a file lock guards concurrent installs.
    public static void ensureGeoAssets(Context context) {
        File geoDir = geoDir(context);
        File marker = new File(geoDir, ".installed");
        Object versionResult;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // For example, versionCode 42 and lastUpdateTime 1700000000000 give
            // "42:1700000000000", so an app update changes the marker even when versionCode stays
            // the same.
            versionResult = packageInfo.versionCode + ":" + packageInfo.lastUpdateTime;
        } catch (Throwable th) {
            versionResult = ResultKt.createFailure(th);
        }
        String version = (String) (versionResult instanceof Failure ? null : versionResult);
        List files = GEO_FILES;
        boolean present = false;
        presence: {
            for (String name : (List<String>) files) {
                // File.length() returns 0 for a missing file, so missing and empty files both
                // count as not present.
                if (new File(geoDir, name).length() <= 0L) {
                    break presence;
                }
            }
            present = true;
        }
        if (present && version != null) {
            Object stored;
            try {
                stored = TextFiles.readText(marker);
            } catch (Throwable th) {
                stored = ResultKt.createFailure(th);
            }
            // The fast path returns without locking only if all files are present and the marker's
            // text equals the current version.
            if (Intrinsics.areEqual(stored instanceof Failure ? null : stored, version)) {
                return;
            }
        }
        Object channelResult;
        try {
            channelResult = new RandomAccessFile(new File(geoDir, ".lock"), "rw").getChannel();
        } catch (Throwable th) {
            channelResult = ResultKt.createFailure(th);
        }
        FileChannel fileChannel = (FileChannel) (channelResult instanceof Failure ? null : channelResult);
        // tryLockWithTimeout is given 3000 when FeatureFlags.isEnabled() is true and 30000
        // otherwise. A null lock, or no channel at all, falls through to the checks below.
        FileLock lock = fileChannel != null ? DiagnosticLog.tryLockWithTimeout(fileChannel, FeatureFlags.isEnabled() ? 3000L : 30000L) : null;
        // When no lock was obtained and files are missing, the code does not return here but goes
        // on to install without the lock.
        if (lock == null && present) {
            // No lock, but the files are already there: leave them as they are.
            if (fileChannel == null) {
                return;
            }
            try {
                fileChannel.close();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            return;
        }
        try {
            boolean upToDate = false;
            // The check is repeated after locking, because another process holding the lock may
            // have finished the install meanwhile.
            recheck: {
                for (String name : (List<String>) files) {
                    if (new File(geoDir, name).length() <= 0L) {
                        break recheck;
                    }
                }
                if (version != null) {
                    Object stored;
                    try {
                        stored = TextFiles.readText(marker);
                    } catch (Throwable th) {
                        stored = ResultKt.createFailure(th);
                    }
                    // upToDate stays false when version is null, so in that case a copy is always
                    // made.
                    upToDate = Intrinsics.areEqual(stored instanceof Failure ? null : stored, version);
                }
            }
            if (!upToDate) {
                downloadGeoAssets(context, geoDir, marker, version);
            }
        } finally {
            // The lock is released before its channel is closed, and each step swallows its own
            // error so one failure does not skip the other.
            if (lock != null) {
                try {
                    lock.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
