// Adapter: j4.m_2 is Tink's com.google.crypto.tink.subtle.Hkdf: c = computeHkdf(macAlgorithm, ikm, salt, info, size).
package j4;

import com.google.crypto.tink.subtle.Hkdf;

import java.security.GeneralSecurityException;

public final class m_2 {
    private m_2() {
    }

    public static byte[] c(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        return Hkdf.computeHkdf(macAlgorithm, ikm, salt, info, size);
    }
}
