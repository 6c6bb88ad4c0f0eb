// Adapter: j4.s_2 is Tink's com.google.crypto.tink.subtle.EngineFactory: b = EngineFactory.CIPHER, a = its engine
// (j4.r_2, p = getInstance(algorithm)).
package j4;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public final class s_2 {
    public static final s_2 b = new s_2(name -> {
        try {
            return EngineFactory.CIPHER.getInstance(name);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Tink's EngineFactory.getInstance can throw any GeneralSecurityException, but here
            // the other kinds become a NoSuchAlgorithmException that keeps the original as its
            // cause.
            NoSuchAlgorithmException wrapped = new NoSuchAlgorithmException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    });

    public final r_2 a;

    private s_2(r_2 engine) {
        this.a = engine;
    }
}
