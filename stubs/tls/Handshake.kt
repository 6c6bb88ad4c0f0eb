// Stand-in for okhttp3.Handshake as the code builds it: OkHttp's constructor with lazily given peer certificates is
// internal, so this holds the same four parts; handshake gives the real okhttp3.Handshake (Handshake.get).
package tls

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.TlsVersion

class Handshake(
    @JvmField val tlsVersion: TlsVersion,
    @JvmField val cipherSuite: CipherSuite,
    @JvmField val localCertificates: List<Certificate>,
    @JvmField val peerCertificatesFn: () -> List<Certificate>,
) {
    val handshake: okhttp3.Handshake
        get() = okhttp3.Handshake.get(tlsVersion, cipherSuite, peerCertificatesFn(), localCertificates)
}
