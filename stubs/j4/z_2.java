// Adapter: j4.z_2 is Tink's com.google.crypto.tink.subtle.StreamSegmentDecrypter: b = init(header, aad),
// c = decryptSegment(ciphertext, segmentNr, isLastSegment, plaintext).
package j4;

import com.google.crypto.tink.subtle.StreamSegmentDecrypter;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface z_2 extends StreamSegmentDecrypter {
    void b(ByteBuffer header, byte[] aad) throws GeneralSecurityException;

    void c(ByteBuffer ciphertext, int segmentNr, boolean isLastSegment, ByteBuffer plaintext) throws GeneralSecurityException;

    @Override
    default void init(ByteBuffer header, byte[] aad) throws GeneralSecurityException {
        b(header, aad);
    }

    @Override
    default void decryptSegment(ByteBuffer ciphertext, int segmentNr, boolean isLastSegment, ByteBuffer plaintext) throws GeneralSecurityException {
        c(ciphertext, segmentNr, isLastSegment, plaintext);
    }
}
