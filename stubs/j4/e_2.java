// Adapter: j4.e_2 is Tink's com.google.crypto.tink.subtle.AesGcmHkdfStreaming. The real class is final and keeps its
// parameters private, so this holds the same parameters: a = key size in bytes, d = HKDF algorithm, e = the input key
// material; e() = the header length (1 + key size + the 7-byte nonce prefix); i = the GCM parameters of a segment
// (nonce prefix, segment number, last-segment flag), as the library builds them.
package j4;

import java.nio.ByteBuffer;

import javax.crypto.spec.GCMParameterSpec;

public final class e_2 {
    public final int a;
    public final String d;
    public final byte[] e;

    public e_2(byte[] ikm, String hkdfAlg, int keySizeInBytes) {
        this.e = ikm;
        this.d = hkdfAlg;
        this.a = keySizeInBytes;
    }

    public int e() {
        return 1 + a + 7;
    }

    public static GCMParameterSpec i(byte[] noncePrefix, long segmentNr, boolean last) {
        ByteBuffer nonce = ByteBuffer.allocate(12);
        nonce.put(noncePrefix);
        nonce.putInt((int) segmentNr);
        nonce.put((byte) (last ? 1 : 0));
        return new GCMParameterSpec(128, nonce.array());
    }
}
