/*
 * Holds a set of standalone helpers in the companion of an abstract class whose only instance
 * members are five abstract field operations on PendingFuture and WaiterNode. The helpers cover
 * serializing Glance layout trees to LayoutProto, small numeric routines (dot product,
 * least-squares fit, float-bit packing), device and vendor checks from Build fields, settings
 * intents, link and plural parsing, QR grid sampling, Compose UI building blocks, text-selection
 * anchor logic and DataStore migrations. Most helpers are independent, but some call one another:
 * buildLayoutNode uses the dimension and alignment mappers, fitPolynomial uses dot,
 * vendorDisplayName uses detectVendor, openAutoStartSettings falls back to openAppDetails, and
 * snapToBoundaries uses anchorOnBoundary. The file-level suppressions let this code call members
 * that the Compose, Glance, CameraX and Kotlin libraries mark internal or restricted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RestrictedApi", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.camera.camera2.pipe.UnsafeWrapper
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.BoundaryFunction
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.isHidden
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.glance.Emittable
import androidx.glance.EmittableImage
import androidx.glance.EmittableWithChildren
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.AppWidgetBackgroundModifier
import androidx.glance.appwidget.EmittableAndroidRemoteViews
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.RemoteViewsRoot
import androidx.glance.appwidget.SelectableGroupModifier
import androidx.glance.appwidget.WidgetLayoutImpl31
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.findModifier
import androidx.glance.isDecorative
import androidx.glance.layout.Alignment as GlanceAlignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableColumn
import androidx.glance.layout.EmittableRow
import androidx.glance.layout.EmittableSpacer
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.text.EmittableText
import androidx.glance.unit.Dimension
import app.future.ListenerNode
import app.future.PendingFuture
import app.future.WaiterNode
import app.graphics.PathMeasureHolder
import app.icons.IconGlyph
import app.motion.reduceMotionEnabled
import app.settings.DeepLinkParser
import app.status.LatencyLevel
import app.vpn.ui.AccentPalette
import app.vpn.ui.AppColors
import app.vpn.ui.ButtonTone
import app.vpn.ui.DeviceVendor
import app.vpn.ui.IconSet
import app.vpn.ui.StatusTone
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.PerspectiveTransform
import java.net.URI
import java.net.URLDecoder
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.internal.SerialDescriptorForNullable
import okhttp3.TlsVersion

/**
 * Subclasses provide the five abstract operations on PendingFuture and WaiterNode fields; every
 * other member lives in the companion and needs no instance.
 */
abstract class CommonUtils {

    abstract fun setNext(waiter: WaiterNode, next: WaiterNode?)

    abstract fun setThread(waiter: WaiterNode, thread: Thread?)

    abstract fun compareAndSetListeners(future: PendingFuture, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSetValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: PendingFuture, expect: WaiterNode?, update: WaiterNode?): Boolean

