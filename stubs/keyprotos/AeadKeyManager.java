// Stand-in for Tink's AesGcmHkdfStreaming key proto class (Tink's shaded protos): only its class is named.
package keyprotos;

public final class AeadKeyManager {
    private AeadKeyManager() {
    }
}
