// Adapter: app.streams.ByteStreams is kotlin.io.ByteStreamsKt (copy = copyTo with the default buffer).
package app.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreams {
    private ByteStreams() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
