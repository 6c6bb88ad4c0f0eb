package app.cooldown

import java.io.IOException
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The gateway envelope (EnvelopeCodec, whose payload ServiceFactory kind 7 builds): the sealed request carries the
 * version byte, the client's P-256 key and a nonce; a response that fails to open is one IOException; the payload
 * forwards only the listed headers and refuses bodies over 6000 bytes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnvelopeCodecTest {

    @Test
    fun sealLaysOutTheEnvelopeAndAForeignResponseDoesNotOpen() {
        val codec = EnvelopeCodec.instance
        val sealed = codec.seal("{}".toByteArray(), 2)
        val body = Base64.getUrlDecoder().decode(sealed.envelope)
        assertEquals(0x01, body[0].toInt())
        assertEquals(2, body[1].toInt())
        assertArrayEquals(sealed.clientPublicKey, body.copyOfRange(2, 67))
        assertEquals(0x04, sealed.clientPublicKey[0].toInt())
        assertEquals(32, sealed.responseKey.size)
        try {
            codec.open(sealed, ByteArray(64))
            fail("a response sealed by no one opened")
        } catch (e: IOException) {
            assertEquals("smenv_invalid_response", e.message)
        }
    }

    @Test
    fun payloadForwardsListedHeadersAndRefusesLargeBodies() {
        val codec = EnvelopeCodec.instance
        val json = JSONObject(String(codec.payload("POST", "https://h/x", mapOf("Accept" to "a", "X-Secret" to "s"), byteArrayOf(1), 1700000000L)))
        assertEquals("POST", json.getString("m"))
        assertEquals(1700000000L, json.getLong("t"))
        val headers = json.getJSONObject("h")
        assertTrue(headers.has("accept"))
        assertFalse(headers.has("x-secret"))
        try {
            codec.payload("POST", "https://h/x", emptyMap(), ByteArray(6001), 0L)
            fail("a 6001-byte body was accepted")
        } catch (e: IllegalArgumentException) {
            assertEquals("smenv_request_size", e.message)
        }
    }
}
