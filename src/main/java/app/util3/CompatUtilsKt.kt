/*
 * Collects standalone helpers for Android code: coroutine and main-thread plumbing, camera2 flash
 * and capture-request helpers, HTTP status-line parsing, public-key pin hashing, input-method
 * surrounding-text packing, clipboard export of styled text, host and IP validation,
 * resource-to-file copying, unit conversion and several Jetpack Compose functions for the home
 * screen. Most helpers stand alone. splitHostList relies on normalizeHost and validateHostInput,
 * and copyToFile relies on copyFrom and closeQuietly. Each composable builds a dirty bitmask from
 * its parameters and uses that mask to choose between composer.R() and its body. It then stores a
 * lambda holding its original arguments in the d field of composer.t() when that is non-null.
 */
@file:JvmMultifileClass
@file:JvmName("CompatUtilsKt")

package app.util3

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Process
import android.os.StrictMode
import android.text.Annotation
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.camera.camera2.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import com.welvarel.vpn.ui.HomeActivity
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.probe.SkipReason
import app.probe.UrlSet
import app.util2.MiscHelpers
import app.vpn.ui.ActionLambda2
import app.vpn.ui.DispatchLambda
import app.vpn.ui.HomeContentLambda
import app.vpn.ui.HomeTab
import app.vpn.ui.ScreenLambda
import app.vpn.ui.StateUpdateLambda
import app.vpn.ui.ThemeColors2
import app.vpn.ui.VariableFonts
import home.ActionButtonRecompose
import home.ButtonContent
import home.DialogContent
import home.DialogRecompose
import home.NavPillContent
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.IDN
import java.net.Inet6Address
import java.net.InetAddress
import java.net.ProtocolException
import java.nio.BufferUnderflowException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Lets a BroadcastReceiver run suspend work after onReceive returns. goAsync() keeps the broadcast
 * pending while block runs in a new scope built from the given context.
 */
fun runAsyncReceiver(receiver: BroadcastReceiver, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    // The SupervisorJob means one failing child launched by block does not cancel the others in
    // this scope.
    val scope = CoroutineScope(SupervisorJob() + context)
    val result = receiver.goAsync()
    scope.launch {
        try {
            block()
        } finally {
            // Runs whether block completes or throws. Cancelling the scope ends any children block
            // left running, and finish() then releases the pending broadcast. If finish() were
            // skipped, the broadcast would stay pending.
            scope.cancel()
            result.finish()
        }
    }
}

/**
 * Returns the 5-bit field that starts at bit pos, so the result is always 0..31. Example: value
 * 864 (0b1101100000) with pos 5 gives 27 (0b11011).
 */
fun extractBits(value: Int, pos: Int): Int {
    return (value shr pos) and 0x1f
}

/**
 * Reads FLASH_INFO_AVAILABLE and turns every failure into false. Both an absent key and a
 * BufferUnderflowException during the read give false, so callers never see null or the exception.
 */