    companion object {

        @JvmField
        var sharedContext: Context? = null

        @JvmField
        var sharedFlag: Boolean? = null

        /**
         * Builds the LayoutProto tree for a Glance element by recursing depth-first, so the result
         * has the same shape and child order as the input; any unsupported element type anywhere
         * in the tree throws IllegalArgumentException and aborts the whole build.
         */
        @JvmStatic
        fun buildLayoutNode(element: Emittable): LayoutProto.LayoutNode {
            val builder = LayoutProto.LayoutNode.newBuilder()
            // Rows and columns carrying SelectableGroupModifier get the RADIO variants, so a plain
            // row and a selectable-group row yield different node types even if every other field
            // matches.
            val type = when (element) {
                is EmittableBox -> LayoutProto.LayoutType.BOX
                is EmittableRow ->
                    if (element.modifier.any { it == SelectableGroupModifier }) LayoutProto.LayoutType.RADIO_ROW
                    else LayoutProto.LayoutType.ROW
                is EmittableColumn ->
                    if (element.modifier.any { it == SelectableGroupModifier }) LayoutProto.LayoutType.RADIO_COLUMN
                    else LayoutProto.LayoutType.COLUMN
                is EmittableText -> LayoutProto.LayoutType.TEXT
                is EmittableAndroidRemoteViews -> LayoutProto.LayoutType.ANDROID_REMOTE_VIEWS
                is EmittableSpacer -> LayoutProto.LayoutType.SPACER
                is EmittableImage -> LayoutProto.LayoutType.IMAGE
                is RemoteViewsRoot -> LayoutProto.LayoutType.REMOTE_VIEWS_ROOT
                is EmittableSizeBox -> LayoutProto.LayoutType.SIZE_BOX
                else -> throw IllegalArgumentException("Unknown element type ${element.javaClass.canonicalName}")
            }
            builder.setType(type)
            // An element without a width or height modifier is recorded as Wrap, so a missing
            // modifier and an explicit wrap produce the same proto value.
            builder.setWidth(toDimensionType(element.modifier.findModifier<WidthModifier>()?.width ?: Dimension.Wrap))
            builder.setHeight(toDimensionType(element.modifier.findModifier<HeightModifier>()?.height ?: Dimension.Wrap))
            builder.setHasAction(element.modifier.findModifier<ActionModifier>() != null)
            // The background flag is only ever set to true here; elements without the modifier
            // keep the proto default.
            if (element.modifier.findModifier<AppWidgetBackgroundModifier>() != null) {
                builder.setIsBackground(true)
            }
            // Only images, columns, rows and boxes add type-specific fields; text, spacers, remote
            // views, roots and size boxes carry only the common fields set above.
            when (element) {
                is EmittableImage -> {
                    // Only Fit, Crop and FillBounds are mapped; any other ContentScale throws
                    // instead of getting a default.
                    val scale = when (element.contentScale) {
                        ContentScale.Fit -> LayoutProto.ContentScale.FIT
                        ContentScale.Crop -> LayoutProto.ContentScale.CROP
                        ContentScale.FillBounds -> LayoutProto.ContentScale.FILL_BOUNDS
                        else -> throw IllegalStateException("Unknown content scale ${element.contentScale}")
                    }
                    builder.setImageScale(scale)
                    builder.setHasImageDescription(!element.isDecorative())
                    builder.setHasImageColorFilter(element.colorFilterParams != null)
                }
                is EmittableColumn -> builder.setHorizontalAlignment(toHorizontalAlignment(element.horizontalAlignment))
                is EmittableRow -> builder.setVerticalAlignment(toVerticalAlignment(element.verticalAlignment))
                is EmittableBox -> {
                    // A box stores both axes from its single contentAlignment, while a column
                    // stores only horizontal and a row only vertical alignment.
                    builder.setHorizontalAlignment(toHorizontalAlignment(element.contentAlignment.horizontal))
                    builder.setVerticalAlignment(toVerticalAlignment(element.contentAlignment.vertical))
                }
            }
            // Children are serialized in list order, and the recursion depth equals the depth of
            // the element tree.
            if (element is EmittableWithChildren) {
                builder.addAllChildren(element.children.map { buildLayoutNode(it) })
            }
            return builder.build()
        }

        /**
         * Loops over the indices of a, so b must be at least as long as a and any extra entries in
         * b are ignored; for example, [1, 2] and [3, 4, 5] give 1*3 + 2*4 = 11.
         */
        @JvmStatic
        fun dot(a: FloatArray, b: FloatArray): Float {
            var sum = 0f
            for (i in a.indices) {
                sum += a[i] * b[i]
            }
            return sum
        }

        /**
         * Maps JSSE protocol names to okhttp TlsVersion constants with exact, case-sensitive
         * matching; "TLSv1" becomes TLS_1_0, and any other spelling such as "tlsv1.2" throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun tlsVersionOf(javaName: String): TlsVersion = when (javaName) {
            "TLSv1.3" -> TlsVersion.TLS_1_3
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1" -> TlsVersion.TLS_1_0
            "SSLv3" -> TlsVersion.SSL_3_0
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }

        @JvmStatic
        fun capturedClass(descriptor: SerialDescriptor): KClass<*>? {
            // Nullable descriptors wrap the original, so the recursion peels off every nullable
            // layer until it reaches a descriptor that can report a captured class; the result is
            // null when that descriptor has none.
            if (descriptor is SerialDescriptorForNullable) {
                return capturedClass(descriptor.original)
            }
            return descriptor.capturedKClass
        }

        @JvmStatic
        fun detectVendor(): DeviceVendor {
            // Manufacturer and brand are joined and lowercased with Locale.ROOT so matching does
            // not depend on the device language; the when then picks the first branch whose
            // substring appears, so branch order decides when the text contains names from two
            // groups, and no match gives NONE.
            val maker = "${Build.MANUFACTURER} ${Build.BRAND}".lowercase(Locale.ROOT)
            return when {
                "huawei" in maker || "honor" in maker -> DeviceVendor.HUAWEI
                "xiaomi" in maker || "redmi" in maker || "poco" in maker -> DeviceVendor.XIAOMI
                "samsung" in maker -> DeviceVendor.SAMSUNG
                "oppo" in maker || "realme" in maker || "oneplus" in maker -> DeviceVendor.OPPO
                "vivo" in maker || "iqoo" in maker -> DeviceVendor.VIVO
                else -> DeviceVendor.NONE
            }
        }

        /**
         * Uses the application context when one is available and falls back to the given context
         * when applicationContext is null; the file name is fixed, so every caller reads and
         * writes the same private preferences file.
         */
        @JvmStatic
        fun messagingPreferences(context: Context): SharedPreferences =
            (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

        /**
         * Maps each DeviceVendor to a display label; NONE gets a generic localized label, so the
         * result is never empty.
         */
        @JvmStatic
        fun vendorDisplayName(): String = when (detectVendor()) {
            DeviceVendor.HUAWEI -> "Huawei/Honor"
            DeviceVendor.XIAOMI -> "Xiaomi/Redmi/POCO"
            DeviceVendor.SAMSUNG -> "Samsung"
            DeviceVendor.OPPO -> "OPPO/realme/OnePlus"
            DeviceVendor.VIVO -> "vivo/iQOO"
            DeviceVendor.NONE -> "Телефон"
        }

        @JvmStatic
        fun isBluStudioX10(): Boolean {
            // Either the manufacturer or the brand must equal the vendor name, ignoring case; only
            // then is the model compared, also exactly and ignoring case, so a model string with
            // extra text fails.
            if (!Build.MANUFACTURER.equals("Blu", ignoreCase = true) && !Build.BRAND.equals("Blu", ignoreCase = true)) {
                return false
            }
            return "studio x10".equals(Build.MODEL, ignoreCase = true)
        }

        @JvmStatic
        fun isItelW6004(): Boolean {
            // Uses the same two-step check as isBluStudioX10: a manufacturer or brand match first,
            // then an exact case-insensitive model match.
            if (!Build.MANUFACTURER.equals("Itel", ignoreCase = true) && !Build.BRAND.equals("Itel", ignoreCase = true)) {
                return false
            }
            return "itel w6004".equals(Build.MODEL, ignoreCase = true)
        }

        @JvmStatic
        fun isPositivoTwist2Pro(): Boolean {
            // Uses the same two-step check as isBluStudioX10, with the condition split across
            // lines but the same logic.
            if (!Build.MANUFACTURER.equals("Positivo", ignoreCase = true) &&
                !Build.BRAND.equals("Positivo", ignoreCase = true)
            ) {
                return false
            }
            return "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // True only for the seven Unicode punctuation general categories; symbols such as math
            // or currency signs and whitespace return false because they belong to other
            // categories.
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt()
        }

        @JvmStatic
        fun isVivo1805(): Boolean {
            // Uses the same two-step manufacturer-or-brand then exact-model check as the other
            // device predicates.
            if (!Build.MANUFACTURER.equals("Vivo", ignoreCase = true) && !Build.BRAND.equals("Vivo", ignoreCase = true)) {
                return false
            }
            return "vivo 1805".equals(Build.MODEL, ignoreCase = true)
        }

        @JvmStatic
        fun latencyLevel(pingMs: Int?, failed: Boolean, measured: Boolean): LatencyLevel? {
            // Returns null whenever no usable measurement exists: not measured, failed, missing,
            // or zero and negative pings all collapse to null, so callers cannot tell these cases
            // apart from the result alone.
            if (!measured || failed || pingMs == null || pingMs <= 0) {
                return null
            }
            return when {
                // Both thresholds are inclusive: 100 ms is GOOD, 101 is FAIR, 300 is still FAIR
                // and 301 is SLOW.
                pingMs <= 100 -> LatencyLevel.GOOD
                pingMs <= 300 -> LatencyLevel.FAIR
                else -> LatencyLevel.SLOW
            }
        }

        /**
         * Returns a fixed-size read-only list holding exactly the one item; mutating calls on it
         * throw UnsupportedOperationException.
         */
        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> = Collections.singletonList(item)

        @JvmStatic
        fun scaleAlpha(fraction: Float, color: Color): Color {
            // NaN and fractions at or above 1 return the color unchanged, so the alpha is never
            // raised; otherwise alpha is multiplied, for example 0.5 on an alpha of 0.8 gives 0.4.
            if (fraction.isNaN() || fraction >= 1f) {
                return color
            }
            return color.copy(alpha = color.alpha * fraction)
        }

        @JvmStatic
        fun openAppDetails(context: Context) {
            // runCatching swallows any failure to launch, such as no activity handling the action,
            // so callers get no signal that nothing opened; FLAG_ACTIVITY_NEW_TASK lets this start
            // from a non-activity context.
            runCatching {
                context.startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.packageName),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        @JvmStatic
        fun openAutoStartSettings(context: Context) {
            // Candidates are tried in list order: first an explicit vendor-specific component,
            // then a vendor-specific action.
            val intents = listOf(
                Intent().setComponent(
                    ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity",
                    )
                ),
                Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT),
            )
            for (intent in intents) {
                // addFlags changes the intent object in place before launching, and the first
                // launch that does not throw ends the method.
                val result = runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                if (result.isSuccess) {
                    return
                }
            }
            // Reached only when every candidate threw; the app-details screen is the final
            // fallback, and its own failure is swallowed too.
            openAppDetails(context)
        }

        /**
         * Accepts only an https link to a trusted host whose path is exactly /tv and which carries
         * exactly one code parameter; any parse or decode exception, like every rejection, becomes
         * null through runCatching.
         */
        @JvmStatic
        fun parseTvCode(raw: String): String? = runCatching {
            val uri = URI(raw.trim())
            // rawAuthority includes any user info and port, so "host:443" must appear in the
            // trusted list verbatim to pass; the return here exits parseTvCode itself because
            // runCatching is inline.
            if (uri.scheme != "https" || uri.rawAuthority !in DeepLinkParser.trustedHosts() || uri.path != "/tv") {
                return null
            }
            // Splits the raw, undecoded query on '&' and keeps the parameters named exactly
            // "code"; zero matches or duplicates such as "code=a&code=b" both fail the size check
            // below.
            val codes = (uri.rawQuery ?: "").split('&').filter { it.substringBefore('=') == "code" }
            if (codes.size != 1) {
                return null
            }
            // A parameter without '=' yields an empty value, which then fails the pattern; dashes
            // are stripped and the letters uppercased, so "abcd-efgh-jkmn" becomes "ABCDEFGHJKMN".
            val code = URLDecoder.decode(codes.single().substringAfter('=', ""), "UTF-8")
                .replace("-", "")
                .uppercase(Locale.ROOT)
            // The code must be exactly 12 characters from an alphabet that excludes I, O, 0 and 1,
            // so a normalized value containing any of those is rejected.
            if (Pattern.compile("[ABCDEFGHJKLMNPQRSTUVWXYZ23456789]{12}").matcher(code).matches()) code else null
        }.getOrNull()

        // Метод наименьших квадратов: коэффициенты многочлена степени не выше 2.
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // Fits y against x by least squares using a QR decomposition, Gram-Schmidt for Q
            // followed by back substitution, and writes the result into coefficients in ascending
            // power order; x and y need at least sampleCount entries, and coefficients needs at
            // least degree + 1.
            if (sampleCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // The degree is capped by the number of samples: 1 point gives a constant, 2 points a
            // line, and 3 or more a quadratic.
            val degree = if (2 >= sampleCount) sampleCount - 1 else 2
            val m = degree + 1
            // Row i of a holds x to the power i for every sample, so for x = 2 the column is 1, 2,
            // 4.
            val a = Array(m) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                a[0][h] = 1f
                for (i in 1 until m) {
                    a[i][h] = a[i - 1][h] * x[h]
                }
            }
            val q = Array(m) { FloatArray(sampleCount) }
            val r = Array(m) { FloatArray(m) }
            // Each column of Q starts as the matching row of a and has its projections on the
            // earlier Q columns removed, leaving it orthogonal to them.
            for (j in 0 until m) {
                val qj = q[j]
                a[j].copyInto(qj, 0, 0, sampleCount)
                for (i in 0 until j) {
                    val qi = q[i]
                    val projection = dot(qj, qi)
                    for (h in 0 until sampleCount) {
                        qj[h] -= qi[h] * projection
                    }
                }
                // The norm is clamped at 1e-6 so a column that cancels to zero, for example when
                // all x values are equal, is not divided by zero.
                var norm = sqrt(dot(qj, qj))
                if (norm < 1e-6f) {
                    norm = 1e-6f
                }
                val inverseNorm = 1f / norm
                for (h in 0 until sampleCount) {
                    qj[h] *= inverseNorm
                }
                val rj = r[j]
                // r is upper triangular: entries left of the diagonal are zero and the rest are Q
                // column j dotted with power row i.
                for (i in 0 until m) {
                    rj[i] = if (i < j) 0f else dot(qj, a[i])
                }
            }
            // Back substitution runs from the highest coefficient down, so each step can subtract
            // the terms of coefficients that were already solved.
            for (i in degree downTo 0) {
                var sum = dot(q[i], y)
                val ri = r[i]
                for (j in degree downTo i + 1) {
                    sum -= ri[j] * coefficients[j]
                }
                coefficients[i] = sum / ri[i]
            }
        }

