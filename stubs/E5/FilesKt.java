// Adapter: E5.FilesKt is kotlin.io.FilesKt under its real name.
package E5;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.text.Charsets;

/**
 * Forwards to kotlin.io.FilesKt, passing UTF-8 where Kotlin defaults to it too.
 */
public final class FilesKt {
    private FilesKt() {
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static void writeText(File file, String text, Charset charset) {
        kotlin.io.FilesKt.writeText(file, text, charset);
    }
}