fun isFlashAvailable(characteristics: v.k_2): Boolean {
    val available: Boolean? = try {
        (characteristics.b as z.X_2).c(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
    } catch (e: BufferUnderflowException) {
        // The quirk lookup only picks the log level. A device listed with the quirk logs at debug,
        // and any other device logs the exception at error. The result is false in both cases.
        if (s.b_2.a(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            if (B.l_2.U("", 3)) {
                Log.d("", "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}, API Level: ${Build.VERSION.SDK_INT}].")
            }
        } else if (B.l_2.U("", 6)) {
            Log.e("", "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}, API Level: ${Build.VERSION.SDK_INT}]. Flash is not available.", e)
        }
        false
    }
    // Null here can only mean the key was absent, because the exception path already produced
    // false rather than null.
    if (available == null && B.l_2.U("", 5)) {
        Log.w("", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
    }
    return available ?: false
}

/**
 * Compares thread identity with the main Looper's thread, so the result is true only when the
 * caller is on the UI thread.
 */
fun isOnMainThread(): Boolean = (Looper.getMainLooper().thread === Thread.currentThread())

/**
 * Creates a P5.i and sets its Y field from y5.f_2.a, which receives this two-argument function and
 * the new instance twice.
 */
fun ((Any?, Any?) -> Any?).newHolder(): P5.i = P5.i().also { h -> h.Y = y5.f_2.a(this, h, h) }

/**
 * Maps the whole file behind a content Uri into memory, read-only. Returns null when the resolver
 * gives no descriptor or any IOException is thrown.
 */
fun Context.mapFileToBuffer(uri: Uri): MappedByteBuffer? {
    return try {
        contentResolver.openFileDescriptor(uri, "", null)?.use { fd ->
            FileInputStream(fd.fileDescriptor).use { inputStream ->
                inputStream.channel.let {
                    // A mapped buffer stays valid after its channel and descriptor are closed, so
                    // it can be returned from inside both use blocks.
                    it.map(FileChannel.MapMode.READ_ONLY, 0, it.size())
                }
            }
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * When ignoreScheme is false, only trimmed text comes back. Otherwise the input is reduced to a
 * bare, lowercase host.
 */
fun String.normalizeHost(ignoreScheme: Boolean): String {
    val raw = this.trim()
    if (!ignoreScheme) return raw
    val withoutScheme = raw.substringAfter("://").substringBefore('/').substringBefore('?').substringBefore('#')
    val withoutUserInfo = withoutScheme.substringAfterLast('@')
    // Only a single colon is taken as a port separator; two or more mean an IPv6 literal, which is
    // kept whole. Continuing the example: after the user info is dropped, 'Example.COM:8080'
    // becomes 'Example.COM', and trailing-dot trimming plus lowercasing give 'example.com'.
    val colonCount = withoutUserInfo.count { it == ':' }
    val withoutPort = if (colonCount == 1) withoutUserInfo.substringBefore(':') else withoutUserInfo
    val normalizedHost = withoutPort.trimEnd('.').lowercase(Locale.ROOT)
    return if (normalizedHost.startsWith("") && normalizedHost.removePrefix("").contains('.')) normalizedHost.removePrefix("") else normalizedHost
}

/**
 * Converts each of the four values with toDpUnit, passes them in order to B2.p_2, and chains the
 * result onto this through d.
 */
fun u2.n_2.withPadding(vertical: Float, top: Float = 0f, right: Float = 0f, left: Float = 0f): u2.n_2 =
        this.d(B2.p_2(toDpUnit(vertical), toDpUnit(top), toDpUnit(right), toDpUnit(left)))

/**
 * Splits a status line into version, three-digit code and optional reason phrase. Any shape it
 * does not accept throws ProtocolException, so callers never get a partial result.
 */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): A.c_2 {
    val httpMinorVersion: m6.C_2
    val code: Int
    val codeStart: Int
    // In the 'HTTP/1.x ' form, index 7 holds the minor-version digit and index 8 must be a space,
    // so the code starts at 9. Example: 'HTTP/1.1 404 Not Found' gives HTTP_1_1, 404 and 'Not
    // Found'.
    if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
        // Only minor versions 0 and 1 are accepted; 'HTTP/1.2 200' reaches the else branch and
        // throws.
        httpMinorVersion = when (statusLine[7] - '0') {
            0 -> m6.C_2.HTTP_1_0
            1 -> m6.C_2.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 9
    } else if (statusLine.startsWith("")) {
        // The other accepted prefix is always treated as HTTP/1.0, with the code starting at index
        // 4.
        httpMinorVersion = m6.C_2.HTTP_1_0
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Three characters must follow codeStart. Any that toInt cannot parse are rethrown as
    // ProtocolException.
    if (statusLine.length < codeStart + 3) throw ProtocolException("Unexpected status line: $statusLine")
    code = try {
        statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (_: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val message: String
    // A reason phrase must be separated from the code by a space, and everything after that space
    // is the message. A line that ends right after the code, such as 'HTTP/1.0 200', gets an empty
    // message.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return A.c_2(httpMinorVersion, code, message)
}

/**
 * Builds a 'sha256/'-prefixed pin from the certificate's public key. The encoded key bytes are fed
 * to a SHA-256 digest, and the digest is then Base64-encoded by hand with '=' padding.
 */
@Throws(NoSuchAlgorithmException::class)
fun sha256Pin(certificate: X509Certificate): String {
    val builder = StringBuilder("sha256/")
    val encoded = certificate.publicKey.encoded
    val length = encoded.size
    y.Q_2.b(encoded.size.toLong(), 0L, length.toLong())
    val keyBytes = encoded.copyOfRange(0, length)
    val keyString = z6.j_2(keyBytes)
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(keyBytes, 0, keyString.a())
    val hash = digest.digest()
    z6.j_2(hash)

    // Base64 encoding of the digest with the table below.
    val map = z6.a_2.a
    // The output length rounds up to whole 4-character groups. A 32-byte SHA-256 digest gives (32
    // + 2) / 3 * 4 = 44 bytes.
    val out = ByteArray((hash.size + 2) / 3 * 4)
    // end marks the end of the complete 3-byte groups. For 32 bytes it is 30, which leaves 2 bytes
    // for the tail branch.
    val end = hash.size - hash.size % 3
    var index = 0
    var outIndex = 0
    while (index < end) {
        val b0 = hash[index].toInt()
        val b1 = hash[index + 1].toInt()
        val b2 = hash[index + 2].toInt()
        index += 3
        // Each 3 bytes (24 bits) become four 6-bit indices into map. Masking with 0xff first
        // removes the sign extension of negative bytes, so right shifts do not bring in 1-bits.
        out[outIndex] = map[(b0 and 0xff) shr 2]
        out[outIndex + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
        out[outIndex + 2] = map[((b1 and 0xf) shl 2) or ((b2 and 0xff) shr 6)]
        out[outIndex + 3] = map[b2 and 0x3f]
        outIndex += 4
    }
    // With a remainder of 1, two characters and two '=' (61) are emitted; with a remainder of 2,
    // three characters and one '='. A remainder of 0 needs no tail. A 32-byte digest takes the 2
    // branch and ends with a single '='.
    when (hash.size - end) {
        1 -> {
            val b0 = hash[index].toInt()
            out[outIndex] = map[(b0 and 0xff) shr 2]
            out[outIndex + 1] = map[(b0 and 3) shl 4]
            out[outIndex + 2] = 61
            out[outIndex + 3] = 61
        }
        2 -> {
            val b0 = hash[index].toInt()
            val b1 = hash[index + 1].toInt()
            out[outIndex] = map[(b0 and 0xff) shr 2]
            out[outIndex + 1] = map[((b0 and 3) shl 4) or ((b1 and 0xff) shr 4)]
            out[outIndex + 2] = map[(b1 and 0xf) shl 2]
            out[outIndex + 3] = 61
        }
    }
    return builder.append(String(out, Charsets.UTF_8)).toString()
}

/**
 * Runs the runnable synchronously when already on the main thread, so ordering with the caller is
 * kept. Otherwise it posts the runnable to the main Looper and hands the boolean from post() to
 * u5.z_2.A with the failure message.
 */
fun runOnMainThread(runnable: Runnable) {
    if (isOnMainThread()) {
        runnable.run()
        return
    }
    u5.z_2.A("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
}

/**
 * Stores the editor text around the selection in EditorInfo. At API 30 and above this goes through
 * O.d_2.j. Below that, the text is trimmed here to at most 2048 chars and written through
 * putSurroundingText.
 */
fun EditorInfo.setSurroundingText(text: CharSequence) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        O.d_2.j(this, text)
        return
    }
    if (sdkInt >= 30) {
        O.d_2.j(this, text)
        return
    }

    val MAX_SURROUNDING_TEXT_LENGTH = 2048
    val MAX_SURROUNDING_TEXT_LENGTH_HALF = MAX_SURROUNDING_TEXT_LENGTH / 2

    // initialSelStart and initialSelEnd may be in either order, so min and max normalise them. A
    // negative start or an end beyond the text writes null text with offsets 0 and 0 instead.
    val selectionStart = kotlin.math.min(initialSelStart, initialSelEnd)
    val selectionEnd = kotlin.math.max(initialSelStart, initialSelEnd)

    if (selectionStart < 0 || selectionEnd > text.length) {
        putSurroundingText(this, null, 0, 0)
        return
    }

    // Password fields (text, web and number variations) never expose their text.
    val inputType: Int = inputType and 0xfff
    if (inputType == 129 || inputType == 225 || inputType == 18) {
        putSurroundingText(this, null, 0, 0)
        return
    }

    // Text within the limit is sent whole, with the normalised selection offsets unchanged.
    if (text.length <= MAX_SURROUNDING_TEXT_LENGTH) {
        putSurroundingText(this, text, selectionStart, selectionEnd)
        return
    }

    // A selection longer than 1024 chars is left out of the excerpt (selectionLength 0), so the
    // whole budget goes to the context on either side.
    val alotLen = selectionEnd - selectionStart
    val selectionLength = if (alotLen > MAX_SURROUNDING_TEXT_LENGTH_HALF) 0 else alotLen
    val availableContextLength = MAX_SURROUNDING_TEXT_LENGTH - selectionLength
    // The head may claim up to 80% of the budget, the tail gets what is left, and the head then
    // takes whatever the tail did not use. Example: 10000 chars with selection 5000..5010 gives a
    // budget of 2038, a tail of min(4990, 2038 - 1630) = 408, a head of 1630 and headStart 3370.
    var tailCharCount = kotlin.math.min(text.length - selectionEnd,
            availableContextLength - kotlin.math.min(selectionStart, (availableContextLength * 0.8).toInt()))
    var headCharCount = kotlin.math.min(selectionStart, availableContextLength - tailCharCount)
    var headStart = selectionStart - headCharCount

    // Round the left head char at start to ensure char at 0 is not a low surrogate.
    if (Character.isLowSurrogate(text[headStart])) {
        headStart++
        headCharCount--
    }

    // Round the right tail char at last to ensure char at last is not a high surrogate.
    if (Character.isHighSurrogate(text[selectionEnd + tailCharCount - 1])) {
        tailCharCount--
    }

    // In the excerpt, the selection starts at headCharCount and ends at selectionHead. When the
    // selection was dropped, both offsets are equal, so only a cursor position is reported.
    val selectionHead = headCharCount + selectionLength
    val totalLength = selectionHead + tailCharCount
    // A dropped selection is cut out, and only the head and tail are joined. Otherwise one
    // contiguous slice covers head, selection and tail; in the example above that is 3370..5418,
    // 2048 chars, with the selection at 1630..1640.
    val str: CharSequence = if (selectionLength != alotLen) {
        TextUtils.concat(text.subSequence(headStart, headStart + headCharCount), text.subSequence(selectionEnd, tailCharCount + selectionEnd))
    } else {
        text.subSequence(headStart, totalLength + headStart)
    }

    putSurroundingText(this, str, headCharCount, selectionHead)
}

/**
 * Writes the text and both offsets under the androidx EditorInfoCompat extra keys, creating the
 * extras Bundle on first use. A null text is stored as a null value under the text key.
 */
fun putSurroundingText(editorInfo: EditorInfo, new_text: CharSequence?, new_selectionStart: Int, new_selectionEnd: Int) {
    if (editorInfo.extras == null) editorInfo.extras = Bundle()

    editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", if (new_text != null) SpannableStringBuilder(new_text) else null)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", new_selectionStart)
    editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", new_selectionEnd)
}

/**
 * Puts the text into a plain-text ClipData. When span styles are present, each one is serialised
 * into an Annotation span on a SpannableString, so the styling travels with the clip.
 */
fun A1.h_2.toClipData(): q1.d0_2 {
    val spanStyles = Y
    var content: CharSequence = X

    if (!(spanStyles ?: emptyList<Any?>()).isEmpty()) {
        val ss = SpannableString(content)
        val encoder = j0.z0_2(9, false)
        // One Parcel serves as the encoder's buffer. It is recycled and replaced for every style,
        // so each Annotation holds only its own style's bytes.
        encoder.X = Parcel.obtain()
        val ranges: List<*> = spanStyles ?: emptyList<Any?>()
        val size = ranges.size
        for (index in 0 until size) {
            val range = ranges[index] as A1.f_2
            val style = range.a as A1.G_2
            (encoder.X as Parcel).recycle()
            encoder.X = Parcel.obtain()

            // Each present attribute is written as a tag byte followed by its value.
            val unspecifiedColor = Y0.p_2.g
            if (!Y0.p_2.c(style.a.d(), unspecifiedColor)) {
                encoder.H(1.toByte())
                (encoder.X as Parcel).writeLong(style.a.d())
            }
            val unspecifiedUnit = M1.o_2.c
            val fontSize = style.b
            if (!M1.o_2.a(fontSize, unspecifiedUnit)) {
                encoder.H(2.toByte())
                encoder.J(fontSize)
            }
            val fontWeight = style.c
            if (fontWeight != null) {
                encoder.H(3.toByte())
                (encoder.X as Parcel).writeInt(fontWeight.W)
            }
            val fontStyle = style.d
            if (fontStyle != null) {
                encoder.H(4.toByte())
                val value = fontStyle.a
                // Writes 1 only when the font style value is exactly 1; every other value, 0
                // included, is written as 0.
                encoder.H(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
            }
            val fontSynthesis = style.e
            if (fontSynthesis != null) {
                encoder.H(5.toByte())
                // Synthesis values are mapped to the codes 0 to 3, and any unlisted value falls
                // back to 0.
                val synthesisCode = when (fontSynthesis.a) {
                    0 -> 0
                    65535 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }
                encoder.H(synthesisCode.toByte())
            }
            val fontFeatureSettings = style.g
            if (fontFeatureSettings != null) {
                encoder.H(6.toByte())
                (encoder.X as Parcel).writeString(fontFeatureSettings)
            }
            val letterSpacing = style.h
            if (!M1.o_2.a(letterSpacing, unspecifiedUnit)) {
                encoder.H(7.toByte())
                encoder.J(letterSpacing)
            }
            val baselineShift = style.i
            if (baselineShift != null) {
                encoder.H(8.toByte())
                encoder.I(baselineShift.a)
            }
            val geometricTransform = style.j
            if (geometricTransform != null) {
                encoder.H(9.toByte())
                encoder.I(geometricTransform.a)
                encoder.I(geometricTransform.b)
            }
            val background = style.l
            if (!Y0.p_2.c(background, unspecifiedColor)) {
                encoder.H(10.toByte())
                (encoder.X as Parcel).writeLong(background)
            }
            val textDecoration = style.m
            if (textDecoration != null) {
                encoder.H(11.toByte())
                (encoder.X as Parcel).writeInt(textDecoration.a)
            }
            val shadow = style.n
            if (shadow != null) {
                encoder.H(12.toByte())
                (encoder.X as Parcel).writeLong(shadow.a)
                val offset = shadow.b
                // The offset long packs two float bit patterns: the upper 32 bits become the first
                // float and the lower 32 bits the second.
                encoder.I(Float.fromBits((offset shr 32).toInt()))
                encoder.I(Float.fromBits((offset and 0xffffffffL).toInt()))
                encoder.I(shadow.c)
            }
            // The marshalled Parcel bytes are Base64-encoded with default flags and attached as an
            // Annotation over the style's range b..c.
            val encoded = Base64.encodeToString((encoder.X as Parcel).marshall(), 0)
            ss.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), range.b, range.c, 33)
        }
        content = ss
    }

    val clipData = ClipData.newPlainText("plain text", content)

    return q1.d0_2(clipData)
}

/**
 * Wraps a float in B2.o_2 with 2 as its first argument. withPadding passes each of its values
 * through here.
 */
fun toDpUnit(value: Float): B2.o_2 = B2.o_2(2, value)

/**
 * Keeps only options whose c is a camera2 CaptureRequest.Key and whose value from b() is non-null,
 * in the order c() yields them. With LinkedHashMap, a repeated key keeps its first position but
 * takes the last value.
 */
fun L.V_2.toCaptureRequestMap(): LinkedHashMap<CaptureRequest.Key<*>, Any> {
    val map = LinkedHashMap<CaptureRequest.Key<*>, Any>()
    for (entry in c() as Set<*>) {
        val option = entry as L.g_2
        val key = option.c as? CaptureRequest.Key<*> ?: continue
        val value = b(option) ?: continue
        map[key] = value
    }
    return map
}

/**
 * Formats a float with one decimal by rounding half up on the truncated scaled value. Example:
 * 2.46 becomes 24.6, truncates to 24, and since 0.6 ≥ 0.5 rounds to 25, giving '2.5'. For
 * negatives, toInt truncates toward zero, so -2.46 gives '-2.4'.
 */
fun roundToOneDecimalString(value: Float): String {
    if (value.isNaN()) return ""
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // decimals is always 1, so factor is 10 and the return at the decimals > 0 check is always the
    // one taken.
    val decimals = kotlin.math.max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (decimals > 0) return rounded.toString()
    return rounded.toInt().toString()
}

/**
 * Runs owner in a child coroutineScope, so the call returns only after every coroutine it launched
 * has finished. A D2.I_2 whose X matches owner.hashCode() ends the call with null instead of a
 * value.
 */
suspend fun runOwnedBlock(scope: A0.r_2, owner: D2.x_2): Any? {
    return try {
        coroutineScope { owner.invoke(scope, this) }
    } catch (e: D2.I_2) {
        // Only the exception raised for this owner is swallowed.
        if (e.X != owner.hashCode()) throw e
        null
    }
}

/**
 * 2060971565 is the group key passed to composer.a0. Each argument adds a high bit when
 * composer.e, h or i returns true (4, 32, 256) and a low bit otherwise (2, 16, 128). Masked with
 * 0x93, a total of 146 (2 + 16 + 128) means all three took the low bit, and if composer.B() is
 * also true, composer.R() runs instead of the body.
 */
fun navPill(current: HomeTab, enabled: Boolean, onSelect: (HomeTab) -> Unit, composer: F0.q_2, changed: Int) {
    composer.a0(2060971565)
    if ((((if (composer.e(current.ordinal)) 4 else 2) or changed or (if (composer.h(enabled)) 32 else 16) or (if (composer.i(onSelect)) 256 else 128)) and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        // Cabinet is filtered out, so indices are positions in the reduced list rather than
        // ordinals, and selectedIndex is -1 when current is Cabinet.
        val tabs = HomeTab.entries.filter { it != HomeTab.Cabinet }
        val selectedIndex = tabs.indexOf(current)
        // The selected index goes to j0.f_2.b as a float, labelled 'navPill'. When
        // MiscHelpers.isAnimatorDisabled reports true for the current Context's resolver, the spec
        // comes from j0.c_2.n(); otherwise it is j0.c_2.p with 260 and a cubic easing of 0.77,
        // 0.0, 0.175.
        val animatedIndex = j0.f_2.b(selectedIndex.toFloat(),
                if (MiscHelpers.isAnimatorDisabled((composer.k(AndroidCompositionLocals_androidKt.b) as Context).contentResolver)) j0.c_2.n() else j0.c_2.p(260, 0, j0.t_2(0.77f, 0.0f, 0.175f), 2),
                "navPill", composer, 3072)
        val modifier = p0.b_2.l(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0f),
                ThemeColors2.surface, Y0.l_2.a))
        val verticalPadding = 8f
        val horizontalPadding = 6f
        p0.b_2.a(androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null,
                N0.f_2.e(-1194882665, NavPillContent(tabs, selectedIndex, animatedIndex, current, enabled, onSelect), composer), composer, 3072)
    }
    // When composer.t() returns a scope, the DispatchLambda stored in it captures the original
    // arguments and changed, so this function can be called again with the same inputs.
    val scope = composer.t()
    if (scope != null) {
        scope.d = DispatchLambda(current, enabled, onSelect, changed, 0)
    }
}

/**
 * A parameter's slot in changed that is already non-zero is used as is. Only slots that are zero
 * are probed with composer.h or composer.i.
 */
fun actionButton(filled: Boolean, onClick: () -> Unit, content: (F0.q_2, Int) -> Unit, composer: F0.q_2, changed: Int) {
    composer.a0(-1764319232)
    var dirty = if ((changed and 6) == 0) (if (composer.h(filled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 32 else 16)
    }
    // The body is replaced by composer.R() only when filled, onClick and content all have their
    // low bit set (2 + 16 + 128 = 146 under mask 0x93) and composer.B() is true.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.i(content)) 256 else 128) else dirty) and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        val shape = v0.e_2.a(15)
        // The focus state is created with F0.c_2.u(false) only when composer.L() returns the
        // F0.l_2.a marker, and it is handed to composer.j0; later passes reuse what L() returns.
        composer.Y(1849434622)
        var remembered = composer.L()
        val empty = F0.l_2.a
        if (remembered === empty) {
            remembered = F0.c_2.u(false)
            composer.j0(remembered)
        }
        val focusState = remembered as F0.c0_2
        composer.p(false)
        val base = R0.m_2.a
        // Gradient fill versus surface with a 1-width border depends on filled. A further
        // 2.5-width lightAmber border is layered on while focusState holds true.
        val modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(base, 1.0f), 52f, 0.0f, 2)
                .f(if (filled) androidx.compose.foundation.a_2.b(base, ThemeColors2.tealGradientBrush, shape, 4)
                else h1.c_2.j0(androidx.compose.foundation.a_2.c(base, ThemeColors2.surface, shape), 1f, ThemeColors2.border, shape))
                .f(if (focusState.value as Boolean) h1.c_2.j0(base, 2.5f, ThemeColors2.lightAmber, shape) else base)
        composer.Y(5004770)
        var focusCallback = composer.L()
        // The focus-change callback uses the same create-once pattern; StateUpdateLambda gets the
        // focus state and the 25 that selects its behaviour.
        if (focusCallback === empty) {
            focusCallback = StateUpdateLambda(focusState, 25)
            composer.j0(focusCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onFocusChanged = focusCallback as (Any?) -> Unit
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.layout.a_2.j(l4.b_2.J(androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged),
                false, null, 0, null, null, onClick, 27), 16f, 14f)
        val measurePolicy = p0.n_2.d(R0.c_2.a0, false)
        val compoundKey = composer.P
        val locals = composer.m()
        val materialized = R0.a_2.c(composer, clickableModifier)
        val factory = p1.j_2.b
        composer.c0()
        // composer.O_3 chooses between composer.l(factory) and composer.m0(). The F0.c_2.z calls
        // then store the measure policy, locals and modifier. The compound key is written again
        // only when O_3 is true or the value from L() differs from it.
        if (composer.O_3) {
            composer.l(factory)
        } else {
            composer.m0()
        }
        F0.c_2.z(composer, p1.j_2.f, measurePolicy)
        F0.c_2.z(composer, p1.j_2.e, locals)
        val setCompoundHash = p1.j_2.g
        if (composer.O_3 || composer.L() != compoundKey) {
            f.d_2.t(compoundKey, composer, compoundKey, setCompoundHash)
        }
        F0.c_2.z(composer, p1.j_2.d, materialized)
        val textColor = ThemeColors2.textPrimary
        // Gives content the textPrimary color and a text style built on
        // VariableFonts.variableFamily through two providers, so button labels need no styling of
        // their own.
        val providers = arrayOf(
                C0.v_2.a.a(Y0.p_2(textColor)),
                C0.t0_2.a.a(A1.O_2(textColor, F.c_2.C(15), E1.u_2.c0, VariableFonts.variableFamily, 0L, 3, F.c_2.C(20), 16613336)))
        F0.c_2.b(providers, N0.f_2.e(-4200198, ButtonContent(content, 0), composer), composer, 56)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionLambda2(filled, onClick, content, changed)
    }
}

/**
 * Forwards to actionButton with filled set to true. Shifting dirty left by 3 moves onClick's slot
 * (mask 0x6) to 0x30 and content's slot (0x30) to 0x180, matching actionButton's layout. OR-ing in
 * 6 fills filled's slot, so actionButton never probes it.
 */
fun primaryButton(onClick: () -> Unit, content: (F0.q_2, Int) -> Unit, composer: F0.q_2, changed: Int) {
    composer.a0(-540115452)
    var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(content)) 32 else 16)
    }
    // Mask 0x13 covers bit 0 and the low bit of both slots; 18 (2 + 16) means both onClick and
    // content took the low bit.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val shifted = dirty shl 3
        actionButton(true, onClick, content, composer, (shifted and 0x380) or ((shifted and 0x70) or 6))
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionButtonRecompose(onClick, content, changed, 1)
    }
}

/**
 * Same forwarding as primaryButton, but with filled set to false. The recompose lambda differs
 * only in its last argument, 0 here and 1 there.
 */
fun secondaryButton(onClick: () -> Unit, content: (F0.q_2, Int) -> Unit, composer: F0.q_2, changed: Int) {
    composer.a0(-1094032266)
    var dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val shifted = dirty shl 3
        actionButton(false, onClick, content, composer, (shifted and 0x380) or ((shifted and 0x70) or 6))
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionButtonRecompose(onClick, content, changed, 0)
    }
}

