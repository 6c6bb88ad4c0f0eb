// Adapter: E5.k_2 is kotlin.io.FilesKt (R8-merged facade): Y0 = readLines (UTF-8), Z0 = readText (UTF-8),
// b1 = writeTextImpl (the text written to a stream in the charset).
package E5;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class k_2 {
    private k_2() {
    }

    public static ArrayList Y0(File file) {
        return new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
    }

    public static String Z0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void b1(OutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
