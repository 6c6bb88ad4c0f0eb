// Stand-in for Tink's AesCtrHmacStreaming key proto class (Tink's shaded protos): only its class is named.
package keyprotos;

public final class ChunkedAeadKeyManager {
    private ChunkedAeadKeyManager() {
    }
}
