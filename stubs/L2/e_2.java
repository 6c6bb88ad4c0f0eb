// Stand-in for androidx.profileinstaller.ProfileInstaller (R8 name L2.e_2): a = EMPTY_DIAGNOSTICS,
// t = writeProfile(context, executor, diagnostics, forceWriteProfile). There is no ART here to compile a
// baseline profile for, so writeProfile writes nothing and reports nothing.
package L2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class e_2 {
    /** ProfileInstaller.DiagnosticsCallback. */
    public interface DiagnosticsCallback {
    }

    public static final DiagnosticsCallback a = new DiagnosticsCallback() {
    };

    private e_2() {
    }

    public static void t(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
    }
}
