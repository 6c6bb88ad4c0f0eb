package app.cooldown

import org.json.JSONObject

/**
 * A response opened by EnvelopeCodec.open: the origin's status, its headers, its body bytes, the
 * optional "g" object of the envelope and the optional gateway name ("gw").
 */
internal class SealedResponse(
    val status: Int,
    val headers: Map<String, String>,
    val body: ByteArray,
    val g: JSONObject?,
    val gateway: String?,
)
