package app.cooldown

/**
 * A request sealed by EnvelopeCodec.seal: the base64url envelope to send, the client's
 * uncompressed P-256 public key (65 bytes) and the AES key that opens the response.
 */
internal class SealedRequest(
    val envelope: String,
    val clientPublicKey: ByteArray,
    val responseKey: ByteArray,
)
