// Stand-in for Tink's InputStreamDecrypter (internal to Tink's streaming-AEAD wrapper), which the app's copy of the
// wrapper (crypto.primitives.WrappedStreamingCipher) fills in: the first read tries each entry of the group on the
// rewound source until one decrypts; pendingBlock = the matching stream, finished = matching was attempted.
package crypto.primitives;

import keysets.PrimitiveGroup;
import streaming.PrimitiveEntry;
import streaming.StreamingCipher;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class DecryptingStream extends InputStream {
    public InputStream pendingBlock;
    public boolean finished;
    public PrimitiveGroup primitive;
    public InputStream source;
    public byte[] associatedData;

    @Override
    public int read() throws IOException {
        byte[] oneByte = new byte[1];
        if (read(oneByte, 0, 1) == 1) {
            return oneByte[0] & 0xff;
        }
        return -1;
    }

    @Override
    public synchronized int read(byte[] b, int offset, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pendingBlock != null) {
            return pendingBlock.read(b, offset, len);
        }
        if (finished) {
            throw new IOException("No matching key found for the ciphertext in the stream.");
        }
        finished = true;
        for (PrimitiveEntry entry : primitive.entries) {
            try {
                InputStream attempt = ((StreamingCipher) entry.primitive).newDecryptingStream(source, associatedData);
                int read = attempt.read(b, offset, len);
                if (read == 0) {
                    throw new IOException("Could not read bytes from the ciphertext stream");
                }
                pendingBlock = attempt;
                source.mark(0);
                return read;
            } catch (IOException | GeneralSecurityException e) {
                source.reset();
            }
        }
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }

    @Override
    public synchronized int available() throws IOException {
        return pendingBlock == null ? 0 : pendingBlock.available();
    }

    @Override
    public synchronized void close() throws IOException {
        source.close();
    }
}
