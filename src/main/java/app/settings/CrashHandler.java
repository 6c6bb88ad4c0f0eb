/*
 * Wraps the previously installed uncaught exception handler. On a crash it builds and saves a
 * report through CrashReporter only while CrashReporter.inProgress is still false, then passes the
 * exception on to the wrapped handler when there is one.
 */
package app.settings;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Only the first crash is reported
        if (CrashReporter.inProgress.compareAndSet(false, true)) {
            // Any failure while building or saving the report is swallowed, so the wrapped handler
            // below still runs.
            try {
                org.json.JSONObject report = CrashReporter.buildReport(throwable);
                CrashReporter.saveReport(report);
            } catch (Throwable ignored) {
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
