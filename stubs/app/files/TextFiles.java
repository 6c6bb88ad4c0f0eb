// Adapter: app.files.TextFiles is kotlin.io.FilesKt (readText / writeText in UTF-8).
package app.files;

import java.io.File;

import kotlin.text.Charsets;

public final class TextFiles {
    private TextFiles() {
    }

    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
