/*
 * Gathers static helpers for text layout, protobuf decoding, autofill, composables, widget
 * modifiers and VPN status notifications. The text helpers run binary searches over paragraph and
 * line ranges. The protobuf decoders work as a chain: each reads a byte array at a position,
 * leaves the decoded value in registers.int1, long1 or object1, and returns the next position for
 * the caller to continue from. The autofill helper fills a ViewStructure from a node's semantics
 * properties. The composable helpers open and close composer groups directly, in matching order,
 * and store restart blocks that rerun them with the same arguments. The two notification functions
 * share notification id 1, one channel and an extras marker, so the VPN-off notice can tell
 * notifications posted here from other foreground notifications.
 */
package app.util4

import accessibility.RoleNames
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalView
import autofillcallbacks.StructureLambda
import autofillhints.AutofillHintMapper
import autofillsession.AutofillCallbacks
import autofilltypes.ContentDataType
import autofilltypes.ContentType
import autofilltypes.ContentTypes
import collection.MutableVector
import com.google.crypto.tink.shaded.protobuf.B_2
import com.google.crypto.tink.shaded.protobuf.b0_2
import com.google.crypto.tink.shaded.protobuf.e0_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.q0_2
import com.google.crypto.tink.shaded.protobuf.w_2
import com.google.crypto.tink.shaded.protobuf.y_2
import com.google.crypto.tink.shaded.protobuf.z_2
import com.welvarel.vpn.ui.HomeActivity
import app.settings.DiagnosticLog
import core.ProcessRole
import core.TextCleanup
import coroutineintrinsics.ContinuationWrapping
import coroutinejob.CompletedExceptionally
import coroutinejob.JobStates
import coroutinescope.ScopeCoroutine
import datastore.DataStoreFiles
import debugtext.DebugText
import emojimeta.MetadataTable
import errors.Errors
import fonts.FontWeight
import geometry.Rect
import immutables.ImmutableLists
import lambdas.ViewAttachEffect
import layout.Arrangements
import layout.ColumnLayout
import layout.Spacers
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifier.Modifiers
import nodelist.ChildList
import notifications.NotificationAction
import notifications.NotificationBuilder
import notifications.NotificationPoster
import outlines.ComposerOutlines
import pointer.AwaitPointerScope
import pointer.PointerChange
import pointer.PointerEvent
import pointer.PointerPass
import protodecode.Registers
import resources.DrawableManager
import runtime.ComposableRestart
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableStateImpl
import runtime.RuntimeHelpers
import saveable.AutoSavers
import saveable.SaveableHolder
import saveable.SaveableHolderUpdate
import saveable.SaveableLocals
import saveable.SaveableStateRegistry
import savers.Saver
import screens.HapticClickFactory
import app.vpn.ui.Palette
import app.vpn.ui.ScreenLambda2
import semantics.Role
import semantics.SemanticsActions
import semantics.SemanticsProperties
import semantics.SemanticsPropertyKey
import settings.VpnSettings
import slots.OperationQueue
import textlayout.AnnotatedString
import textlayout.ParagraphInfo
import textlayout.ParagraphInfoText
import textlayout.TextRanges
import texts.Texts
import tls.CipherSuite
import tls.Handshake
import tlsversions.TlsVersions
import toggle.ToggleableState
import uinode.LayoutNode
import uinode.NodeCoordinator
import uinode.NodeSetters
import units.TextUnits
import widget.ActionModifier
import widget.Emittable
import widget.EmittableGroup
import widget.WidgetAction
import widget.WidgetApplier
import widget.WidgetModifier
import widgetbackground.BackgroundModifier
import widgetcolor.ColorProvider
import widgetlayout.EmittableFactory
import widgetlayout.HostNodeRestart
import widgetlayout.TargetEmittable
import widgetsize.HeightModifier
import widgetsize.WidthModifier
import widgetunit.DpDimension
import widgetunit.FillDimension
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object AppUtils {

    /** Fill 100 % width and height */
    @JvmStatic
    fun fillMaxSize(m: WidgetModifier): WidgetModifier = fillMaxWidth(m).then(HeightModifier(FillDimension.INSTANCE))

    /** Fill 100 % width */
    @JvmStatic
    fun fillMaxWidth(m: WidgetModifier): WidgetModifier = m.then(WidthModifier(FillDimension.INSTANCE))

    /**
     * Find index of a paragraph by a given text offset
     * If no paragraph is found it reports an error and returns the search result
     *
     * @return the index of a paragraph in the given set of paragraph ranges
     */
    @JvmStatic
    fun findParagraphIndex(offset: Int, ranges: List<ParagraphInfo>): Int {
        // Binary search over ranges taken as sorted by startIndex and half-open [startIndex,
        // endIndex). An empty list makes last() throw NoSuchElementException before any search
        // runs. Example with ranges [0,5), [5,12), [12,20): offset 7 first probes index 1, whose
        // start 5 is not above 7 and whose end 12 is above 7, so the comparison is 0 and 1 is
        // returned.
        val lastEnd = ranges.last().endIndex
        if (offset > ranges.last().endIndex) {
            Errors.illegalArgument(
                "Index $offset should be less or equal than last line's end $lastEnd"
            )
        }
        // An offset equal to the final end index belongs to no half-open range, so it is mapped to
        // the last paragraph here; with the ranges above, offset 20 returns 2.
        if (offset == lastEnd) {
            return ranges.lastIndex
        }

        // When the bounds cross, index becomes -(insertion point + 1), so a miss is always
        // negative and still tells where the offset would fall.
        var high = ranges.size - 1
        var low = 0
        var index = 0
        while (true) {
            if (low > high) {
                index = -(low + 1)
                break
            }
            index = (low + high) ushr 1
            val range = ranges[index]
            // 1 means the probed range lies after the offset, -1 means it ends at or before the
            // offset, and 0 means it contains the offset.
            val comparison = when {
                range.startIndex > offset -> 1
                range.endIndex <= offset -> -1
                else -> 0
            }
            if (comparison < 0) {
                low = index + 1
                continue
            }
            if (comparison <= 0) {
                break
            }
            high = index - 1
        }

        // A negative miss reaches Errors.illegalArgument with the offset and a dump of all ranges,
        // and the raw negative index is what is returned after that call.
        if (index >= 0 && index < ranges.size) {
            return index
        }
        Errors.illegalArgument(
            "Found paragraph index $index should be in range [0, ${ranges.size}).\n" +
                "Debug info: index=$offset, paragraphs=[${DebugText.join(ranges, null, ParagraphInfoText.INSTANCE, 31)}]"
        )
        return index
    }

    /**
     * Same half-open binary search as findParagraphIndex, but keyed on startLineIndex and
     * endLineIndex, so it maps a line number to the paragraph that holds it. There is no end
     * clamp: a line number equal to the last endLineIndex, or any line past it, returns -(size +
     * 1), and an empty list returns -1.
     */
    @JvmStatic
    fun findLineIndexByRange(targetOffset: Int, lineRanges: List<ParagraphInfo>): Int {
        var high = lineRanges.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val range = lineRanges[mid]
            val comparison = when {
                range.startLineIndex > targetOffset -> 1
                range.endLineIndex <= targetOffset -> -1
                else -> 0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    /**
     * Maps a vertical coordinate to a line, counting top as inside and bottom as outside. Example
     * with lines spanning 0 to 10, 10 to 25 and 25 to 40: y 12 gives 1, y 40 gives 2 through the
     * clamp, and y -3 gives 0. A negative result only comes back when the bottom of one line and
     * the top of the next leave a gap.
     */
    @JvmStatic
    fun findLineIndexAtY(lines: ArrayList<ParagraphInfo>, y: Float): Int {
        // The y <= 0 check runs before last() is read, so with such a y an empty list returns 0
        // instead of throwing.
        if (y <= 0f) return 0
        if (y >= lines.last().bottom) return lines.lastIndex
        var high = lines.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val line = lines[mid]
            val comparison = when {
                line.top > y -> 1
                line.bottom <= y -> -1
                else -> 0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    /**
     * range is a packed Long read through TextRanges.min and TextRanges.max, so the two ends may
     * come in either order. The walk starts at the paragraph containing the minimum and stops at
     * the first paragraph starting at or after the maximum, which makes the maximum exclusive.
     */
    @JvmStatic
    fun forEachLineInRange(
        lines: ArrayList<ParagraphInfo>,
        range: Long,
        action: (ParagraphInfo) -> Unit,
    ) {
        var index = findParagraphIndex(TextRanges.min(range), lines)
        val end = lines.size
        while (index < end) {
            val para = lines[index]
            if (para.startIndex >= TextRanges.max(range)) break
            // Empty paragraphs are skipped. Example: paragraphs [0,5), [5,5), [5,12), [12,20) with
            // a range from 3 to 8 start at index 0, call action for 0, skip 1, call it for 2, and
            // stop at 3 because 12 is not below 8.
            if (para.startIndex != para.endIndex) {
                action(para)
            }
            index++
        }
    }

    /**
     * Only formats the message for a value that the default saveable registry cannot store; it
     * throws nothing itself.
     */
    @JvmStatic
    fun unsupportedSaveableMessage(value: Any?): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default " +
            "implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and " +
            "pass it to rememberSaveable()."

    /**
     * Turns a finished SSLSession into a Handshake. A null cipher suite or protocol is an
     * IllegalStateException. The null cipher names and the protocol NONE describe a session
     * without negotiated parameters, and these become IOException instead.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readHandshake(sslSession: SSLSession): Handshake {
        val emptyCertificates: List<Certificate> = emptyList()
        val cipherSuiteString = sslSession.cipherSuite
            ?: throw IllegalStateException("cipherSuite == null")
        if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
            throw IOException("cipherSuite == $cipherSuiteString")
        }
        val cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteString)
        val tlsVersionString =
            sslSession.protocol ?: throw IllegalStateException("tlsVersion == null")
        if ("NONE" == tlsVersionString) {
            throw IOException("tlsVersion == NONE")
        }
        val tlsVersion = TlsVersions.forJavaName(tlsVersionString)
        // An unverified peer makes peerCertificates throw SSLPeerUnverifiedException; that case
        // and a null array both give an empty list.
        val peerCertificates: List<Certificate> = try {
            val certificates = sslSession.peerCertificates
            if (certificates != null) {
                // Arrays.copyOf makes a fresh array, so the list is not built over the session's
                // own array.
                ImmutableLists.of(*Arrays.copyOf(certificates, certificates.size))
            } else {
                emptyCertificates
            }
        } catch (_: SSLPeerUnverifiedException) {
            emptyCertificates
        }
        val localCertificates = sslSession.localCertificates
        // Peer certificates go in through a lambda that returns the list computed above, and local
        // certificates go in directly. Both are empty lists, never null, when the session has
        // none.
        return Handshake(
            tlsVersion,
            cipherSuite,
            if (localCertificates != null) {
                ImmutableLists.of(*Arrays.copyOf(localCertificates, localCertificates.size))
            } else {
                emptyCertificates
            },
        ) { peerCertificates }
    }

    @JvmStatic
    fun loadDrawable(context: Context, resId: Int): Drawable? =
        DrawableManager.get().getDrawable(context, resId)

    /**
     * The argument order differs from this signature: HapticClickFactory takes label,
     * stateDescription and onClickLabel first, then enabled, role and onClick. Keep the two lists
     * in step when adding parameters.
     */
    @JvmStatic
    fun Modifier.hapticClickable(
        enabled: Boolean = true,
        label: String? = null,
        role: Int = 0,
        stateDescription: Boolean? = null,
        onClickLabel: String? = null,
        onClick: () -> Unit,
    ): Modifier = Modifiers.composed(
        this,
        HapticClickFactory(label, stateDescription, onClickLabel, enabled, role, onClick),
    )

    /**
     * Appends only a height of s dp and leaves width to the receiver, which is why fixedSize pairs
     * it with sizeModifier.
     */
    @JvmStatic
    fun applySize(m: WidgetModifier, s: Float): WidgetModifier = m.then(HeightModifier(DpDimension(s)))

    /**
     * Converts a single-bit flag from 1 to 256 into its bit position: 1 gives 0, 32 gives 5 and
     * 256 gives 8. Zero, values above 256 and combinations such as 3 or 6 throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun bitIndexOfType(type: Int): Int = when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }

    /**
     * Returns the 5-bit field that starts at bit shift. Example: value 864 (binary 1101100000)
     * with shift 5 moves down to 27 (11011), and masking with 0x1f keeps 27 while dropping any
     * higher bits.
     */
    @JvmStatic
    fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1f

    /**
     * Compares case-insensitively against both the manufacturer and the brand from Build, so
     * either field matching is enough; a null name matches neither.
     */
    @JvmStatic
    fun matchesManufacturerOrBrand(name: String?): Boolean =
        Build.MANUFACTURER.equals(name, ignoreCase = true) ||
            Build.BRAND.equals(name, ignoreCase = true)

    /**
     * Three independent checks, any of which returns true: the SoC manufacturer string, which is
     * only read on API 31 and later where Build.SOC_MANUFACTURER exists; a hardware name starting
     * with ums; or a fixed manufacturer or brand name together with hardware starting with sp.
     */
    @JvmStatic
    fun isUnisocOrItelDevice(): Boolean {
        if (Build.VERSION.SDK_INT >= 31 &&
            "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)
        ) return true
        val hw = Build.HARDWARE
        if (hw.lowercase(Locale.ROOT).startsWith("ums")) return true
        if (matchesManufacturerOrBrand("Itel") && hw.lowercase(Locale.ROOT).startsWith("sp")) return true
        return false
    }

    /**
     * Character.isWhitespace rejects no-break spaces such as U+00A0, and isSpaceChar rejects
     * control whitespace such as tab. Or-ing the two accepts both groups.
     */
    @JvmStatic
    fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

    /** Length of the leading run of regional indicator pairs (flag emoji). */
    @JvmStatic
    fun leadingFlagLength(s: String): Int {
        // In UTF-16, regional indicator symbols U+1F1E6 to U+1F1FF are the high surrogate U+D83C
        // followed by a low surrogate from U+DDE6 to U+DDFF, so each indicator adds 2. A
        // two-letter flag at the start gives 4, leading text gives 0, and a lone indicator gives
        // 2.
        var i = 0
        while (i + 1 < s.length && s[i] == '\uD83C' && s[i + 1].code in 0xDDE6..0xDDFF) {
            i += 2
        }
        return i
    }

    /**
     * Opens HomeActivity with SINGLE_TOP and CLEAR_TOP, so an existing instance is brought
     * forward. NEW_TASK lets a notification start it from outside an activity. The connect flag
     * only adds a boolean extra. The platform matches PendingIntents by intent and request code
     * but not by extras, so each caller passes its own request code; otherwise FLAG_UPDATE_CURRENT
     * would overwrite another caller's extras.
     */
    @JvmStatic
    fun launchPendingIntent(ctx: Context, requestCode: Int, connect: Boolean): PendingIntent {
        val intent = Intent(ctx, HomeActivity::class.java).apply {
            if (connect) putExtra("welvarel.connect", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        return PendingIntent.getActivity(
            ctx,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * Reads a protobuf length prefix at offset and passes parser.g exactly that many of the
     * following bytes. A non-negative first byte is the whole length; otherwise readVarint32Slow
     * continues from the next byte. Example: bytes 0xAC 0x02 give 300, so parsing covers offset+2
     * up to offset+302, and offset+302 is returned.
     */
    @JvmStatic
    @Throws(B_2::class)
    fun parseLengthPrefixedMessage(
        message: Any?,
        parser: b0_2<Any?>,
        data: ByteArray,
        offset: Int,
        limit: Int,
        buffer: Registers,
    ): Int {
        // Read the length and check if its valid.
        var pos = offset + 1
        var length = data[offset].toInt()
        if (length < 0) {
            pos = readVarint32Slow(length, data, pos, buffer)
            length = buffer.int1
        }

        // A five-byte prefix with the top bit set can decode to a negative length. This check
        // rejects such lengths and any length running past limit, so parser.g is never given an
        // end beyond limit.
        if (length < 0 || length > limit - pos) {
            throw B_2.g()
        }

        val nextOffset = pos + length
        parser.g(message, data, pos, nextOffset, buffer)
        // The parsed message also goes into buffer.object1, the same register the other decoders
        // use to report their results.
        buffer.object1 = message
        return nextOffset
    }

    /**
     * Fills an autofill ViewStructure for one LayoutNode in three steps: it reads the node's own
     * semantics properties, merges descendant semantics when the node merges them, and then
     * applies the collected values. Most setters run in a fixed order at the end, so later class
     * names win: TextView for nodes with text, a role class for childless nodes, then EditText for
     * nodes with a setText action.
     */
    @JvmStatic
    fun populateAutofillStructure(
        structure: ViewStructure,
        node: LayoutNode,
        id: AutofillId,
        packageName: String?,
        autofillManager: AutofillCallbacks,
    ) {
        // Matches the high bit of every byte in a scatter-map metadata group.
        val fullMask = -0x7f7f7f7f7f7f7f80L

        val semanticsConfiguration = node.semanticsConfiguration()
        // autofillType starts at 1 and is settled by the rule applied after both scans.
        var autofillType: Int? = 1
        var contentDataType: ContentDataType? = null
        var isEditTextAutofillType = false
        var toggleableState: ToggleableState? = null
        var contentType: ContentType? = null
        var selected: Boolean? = null
        var role: Role? = null
        var isPassword = false
        var maxTextLength: Int? = null
        var editableText: AnnotatedString? = null

        // Properties are kept in parallel keys and values arrays plus a metadata array of 64-bit
        // words. Each word holds one byte per slot, eight slots per word, and slot index group * 8
        // + slot addresses both arrays.
        val properties = semanticsConfiguration?.props
        if (properties != null) {
            val keys = properties.keys
            val values = properties.values
            val metadata = properties.metadata
            // The scan ends at metadata.size - 2, so a metadata array with fewer than two words is
            // not scanned at all.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Only scan groups that contain at least one occupied slot.
                    if ((((slots.inv() shl 7) and slots) and fullMask) != fullMask) {
                        // (group - lastGroup).inv() ushr 31 is 1 only when group equals lastGroup,
                        // so every group scans 8 slots except the last, which scans 7. Example:
                        // with 3 metadata words lastGroup is 1, group 0 covers indices 0 to 7, and
                        // group 1 covers 8 to 14.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot byte below 128 has its high bit clear and marks an occupied
                            // slot. After each slot, slots shifts right by 8 to bring the next
                            // slot's byte into the low position.
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as SemanticsPropertyKey
                                val value = values[index]
                                // Each recognized key either records its value or forwards it
                                // straight to the structure. password and setText are presence
                                // flags whose values are ignored, and only the first content
                                // description is used.
                                if (key == SemanticsProperties.contentDataType) {
                                    contentDataType = value as ContentDataType
                                } else if (key == SemanticsProperties.contentDescription) {
                                    val description = (value as List<*>).firstOrNull() as String?
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                } else if (key == SemanticsProperties.contentType) {
                                    contentType = value as ContentType
                                } else if (key == SemanticsProperties.editableText) {
                                    editableText = value as AnnotatedString
                                } else if (key == SemanticsProperties.focused) {
                                    structure.setFocused(value as Boolean)
                                } else if (key == SemanticsProperties.maxTextLength) {
                                    maxTextLength = value as Int
                                } else if (key == SemanticsProperties.password) {
                                    isPassword = true
                                } else if (key == SemanticsProperties.role) {
                                    role = value as Role
                                } else if (key == SemanticsProperties.selected) {
                                    selected = value as Boolean
                                } else if (key == SemanticsProperties.toggleableState) {
                                    toggleableState = value as ToggleableState
                                } else if (key == SemanticsActions.onClick) {
                                    structure.setClickable(true)
                                } else if (key == SemanticsActions.onLongClick) {
                                    structure.setLongClickable(true)
                                } else if (key == SemanticsActions.requestFocus) {
                                    structure.setFocusable(true)
                                } else if (key == SemanticsActions.setText) {
                                    isEditTextAutofillType = true
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the walk
                        // after it. A group with no occupied slot skips this test and stops
                        // through the lastGroup check instead.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }

        // A merging node that is not clearing gets a copy of its configuration, and its
        // descendants are visited depth-first with MutableVector used as a stack. A child is
        // merged only if it has semantics and does not merge its own descendants. Its children are
        // queued only if it is also not clearing, so nothing below a child without semantics is
        // visited.
        var mergedConfig = node.semanticsConfiguration()
        if (mergedConfig != null && mergedConfig.isMergingDescendants && !mergedConfig.isClearing) {
            mergedConfig = mergedConfig.copy()
            val queue = MutableVector((node.children() as ChildList).content.size)
            queue.addAll(node.children())
            while (true) {
                var last = queue.size
                if (last == 0) {
                    break
                }
                last--
                val childNode = queue.removeAt(last) as LayoutNode
                val childConfig = childNode.semanticsConfiguration()
                if (childConfig != null && !childConfig.isMergingDescendants) {
                    mergedConfig.mergeChild(childConfig)
                    if (!childConfig.isClearing) {
                        queue.addAll(childNode.children())
                    }
                }
            }
        }

        // This second scan reads the merged configuration, so disabled and text can come from
        // merged descendants. When no merge took place, it reads the node's own configuration
        // again.
        var autofillValues: List<*>? = null
        val mergedProperties = mergedConfig?.props
        if (mergedProperties != null) {
            val keys = mergedProperties.keys
            val values = mergedProperties.values
            val metadata = mergedProperties.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if ((((slots.inv() shl 7) and slots) and fullMask) != fullMask) {
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as SemanticsPropertyKey
                                val value = values[index]
                                if (key == SemanticsProperties.disabled) {
                                    structure.setEnabled(false)
                                } else if (key == SemanticsProperties.text) {
                                    autofillValues = value as List<*>
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }

        // A node without an owner gets -1, which serves as both the virtual autofill id and the
        // view id.
        var semanticsId: Int? = node.semanticsId
        if (node.owner() == null) {
            semanticsId = null
        }
        val autofillId = semanticsId ?: -1
        structure.setAutofillId(id, autofillId)
        structure.setId(autofillId, packageName, null, null)

        // autofillType keeps its initial 1 when the node has a content data type or a setText
        // action. Otherwise it becomes 2 for a toggleable node, or null, and then no autofill type
        // is set.
        if (contentDataType == null && !isEditTextAutofillType) {
            autofillType = if (toggleableState != null) 2 else null
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType)
        }
        if (contentType != null) {
            val hints = AutofillHintMapper.toHints(contentType)
            if (hints != null) {
                structure.setAutofillHints(hints)
            }
        }
        // Registers a StructureLambda holding this structure in autofillManager.callbacks, keyed
        // by node.semanticsId.
        autofillManager.callbacks.put(node.semanticsId, StructureLambda(1, structure))

        if (selected != null) {
            structure.setSelected(selected)
        }

        // A toggleable state takes priority and counts as checked only for On. Without one, a
        // selected property also makes the node checkable, except when the role's value is 4.
        if (toggleableState != null) {
            structure.setCheckable(true)
            structure.setChecked(toggleableState == ToggleableState.On)
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true)
            structure.setChecked(selected)
        }

        // A node is sensitive if it has the password property, or if its content type maps to
        // hints that include the first hint of ContentTypes.password.
        val passwordHint = AutofillHintMapper.toHints(ContentTypes.password).first()
        var containsPasswordHint = false
        if (contentType != null) {
            val hints = AutofillHintMapper.toHints(contentType)
            if (hints != null && hints.contains(passwordHint)) {
                containsPasswordHint = true
            }
        }
        val isSensitive = isPassword || containsPasswordHint
        if (isSensitive) {
            structure.setDataIsSensitive(true)
        }

        // Transparent nodes stay in the structure but are reported INVISIBLE.
        val isTransparent = (node.nodes.outerCoordinator as NodeCoordinator).isTransparent()
        structure.setVisibility(if (!isTransparent) View.VISIBLE else View.INVISIBLE)

        // Every text entry is followed by a newline, the last one included: entries "ab" and "cd"
        // give "ab\ncd\n".
        val values = autofillValues
        if (values != null) {
            var combinedValues = ""
            for (i in 0 until values.size) {
                val value = values[i] as AnnotatedString
                combinedValues = combinedValues + value.text + '\n'
            }
            structure.setText(combinedValues)
            structure.setClassName("android.widget.TextView")
        }

        // A role class name applies only to leaf nodes, and it overrides the TextView name set
        // just above.
        if ((node.children() as ChildList).isEmpty() && role != null) {
            val className = RoleNames.className(role.value)
            if (className != null) {
                structure.setClassName(className)
            }
        }

        // EditText is applied last, so it wins over both earlier class names.
        // ViewStructure.setMaxTextLength exists only from API 28, hence the version check, and
        // sensitive fields also get a password input type.
        if (isEditTextAutofillType) {
            structure.setClassName("android.widget.EditText")
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength)
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(editableText.text))
            }
            if (isSensitive) {
                // Mask the fillable field.
                structure.setInputType(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                )
            }
        }
    }

    @JvmStatic
    fun getPreferencesFile(context: Context, name: String): File {
        return DataStoreFiles.dataStoreFile(context, ".preferences_pb$name")
    }

    /**
     * Locates emoji metadata in an OpenType font file held in buffer. It reads the big-endian
     * table directory, finds the 'meta' table, scans its data maps for either of the tags checked
     * below, and returns a MetadataTable over that data. Working on a duplicate leaves the
     * caller's buffer position and byte order untouched.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetaTable(buffer: MappedByteBuffer): MetadataTable {
        val duplicate = buffer.duplicate()
        duplicate.order(ByteOrder.BIG_ENDIAN)
        (duplicate as Buffer).position(duplicate.position() + 4)

        // After the 4-byte version, the table count is read as an unsigned 16-bit value, and the
        // searchRange, entrySelector and rangeShift fields (6 bytes) are skipped. A count above
        // 100 is refused.
        val tableCount = duplicate.short.toInt() and 0xFFFF
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        (duplicate as Buffer).position(duplicate.position() + 6)

        var metaOffset = -1L
        // Each 16-byte table record holds tag, checksum, offset and length. Only tag and offset
        // are kept, and the offset is widened to an unsigned Long. If the table is never found,
        // metaOffset stays -1 and the method ends in IOException.
        for (i in 0 until tableCount) {
            val tag = duplicate.int
            (duplicate as Buffer).position(duplicate.position() + 4)
            val offset = duplicate.int.toLong() and 0xFFFFFFFFL
            (duplicate as Buffer).position(duplicate.position() + 4)
            // 'meta' table
            if (1835365473 == tag) {
                metaOffset = offset
                break
            }
        }

        if (metaOffset != -1L) {
            // Moves forward to the meta table, skips its version, flags and reserved fields (12
            // bytes), and reads the data map count as unsigned. Each 12-byte data map holds tag,
            // data offset and data length, and the length is read only to advance.
            val skip = (metaOffset - duplicate.position()).toInt()
            (duplicate as Buffer).position(duplicate.position() + skip)
            (duplicate as Buffer).position(duplicate.position() + 12)
            val entryCount = duplicate.int.toLong() and 0xFFFFFFFFL
            var i = 0
            while (i < entryCount) {
                val tag = duplicate.int
                val dataOffset = duplicate.int.toLong() and 0xFFFFFFFFL
                duplicate.int
                // 'Emji' or 'emji' entry
                if (1164798569 != tag && 1701669481 != tag) {
                    i++
                    continue
                }
                (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                // The data offset counts from the start of the meta table, hence dataOffset +
                // metaOffset. From here reads are little-endian, so the order switch must come
                // first. The first int is an offset to the root table, and the int stored at the
                // table start is subtracted from that start to reach the vtable, whose first short
                // gives its size.
                val table = MetadataTable()
                duplicate.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = duplicate.getInt(duplicate.position())
                val tableStart = duplicate.position() + rootOffset
                table.buffer = duplicate
                table.offset = tableStart
                table.vtableOffset = tableStart - duplicate.getInt(tableStart)
                table.vtableSize = (table.buffer as ByteBuffer).getShort(table.vtableOffset).toInt()
                return table
            }
        }
        // Reached when the meta table is absent or when none of its data maps carries either tag.
        throw IOException("Cannot read metadata.")
    }

    /**
     * Reads DEFAULT_BUFFER_SIZE chunks until read returns -1, so an empty reader gives an empty
     * string. The reader is not closed here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun Reader.readAllText(): String {
        val out = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
        var read = read(buffer)
        while (read >= 0) {
            out.write(buffer, 0, read)
            read = read(buffer)
        }
        return out.toString()
    }

    /**
     * Returns the attached flag kept for the current LocalView in a remembered MutableState that
     * starts false. The effect object is rebuilt whenever the view instance changes and is
     * registered through RuntimeHelpers.disposableEffect keyed on the view. Every start group call
     * must stay paired with its endGroup in this order.
     */
    @JvmStatic
    fun rememberViewAttached(composer: ComposerImpl): Boolean {
        composer.startReplaceGroup(143728995)
        val view = composer.consume(LocalView) as View
        composer.startReplaceGroup(1849434622)
        var remembered = composer.rememberedValue()
        val empty = Composers.empty
        // Composers.empty marks a slot where nothing has been remembered yet, so the state is
        // created on first composition and reused afterwards.
        if (remembered === empty) {
            remembered = RuntimeHelpers.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val attachedState = remembered as MutableStateImpl
        composer.endGroup(false)
        composer.startReplaceGroup(-1633490746)
        val viewChanged = composer.changedInstance(view)
        var effect = composer.rememberedValue()
        if (viewChanged || effect === empty) {
            effect = ViewAttachEffect(7, view, attachedState)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val effectBlock = effect as (Any?) -> Any?
        composer.endGroup(false)
        RuntimeHelpers.disposableEffect(view, effectBlock, composer)
        val isAttached = attachedState.value as Boolean
        composer.endGroup(false)
        return isAttached
    }

    /**
     * Keeps a value across recompositions and, through the saveable registry, across saved and
     * restored state. Bit 2 of defaults selects AutoSavers.autoSaver instead of saver. The
     * registry key is the compound key hash in base 36: 100 becomes 2s and -100 becomes -2s.
     */
    @JvmStatic
    fun rememberSaveable2(
        inputs: Array<Any?>,
        saver: Saver?,
        init: () -> Any?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int,
    ): Any? {
        val saverOrDefault = if ((defaults and 2) != 0) AutoSavers.autoSaver else saver
        val keyHash = composer.compoundKeyHash
        checkRadix(36)
        val key = Integer.toString(keyHash, 36)
        val saverToUse = saverOrDefault as Saver
        val registry = composer.consume(SaveableLocals.localRegistry) as SaveableStateRegistry?
        var remembered = composer.rememberedValue()
        val empty = Composers.empty
        // On first composition, a value saved under key is restored through saverToUse.restore,
        // and init runs only if nothing was restored. The new holder keeps the inputs it was built
        // with.
        if (remembered === empty) {
            var restored: Any? = null
            if (registry != null) {
                val saved = registry.consumeRestored(key)
                if (saved != null) {
                    @Suppress("UNCHECKED_CAST")
                    restored = (saverToUse.restore as (Any?) -> Any?)(saved)
                }
            }
            val initial = restored ?: init()
            val newHolder = SaveableHolder(saverToUse, registry, key, initial, inputs)
            composer.updateRememberedValue(newHolder)
            remembered = newHolder
        }
        val holder = remembered as SaveableHolder
        var value: Any? = null
        // If the inputs differ element by element from the holder's, or the held value is null,
        // init runs again for this composition.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value
        }
        if (value == null) {
            value = init()
        }
        // The update object is rebuilt whenever the holder, saver, registry, key, value or inputs
        // changed, and it is then handed to RuntimeHelpers.sideEffect.
        val invalid = composer.changedInstance(holder) or composer.changedInstance(saverToUse) or
            composer.changedInstance(registry) or composer.changed(key) or
            composer.changedInstance(value) or composer.changedInstance(inputs)
        var update = composer.rememberedValue()
        if (invalid || update === empty) {
            update = SaveableHolderUpdate(holder, saverToUse, registry, key, value, inputs)
            composer.updateRememberedValue(update)
        }
        @Suppress("UNCHECKED_CAST")
        RuntimeHelpers.sideEffect(update as () -> Unit, composer)
        return value
    }

    /**
     * A rotation of exactly 0 returns the receiver itself, so no element is added; any other angle
     * goes through androidx.compose.ui.graphics.a_2.b.
     */
    @JvmStatic
    fun Modifier.withRotation(degrees: Float): Modifier = if (degrees == 0f) {
        this
    } else {
        androidx.compose.ui.graphics.a_2.b(this, 0f, 0f, 0f, 0f, degrees, null, false, 130815)
    }

    /**
     * Draws through a Spacer that carries the draw modifier. The changed bitmask holds bits per
     * argument: for modifier, 4 means changed and 2 unchanged; for draw, 32 and 16. They are
     * computed here when the caller left them unset. Example: changed 0 with the same modifier and
     * draw gives dirty 2 or 16, which is 18; masked with 0x13 it still equals 18, so false is
     * passed to shouldExecute.
     */
    @JvmStatic
    fun drawOverlay(modifier: Modifier, draw: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-932836462)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(draw)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            Spacers.spacer(composer, androidx.compose.ui.draw.a_2.a(modifier, draw))
        } else {
            composer.skipToGroupEnd()
        }
        // With a restart scope present, ComposableRestart is stored as its block with the same
        // modifier, draw and changed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableRestart(modifier, draw, changed, 4)
        }
    }

    /**
     * Returns any flag already leading the trimmed name. Otherwise it searches the lowercased name
     * for Russian or English fragments in the listed order, so the first matching branch wins, and
     * unmatched names get a globe. Example: Frankfurt, Germany contains germany and yields the
     * German flag.
     */
    @JvmStatic
    fun countryFlagEmoji(name: String): String {
        val normalized = name.trim()
        val flagLen = leadingFlagLength(normalized)
        // A single regional indicator already passes this check, because its length is 2.
        if (flagLen >= 2) return normalized.substring(0, flagLen)
        val lower = name.lowercase(Locale.ROOT)
        return when {
            lower.contains("герман") || lower.contains("germany") -> "🇩🇪"
            lower.contains("нидерл") || lower.contains("netherl") -> "🇳🇱"
            lower.contains("финлян") || lower.contains("finland") -> "🇫🇮"
            lower.contains("польш") || lower.contains("poland") -> "🇵🇱"
            lower.contains("франц") || lower.contains("france") -> "🇫🇷"
            lower.contains("росси") || lower.contains("russia") -> "🇷🇺"
            lower.contains("сша") || lower.contains("usa") ||
                lower.contains("states") -> "🇺🇸"
            lower.contains("турц") || lower.contains("turkey") -> "🇹🇷"
            lower.contains("казах") || lower.contains("kazakh") -> "🇰🇿"
            lower.contains("швец") || lower.contains("sweden") -> "🇸🇪"
            lower.contains("латв") || lower.contains("latvia") -> "🇱🇻"
            lower.contains("австр") || lower.contains("austria") -> "🇦🇹"
            lower.contains("англ") || lower.contains("великобр") ||
                lower.contains("kingdom") -> "🇬🇧"
            else -> "🌐"
        }
    }

    /**
     * Puts val1's raw IEEE bits in the high 32 bits and val2's in the low 32. v2 is masked because
     * toLong sign-extends negative bit patterns such as -1f (0xBF800000) into the high half; v1
     * needs no mask because shl 32 pushes those extension bits out. Example: 1f and 2f give
     * 0x3F80000040000000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        return (v2 and 0xFFFFFFFF) or v1.shl(32)
    }

    /**
     * Writes into the object arguments of the most recently pushed operation, whose block starts
     * at objectArgsSize minus that operation's object count. Example: objectArgsSize 10 and a last
     * operation with 3 objects give base 7, so i = 1 writes index 8. At least one operation must
     * already be queued.
     */
    @JvmStatic
    fun OperationQueue.setSlotValue(i: Int, value: Any?) {
        this.objectArgs[this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objects + i] = value
    }

    /**
     * Emits one host node, creating it through EmittableFactory when inserting and reusing the
     * existing node otherwise. The body is skipped when changed is 0 and the composer is skipping.
     * A composer whose applier is not a WidgetApplier reaches RuntimeHelpers.invalidApplier before
     * any node is created. endGroup(true) closes the node, and the next two calls close the
     * replaceable groups in reverse order of opening.
     */
    @JvmStatic
    fun createHostNode(changed: Int, composer: ComposerImpl) {
        composer.startRestartGroup(1257244356)
        if (changed == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1115894518)
            composer.startReplaceableGroup(1886828752)
            if (composer.applier !is WidgetApplier) {
                RuntimeHelpers.invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(EmittableFactory(0, 1))
            } else {
                composer.useNode()
            }
            composer.endGroup(true)
            composer.endGroup(false)
            composer.endGroup(false)
        }
        // HostNodeRestart is stored as the restart block with the same changed value.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = HostNodeRestart(changed)
        }
    }

    /**
     * Uses the same base computation as setSlotValue and writes two object arguments of the last
     * operation at once.
     */
    @JvmStatic
    fun OperationQueue.setTwoSlotValues(i1: Int, value1: Any?, i2: Int, value2: Any?) {
        val base = this.objectArgsSize - this.opCodes[this.opCodesSize - 1].objects
        val slotTable = this.objectArgs
        slotTable[i1 + base] = value1
        slotTable[base + i2] = value2
    }

    /**
     * Reads first as packed left and top, and second as packed width and height, both laid out the
     * way packFloats packs them; right and bottom are the sums. Example: first packing 10 and 20
     * with second packing 30 and 40 gives Rect(10, 20, 40, 60).
     */
    @JvmStatic
    fun rectFromPackedPair(first: Long, second: Long): Rect {
        val left = java.lang.Float.intBitsToFloat((first shr 32).toInt())
        val top = java.lang.Float.intBitsToFloat((first and 4294967295L).toInt())
        val right = java.lang.Float.intBitsToFloat((second shr 32).toInt()) +
            java.lang.Float.intBitsToFloat((first shr 32).toInt())
        val bottom = java.lang.Float.intBitsToFloat((second and 4294967295L).toInt()) +
            java.lang.Float.intBitsToFloat((first and 4294967295L).toInt())
        return Rect(left, top, right, bottom)
    }

    /**
     * Recursively searches the element tree to determine whether it contains a [TargetEmittable].
     */
    @JvmStatic
    fun containsTargetElement(element: Emittable): Boolean {
        // Returns at the first match found depth-first, so later siblings are not visited.
        if (element is TargetEmittable) {
            return true
        }
        if (element is EmittableGroup) {
            for (child in element.children) {
                if (containsTargetElement(child as Emittable)) return true
            }
        }
        return false
    }

    /**
     * Lays out a column with the title above the subtitle. In changed, title bits are 4 or 2 and
     * subtitle bits are 32 or 16, computed here when the caller left them unset. With both
     * unchanged, bit 0 clear and a skipping composer, the whole body is skipped.
     */
    @JvmStatic
    fun StatusHeader(title: String?, subtitle: String, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1846526021)
        val titleDirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(title)) 4 else 2)
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) {
            titleDirty or (if (composer.changed(subtitle)) 32 else 16)
        } else {
            titleDirty
        }
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.vertical, Alignments.horizontal, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val materialized = Modifiers.materialize(composer, modifier)
            val factory = NodeSetters.nodeFactory
            // The column node is created or reused, and then measure policy, locals, key hash and
            // modifier are set on it. The key hash is reapplied only when inserting or when the
            // remembered value differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.setNodeValue(composer, NodeSetters.setModifier, materialized)
            // dirty and 0xe passes the title's changed bits on as the first-argument bits of
            // Texts.text.
            Texts.text(
                title, null, Palette.textPrimary, TextUnits.sp(26), FontWeight.titleWeight, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, (dirty and 0xe) or 0x30d80, 0, 131026,
            )
            val secondaryColor = Palette.secondaryText
            val subtitleSize = TextUnits.sp(13)
            val subtitleWeight = FontWeight.subtitleWeight
            // dirty shr 3 moves the subtitle's bits from the second-argument position down into
            // the first-argument position expected by this Texts.text call.
            Texts.text(
                subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0f, 4f, 0f, 0f, 13), secondaryColor,
                subtitleSize, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                ((dirty shr 3) and 0xe) or 0x30db0, 0, 131024,
            )
            // Closes the column node opened by startReusableNode.
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenLambda2 is stored as the restart block with changed, title and subtitle.
            scope.block = ScreenLambda2(changed, 3, title, subtitle)
        }
    }

    /**
     * Keeps the status notification, id 1 with no tag, in step with the status-notification
     * setting. When the setting is off, it cancels that notification and returns. Otherwise it
     * posts a silent notification whose body opens the app and whose action opens it with the
     * connect extra. Any exception from cancelling or posting is swallowed by runCatching.
     */
    @JvmStatic
    fun updateVpnStateNotification(context: Context) {
        val appContext = context.applicationContext
        // The !! throws NullPointerException if the context's applicationContext is null.
        if (!VpnSettings(appContext!!).isStatusNotificationEnabled()) {
            runCatching {
                val managerContext = appContext.applicationContext
                NotificationPoster(managerContext).manager.cancel(null, 1)
            }
            return
        }
        val poster = NotificationPoster(appContext)
        // The channel is created before building, because a notification posted to a channel that
        // does not exist is not shown.
        appContext.createVpnChannel()
        val builder = NotificationBuilder(appContext, "welvarel_vpn_state").apply {
            notification.icon = 2131165369
            color = appContext.getColor(2131034232)
            setFlag(8, true)
            silent = true
            showWhen = false
            priority = -1
            contentTitle = NotificationBuilder.limitLength(appContext.getString(2131689503))
            contentText = NotificationBuilder.limitLength("VPN не подключён")
            // The distinct request codes 23056 and 23057 keep the plain and the connect
            // PendingIntents apart, as explained at launchPendingIntent.
            contentIntent = launchPendingIntent(appContext, 23056, false)
            val connectIntent = launchPendingIntent(appContext, 23057, true)
            actions.add(NotificationAction(0, "Подключить", connectIntent))
            // The marker extra lets showVpnOffNotification recognize notifications posted here. It
            // is merged into existing extras rather than replacing them.
            val metadataBundle = Bundle().apply {
                putBoolean("welvarel.posted_by_app", true)
            }
            val currentExtras = extras
            if (currentExtras == null) {
                extras = Bundle(metadataBundle)
            } else {
                currentExtras.putAll(metadataBundle)
            }
        }
        val notification = builder.build()
        runCatching {
            poster.notify(null, 1, notification)
        }
    }

    /** Waits until a pointer event in which every change is released, and returns its first change. */
    @JvmStatic
    suspend fun launchInScope(scope: AwaitPointerScope): Any? {
        // Each event whose type shares a bit with 0x42 is checked: every change must be
        // unconsumed, not pressed now and pressed before. Events that fail are ignored, and the
        // loop waits for the next one.
        while (true) {
            val event = scope.awaitPointerEvent(PointerPass.Main) as PointerEvent
            if ((event.type and 0x42) != 0) {
                val changes = event.changes as List<*>
                var allReleased = true
                for (i in 0 until changes.size) {
                    val change = changes[i] as PointerChange
                    if (change.isConsumed() || change.pressed || !change.previousPressed) {
                        allReleased = false
                        break
                    }
                }
                if (allReleased) {
                    return changes[0]
                }
            }
        }
    }

    /**
     * Posts a tap-to-connect notice only while notification id 1 is shown with no tag, the
     * foreground-service flag set and no marker extra, meaning these helpers did not post it. The
     * notice replaces that notification under the same id, and the outcome is logged with source
     * and process role. If reading active notifications throws, runCatching yields false and
     * nothing is posted.
     */
    @JvmStatic
    fun showVpnOffNotification(context: Context, source: String?) {
        val appContext = context.applicationContext
        val nm = appContext.getSystemService(NotificationManager::class.java) ?: return
        // An ongoing foreground notification with id 1 that this app did not post itself
        val hasForeignOngoing = runCatching {
            nm.activeNotifications.any { sbn ->
                sbn.id == 1 && sbn.tag == null &&
                    (sbn.notification.flags and Notification.FLAG_FOREGROUND_SERVICE) != 0 &&
                    !sbn.notification.extras.getBoolean("welvarel.posted_by_app", false)
            }
        }.getOrDefault(false)
        if (!hasForeignOngoing) return
        val builder = NotificationBuilder(appContext, "welvarel_vpn_state").apply {
            notification.icon = 2131165369
            color = appContext.getColor(2131034232)
            setFlag(8, true)
            silent = true
            showWhen = false
            priority = -1
            contentTitle = NotificationBuilder.limitLength(appContext.getString(2131689503))
            contentText = NotificationBuilder.limitLength("VPN выключен — нажмите, чтобы включить")
            // Request code 23058 differs from the codes updateVpnStateNotification uses, so this
            // connect intent does not overwrite theirs.
            contentIntent = launchPendingIntent(appContext, 23058, true)
            val markerBundle = Bundle().apply {
                putBoolean("welvarel.posted_by_app", true)
            }
            val currentExtras = extras
            if (currentExtras == null) {
                extras = Bundle(markerBundle)
            } else {
                currentExtras.putAll(markerBundle)
            }
        }
        val notification = builder.build()
        // A failed post is not rethrown; ok only records whether notify returned normally.
        val postResult = runCatching {
            NotificationPoster(appContext).notify(null, 1, notification)
        }
        val ok = postResult.isSuccess
        DiagnosticLog.log(
            "vpn_notice",
            Pair("action", "dead_shown"),
            Pair("source", source),
            Pair("ok", ok),
            Pair("role", if (ProcessRole.isVpnProcess()) "vpn" else "ui"),
        )
    }

    /**
     * Inserts a key and a value as two adjacent entries at i and shifts the rest right by two.
     * Example: [k0, v0, k1, v1] with i = 2 gives [k0, v0, K, V, k1, v1]. i must lie between 0 and
     * size, and an even i keeps the pairs aligned.
     */
    @JvmStatic
    fun insertEntryAt(entries: Array<Any?>, i: Int, key: Any?, value: Any?): Array<Any?> {
        val result = arrayOfNulls<Any>(entries.size + 2)
        entries.copyInto(result, endIndex = i)
        entries.copyInto(result, i + 2, i, entries.size)
        result[i] = key
        result[i + 1] = value
        return result
    }

    /** Height and width modifier with the same dp value. */
    @JvmStatic
    fun fixedSize(size: Float): WidgetModifier = applySize(sizeModifier(size), size)

    /**
     * Drops the two entries at i and i + 1: [k0, v0, k1, v1] with i = 0 gives [k1, v1]. i + 2 must
     * not exceed size.
     */
    @JvmStatic
    fun removeEntryAt(i: Int, entries: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(entries.size - 2)
        entries.copyInto(result, endIndex = i)
        entries.copyInto(result, i, i + 2, entries.size)
        return result
    }

    /**
     * Runs block directly with receiver and coroutine, turning anything thrown into
     * CompletedExceptionally. A suspended result comes back as COROUTINE_SUSPENDED. Otherwise the
     * coroutine is completed once with the result; if it must still wait for children,
     * COROUTINE_SUSPENDED is returned too. If not, a failure is rethrown as its cause and a
     * success is unboxed from the job state.
     */
    @JvmStatic
    fun runUnintercepted(
        coroutine: ScopeCoroutine,
        receiver: ScopeCoroutine,
        block: ((Any?, Any?) -> Any?)?,
    ): Any? {
        val result: Any? = try {
            if (block == null) {
                ContinuationWrapping.startWrapped(block, receiver, coroutine)
            } else {
                block(receiver, coroutine)
            }
        } catch (e: Throwable) {
            CompletedExceptionally(e, false)
        }
        var outcome: Any? = COROUTINE_SUSPENDED
        if (result !== COROUTINE_SUSPENDED) {
            val state = coroutine.makeCompletingOnce(result)
            if (state !== JobStates.completingWaitingChildren) {
                coroutine.afterCompletionUndispatched()
                if (state is CompletedExceptionally) {
                    throw state.cause
                }
                outcome = JobStates.unboxState(state)
            }
        }
        return outcome
    }

    /**
     * Drops the single entry at i: [a, b, c] with i = 1 gives [a, c].
     */
    @JvmStatic
    fun removeAt(i: Int, entries: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(entries.size - 1)
        entries.copyInto(result, endIndex = i)
        entries.copyInto(result, i, i + 1, entries.size)
        return result
    }

    /**
     * Sets only the width; fixedSize adds the matching height.
     */
    @JvmStatic
    fun sizeModifier(size: Float): WidgetModifier = WidthModifier(DpDimension(size))

    @JvmStatic
    fun withAction(modifier: WidgetModifier, action: WidgetAction): WidgetModifier =
        modifier.then(ActionModifier(action))

    /**
     * Accepts 2 to 36, the radix range of Integer.toString; 1 and 37 both throw.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    /**
     * Normalizes the name, removes a leading run of regional indicators together with any
     * following U+FE0F variation selectors, U+200D zero-width joiners and spaces, and trims the
     * rest. Example: a German flag, a space, then Germany gives Germany. A name without a leading
     * indicator is returned exactly as normalize produced it.
     */
    @JvmStatic
    fun stripLeadingFlag(name: String): String {
        val cleaned = TextCleanup.normalize(name, false)
        var i = leadingFlagLength(cleaned)
        if (i == 0) {
            return cleaned
        }
        while (i < cleaned.length &&
            (cleaned[i] == '\ufe0f' || cleaned[i] == '\u200d' || cleaned[i].isWhitespaceOrSpace())
        ) {
            i++
        }
        return cleaned.substring(i).trim()
    }

    @JvmStatic
    fun withBackground(modifier: WidgetModifier, color: ColorProvider): WidgetModifier =
        modifier.then(BackgroundModifier(color))

    /**
     * Reads a length-prefixed byte field. A negative length throws B_2.e(), and a length past the
     * end of data throws B_2.g(); the bound is data.size, not a caller's limit. Zero length stores
     * h_2.X without reading, any other length stores h_2.g over the bytes, and the position after
     * them is returned.
     */
    @JvmStatic
    @Throws(B_2::class)
    fun decodeBytes(data: ByteArray, position: Int, registers: Registers): Int {
        val pos = decodeVarint32(data, position, registers)
        val length = registers.int1
        if (length < 0) {
            throw B_2.e()
        }
        if (length > data.size - pos) {
            throw B_2.g()
        }
        if (length == 0) {
            registers.object1 = h_2.X
            return pos
        }
        registers.object1 = h_2.g(data, pos, length)
        return pos + length
    }

    /**
     * Little-endian: data[position] is the lowest byte, so bytes 78 56 34 12 give 0x12345678.
     * Masking each byte with 0xff stops bytes of 0x80 and above from sign-extending into the
     * higher bits.
     */
    @JvmStatic
    fun decodeFixed32(data: ByteArray, position: Int): Int {
        val low = (data[position].toInt() and 0xff) or
            ((data[position + 1].toInt() and 0xff) shl 8) or
            ((data[position + 2].toInt() and 0xff) shl 16)
        return ((data[position + 3].toInt() and 0xff) shl 24) or low
    }

    /**
     * Same layout as decodeFixed32 over eight bytes; without the masks, toLong would sign-extend a
     * high byte into every higher bit.
     */
    @JvmStatic
    fun decodeFixed64(data: ByteArray, position: Int): Long {
        val low = (data[position].toLong() and 0xffL) or
            ((data[position + 1].toLong() and 0xffL) shl 8) or
            ((data[position + 2].toLong() and 0xffL) shl 16) or
            ((data[position + 3].toLong() and 0xffL) shl 24) or
            ((data[position + 4].toLong() and 0xffL) shl 32) or
            ((data[position + 5].toLong() and 0xffL) shl 40) or
            ((data[position + 6].toLong() and 0xffL) shl 48)
        return ((data[position + 7].toLong() and 0xffL) shl 56) or low
    }

    /**
     * Decodes repeated message fields written back to back under the same tag. Each message comes
     * from schema.b(), is parsed, passed to schema.c, left in registers.object1 and appended to
     * list. When a different tag appears, the returned position is that tag's start rather than
     * its end, so the caller reads the tag again.
     */
    @JvmStatic
    @Throws(B_2::class)
    fun decodeMessageList(
        schema: b0_2<Any?>,
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: y_2<Any?>,
        registers: Registers,
    ): Int {
        val message = schema.b()
        var pos = parseLengthPrefixedMessage(message, schema, data, position, limit, registers)
        schema.c(message)
        registers.object1 = message
        list.add(message)
        while (pos < limit) {
            val next = decodeVarint32(data, pos, registers)
            if (tag != registers.int1) {
                break
            }
            val nextMessage = schema.b()
            pos = parseLengthPrefixedMessage(nextMessage, schema, data, next, limit, registers)
            schema.c(nextMessage)
            registers.object1 = nextMessage
            list.add(nextMessage)
        }
        return pos
    }

    /**
     * Like decodeBytes, but it builds a String with charset z_2.a, and only negative lengths are
     * checked before decoding.
     */
    @JvmStatic
    @Throws(B_2::class)
    fun decodeString(data: ByteArray, position: Int, registers: Registers): Int {
        val pos = decodeVarint32(data, position, registers)
        val length = registers.int1
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            registers.object1 = ""
            return pos
        }
        registers.object1 = String(data, pos, length, z_2.a)
        return pos + length
    }

    /**
     * Same steps as decodeString, except that q0_2.a.x turns the bytes into text instead of the
     * String constructor.
     */
    @JvmStatic
    @Throws(B_2::class)
    fun decodeStringRequireUtf8(data: ByteArray, position: Int, registers: Registers): Int {
        val pos = decodeVarint32(data, position, registers)
        val length = registers.int1
        if (length < 0) {
            throw B_2.e()
        }
        if (length == 0) {
            registers.object1 = ""
            return pos
        }
        registers.object1 = q0_2.a.x(data, pos, length)
        return pos + length
    }

    /**
     * Stores one field the schema does not know into unknownFields under its full tag and returns
     * the position after it. The low 3 tag bits select the wire type: 0 varint, 1 eight fixed
     * bytes, 2 length-prefixed bytes, 3 a nested group, 5 four fixed bytes. Field number 0 and any
     * other type, 4 included, throw B_2.a().
     */
    @JvmStatic
    @Throws(B_2::class)
    fun decodeUnknownField(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        unknownFields: e0_2,
        registers: Registers,
    ): Int {
        if (tag ushr 3 == 0) {
            throw B_2.a()
        }
        when (tag and 7) {
            0 -> {
                val next = decodeVarint64(data, position, registers)
                unknownFields.d(tag, registers.long1)
                return next
            }

            1 -> {
                unknownFields.d(tag, decodeFixed64(data, position))
                return position + 8
            }

            2 -> {
                val pos = decodeVarint32(data, position, registers)
                val length = registers.int1
                if (length < 0) {
                    throw B_2.e()
                }
                if (length > data.size - pos) {
                    throw B_2.g()
                }
                if (length == 0) {
                    unknownFields.d(tag, h_2.X)
                } else {
                    unknownFields.d(tag, h_2.g(data, pos, length))
                }
                return pos + length
            }

            3 -> {
                // Start group: read nested fields until the matching end-group tag.
                val group = e0_2.c()
                // The end tag keeps the field number and sets type 4: field 2 opens a group with
                // tag 19 (2 shl 3 or 3), so it closes with 20. Nested fields are decoded
                // recursively into group, and reaching limit without that end tag throws B_2.f().
                val endTag = (tag and 7.inv()) or 4
                var lastTag = 0
                var pos = position
                while (pos < limit) {
                    pos = decodeVarint32(data, pos, registers)
                    lastTag = registers.int1
                    if (lastTag == endTag) {
                        break
                    }
                    pos = decodeUnknownField(lastTag, data, pos, limit, group, registers)
                }
                if (pos > limit || lastTag != endTag) {
                    throw B_2.f()
                }
                unknownFields.d(tag, group)
                return pos
            }

            5 -> {
                unknownFields.d(tag, decodeFixed32(data, position))
                return position + 4
            }

            else -> throw B_2.a()
        }
    }

    /**
     * Continues a varint whose first byte, already read and negative, is firstByte. Each byte adds
     * 7 bits, least significant first, until a byte has its high bit clear. Example: 0xAC then
     * 0x02 gives 0x2C or (2 shl 7) = 300 in registers.int1 and returns position + 1.
     */
    @JvmStatic
    fun readVarint32Slow(firstByte: Int, data: ByteArray, position: Int, registers: Registers): Int {
        val value0 = firstByte and 0x7f
        val byte1 = data[position]
        if (byte1 >= 0) {
            registers.int1 = value0 or (byte1.toInt() shl 7)
            return position + 1
        }
        val value1 = value0 or ((byte1.toInt() and 0x7f) shl 7)
        val byte2 = data[position + 1]
        if (byte2 >= 0) {
            registers.int1 = value1 or (byte2.toInt() shl 14)
            return position + 2
        }
        val value2 = value1 or ((byte2.toInt() and 0x7f) shl 14)
        val byte3 = data[position + 2]
        if (byte3 >= 0) {
            registers.int1 = value2 or (byte3.toInt() shl 21)
            return position + 3
        }
        val value3 = value2 or ((byte3.toInt() and 0x7f) shl 21)
        val byte4 = data[position + 3]
        if (byte4 >= 0) {
            registers.int1 = value3 or (byte4.toInt() shl 28)
            return position + 4
        }
        // byte4 shl 28 keeps only its low 4 bits in an Int, so the extra bytes of longer
        // encodings, up to 10 bytes for negative int32 values, add nothing to the result.
        val value4 = value3 or ((byte4.toInt() and 0x7f) shl 28)
        // Skip the remaining bytes of an over-long varint.
        var pos = position + 4
        while (data[pos++] < 0) {
        }
        registers.int1 = value4
        return pos
    }

    /**
     * Fast path for one-byte values 0 to 127; larger values continue in readVarint32Slow from the
     * next byte.
     */
    @JvmStatic
    fun decodeVarint32(data: ByteArray, position: Int, registers: Registers): Int {
        val first = data[position]
        if (first >= 0) {
            registers.int1 = first.toInt()
            return position + 1
        }
        return readVarint32Slow(first.toInt(), data, position + 1, registers)
    }

    /**
     * Decodes a repeated varint field written as separate tag and value pairs. It reads the first
     * value, then keeps reading while the next tag equals tag, adding each value to list through
     * w_2.f, so list must be a w_2. As in decodeMessageList, the returned position points at the
     * first tag that differs.
     */
    @JvmStatic
    fun decodeVarint32List(
        tag: Int,
        data: ByteArray,
        position: Int,
        limit: Int,
        list: y_2<*>,
        registers: Registers,
    ): Int {
        val ints = list as w_2
        var pos = decodeVarint32(data, position, registers)
        ints.f(registers.int1)
        while (pos < limit) {
            val next = decodeVarint32(data, pos, registers)
            if (tag != registers.int1) {
                break
            }
            pos = decodeVarint32(data, next, registers)
            ints.f(registers.int1)
        }
        return pos
    }

    /**
     * The first two bytes are combined before the loop, and each further byte adds 7 bits at the
     * next shift. Example: 0x96 0x01 gives 0x16 or (1 shl 7) = 150 in registers.long1 and returns
     * position + 2.
     */
    @JvmStatic
    fun decodeVarint64(data: ByteArray, position: Int, registers: Registers): Int {
        val first = data[position].toLong()
        if (first >= 0L) {
            registers.long1 = first
            return position + 1
        }
        var pos = position + 2
        var current = data[position + 1]
        var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
        var shift = 7
        while (current < 0) {
            current = data[pos]
            shift += 7
            value = value or ((current.toInt() and 0x7f).toLong() shl shift)
            pos++
        }
        registers.long1 = value
        return pos
    }

    /**
     * Deletes an older channel id and creates the low-importance state channel used by both
     * notifications, with no badge and public lock-screen visibility. Creating a channel whose id
     * already exists does not throw. The delete and the create each run in their own runCatching,
     * so a failed delete does not prevent creation.
     */
    @JvmStatic
    fun Context.createVpnChannel() {
        val mgr = applicationContext.getSystemService(NotificationManager::class.java) ?: return
        runCatching { mgr.deleteNotificationChannel("welvarel_vpn") }
        runCatching {
            val ch = NotificationChannel(
                "welvarel_vpn_state",
                "Состояние подключения",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            mgr.createNotificationChannel(ch)
        }
    }

    /**
     * With ignoreCase, two characters match if their uppercase forms are equal, or if the
     * lowercase forms of those uppercase forms are equal. The second test covers characters whose
     * uppercase forms differ but fold to the same lowercase. Example: 'a' and 'A' both uppercase
     * to 'A'.
     */
    @JvmStatic
    fun Char.equalsIgnoreCaseChar(other: Char, ignoreCase: Boolean): Boolean {
        if (this == other) return true
        if (!ignoreCase) return false

        val thisUpper = uppercaseChar()
        val otherUpper = other.uppercaseChar()
        return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
    }

    /** WindowInsets.isImeVisible of foundation-layout: the stand-in composer shows no keyboard, so false. */
    @JvmStatic
    fun hidesBottomBar(composer: F0.q_2): Boolean = false

    /**
     * hapticClickable in the form its Java callers use (R8's defaults form): a set bit of [mask] leaves that
     * argument at its default (1 enabled, 2 label, 4 role, 8 stateDescription, 16 onClickLabel).
     */
    @JvmStatic
    fun hapticClickable(
        m: R0.p_2,
        enabled: Boolean,
        label: String?,
        role: Int,
        stateDescription: Boolean?,
        onClickLabel: String?,
        onClick: H5.a_2<*>,
        mask: Int,
    ): R0.p_2 = Modifiers.composed(
        m,
        HapticClickFactory(
            if (mask and 2 != 0) null else label,
            if (mask and 8 != 0) null else stateDescription,
            if (mask and 16 != 0) null else onClickLabel,
            if (mask and 1 != 0) true else enabled,
            if (mask and 4 != 0) 0 else role,
        ) { onClick.invoke() },
    )

    // Modifier.rotate (androidx.compose.ui.draw), merged by R8 into this class.
    @JvmStatic
    fun rotate(modifier: R0.p_2, degrees: Float): R0.p_2 = modifier.rotate(degrees) as R0.p_2
}