/**
 * Derives a text style from the current value of C0.t0_2.a with VariableFonts.variableFamily,
 * provides it, and runs the activity's home content inside it.
 */
fun homeTheme(activity: HomeActivity, composer: F0.q_2, changed: Int) {
    composer.a0(734725873)
    // With one parameter the mask is 3, and 2 means activity took the low bit.
    if ((((if (composer.i(activity)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val localTextStyle = C0.t0_2.a
        F0.c_2.a(localTextStyle.a(A1.O_2.a(composer.k(localTextStyle) as A1.O_2, 0L, 0L, null, VariableFonts.variableFamily, 0L, 0L, null, 16777183)),
                N0.f_2.e(1149274673, HomeContentLambda(activity, 9), composer), composer, 56)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ScreenLambda(activity, changed, 6)
    }
}

// Json(from = Json.Default) { builderAction() }: the library's builder copies the defaults' settings, checks the
// indent and makes the instance (the shrinker had inlined those steps here).
fun buildJson(builderAction: (JsonBuilder) -> Unit): Json = Json(Json.Default) { builderAction(this) }

/**
 * Bit 0x10 in defaults marks dismissButton as defaulted. Its slot is then set to 0x6000 without
 * probing, and null is passed on whatever dismissButton holds.
 */
fun appDialog(onDismissRequest: () -> Unit, title: (F0.q_2, Int) -> Unit, text: (F0.q_2, Int) -> Unit, confirmButton: N0.e_2?, dismissButton: N0.e_2?, composer: F0.q_2, changed: Int, defaults: Int) {
    composer.a0(-358742192)
    var dirty = if ((changed and 6) == 0) (if (composer.i(onDismissRequest)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(confirmButton)) 2048 else 1024)
    }
    val dismissDefault = defaults and 0x10
    if (dismissDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(dismissButton)) 16384 else 8192)
    }
    val dismiss: N0.e_2?
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
        dismiss = dismissButton
    } else {
        dismiss = if (dismissDefault != 0) null else dismissButton
        // dirty and 0xe forwards onDismissRequest's slot unchanged, and 0x1b0 fills both bits of
        // the second and third slots for the fixed arguments.
        h1.c_2.J(onDismissRequest, Q1.u_2(3), N0.f_2.e(1849881767, DialogContent(title, text, dismiss, confirmButton, 1), composer), composer, (dirty and 0xe) or 0x1b0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = DialogRecompose(onDismissRequest, title, text, confirmButton, dismiss, changed, defaults)
    }
}

/**
 * Only modifier is probed with composer.g, so content's bits come from changed alone. composer.O
 * with bit 0 and the 0x13 test chooses between the body and composer.R().
 */
fun boxLayout(modifier: R0.p_2, content: N0.e_2, composer: F0.q_2, changed: Int) {
    composer.a0(-2105228848)
    val dirty = (if (composer.g(modifier)) 4 else 2) or changed
    if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = A0.T_2.a
        val compoundKey = composer.P
        val locals = composer.m()
        val materialized = R0.a_2.c(composer, modifier)
        val factory = p1.j_2.b
        composer.c0()
        if (composer.O_3) {
            composer.l(factory)
        } else {
            composer.m0()
        }
        F0.c_2.z(composer, p1.j_2.f, measurePolicy)
        F0.c_2.z(composer, p1.j_2.e, locals)
        val setCompoundHash = p1.j_2.g
        if (composer.O_3 || composer.L() != compoundKey) {
            f.d_2.t(compoundKey, composer, compoundKey, setCompoundHash)
        }
        F0.c_2.z(composer, p1.j_2.d, materialized)
        f.d_2.u(6, content, composer, true)
    } else {
        composer.R()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = A0.U_2(modifier, content, changed, 0)
    }
}

