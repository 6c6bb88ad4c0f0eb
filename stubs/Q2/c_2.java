// Stand-in for the encrypting stream androidx.security.crypto.EncryptedFile.openFileOutput gives (a FileOutputStream)
// under the name Q2.c_2: what is written goes through Tink's streaming AEAD.
package Q2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class c_2 extends FilterOutputStream {
    public c_2(OutputStream ciphertext) {
        super(ciphertext);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
