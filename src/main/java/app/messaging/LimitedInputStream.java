/*
 * Wraps an input stream and caps the bytes that can be read or skipped through it, counting
 * remaining down on every read and skip. At zero, reads return -1 as at end of stream, even if the
 * wrapped stream has more. mark and reset save and restore the count together with the wrapped
 * stream's position.
 */
package app.messaging;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark is set, so reset() throws.
     */
    public long markPosition = -1;
    /**
     * Example: after reading 1048000 bytes, 577 remain, and a 4096-byte read is trimmed to 577.
     */
    public long remaining = 1048577;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markPosition = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markPosition == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        // Restores the count saved by mark() so bytes read after the mark are allowed again.
        this.remaining = this.markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long toSkip = Math.min(count, this.remaining);
        long skipped = this.in.skip(toSkip);
        this.remaining -= skipped;
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        int value = this.in.read();
        if (value != -1) {
            this.remaining--;
        }
        return value;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // length is lowered to remaining so a read never passes the cap; a -1 from the wrapped
        // stream leaves the count unchanged.
        int toRead = (int) Math.min(length, left);
        int count = this.in.read(buffer, offset, toRead);
        if (count != -1) {
            this.remaining -= count;
        }
        return count;
    }
}