/**
 * getDimension returns pixels, and dividing by density turns each back into dp. Example: 16dp and
 * 8dp at density 2.75 read as 44px and 22px, which sum to 24. An empty list gives 0.
 */
fun sumDimensionsInDp(dimensionIds: List<Number>, resources: Resources): Float {
    var total = 0f
    for (id in dimensionIds) {
        total += resources.getDimension(id.toInt()) / resources.displayMetrics.density
    }
    return total
}

/**
 * Alpha 1 returns this unchanged. Any other value is passed to androidx.compose.ui.graphics.a_2.b
 * as the third float.
 */
fun R0.p_2.withAlpha(alpha: Float): R0.p_2 {
    if (alpha == 1.0f) return this
    return androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
}

/**
 * Passes the main-thread check and its message to u5.z_2.A; unlike runOnMainThread it never moves
 * work to another thread.
 */
fun checkOnMainThread() {
    u5.z_2.A("Not in application's main thread", isOnMainThread())
}

/**
 * An address counts as up only when its map value is exactly true, so both a missing key and null
 * count as down.
 */
fun UrlSet.getConnectionStatus(connectivityDataMap: Map<String, Boolean?>): SkipReason {
    val hasNetwork = connectivityDataMap[control] == true
    val proxiesOperational = allowed.map { connectivityDataMap[it] == true }
    val whiteProxiesOperational = open.map { connectivityDataMap[it] == true }
    return when {
        // The order of the branches matters. With control down and no allowed proxy up, the result
        // is NO_INTERNET; with control up and none up, NODE_DEAD; with some allowed proxy up but a
        // non-empty open list entirely down, WHITELIST. An empty allowed list counts as none up.
        !hasNetwork && proxiesOperational.none { it } -> SkipReason.NO_INTERNET
        proxiesOperational.none { it } -> SkipReason.NODE_DEAD
        whiteProxiesOperational.isNotEmpty() && whiteProxiesOperational.none { it } -> SkipReason.WHITELIST
        else -> SkipReason.NODE_DEAD
    }
}

