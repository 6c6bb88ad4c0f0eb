// Stand-in for Tink's StreamingAead primitive as the app's copy of Tink's streaming-AEAD wrapper declares it
// (com.google.crypto.tink.StreamingAead takes any OutputStream and also has channel methods the copy does not
// implement): the two stream methods the copy calls and overrides.
package streaming;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public interface StreamingCipher {
    OutputStream newEncryptingStream(FileOutputStream ciphertextDestination, byte[] associatedData) throws IOException, GeneralSecurityException;

    InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData) throws IOException, GeneralSecurityException;
}