        /**
         * Picks a Slavic-style plural form from the last two digits: 1, 21 and 101 give one, 2 to
         * 4 and 22 to 24 give few, and 5, 11 to 14 and 25 give many.
         */
        @JvmStatic
        fun pluralForm(count: Int, one: String, few: String, many: String): String {
            val lastTwo = count % 100
            val last = count % 10
            // Endings 11 through 14 skip both checks and fall through to many; a negative count
            // gives negative remainders, which also end up as many.
            if (11 > lastTwo || lastTwo >= 15) {
                if (last == 1) {
                    return one
                }
                if (last in 2..4) {
                    return few
                }
            }
            return many
        }

        /**
         * Samples a dimensionX by dimensionY grid of module centers through the perspective
         * transform and reads one bit per cell from the image; non-positive dimensions, points
         * more than one pixel outside the image, or reads outside the image all throw
         * NotFoundException.
         */
        @JvmStatic
        @Throws(NotFoundException::class)
        fun sampleGrid(image: BitMatrix, dimensionX: Int, dimensionY: Int, transform: PerspectiveTransform): BitMatrix {
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }
            val bits = BitMatrix(dimensionX, dimensionY)
            // Holds interleaved x, y pairs for one row; with dimensionX = 3 the x values are 0.5,
            // 1.5 and 2.5, each paired with y + 0.5.
            val points = FloatArray(2 * dimensionX)
            for (y in 0 until dimensionY) {
                val rowCenter = y + 0.5f
                var x = 0
                while (x < points.size) {
                    points[x] = (x / 2) + 0.5f
                    points[x + 1] = rowCenter
                    x += 2
                }
                // Replaces the cell-center coordinates in place with image coordinates.
                transform.transformPoints(points)
                // Точки, вышедшие за край изображения на один пиксель, подтягиваем к краю.
                val width = image.width
                val height = image.height
                // Keeps offset + 1 inside the array while the loop steps through pairs.
                val maxOffset = points.size - 1
                var nudged = true
                var offset = 0
                // Walks from the first point and stops at the first one that needed no change, so
                // only a leading run of edge points is checked and clamped here.
                while (offset < maxOffset && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset += 2
                }
                // The same check runs backward from the last point, covering a trailing run of
                // edge points; points in the middle are not checked by either loop.
                nudged = true
                offset = points.size - 2
                while (offset >= 0 && nudged) {
                    val px = points[offset].toInt()
                    val py = points[offset + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                    nudged = false
                    if (px == -1) {
                        points[offset] = 0f
                        nudged = true
                    } else if (px == width) {
                        points[offset] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[offset + 1] = 0f
                        nudged = true
                    } else if (py == height) {
                        points[offset + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    offset -= 2
                }
                // Coordinates are truncated to ints, and a set pixel at pair x marks cell x / 2 in
                // row y.
                x = 0
                while (x < points.size) {
                    try {
                        if (image.get(points[x].toInt(), points[x + 1].toInt())) {
                            bits.set(x / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // An unchecked middle point that lands outside the image surfaces here as
                        // an index error and is reported as NotFoundException.
                        throw NotFoundException.getNotFoundInstance()
                    }
                    x += 2
                }
            }
            return bits
        }

        /**
         * Converts a resolved Glance Dimension to its proto type; a fixed Dp size maps to EXACT
         * without its value, so two different Dp sizes give the same result.
         */
        @JvmStatic
        fun toDimensionType(dimension: Dimension): LayoutProto.DimensionType {
            // On API 31 and above the mapping is delegated entirely to WidgetLayoutImpl31, and the
            // branches below are not used.
            if (Build.VERSION.SDK_INT >= 31) {
                return WidgetLayoutImpl31.toProto(dimension)
            }
            return when (dimension) {
                is Dimension.Dp -> LayoutProto.DimensionType.EXACT
                is Dimension.Wrap -> LayoutProto.DimensionType.WRAP
                is Dimension.Fill -> LayoutProto.DimensionType.FILL
                is Dimension.Expand -> LayoutProto.DimensionType.EXPAND
                else -> throw IllegalStateException("After resolution, no other type should be present")
            }
        }

        /**
         * Maps only the three standard vertical alignments; any other instance throws
         * IllegalStateException.
         */
        @JvmStatic
        fun toVerticalAlignment(alignment: GlanceAlignment.Vertical): LayoutProto.VerticalAlignment = when (alignment) {
            GlanceAlignment.Vertical.Top -> LayoutProto.VerticalAlignment.TOP
            GlanceAlignment.Vertical.CenterVertically -> LayoutProto.VerticalAlignment.CENTER_VERTICALLY
            GlanceAlignment.Vertical.Bottom -> LayoutProto.VerticalAlignment.BOTTOM
            else -> throw IllegalStateException("unknown vertical alignment $alignment")
        }

        /**
         * Maps only Start, CenterHorizontally and End; any other horizontal alignment throws
         * IllegalStateException.
         */
        @JvmStatic
        fun toHorizontalAlignment(alignment: GlanceAlignment.Horizontal): LayoutProto.HorizontalAlignment =
            when (alignment) {
                GlanceAlignment.Horizontal.Start -> LayoutProto.HorizontalAlignment.START
                GlanceAlignment.Horizontal.CenterHorizontally -> LayoutProto.HorizontalAlignment.CENTER_HORIZONTALLY
                GlanceAlignment.Horizontal.End -> LayoutProto.HorizontalAlignment.END
                else -> throw IllegalStateException("unknown horizontal alignment $alignment")
            }

        @Composable
        @JvmStatic
        fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // Because of rememberUpdatedState, the callback created once below always calls the
            // newest onBack lambda, not the one from the first composition.
            val currentOnBack by rememberUpdatedState(onBack)
            // The callback object is created once, with the first enabled value as its starting
            // state.
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            // SideEffect copies enabled after every successful composition, so toggling enabled
            // takes effect without re-registering.
            SideEffect {
                backCallback.isEnabled = enabled
            }
            val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // A new lifecycle owner or dispatcher removes the old registration and adds a new one;
            // registering with a lifecycle owner ties the callback to that lifecycle, and
            // onDispose removes it when the composable leaves.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose { backCallback.remove() }
            }
        }

        /**
         * Follows the chain of internal implementation objects until one is an UnsafeWrapper and
         * asks it to unwrap as the requested type; returns null when the chain ends without such a
         * wrapper.
         */
        @JvmStatic
        fun <T : Any> unwrapCameraInfo(info: CameraInfo, type: KClass<T>): T? {
            if (info is UnsafeWrapper) {
                return info.unwrapAs(type)
            }
            // The identity check stops the recursion when an implementation returns itself, which
            // would otherwise loop forever.
            if (info is CameraInfoInternal && info.implementation !== info) {
                return unwrapCameraInfo(info.implementation, type)
            }
            return null
        }

        @Composable
        @JvmStatic
        @JvmName("SettingsRow")
        fun SettingsRow(
            title: String,
            modifier: Modifier = Modifier,
            subtitle: String? = null,
            subtitleColor: Color = AppColors.textSecondary,
            titleColor: Color = AppColors.textPrimary,
            titleSize: Float = 13.5f,
            titleWeight: FontWeight = FontWeight.Medium,
            leading: (@Composable () -> Unit)? = null,
            showDivider: Boolean = true,
            dividerInset: Dp = if (leading != null) 46.dp else 0.dp,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null,
            onClickLabel: String? = null,
            subtitleContent: (@Composable () -> Unit)? = null,
            subtitleMaxLines: Int = Int.MAX_VALUE,
            trailing: @Composable RowScope.() -> Unit = {},
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .then(
                        if (showDivider) {
                            // The divider is drawn half a dp above the bottom edge across the
                            // padded height; because it comes before alpha in the chain, a
                            // disabled row dims its content but not its divider.
                            Modifier.drawBehind {
                                val lineY = size.height - 0.5.dp.toPx()
                                drawLine(
                                    Color.White.copy(alpha = 0.06f),
                                    Offset(dividerInset.toPx(), lineY),
                                    Offset(size.width, lineY),
                                    strokeWidth = 0.5.dp.toPx(),
                                )
                            }
                        } else {
                            Modifier
                        }
                    )
                    .then(
                        if (onClick != null) {
                            // The row is clickable only when onClick is given; enabled still dims
                            // the row at half alpha even when there is no click handler.
                            Modifier.clickable(enabled = enabled, onClickLabel = onClickLabel) { onClick() }
                        } else {
                            Modifier
                        }
                    )
                    .alpha(if (enabled) 1f else 0.5f)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 12dp spacer is added only together with leading content, so rows without it
                // start their text at the edge.
                if (leading != null) {
                    leading()
                    Spacer(Modifier.width(12.dp))
                }
                // The weighted column takes whatever width trailing content leaves, and the title
                // wraps to at most two lines before ellipsizing.
                Column(modifier = Modifier.weight(1f).padding(end = 12.dp)) {
                    Text(
                        text = title,
                        color = titleColor,
                        fontSize = titleSize.sp,
                        fontWeight = titleWeight,
                        lineHeight = (titleSize + 4.5f).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // Custom subtitle content wins over the subtitle text; when both are null no
                    // subtitle space is used.
                    if (subtitleContent != null) {
                        Box(Modifier.padding(top = 3.dp)) {
                            subtitleContent()
                        }
                    } else if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 3.dp),
                            color = subtitleColor,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = subtitleMaxLines,
                        )
                    }
                }
                trailing()
            }
        }

        /**
         * Returns where a text range ends up after the characters in deleted are removed; ranges
         * are treated as half-open.
         */
        @JvmStatic
        fun rangeAfterDeletion(range: TextRange, deleted: TextRange): TextRange {
            var start = range.start
            var end = range.end
            // The overlap test is strict, so a range that only touches the deletion edge, like
            // [6,8) against deleted [2,6), goes to the shifting branch below.
            if (deleted.start < range.end && range.start < deleted.end) {
                // A range wholly inside the deletion collapses to its start: [3,5) with deleted
                // [2,6) gives [2,2).
                if (deleted.start <= range.start && range.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (range.start <= deleted.start && deleted.end <= range.end) {
                    // A deletion inside the range shortens only the end: [2,10) with deleted [4,6)
                    // gives [2,8).
                    end -= deleted.length
                } else if (start >= deleted.end || deleted.start > start) {
                    // A deletion that starts inside the range and runs past its end cuts the range
                    // at the deletion start: [2,6) with deleted [4,10) gives [2,4).
                    end = deleted.start
                } else {
                    // A deletion that starts before the range and ends inside it: [4,10) with
                    // deleted [2,6) gives [2,6).
                    start = deleted.start
                    end -= deleted.length
                }
            } else if (end > deleted.start) {
                // A range entirely after the deletion shifts left by its length: [8,10) with
                // deleted [2,4) gives [6,8); a range entirely before it stays unchanged.
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        @Composable
        @JvmStatic
        fun BracketPanel(
            modifier: Modifier = Modifier,
            title: String? = null,
            subtitle: String? = null,
            bracketPalette: AccentPalette = AccentPalette.Brand,
            progress: Float = 0f,
            fillPalette: AccentPalette = AccentPalette.Green,
            glowing: Boolean = false,
            pulseKey: Long? = null,
            withOuterPadding: Boolean = true,
            content: @Composable ColumnScope.() -> Unit,
        ) {
            val reduceMotion = reduceMotionEnabled()
            val bracketTop = animateColorAsState(bracketPalette.top, tween(450), label = "bracketTop")
            val bracketBottom = animateColorAsState(bracketPalette.bottom, tween(450), label = "bracketBottom")
            val fillTop = animateColorAsState(fillPalette.top, tween(450), label = "fillTop")
            val fillBottom = animateColorAsState(fillPalette.bottom, tween(450), label = "fillBottom")
            // Progress is clamped to 0..1 before animating, so values such as 1.4 or -0.2 draw as
            // full or empty.
            val fill = animateFloatAsState(
                progress.coerceIn(0f, 1f),
                if (reduceMotion) snap() else tween(560, easing = LinearOutSlowInEasing),
                label = "bracketFill",
            )
            val glow = animateFloatAsState(if (glowing) 1f else 0f, tween(450), label = "bracketGlow")
            // shown is saved across configuration changes and process restore, so the reveal runs
            // only the first time and not again when the panel is recreated.
            val shown = rememberSaveable { mutableStateOf(false) }
            // The initial value is read only on first composition: 0 starts a reveal, and 1 means
            // the line is drawn at full height at once.
            val appear = remember { Animatable(if (!shown.value && !reduceMotion) 0f else 1f) }
            // Keyed on Unit, so the reveal runs once per entry into composition, and the saved
            // flag is set even when no animation was needed.
            LaunchedEffect(Unit) {
                if (appear.value < 1f) {
                    appear.animateTo(1f, tween(450))
                }
                shown.value = true
            }
            val pulse = remember { Animatable(0f) }
            // Each new non-null pulseKey jumps the pulse to full and fades it over 900 ms; a
            // change back to null or reduced motion leaves it untouched.
            LaunchedEffect(pulseKey) {
                if (pulseKey != null && !reduceMotion) {
                    pulse.snapTo(1f)
                    pulse.animateTo(0f, tween(900))
                }
            }
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .then(if (withOuterPadding) Modifier.padding(top = 6.dp, bottom = 22.dp) else Modifier)
                    .padding(start = 24.dp, end = 20.dp)
                    .drawWithCache {
                        // The line is centered half a stroke from the left edge so its round cap
                        // is not clipped.
                        val stroke = 3.dp.toPx()
                        val lineX = stroke / 2f
                        onDrawBehind {
                            // The animation values are read inside the draw lambda, so their
                            // changes cause only redraws, not recomposition or relayout.
                            val bottom = size.height * appear.value
                            drawLine(
                                Brush.verticalGradient(listOf(bracketTop.value, bracketBottom.value)),
                                Offset(lineX, 0f),
                                Offset(lineX, bottom),
                                stroke,
                                StrokeCap.Round,
                            )
                            val fillBrush = Brush.verticalGradient(listOf(fillTop.value, fillBottom.value))
                            // The fill is a share of the revealed height: with a height of 200 px,
                            // a fully revealed line and progress 0.25, the fill reaches 50 px.
                            val filled = bottom * fill.value
                            if (filled > 0f) {
                                drawLine(fillBrush, Offset(lineX, 0f), Offset(lineX, filled), stroke, StrokeCap.Round)
                            }
                            // Whichever is stronger, steady glow or pulse, decides the halo, drawn
                            // three strokes wide at up to 30 percent alpha.
                            val glowAlpha = maxOf(glow.value, pulse.value)
                            if (glowAlpha > 0f) {
                                drawLine(
                                    fillBrush,
                                    Offset(lineX, 0f),
                                    Offset(lineX, bottom),
                                    stroke * 3f,
                                    StrokeCap.Round,
                                    alpha = glowAlpha * 0.3f,
                                )
                            }
                        }
                    }
                    .padding(start = 17.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The subtitle appears only when there is a title, and the 4dp spacer separates
                // the header from content only when a title exists.
                if (title != null) {
                    Text(
                        text = title,
                        color = AppColors.textPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 22.sp,
                    )
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 2.dp),
                            color = AppColors.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 16.5.sp,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                }
                content()
            }
        }

        /**
         * Walks the semantics subtree and reports every visible, enabled, non-empty node that can
         * scroll vertically and has a positive scroll range, with depth counting the nesting of
         * such scrollable nodes.
         */
        @JvmStatic
        fun collectScrollCandidates(
            node: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit,
        ) {
            // One explicit stack replaces recursion for non-scrolling nodes; each scrollable
            // candidate's subtree gets its own call and stack at depth + 1.
            val stack = mutableVectorOf<SemanticsNode>()
            var children = node.getChildren(false, false)
            while (true) {
                // Children are pushed in order and popped from the end, so the last child is
                // visited first.
                stack.addAll(stack.size, children)
                while (true) {
                    if (stack.size == 0) {
                        return
                    }
                    val child = stack.removeAt(stack.size - 1)
                    // Hidden or disabled nodes are dropped together with their whole subtree,
                    // because their children are never pushed.
                    if (child.isHidden || child.unmergedConfig.contains(SemanticsProperties.Disabled)) {
                        continue
                    }
                    val coordinator = child.findCoordinatorToGetBounds()
                        ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
                    val bounds = coordinator.boundsInRoot().roundToIntRect()
                    // Bounds are rounded to whole pixels, and a node whose rounded width or height
                    // is zero or negative is skipped along with its subtree.
                    if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                        continue
                    }
                    val scrollByOffset = child.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
                    val range = child.unmergedConfig.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    // Only nodes with both the scroll-by-offset action and a vertical range whose
                    // max exceeds zero count, so a scroll container already at its full extent is
                    // treated as a plain node.
                    if (scrollByOffset != null && range != null && range.maxValue() > 0f) {
                        val childDepth = depth + 1
                        onCandidate(ScrollCaptureCandidate(child, childDepth, bounds, coordinator))
                        // The candidate's own subtree is searched by the recursive call, so it is
                        // not pushed onto this stack.
                        collectScrollCandidates(child, childDepth, onCandidate)
                        continue
                    }
                    // A non-candidate's children replace the current list, and break returns to
                    // the outer loop to push them; the walk ends only when the stack is empty.
                    children = child.getChildren(false, false)
                    break
                }
            }
        }

        @JvmStatic
        @JvmName("drawTrackSegment")
        fun drawTrackSegment(
            scope: DrawScope,
            path: AndroidPath,
            measure: PathMeasureHolder,
            totalLength: Float,
            gradientStartY: Float,
            gradientEndY: Float,
            maxTailLength: Float,
            tailGradientStart: Float,
            tailX: Float,
            progressLength: Float,
            startColor: Color,
            endColor: Color,
            strokeWidth: Float,
            alpha: Float,
        ) {
            if (progressLength <= 0f || alpha <= 0f) {
                return
            }
            // The shared path is cleared first because getSegment adds to it, so the segment from
            // the last call would otherwise remain.
            path.reset()
            // Progress beyond the path is clamped to the full length; for example, total 100 and
            // progress 130 draw the whole path.
            val segmentEnd = if (progressLength > totalLength) totalLength else progressLength
            measure.measure.getSegment(0f, segmentEnd, path.internalPath, true)
            scope.drawPath(
                path,
                Brush.verticalGradient(listOf(startColor, endColor), gradientStartY, gradientEndY),
                alpha,
                Stroke(width = strokeWidth, cap = StrokeCap.Round),
            )
            // The excess over the path becomes the tail, capped at maxTailLength: overflow 30 with
            // a cap of 20 draws 20 px starting at tailX on the gradient end line.
            val overflow = progressLength - totalLength
            if (overflow > 0f && maxTailLength > 0f) {
                // The tail stays solid endColor for the first 22 percent of the gradient and then
                // fades to transparent, measured from tailGradientStart.
                scope.drawLine(
                    Brush.horizontalGradient(
                        0f to endColor,
                        0.22f to endColor,
                        1f to endColor.copy(alpha = 0f),
                        startX = tailGradientStart,
                    ),
                    Offset(tailX, gradientEndY),
                    Offset(tailX + (if (overflow > maxTailLength) maxTailLength else overflow), gradientEndY),
                    strokeWidth,
                    alpha = alpha,
                )
            }
        }

        @Composable
        @JvmStatic
        @JvmName("IconTile")
        fun IconTile(
            icon: IconSet,
            modifier: Modifier = Modifier,
            tint: Color = AppColors.iconTint,
            background: Color = AppColors.surface,
        ) {
            Box(
                modifier = modifier.size(34.dp).background(background, RoundedCornerShape(11.dp)),
                contentAlignment = Alignment.Center,
            ) {
                IconGlyph(icon, tint, Modifier.size(18.dp))
            }
        }

        @Composable
        @JvmStatic
        fun VerticalLazyList(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            horizontalAlignment: Alignment.Horizontal,
            verticalArrangement: Arrangement.Vertical,
            content: LazyListScope.() -> Unit,
        ) {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = false,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                content = content,
            )
        }

        @Composable
        @JvmStatic
        @JvmName("RowIcon")
        fun RowIcon(icon: IconSet, tint: Color = AppColors.textSecondary) {
            IconGlyph(icon, tint, Modifier.size(17.dp))
        }

        @Composable
        @JvmStatic
        fun RadioMark(selected: Boolean, modifier: Modifier = Modifier) {
            // A damping ratio below 1 lets the spring overshoot, so the fill may briefly scale
            // slightly past full size before settling.
            val progress by animateFloatAsState(
                if (selected) 1f else 0f,
                spring(dampingRatio = 0.55f, stiffness = 700f),
                label = "radio",
            )
            Box(modifier = modifier.size(22.dp), contentAlignment = Alignment.Center) {
                // The ring is always drawn, so an unselected mark still shows as an empty circle.
                Box(Modifier.size(22.dp).border(2.dp, Color(0x29FFFFFF), CircleShape))
                // Scale and alpha are set in the graphics layer, so the animation redraws without
                // relaying out the 22dp box.
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .graphicsLayer {
                            scaleX = progress
                            scaleY = progress
                            alpha = progress
                        }
                        .background(AppColors.accentGradient, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    IconGlyph(IconSet.Check, Color.White, Modifier.size(13.dp), 3f)
                }
            }
        }

        @Composable
        @JvmStatic
        fun ToneButton(text: String, tone: ButtonTone = ButtonTone.Neutral, enabled: Boolean = true, onClick: () -> Unit) {
            val shape = RoundedCornerShape(11.dp)
            // Ordinals 0 to 2 are handled explicitly, and any added tone throws
            // NoWhenBranchMatchedException here and in the background choice below.
            val textColor = when (tone.ordinal) {
                0 -> AppColors.neutralText
                1 -> Color.White
                2 -> AppColors.alertText
                else -> throw NoWhenBranchMatchedException()
            }
            // The clickable box is at least 48dp tall while the pill is drawn on the text with its
            // own padding, so the touch area can be taller than the visible button.
            Box(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .clickable(enabled = enabled) { onClick() }
                    .alpha(if (enabled) 1f else 0.5f),
                contentAlignment = Alignment.Center,
            ) {
                // Background and border go on the Text modifier before its padding, so the pill
                // wraps the label plus 13dp by 8dp of space.
                val background = when (tone.ordinal) {
                    0 -> Modifier.background(AppColors.surface, shape).border(1.dp, AppColors.neutralBorder, shape)
                    1 -> Modifier.background(AppColors.accentGradient, shape)
                    2 -> Modifier.background(AppColors.alertBackground, shape).border(1.dp, AppColors.alertBorder, shape)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = text,
                    modifier = background.padding(horizontal = 13.dp, vertical = 8.dp),
                    color = textColor,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
        }

        @Composable
        @JvmStatic
        fun StatusBadge(text: String, tone: StatusTone, modifier: Modifier = Modifier) {
            // A 999dp corner radius exceeds half of any realistic badge height, so the ends are
            // always fully rounded.
            val shape = RoundedCornerShape(999.dp)
            Text(
                text = text,
                modifier = modifier
                    .background(tone.backgroundColor, shape)
                    .border(1.dp, tone.borderColor, shape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = tone.textColor,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }

        @Composable
        @JvmStatic
        @JvmName("LegendDot")
        fun LegendDot(label: String, color: Color) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(7.dp).background(color, CircleShape))
                Text(
                    text = label,
                    modifier = Modifier.padding(start = 6.dp),
                    color = color,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        // x — в старших 32 битах, y — в младших.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

        /**
         * Builds a selection whose two anchors are snapped to boundaries from boundaryFunction
         * around the current raw handle offsets, keeping the layout's crossed state.
         */
        @JvmStatic
        fun snapToBoundaries(layout: SelectionLayout, boundaryFunction: BoundaryFunction): Selection {
            val crossed = layout.crossStatus == CrossStatus.CROSSED
            val info = layout.currentInfo
            return Selection(
                anchorOnBoundary(info, crossed, true, boundaryFunction),
                anchorOnBoundary(info, crossed, false, boundaryFunction),
                crossed,
            )
        }

        /**
         * Hit-tests a root-relative position against the node's bounds with inclusive edges, so a
         * point exactly on the right or bottom edge counts as inside; a detached node or
         * coordinator returns false.
         */
        @JvmStatic
        fun containsPosition(node: DragAndDropNode, position: Offset): Boolean {
            if (!node.node.isAttached) {
                return false
            }
            val coordinates = node.requireLayoutNode().innerCoordinator
            if (!coordinates.isAttached) {
                return false
            }
            // The position comes from the inner coordinator, so it is measured inside any padding
            // or border modifiers of the layout node.
            val topLeft = coordinates.positionInRoot()
            val size = node.size
            val bottom = size.height + topLeft.y
            if (topLeft.x <= position.x && position.x <= size.width + topLeft.x) {
                if (topLeft.y <= position.y && position.y <= bottom) {
                    return true
                }
            }
            return false
        }

        /**
         * Applies every migration whose shouldMigrate accepts the current data inside one
         * updateData call, each seeing the previous one's output, and runs clean-ups only after
         * that update returns.
         */
        @JvmStatic
        suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, api: InitializerApi<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            // If updateData throws, this method exits before any clean-up runs.
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        // A clean-up is queued only for a migration that actually migrated, before
                        // migrate runs, and queued clean-ups run in migration order.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            // Every clean-up is attempted even after failures; the first exception is kept and
            // later ones are attached to it as suppressed.
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        failure.addSuppressed(exception)
                    }
                }
            }
            // Clean-up failures surface only after all clean-ups have run and after the migrated
            // data was written.
            cleanUpFailure?.let { throw it }
        }

        /**
         * Chooses the anchor for the handle being dragged in a word-granular selection: it snaps
         * to word edges when moving to a new word or line, and follows the raw character offset
         * when shrinking or when the previous anchor was already mid-word.
         */
        @JvmStatic
        fun adjustAnchor(
            layout: SelectionLayout,
            info: SelectableInfo,
            previousAnchor: Selection.AnchorInfo,
        ): Selection.AnchorInfo {
            val isStart = layout.isStartHandle
            val rawStart = info.rawStartHandleOffset
            val rawEnd = info.rawEndHandleOffset
            val currentRawOffset = if (isStart) rawStart else rawEnd
            // Both lazies are computed on first use only, so the early-return paths skip the line
            // and word-boundary lookups.
            val currentRawLine = lazy(LazyThreadSafetyMode.NONE) {
                info.textLayoutResult.getLineForOffset(currentRawOffset)
            }
            val otherRawOffset = if (isStart) rawEnd else rawStart
            val snappedAnchor = lazy(LazyThreadSafetyMode.NONE) {
                val boundary = info.textLayoutResult.getWordBoundary(currentRawOffset)
                // The start of the word is used for an uncrossed start handle or a crossed end
                // handle, and the end of the word otherwise.
                val snapped =
                    if (layout.isStartHandle xor (layout.crossStatus == CrossStatus.CROSSED)) boundary.start else boundary.end
                val lineEnd = info.textLayoutResult.getLineEnd(currentRawLine.value)
                // The raw offset is kept when the word edge would pass the end of the line or when
                // both handles sit at the same raw offset.
                info.anchorForOffset(
                    if (snapped > lineEnd || otherRawOffset == currentRawOffset) currentRawOffset else snapped
                )
            }
            // Moving into a different selectable always snaps, since the previous anchor belongs
            // to other text.
            if (previousAnchor.selectableId != info.selectableId) {
                return snappedAnchor.value
            }
            val previousRawOffset = info.rawPreviousHandleOffset
            // An unchanged raw offset keeps the earlier anchor, so repeated events at the same
            // position do not jump between word edges.
            if (currentRawOffset == previousRawOffset) {
                return previousAnchor
            }
            val layoutResult = info.textLayoutResult
            // Crossing onto another line snaps to a word edge.
            if (currentRawLine.value != layoutResult.getLineForOffset(previousRawOffset)) {
                return snappedAnchor.value
            }
            val previousOffset = previousAnchor.offset
            val previousWord = layoutResult.getWordBoundary(previousOffset)
            // A previous raw offset of -1 skips the shrinking check.
            if (previousRawOffset != -1) {
                if (currentRawOffset == previousRawOffset) {
                    return info.anchorForOffset(currentRawOffset)
                }
                val rawCrossStatus = when {
                    rawStart < rawEnd -> CrossStatus.NOT_CROSSED
                    rawStart > rawEnd -> CrossStatus.CROSSED
                    else -> CrossStatus.COLLAPSED
                }
                // The selection shrinks when the handle moves toward the other handle; for an
                // uncrossed start handle, moving from 10 to 12 shrinks, so the raw offset is
                // followed.
                val shrinking = if (isStart xor (rawCrossStatus == CrossStatus.CROSSED)) {
                    currentRawOffset >= previousRawOffset
                } else {
                    currentRawOffset <= previousRawOffset
                }
                if (shrinking) {
                    return info.anchorForOffset(currentRawOffset)
                }
            }
            // A previous anchor that sits inside a word means character-level selection has begun,
            // so the raw offset is followed; otherwise the snapped word edge is used.
            if (previousOffset != previousWord.start && previousOffset != previousWord.end) {
                return info.anchorForOffset(currentRawOffset)
            }
            return snappedAnchor.value
        }

        /**
         * Feeds one pointer change, with its historical samples, into the velocity tracker,
         * resetting on press and after a pause before release so the estimate reflects only recent
         * motion.
         */
        @JvmStatic
        fun addPointerChange(tracker: VelocityTracker, event: PointerInputChange) {
            if (event.changedToDownIgnoreConsumed()) {
                tracker.resetTracking()
            }
            val uptime = event.uptimeMillis
            // Historical samples are added oldest first and before the current position; an up
            // event adds no position of its own.
            if (!event.changedToUpIgnoreConsumed()) {
                val historical = event.historical
                for (i in historical.indices) {
                    val change = historical[i]
                    tracker.addPosition(change.uptimeMillis, change.position)
                }
                tracker.addPosition(uptime, event.position)
            }
            // If more than 40 ms passed since the last event when the pointer lifts, tracking is
            // reset: a last event at 1000 and release at 1050 means no fling velocity.
            if (event.changedToUpIgnoreConsumed() && uptime - tracker.lastMoveEventTimeStamp > 40L) {
                tracker.resetTracking()
            }
            // The timestamp is updated on every event, including presses and releases.
            tracker.lastMoveEventTimeStamp = uptime
        }

        /**
         * Snaps one handle to the boundary range that boundaryFunction finds around its raw
         * offset.
         */
        @JvmStatic
        fun anchorOnBoundary(
            info: SelectableInfo,
            crossed: Boolean,
            isStart: Boolean,
            boundaryFunction: BoundaryFunction,
        ): Selection.AnchorInfo {
            val range = boundaryFunction.getBoundary(
                info,
                if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset,
            )
            // The xor picks the side facing outward: an uncrossed start handle takes range.start,
            // an uncrossed end handle takes range.end, and crossing swaps them.
            return info.anchorForOffset(if (crossed xor isStart) range.start else range.end)
        }

        /**
         * Appends a titled block of camera keys and values, one per line, sorted by key name with
         * names padded to 50 characters; an empty map produces a single "(None)" line.
         */
        @JvmStatic
        fun StringBuilder.appendCameraInfo(title: String, dict: Map<Any, Any?>) {
            if (dict.isEmpty()) { appendLine("$title: (None)"); return }
            appendLine(title)
            // Camera2 key objects are shown by their key names and any other key by toString, so
            // sorting uses the displayed names.
            dict.entries
                .map { (key, value) ->
                    val keyName = when (key) {
                        is CaptureResult.Key<*>         -> key.name
                        is CaptureRequest.Key<*>        -> key.name
                        is CameraCharacteristics.Key<*> -> key.name
                        else                            -> key.toString()
                    }
                    // Object arrays are printed element by element in brackets; every other value,
                    // including primitive arrays and null, goes through toString.
                    val valueName = when (value) {
                        is Array<*>       -> value.joinToString(prefix = "[", postfix = "]") { it.toString() }
                        else              -> value.toString()
                    }
                    keyName to valueName
                }
                .sortedBy { it.first }
                .forEach { (k, v) -> appendLine("  ${k.padEnd(50)} $v") }
        }

        /**
         * Suspends until the producer's channel closes and then runs block; block also runs when
         * the wait is cancelled, because it sits in finally.
         */
        @JvmStatic
        suspend fun awaitProducerClose(scope: ProducerScope<*>, block: () -> Unit) {
            // The check passes only when called from the producer's own coroutine, whose Job is
            // the ProducerScope itself.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // The continuation resumes when the channel closes through invokeOnClose;
                // cancellation of the waiting coroutine ends the suspension with an exception
                // instead.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        /**
         * Calls build on the builder and returns the result; Kotlin's ListBuilder.build makes the
         * builder read-only, so it should not be used afterwards.
         */
        @JvmStatic
        fun <E> finishList(builder: ListBuilder<E>): List<E> = builder.build()

        /**
         * Creates an anchor at the given offset in the same selectable as anchor, with the text
         * direction looked up from the bidi run at that offset.
         */
        @JvmStatic
        fun anchorWithOffset(anchor: Selection.AnchorInfo, info: SelectableInfo, offset: Int): Selection.AnchorInfo =
            Selection.AnchorInfo(info.textLayoutResult.getBidiRunDirection(offset), offset, anchor.selectableId)

        /**
         * Creates an empty Kotlin ListBuilder with an initial capacity of 10; it grows as items
         * are added.
         */
        @JvmStatic
        fun <E> newListBuilder(): ListBuilder<E> = ListBuilder(10)
    }
}
