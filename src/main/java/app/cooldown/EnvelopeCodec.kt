/*
 * Builds an encrypted request envelope and decrypts the matching response. payload turns a request
 * into JSON. seal encrypts it using a fresh P-256 ECDH exchange with one of the fixed server keys,
 * and derives separate AES-256-GCM keys for the request and the response. open uses the response
 * key held in the SealedRequest to decrypt, unpad, inflate and parse the reply, so seal must run
 * first for that exchange. All instances share the companion's SecureRandom, curve parameters and
 * header allowlist.
 */
package app.cooldown

import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.util.Base64
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Seals outbound requests and opens their responses. */
internal class EnvelopeCodec {
    /**
     * Body layout: 0x01, key version byte, 65-byte client point, 12-byte nonce, then ciphertext
     * with a 16-byte tag, Base64url-encoded without padding. An unknown keyVersion makes getValue
     * throw.
     */
    fun seal(payload: ByteArray, keyVersion: Int): SealedRequest {
        val serverBytes = Base64.getUrlDecoder().decode(publicKeys.getValue(keyVersion))
        val keyGen = java.security.KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1"), random) }
        val clientKeys = keyGen.generateKeyPair()
        val requestNonce = ByteArray(12).also(random::nextBytes)
        require(keyVersion in 1..255 && serverBytes.size == 65 && serverBytes[0] == 0x04.toByte())
        val serverPublic = clientKeys.public as ECPublicKey
        // Uncompressed point: 0x04, then X and Y, each padded to 32 bytes.
        val clientPublicBytes = byteArrayOf(0x04) +
            toFixedBytes32(serverPublic.w.affineX) +
            toFixedBytes32(serverPublic.w.affineY)
        val remotePublic = KeyFactory.getInstance("EC").generatePublic(
            ECPublicKeySpec(ECPoint(BigInteger(1, serverBytes.copyOfRange(1, 33)), BigInteger(1, serverBytes.copyOfRange(33, 65))), curveSpec)
        )
        val sharedSecret = KeyAgreement.getInstance("ECDH").run {
            init(clientKeys.private)
            doPhase(remotePublic, true)
            generateSecret()
        }
        // Hashing both points ties the derived keys to this exchange, and the two labels keep the
        // request and response keys distinct.
        val transcriptHash = MessageDigest.getInstance("SHA-256").digest(clientPublicBytes + serverBytes)
        val reqKey = deriveKey("smenv1 req", sharedSecret, transcriptHash)
        val respKey = deriveKey("smenv1 resp", sharedSecret, transcriptHash)
        // Secrets are zeroed once used; only respKey survives, inside the SealedRequest.
        sharedSecret.fill(0)
        // The AAD authenticates the key version and client point without encrypting them.
        val encrypted = aesGcm(Cipher.ENCRYPT_MODE, reqKey, requestNonce, "smenv1|req|".toByteArray() + byteArrayOf(keyVersion.toByte()) + clientPublicBytes, payload)
        reqKey.fill(0)
        val body = byteArrayOf(0x01, keyVersion.toByte()) + clientPublicBytes + requestNonce + encrypted
        val envelope = Base64.getUrlEncoder().withoutPadding().encodeToString(body)
        // respKey is wiped before rejecting, since no SealedRequest will carry it.
        if (envelope.length > 16384) {
            respKey.fill(0)
            throw IllegalArgumentException("smenv_url_size")
        }
        return SealedRequest(envelope, clientPublicBytes, respKey)
    }