/**
 * A null receiver does nothing. With no pending exception, a failure from close propagates. With
 * one, the close failure is attached to it through addSuppressed, so the original stays the
 * primary exception.
 */
@Throws(Throwable::class)
fun Closeable?.closeWithSuppressed(suppress: Throwable?) {
    when {
        this == null -> return
        suppress == null -> this.close()
        else -> try {
            this.close()
        } catch (t: Throwable) {
            suppress.addSuppressed(t)
        }
    }
}

/**
 * Applies the same three cases to AutoCloseable, whose close may throw any Exception rather than
 * only IOException.
 */
@Throws(Throwable::class)
fun AutoCloseable?.closeAutoWithSuppressed(suppress: Throwable?) {
    when {
        this == null -> return
        suppress == null -> this.close()
        else -> try {
            this.close()
        } catch (t: Throwable) {
            suppress.addSuppressed(t)
        }
    }
}

/**
 * Only IOException is swallowed; any runtime exception from close still reaches the caller.
 */
fun Closeable?.closeQuietly() {
    if (this != null) {
        try {
            this.close()
        } catch (_: IOException) {
        }
    }
}

/**
 * convert(1L, source) gives how many target units one source unit makes. When that is 0 because
 * the target is coarser, the value is divided by the reverse factor. Example: a source 1000 times
 * finer than the target makes the factor 0, so 1500.0 is divided by 1000 to give 1.5.
 */
