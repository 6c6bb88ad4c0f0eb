package app.settings;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Events go to files/diagnostics.log one per line: Kotlin and Java pairs alike, null values left
 * out, values with spaces or quotes quoted and escaped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosticLogTest {
    @Test
    public void eventLineIsWrittenWithQuotedValues() {
        Application app = RuntimeEnvironment.getApplication();
        DiagnosticLog.init(app);
        DiagnosticLog.logEvent("push", new Pair("type", "sub refresh"), new t5.j_2("known", Boolean.TRUE),
                new Pair("error", null), new Pair("note", "a\"b\nc"));
        // The log keeps the first path it was given in this process (an earlier test may have set it).
        String log = FilesKt.readText(DiagnosticLog.logFile, Charsets.UTF_8);
        assertTrue(log, log.contains("| event=push type=\"sub refresh\" known=true note=\"a\\\"b c\"\n"));
    }
}
