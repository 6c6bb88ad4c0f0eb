// Stand-in for Tink's EngineWrapper (com.google.crypto.tink.subtle.EngineWrapper, whose use here is through R8's
// merged class) under the name j4.r_2: p = getInstance(algorithm).
package j4;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface r_2 {
    Object p(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
