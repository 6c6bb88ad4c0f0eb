// Adapter: fileio.FileText is kotlin.io.FilesKt (writeText$default: UTF-8) under a renamed package.
package fileio;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileText {
    private FileText() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