fun Double.convertTo(sourceUnit: R5.c_2, targetUnit: R5.c_2): Double {
    val targetTimeUnit = targetUnit.W
    val sourceTimeUnit = sourceUnit.W
    val factor = targetTimeUnit.convert(1L, sourceTimeUnit)
    if (factor > 0L) return this * factor
    return this / sourceTimeUnit.convert(1L, targetTimeUnit)
}

/**
 * There is no division fallback here; the result is whatever W.convert returns for the whole long
 * value.
 */
fun Long.convertTo(sourceUnit: R5.c_2, targetUnit: R5.c_2): Long = targetUnit.W.convert(this, sourceUnit.W)

fun Long.convertToUnchecked(sourceUnit: R5.c_2, targetUnit: R5.c_2): Long = targetUnit.W.convert(this, sourceUnit.W)

/**
 * The stream is closed in finally even if openRawResource or the copy throws. If openRawResource
 * throws, stream is still null, and closeQuietly on null does nothing.
 */
fun copyToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(id)
        return file.copyFrom(stream)
    } finally {
        stream.closeQuietly()
    }
}

/**
 * Overwrites the file (append is false) in 1024-byte chunks until read returns -1. Disk writes are
 * allowed under StrictMode for the current thread only while this runs, and the earlier policy is
 * restored in finally.
 */
