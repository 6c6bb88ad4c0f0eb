// Adapter: tlsversions.TlsVersions is okhttp3.TlsVersion.Companion (forJavaName).
package tlsversions

import okhttp3.TlsVersion

object TlsVersions {
    @JvmStatic
    fun forJavaName(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}