    /**
     * 28 bytes is the minimum: a 12-byte nonce plus a 16-byte tag. Any failure, such as a tag
     * mismatch, bad JSON or a failed require, becomes the same IOException.
     */
    fun open(sealed: SealedRequest, data: ByteArray): SealedResponse = try {
        require(data.size in 28..8388608)
        val responseNonce = data.copyOfRange(0, 12)
        val packed = aesGcm(Cipher.DECRYPT_MODE, sealed.responseKey, responseNonce, "smenv1|resp|".toByteArray() + sealed.clientPublicKey, data.copyOfRange(12, data.size))
        require(packed.size >= 256 && packed.size % 256 == 0)
        val length = java.nio.ByteBuffer.wrap(packed).int
        require(length in 1..(packed.size - 4))
        // Length prefix plus compressed data, zero-padded up to a whole number of 256-byte blocks
        val paddedSize = ((length + 3 + 256) / 256) * 256
        // Example: length 252 gives (252+259)/256 = 1 block, filled exactly by 4 + 252 bytes;
        // length 253 needs 2 blocks, 512.
        require(paddedSize == packed.size)
        for (index in (4 + length) until packed.size) require(packed[index] == 0.toByte())
        val inflater = Inflater()
        val envelope = try {
            inflater.setInput(packed, 4, length)
            val out = ByteArrayOutputStream()
            val bytes = ByteArray(8192)
            // Requiring output on each pass makes truncated input fail instead of looping; total
            // output is capped at 8388608 bytes.
            while (!inflater.finished()) {
                val count = inflater.inflate(bytes)
                require(count > 0 && out.size() + count <= 8388608)
                out.write(bytes, 0, count)
            }
            // Bytes left after the end of the compressed stream are rejected.
            require(inflater.remaining == 0)
            out.toByteArray()
        } finally {
            inflater.end()
        }
        require(envelope.size >= 4)
        // Decompressed layout: 4-byte big-endian metadata length, UTF-8 JSON metadata, then the
        // response body.
        val metaLen = java.nio.ByteBuffer.wrap(envelope).int
        require(metaLen in 1..65536 && metaLen <= envelope.size - 4)
        val root = JSONObject(String(envelope, 4, metaLen, Charsets.UTF_8))
        val status = root.getInt("s")
        require(status in 100..599)
        val headerObject = root.getJSONObject("h")
        val headers = mutableMapOf<String, String>()
        headerObject.keys().forEach { headers[it] = headerObject.getString(it) }
        // A missing or null "gw" yields null; "g" is optional.
        SealedResponse(status, headers, envelope.copyOfRange(metaLen + 4, envelope.size), root.optJSONObject("g"), root.takeIf { it.has("gw") && !it.isNull("gw") }?.getString("gw"))
    } catch (e: Exception) {
        throw IOException("smenv_invalid_response")
    }

    /**
     * Header names are matched case-insensitively and stored lowercased, so a later case variant
     * overwrites an earlier one. A null or empty body leaves out "b".
     */
    fun payload(method: String, url: String, headers: Map<String, String>, body: ByteArray?, timestampUnix: Long): ByteArray {
        if (body != null && body.size > 6000) throw IllegalArgumentException("smenv_request_size")
        val forwarded = JSONObject()
        headers.forEach { (name, value) -> val key = name.lowercase(); if (key in forwardedHeaders) forwarded.put(key, value) }
        return JSONObject().put("v", 1).put("t", timestampUnix).put("m", method).put("u", url).put("h", forwarded)
            .apply { if (body != null && body.isNotEmpty()) put("b", Base64.getEncoder().encodeToString(body)) }
            .toString().toByteArray()
    }

    companion object {
        val instance = EnvelopeCodec()
        private val random = SecureRandom()
        private val curveSpec = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }.getParameterSpec(ECParameterSpec::class.java)
        private val forwardedHeaders = setOf("user-agent", "accept", "accept-language", "authorization", "content-type", "x-hwid", "x-device-os", "x-ver-os", "x-device-model", "x-sm-auto", "x-sm-device")
        val publicKeys = mapOf(
            1 to "BLjgyp86lBcjDm-5DO7x_UdLUhpas8e1nWlOKLdtPBHTpd0yc0G2wpOan5_dXn-erQovqG75BKYC_pRIS7cbPCc",
            2 to "BIUZLdYXrhvaf8hAQjrJpOUMIiaqvw3aQxCOdiGPJybu-gIp1Bgofy_m7A1ofituzvVKhEMUctYHTyGW9sCyYAA",
        )
        private fun toFixedBytes32(value: BigInteger): ByteArray {
            // toByteArray may add a sign byte, giving 33 bytes when the top bit is set; takeLast
            // drops it, and shorter values get leading zeros.
            val bytes = value.toByteArray(); val part = if (bytes.size <= 32) bytes.toList() else bytes.takeLast(32); return ByteArray(32 - part.size) + part
        }
        // HKDF-SHA256: extract with the transcript hash as salt, then a single expand block
        private fun deriveKey(label: String, sharedSecret: ByteArray, transcriptHash: ByteArray): ByteArray {
            val extract = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(transcriptHash, "HmacSHA256")) }.doFinal(sharedSecret)
            // Info is the label plus 0x01; the single 32-byte block becomes the AES-256 key.
            val derived = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(extract, "HmacSHA256")) }.doFinal(label.toByteArray() + byteArrayOf(1))
            extract.fill(0)
            return derived
        }
        private fun aesGcm(mode: Int, key: ByteArray, nonce: ByteArray, aad: ByteArray, data: ByteArray): ByteArray =
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                // In decrypt mode, doFinal throws if the 128-bit tag does not verify.
                init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce)); updateAAD(aad)
            }.doFinal(data)
    }
}