fun File.copyFrom(inputStream: InputStream): Boolean {
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        output = FileOutputStream(this, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) break
            output.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        output.closeQuietly()
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Builds an option named after the key and carrying the key itself. toCaptureRequestMap keeps only
 * options whose c is a CaptureRequest.Key.
 */
fun captureKeyOption(key: CaptureRequest.Key<*>) = L.g_2("camera2.captureRequest.option.${key.name}", Any::class.java, key)

/**
 * The input is first split by a regex, and each piece is then cut at ',' and ';'. Segments that
 * belong to a URL are joined back, so separators inside query strings do not create entries.
 */
fun String.splitHostList(): ArrayList<String> {
    val result = arrayListOf<String>()
    for (line0 in this.split(Pattern.compile(""))) {
        var line = StringBuilder()
        val length = line0.length
        var start = 0
        // i runs up to length inclusive, so the last segment is emitted even though no separator
        // follows it.
        for (i in 0..length) {
            if (i >= line0.length || line0[i] == ',' || line0[i] == ';') {
                val s1 = line0.substring(start, i)
                val hasPathChar = line.toString().substringAfter("://").any { chr -> chr == '/' || chr == '?' || chr == '#' }
                // A segment that is not a valid host continues the URL collected so far.
                if (line.isNotEmpty() && hasPathChar && s1.isNotEmpty() && s1.normalizeHost(true).validateHostInput(true) != null) {
                    start--
                    line.append(line0[start])
                    line.append(s1)
                } else {
                    if (line.isNotEmpty()) result += line.toString()
                    line = StringBuilder()
                    line.append(s1)
                }
                start = i + 1
            }
        }
        if (line.isNotEmpty()) result += line.toString()
    }
    return result
}

/**
 * Returns null for acceptable input and an error string otherwise. In domain mode a leading '*.'
 * is removed and IDN.toASCII is applied; any exception from it counts as invalid.
 */
fun String.validateHostInput(asDomain: Boolean): String? {
    val raw = this.trim()
    if (asDomain) {
        val ascii = runCatching { IDN.toASCII(raw.removePrefix("*."), 2) }.getOrNull()
        val labels = ascii?.split(*charArrayOf()) ?: emptyList()
        val topLevel = labels.lastOrNull() ?: ""
        // The domain rules are: 1 to 253 ASCII chars, at least two labels, each label 1 to 63
        // chars with no leading or trailing hyphen, and a top-level label of at least 2 chars that
        // contains a letter and holds only letters, digits or hyphens.
        if (ascii != null && ascii.length in 1..253 && labels.size >= 2 &&
                labels.all { label -> label.length in 1..63 && !label.startsWith('-') && !label.endsWith('-') } &&
                topLevel.length >= 2 && topLevel.any { it.isLetter() } &&
                topLevel.all { it.isLetterOrDigit() || it == '-' }) {
            return null
        }
        if (raw.validateHostInput(false) == null) {
            return ""
        }
        return ""
    }
    val parts = raw.split(*charArrayOf())
    // At most two parts are accepted, the address and an optional prefix; any other count returns
    // the error message.
    if (parts.size in 1..2) {
        val address = parts[0]
        // Any colon selects IPv6. Only hex digits, ':' and '.' may appear, and
        // InetAddress.getByName must yield an Inet6Address; an exception counts as invalid.
        val isIpV6 = address.contains(':')
        val addressValid = if (isIpV6) {
            address.all { it in "0123456789abcdefABCDEF:." } &&
                    runCatching { InetAddress.getByName(address) is Inet6Address }.getOrDefault(false)
        } else {
            // Each IPv4 octet must be 1 to 3 digits, have no leading zero unless it is '0' itself,
            // and lie within 0..255, so '01' and '256' both fail.
            val octets = address.split(*charArrayOf())
            octets.size == 4 && octets.all { octet ->
                octet.isNotEmpty() && octet.all { it in '0'..'9' } && octet.length <= 3 &&
                        (octet.length == 1 || !octet.startsWith('0')) && (octet.toIntOrNull() ?: -1) in 0..255
            }
        }
        var prefixValid = true
        val prefix = parts.getOrNull(1)
        if (prefix != null) {
            // The prefix must be all digits and within 0..32 for IPv4 or 0..128 for IPv6. Any
            // other prefix, an empty one included, sets prefixValid to false.
            if (prefix.isNotEmpty() && prefix.all { it in '0'..'9' }) {
                val maxPrefix = if (isIpV6) 128 else 32
                val prefixBits = prefix.toIntOrNull() ?: -1
                if (prefixBits in 0..maxPrefix) {
                    return if (!addressValid || !prefixValid) "Введите корректный IP или подсеть, например 192.168.0.1 или 192.168.0.0/16" else null
                }
            }
            prefixValid = false
        }
        return if (!addressValid || !prefixValid) "Введите корректный IP или подсеть, например 192.168.0.1 или 192.168.0.0/16" else null
    }
    return "Введите корректный IP или подсеть, например 192.168.0.1 или 192.168.0.0/16"
}

/**
 * The parse values are capped at 262142, with Int.MAX_VALUE size left unbounded. The size, or the
 * count when the size is unbounded, picks fileCount from the threshold table, and the input values
 * are then limited by fileCount. Example: parseCount 100 with parseSize MAX gives proxy 100, which
 * is below 0x1FFF, so fileCount is 262142.
 */
fun computeCacheSizeA(inputCount: Int, inputSize: Int, parseCount: Int, parseSize: Int): Long {
    val maxSize = 262142
    val maxStringCount = minOf(parseCount, maxSize)
    val maxFileCount = when {
        parseSize == Int.MAX_VALUE -> Int.MAX_VALUE
        else -> minOf(parseSize, maxSize)
    }
    val parseProxyCount = when {
        maxFileCount == Int.MAX_VALUE -> maxStringCount
        else -> maxFileCount
    }
    val fileCount = when {
        parseProxyCount < 0x1FFF -> maxSize
        parseProxyCount < 0x7FFF -> 0xFFFE
        parseProxyCount < 0xFFFF -> 0x7FFE
        parseProxyCount < 0x3FFFF -> 0x1FFE
        else -> {
            M1.b_2.l(parseProxyCount)
            throw E3.b_2()
        }
    }
    val stringCount = when {
        inputSize != Int.MAX_VALUE -> minOf(fileCount, inputSize)
        else -> Int.MAX_VALUE
    }
    val fileSize = minOf(fileCount, inputCount)
    return M1.b_2.a(fileSize, stringCount, maxStringCount, maxFileCount)
}

/**
 * Uses the same table as computeCacheSizeA with the roles swapped. The input values are capped and
 * choose fileCount, and the parse values are limited by it; input-derived values still come first
 * in the M1.b_2.a call. Example: inputCount 50000, inputSize 20000, parseCount 10 and parseSize
 * 100000 give M1.b_2.a(50000, 20000, 10, 65534).
 */
fun computeCacheSizeB(inputCount: Int, inputSize: Int, parseCount: Int, parseSize: Int): Long {
    val maxSize = 262142
    val maxStringCount = minOf(inputCount, maxSize)
    val maxFileCount = when {
        inputSize == Int.MAX_VALUE -> Int.MAX_VALUE
        else -> minOf(inputSize, maxSize)
    }
    val parseProxyCount = when {
        maxFileCount == Int.MAX_VALUE -> maxStringCount
        else -> maxFileCount
    }
    val fileCount = when {
        parseProxyCount < 0x1FFF -> maxSize
        parseProxyCount < 0x7FFF -> 0xFFFE
        parseProxyCount < 0xFFFF -> 0x7FFE
        parseProxyCount < 0x3FFFF -> 0x1FFE
        else -> {
            M1.b_2.l(parseProxyCount)
            throw E3.b_2()
        }
    }
    val stringCount = when {
        parseSize != Int.MAX_VALUE -> minOf(fileCount, parseSize)
        else -> Int.MAX_VALUE
    }
    val fileSize = minOf(fileCount, parseCount)
    return M1.b_2.a(maxStringCount, maxFileCount, fileSize, stringCount)
}

/**
 * Names carry the process and thread ids, so concurrent callers try different candidates.
 * createNewFile returns true only for the call that created the file. Returns null when there is
 * no cache dir or after all attempts fail.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

    // Try 100 times before giving up.
    for (i in 0..99) {
        val file = File(cacheDir, prefix + i)
        try {
            if (file.createNewFile()) {
                return file
            }
        } catch (_: IOException) {
        }
    }
    return null
}

/**
 * Two-method callback in which a success passes an e3.h_2 to onResult and a failure passes a
 * Throwable to onFailure.
 */
abstract class ResultHandler {
    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: e3.h_2)
}
