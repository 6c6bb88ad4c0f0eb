/*
 * OutputStream that forwards every write and flush straight to a FileOutputStream but ignores
 * close. Code that closes the stream it was handed, such as a try-with-resources block, therefore
 * leaves the underlying file open for its owner to close. No buffering is added, so each call
 * reaches the file stream directly.
 */
package app.coroutine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class FileStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    // Leaves the wrapped stream open.
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override // java.io.OutputStream
    public void write(int oneByte) throws IOException {
        this.stream.write(oneByte);
    }

    @Override // java.io.OutputStream
    public void write(byte[] b) throws IOException {
        // A null array throws here with a named-parameter error before reaching the file stream.
        Intrinsics.checkNotNullParameter(b, "b");
        this.stream.write(b);
    }

    @Override // java.io.OutputStream
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Offset and length are passed through unchecked; the file stream enforces their range.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.stream.write(bytes, offset, length);
    }
}
