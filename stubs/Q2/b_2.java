// Stand-in for the decrypting stream androidx.security.crypto.EncryptedFile.openFileInput gives (a FileInputStream)
// under the name Q2.b_2: it reads the plaintext through Tink's streaming AEAD.
package Q2;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class b_2 extends FilterInputStream {
    public b_2(InputStream plaintext) {
        super(plaintext);
    }
}
