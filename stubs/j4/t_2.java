// Stand-in for Tink's EngineWrapper.TCipher under the name j4.t_2: i = getInstance(algorithm, provider), a Cipher.
package j4;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class t_2 {
    public Object i(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }
}
