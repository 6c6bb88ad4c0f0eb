/*
 * Resumes an update install. If a SHA-256 value is stored in the "welvarel_update_pending"
 * preferences, the value is cleared and the cached update.apk is checked against it. The installer
 * is launched only when permission is granted and the file is intact. invoke builds a fresh
 * instance through create and runs invokeSuspend at once with Unit. The body has no suspension
 * point, so the whole check finishes inside that call.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.Set;

import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateResumeCoroutine extends SuspendLambda implements H5.Function2 {
    public final Context $context;
    public Object result;

    public UpdateResumeCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    /**
     * Returns Unit whatever the outcome. Errors in the hash step are absorbed, and other errors
     * reach the caller.
     */
    public final Object invoke(Object obj, Object obj2) {
        UpdateResumeCoroutine updateResumeCoroutine = (UpdateResumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateResumeCoroutine updateResumeCoroutine = new UpdateResumeCoroutine(this.$context, continuation);
        // The scope argument is kept in result, where invokeSuspend reads it back.
        updateResumeCoroutine.result = obj;
        return updateResumeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Set set = UpdateManager.trustedHosts;
        Context context = this.$context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("welvarel_update_pending", 0);
        String string = sharedPreferences.getString("sha256", null);
        Unit unit = Unit.INSTANCE;
        if (string != null) {
            // The stored hash is removed before any check, so a failed or refused attempt is not
            // retried unless a new hash is stored.
            sharedPreferences.edit().remove("sha256").apply();
            boolean canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
            File file = new File(context.getCacheDir(), "update.apk");
            // Hashing is skipped when install permission is missing or the file is absent, which
            // leaves intact false.
            boolean intact = canRequestPackageInstalls && file.isFile();
            if (intact) {
                Object hashMatches;
                try {
                    hashMatches = Q5.v_2.t0(UpdateManager.computeSha256(file), string);
                } catch (Throwable th) {
                    hashMatches = ResultKt.createFailure(th);
                }
                // Any exception while computing or comparing the hash counts as a mismatch.
                if (hashMatches instanceof Result.Failure) {
                    hashMatches = Boolean.FALSE;
                }
                intact = ((Boolean) hashMatches).booleanValue();
            }
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            // Logged whenever a hash was pending, recording both the permission result and the
            // file check.
            diagnosticLog.logEvent("update_install_resume", new Pair("granted", Boolean.valueOf(canRequestPackageInstalls)), new Pair("intact", Boolean.valueOf(intact)));
            if (intact) {
                String launchInstaller = UpdateManager.launchInstaller(context, file);
                // A non-null result from launchInstaller is written as a warning. A null result
                // logs nothing.
                if (launchInstaller != null) {
                    Log.w("Welvarel", launchInstaller);
                }
            }
        }
        return unit;
    }
}
