/*
 * StreamingCipher over a whole keyset group. Encryption delegates to the primary entry, while
 * decryption returns a DecryptingStream holding the group, the source and a copy of the associated
 * data.
 */
package crypto.primitives;

import streaming.PrimitiveEntry;
import streaming.StreamingCipher;

import keysets.PrimitiveGroup;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public final class WrappedStreamingCipher implements StreamingCipher {

  public PrimitiveGroup primitive;

  @Override
  public final OutputStream newEncryptingStream(FileOutputStream ciphertextDestination, byte[] associatedData) throws IOException, GeneralSecurityException {
    // Encryption always goes through the primary primitive.
    StreamingCipher streamingAead = (StreamingCipher) ((PrimitiveEntry) primitive.primary).primitive;
    return streamingAead.newEncryptingStream(ciphertextDestination, associatedData);
  }

  @Override
  public final InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData) {
    DecryptingStream inputStream = new DecryptingStream();
    inputStream.pendingBlock = null;
    inputStream.finished = false;
    inputStream.primitive = primitive;
    // The mark below needs a source that supports it, so sources without mark support are wrapped
    // in a BufferedInputStream.
    if (ciphertextSource.markSupported()) {
      inputStream.source = ciphertextSource;
    } else {
      inputStream.source = new BufferedInputStream(ciphertextSource);
    }

    // Marks the start with the largest read limit so the source can be reset to the beginning
    // after any amount has been read.
    inputStream.source.mark(Integer.MAX_VALUE);
    // Cloned so later changes to the caller's array don't reach the stream; a null array throws
    // here.
    inputStream.associatedData = associatedData.clone();
    return inputStream;
  }
}
