/*
 * Packs many unrelated deferred computations into one callable, where the integer kind picks a
 * branch and the single untyped argument is cast to whatever that branch needs. Branches range
 * from reading a build property into a set of bit indices, through building a signed-request
 * envelope from an OkHttp request, to assembling the list of camera quirks for a device from its
 * camera metadata and build fields. Several branches block on futures, so invoking them on a
 * thread that must not wait can stall it. A kind and argument that do not match fail with a
 * ClassCastException at the cast.
 */
package app.camera.quirks

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Log
import android.view.Window
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk
import app.buffers.BufferList
import app.buffers.BufferLists
import app.camera.FacingState
import app.camera.capture.CaptureResultBuilder
import app.camera.characteristics.CharacteristicsReader
import app.camera.characteristics.ComponentHolder
import app.camera.config.ConfigHolder
import app.camera.device.CameraDeviceSource
import app.camera.device.CameraProvider
import app.compat.MultiTypeHolder
import app.camera.input.QuirkInput
import app.camera.metadata.MetadataChecks
import app.camera.provider.ProviderHolder
import app.camera.session.CameraHolder
import app.camera.session.SessionHolder
import app.camera.settings.QuirkList
import app.camera.settings.QuirkPolicy
import app.camera.settings.QuirkSettingsStore
import app.cooldown.EndpointHolder
import app.cooldown.EnvelopeCodec
import app.cooldown.RouteCache
import app.devices.DeviceModels
import W0.j_2 as FrameHolder
import app.util4.AppUtils
import s5.a_2 as ExecutorSource
import app.common.AppInfo
import com.welvarel.vpn.tunnel.WelvarelVpnService
import com.welvarel.vpn.tunnel.TunnelController
import com.welvarel.vpn.widget.WidgetServerPickerActivity
import java.util.BitSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import okhttp3.Request
import okio.Buffer

/** Lazily evaluated value providers; [kind] selects which value is produced from [arg]. */
class ServiceFactory(@JvmField val kind: Int, @JvmField val arg: Any?) : H5.Function0<Any?> {
    /**
     * The opt-in is needed for buildSerialDescriptor in kind 5, which kotlinx-serialization marks
     * as an internal API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Each call recomputes its value, because nothing is cached between invocations. Any kind
        // above 21 falls through to the else branch and expects a ComponentHolder.
        return when (kind) {
            // Only the value that the executor source returns is cast, so a source that yields
            // something other than an Executor fails here.
            0 -> (arg as ExecutorSource).get() as Executor
            // Maps the first five enum constants, ordinals 0 to 4, to the same integers. A sixth
            // constant would throw NoWhenBranchMatchedException instead of returning a value.
            1 -> when ((arg as FacingState).state().ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
            // Returns the argument unchanged, so the provider behaves as a constant.
            2 -> arg
            3 -> {
                // Starting from an empty string means that a missing SystemProperties class, or a
                // failing reflective call, leaves no entry that parses, and the branch then
                // returns an empty set.
                var aliasList = ""
                try {
                    // SystemProperties is not a public SDK class, so it is reached by reflection,
                    // and any exception is swallowed by the empty catch.
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    aliasList = systemProperties.getMethod("get", String::class.java, String::class.java)
                        .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                } catch (e: Exception) {
                }
                // Parse the comma separated longs, stopping at the first entry that is not a number
                val words = buildList {
                    // Because of the break, entries after the first bad one are dropped even when
                    // they are valid. For example, "5,x,7" yields only [5].
                    for (part in aliasList.split(',')) {
                        try {
                            add(part.toLong())
                        } catch (e: NumberFormatException) {
                            break
                        }
                    }
                }
                // Each long is one 64-bit word, least significant bit first. For example, [5, 1]
                // sets bits 0 and 2 from the first word and bit 64 from the second.
                val bitSet = BitSet.valueOf(words.toLongArray())
                // size() counts the bits of allocated space, not the set bits, so [5, 1] gives
                // 128. Here it only tests for no words and sizes the result set.
                val size = bitSet.size()
                if (size != 0) {
                    // For [5, 1], the loop checks index 0, which is set, jumps to 2, then to 64,
                    // and ends when nextSetBit returns -1. The result is {0, 2, 64}.
                    buildSet(size) {
                        var index = 0
                        while (index >= 0) {
                            // This check is needed for the first pass only, because index 0 is
                            // visited without nextSetBit. Every later index comes from nextSetBit
                            // and is already set.
                            if (bitSet.get(index)) {
                                add(index)
                            }
                            // Stops before index + 1 would overflow to a negative start for
                            // nextSetBit.
                            if (index == Int.MAX_VALUE) {
                                break
                            }
                            index = bitSet.nextSetBit(index + 1)
                        }
                    }
                } else {
                    emptySet<Int>()
                }
            }
            4 -> {
                val descriptor = arg as SerialDescriptor
                // The hash covers the descriptor's type parameter descriptors. It is the descriptor's own
                // hashCode (SerialDescriptorImpl and hashCodeImpl are internal to kotlinx-serialization).
                descriptor.hashCode()
            }
            // Builds an object-kind descriptor named "kotlin.Unit" with no elements, since the
            // builder lambda is left at its default.
            5 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
            6 -> {
                // Removes the "direct_ok" entry that the route cache holds for the host passed as
                // the argument, then returns Unit.
                RouteCache.hosts.clearEntry(arg as String, "direct_ok")
                Unit
            }
            7 -> {
                // The request is first rewritten for the "gateway" endpoint, and the fields below
                // come from the rewritten request, not the original one.
                val request = EndpointHolder.prepareRequest(arg as Request, "gateway")
                val body = request.body
                // The body is written into an okio Buffer to get its bytes. A request without a
                // body, such as a GET, passes null bytes.
                val bodyBytes = if (body != null) {
                    Buffer().also { body.writeTo(it) }.readByteArray()
                } else {
                    null
                }
                // OkHttp's toMultimap lowercases header names and keeps repeated headers as a
                // list. Joining turns ["a", "b"] into "a, b", giving one string per name.
                val headerMap = request.headers.toMultimap()
                    .mapValues { it.value.joinToString(", ") }
                    .toMutableMap()
                // OkHttp keeps a body's media type on the body rather than in the headers, so it
                // is copied in under the lowercase key. This replaces any content-type header
                // already present.
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        headerMap["content-type"] = contentType.toString()
                    }
                }
                val url = EndpointHolder.resolveUrl(request.url)
                // The timestamp is in whole seconds, not milliseconds. For example, 1700000000123
                // ms becomes 1700000000.
                val timestamp = System.currentTimeMillis() / 1000
                EnvelopeCodec.instance.payload(request.method, url.toString(), headerMap, bodyBytes, timestamp)
            }
            8 -> {
                val vpnService = arg as WelvarelVpnService
                // Each call creates a new controller bound to the given service, and no instance
                // is shared between invocations.
                TunnelController(vpnService)
            }
            9 -> {
                // The result is true when either of the two buffer lists holds at least one
                // element, and false only when both are empty.
                val probeResult = arg as BufferLists
                (probeResult.buffers.first as BufferList).count() > 0 || (probeResult.buffers.second as BufferList).count() > 0
            }
            10 -> {
                // Delegates to the holder's static member with the holder itself as its argument,
                // and returns Unit.
                FrameHolder.a(arg as FrameHolder)
                Unit
            }
            // Returns the argument cast to Float, failing with a ClassCastException if it is null
            // or of another type.
            11 -> arg as Float
            12 -> {
                (arg as Window?)?.setDimAmount(DIM_AMOUNT_ZERO)
                Unit
            }
            13 -> {
                val device = (arg as SessionHolder).device
                // Returns a new, empty builder on each call.
                val builder = CaptureResultBuilder()
                val cameraId = device.info.cameraId
                builder
            }
            14 -> {
                val metadata = (arg as CameraHolder).metadata
                // checkNotNull throws IllegalStateException when the camera reports no stream
                // configuration map, so callers never see null here.
                checkNotNull((metadata as CharacteristicsReader).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)) as StreamConfigurationMap
            }
            15 -> {
                (arg as WidgetServerPickerActivity).finish()
                Unit
            }
            16 -> {
                // Asks for the output sizes of the PRIVATE format, which serves surfaces whose
                // layout the device chooses. A null answer is turned into an empty list below.
                val supportedSizes = (arg as CamcorderProfileResolutionQuirk).a.getOutputSizes(ImageFormat.PRIVATE)
                val supportedResolutions = if (supportedSizes != null) {
                    supportedSizes.asList()
                } else {
                    emptyList()
                }
                // The list is logged only when the CXCP tag is enabled at debug level. The
                // returned value is the same either way.
                if (CameraLog.isLoggable("CXCP", Log.DEBUG)) {
                    Log.d("CXCP", "supportedResolutions = $supportedResolutions")
                }
                supportedResolutions
            }
            17 -> {
                // Blocks on the settings future until the policy is available. Execution and
                // interruption errors become AssertionError, so callers never receive a checked
                // exception here.
                val quirkPolicy = try {
                    QuirkSettingsStore.instance.observable.fetchData().get() as QuirkPolicy
                } catch (e: ExecutionException) {
                    throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
                } catch (e: InterruptedException) {
                    throw AssertionError("Unexpected error in QuirkSettings StateObservable", e)
                }
                val needOverride = ArrayList<Any>()
                val quirkInput = arg as QuirkInput
                // Without metadata none of the checks can run, and the else branch returns an
                // empty quirk list.
                val metadata = quirkInput.metadata
                if (metadata != null) {
                    // Each check passes the policy the quirk class and a device-match flag, and a
                    // quirk is added only when the policy reports it enabled. The list therefore
                    // keeps the order of the checks.
                    if (quirkPolicy.isQuirkEnabled(AeFpsRangeLegacyQuirk::class.java, MetadataChecks.isHardwareLevelLegacy(metadata))) {
                        needOverride += AeFpsRangeLegacyQuirk(metadata)
                    }
                    val brand = Build.MANUFACTURER
                    // A manufacturer or brand of Samsung, compared without regard to case, below
                    // API 33 and on a front lens, flags this quirk. LENS_FACING 0 is
                    // LENS_FACING_FRONT in Camera2.
                    val afRegionFlip = (brand.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                        Build.VERSION.SDK_INT < 33 &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    if (quirkPolicy.isQuirkEnabled(AfRegionFlipHorizontallyQuirk::class.java, afRegionFlip)) {
                        needOverride += AfRegionFlipHorizontallyQuirk()
                    }
                    MetadataChecks.isHardwareLevelLegacy(metadata)
                    // The device flag is a literal false here, so this quirk appears only if the
                    // policy turns it on despite no match.
                    if (quirkPolicy.isQuirkEnabled(AspectRatioLegacyApi21Quirk::class.java, false)) {
                        needOverride += AspectRatioLegacyApi21Quirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(CamcorderProfileResolutionQuirk::class.java, MetadataChecks.isHardwareLevelLegacy(metadata))) {
                        // Unlike the others, this quirk is built with the output size provider.
                        // Its kind 16 branch later reads the supported sizes from that provider.
                        needOverride += CamcorderProfileResolutionQuirk(quirkInput.outputSizeProvider)
                    }
                    // The model is uppercased before the lookup, so the list entries must be
                    // stored in uppercase to match. LENS_FACING 1 is LENS_FACING_BACK in Camera2.
                    val cameraNoResponse = CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 1
                    if (quirkPolicy.isQuirkEnabled(CameraNoResponseWhenEnablingFlashQuirk::class.java, cameraNoResponse)) {
                        needOverride += CameraNoResponseWhenEnablingFlashQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(CaptureSessionStuckQuirk::class.java, false)) {
                        needOverride += CaptureSessionStuckQuirk()
                    }
                    // These two session quirks pass a literal true as the device flag, so they are
                    // added on every device unless the policy disables them.
                    if (quirkPolicy.isQuirkEnabled(CloseCaptureSessionOnVideoQuirk::class.java, true)) {
                        needOverride += CloseCaptureSessionOnVideoQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, MetadataChecks.isHardwareLevelLegacy(metadata))) {
                        needOverride += ConfigureSurfaceToSecondarySessionFailQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(FinalizeSessionOnCloseQuirk::class.java, true)) {
                        needOverride += FinalizeSessionOnCloseQuirk()
                    }
                    // The first listed model prefix that matches decides, together with the lens facing
                    val flashTooSlow = FlashTooSlowQuirk.a.any { Build.MODEL.uppercase().startsWith(it) } &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 1
                    if (quirkPolicy.isQuirkEnabled(FlashTooSlowQuirk::class.java, flashTooSlow)) {
                        needOverride += FlashTooSlowQuirk()
                    }
                    val model = Build.MODEL
                    // This lookup, like several below, lowercases the model, so each list's
                    // entries must use the case of the model it is compared with.
                    val failWithAutoFlash = ImageCaptureFailWithAutoFlashQuirk.a.contains(model.lowercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureFailWithAutoFlashQuirk::class.java, failWithAutoFlash)) {
                        needOverride += ImageCaptureFailWithAutoFlashQuirk()
                    }
                    val frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(model.lowercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    val flashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.lowercase())
                    // Either list can trigger this quirk. The second list matches on the model
                    // alone, while the first also needs a front lens.
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureFlashNotFireQuirk::class.java, frontFlashNotFire || flashNotFire)) {
                        needOverride += ImageCaptureFlashNotFireQuirk()
                    }
                    val washedOut = ImageCaptureWashedOutImageQuirk.a.contains(model.uppercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 1
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureWashedOutImageQuirk::class.java, washedOut)) {
                        needOverride += ImageCaptureWashedOutImageQuirk()
                    }
                    val flashUnderexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.lowercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 1
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureWithFlashUnderexposureQuirk::class.java, flashUnderexposure)) {
                        needOverride += ImageCaptureWithFlashUnderexposureQuirk()
                    }
                    // This check uses the lowercased device name from Build.DEVICE rather than the
                    // model name.
                    if (quirkPolicy.isQuirkEnabled(JpegHalCorruptImageQuirk::class.java, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase()))) {
                        needOverride += JpegHalCorruptImageQuirk()
                    }
                    val jpegDownsizing = JpegCaptureDownsizingQuirk.b.contains(model.lowercase()) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    if (quirkPolicy.isQuirkEnabled(JpegCaptureDownsizingQuirk::class.java, jpegDownsizing)) {
                        needOverride += JpegCaptureDownsizingQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(PreviewOrientationIncorrectQuirk::class.java, MetadataChecks.isHardwareLevelLegacy(metadata))) {
                        needOverride += PreviewOrientationIncorrectQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(TextureViewIsClosedQuirk::class.java, false)) {
                        needOverride += TextureViewIsClosedQuirk()
                    }
                    // The first listed model that matches decides, together with the lens facing
                    val torchFlashRequired = TorchFlashRequiredFor3aUpdateQuirk.a.any { Build.MODEL.uppercase() == it } &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    if (quirkPolicy.isQuirkEnabled(TorchFlashRequiredFor3aUpdateQuirk::class.java, torchFlashRequired)) {
                        needOverride += TorchFlashRequiredFor3aUpdateQuirk()
                    }
                    val device = Build.MANUFACTURER
                    // Each pair requires the manufacturer or brand and the exact model, all
                    // compared without regard to case. For example, brand "samsung" with model
                    // "sm-g532f" matches.
                    val yuvPixelShift =
                        ((device.equals("Motorola", ignoreCase = true) || Build.BRAND.equals("Motorola", ignoreCase = true)) && "MotoG3".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-G532F".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-J700F".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-A920F".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-J415F".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Xiaomi", ignoreCase = true) || Build.BRAND.equals("Xiaomi", ignoreCase = true)) && "Mi A1".equals(Build.MODEL, ignoreCase = true))
                    if (quirkPolicy.isQuirkEnabled(YuvImageOnePixelShiftQuirk::class.java, yuvPixelShift)) {
                        needOverride += YuvImageOnePixelShiftQuirk()
                    }
                    val previewStretch =
                        ((device.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j320f".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j700f".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j111f".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Oppo", ignoreCase = true) || Build.BRAND.equals("Oppo", ignoreCase = true)) && "A37F".equals(Build.MODEL, ignoreCase = true)) ||
                            ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true))
                    if (quirkPolicy.isQuirkEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, previewStretch)) {
                        needOverride += PreviewStretchWhenVideoCaptureIsBoundQuirk()
                    }
                    // Any device whose manufacturer or brand is Huawei matches, whatever its
                    // model.
                    if (quirkPolicy.isQuirkEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, device.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true))) {
                        needOverride += PreviewDelayWhenVideoCaptureIsBoundQuirk()
                    }
                    // Only Samsung devices whose camera reports the legacy hardware level match.
                    val quickSuccessiveFails = (device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                        MetadataChecks.isHardwareLevelLegacy(metadata)
                    if (quirkPolicy.isQuirkEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk::class.java, quickSuccessiveFails)) {
                        needOverride += QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk()
                    }
                    // The flag combines named device helpers, a Pixel 4 XL only on API 29, and
                    // Samsung devices matched by device name or by the SM-A536 model prefix. Any
                    // single match is enough.
                    val failsWithVideoCapture = DeviceModels.isBluStudioX10() || DeviceModels.isItelW6004() || DeviceModels.isVivo1805() || DeviceModels.isPositivoTwist2Pro() ||
                        ("pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29) ||
                        ((device.equals("Motorola", ignoreCase = true) || Build.BRAND.equals("Motorola", ignoreCase = true)) && "moto e13".equals(Build.MODEL, ignoreCase = true)) ||
                        ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                            ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))) ||
                        ((device.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && Build.MODEL.startsWith("SM-A536")) ||
                        AppUtils.isUnisocOrItelDevice()
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, failsWithVideoCapture)) {
                        needOverride += ImageCaptureFailedWhenVideoCaptureIsBoundQuirk()
                    }
                    // Only the exact model "Pixel 8", compared without regard to case, on a front
                    // lens matches.
                    val temporalNoise = "Pixel 8".equals(Build.MODEL, ignoreCase = true) &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 0
                    if (quirkPolicy.isQuirkEnabled(TemporalNoiseQuirk::class.java, temporalNoise)) {
                        needOverride += TemporalNoiseQuirk()
                    }
                    val failsForVideoSnapshot = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.lowercase()) ||
                        AppUtils.isUnisocOrItelDevice() ||
                        ((device.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true))
                    if (quirkPolicy.isQuirkEnabled(ImageCaptureFailedForVideoSnapshotQuirk::class.java, failsForVideoSnapshot)) {
                        needOverride += ImageCaptureFailedForVideoSnapshotQuirk()
                    }
                    if (quirkPolicy.isQuirkEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, AppInfo.isAbnormalStreamDevice())) {
                        needOverride += AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk()
                    }
                    // The first listed model prefix that matches decides, together with the lens facing
                    val ultraWideUnderexposure = UltraWideFlashCaptureUnderexposureQuirk.a.any { Build.MODEL.lowercase().startsWith(it) } &&
                        (metadata as CharacteristicsReader).get(CameraCharacteristics.LENS_FACING) == 1
                    if (quirkPolicy.isQuirkEnabled(UltraWideFlashCaptureUnderexposureQuirk::class.java, ultraWideUnderexposure)) {
                        needOverride += UltraWideFlashCaptureUnderexposureQuirk()
                    }
                    val cameraQuirks = QuirkList(needOverride)
                    // The full quirk list is logged on every build, whatever the log level.
                    CameraLog.log("CameraQuirks", "camera2 CameraQuirks = " + QuirkList.describe(cameraQuirks))
                    cameraQuirks
                } else {
                    if (CameraLog.isLoggable("CXCP", Log.ERROR)) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed")
                    }
                    // needOverride is still empty at this point, so the result holds no quirks.
                    QuirkList(needOverride)
                }
            }
            // Blocks until the provider future completes, and rethrows its failure as
            // ExecutionException.
            18 -> (arg as ProviderHolder).providerFuture.get() as CameraProvider
            // Returns true only if the quirks of the input held by the multi-type holder include
            // the ultra-wide flash underexposure class.
            19 -> ((arg as MultiTypeHolder).source as QuirkInput).quirks().contains(UltraWideFlashCaptureUnderexposureQuirk::class.java)
            // Returns a fresh iterator over the given array, so each call starts again at the
            // first element.
            20 -> (arg as Array<*>).iterator()
            // Blocks on the device source future in the same way as kind 18.
            21 -> (arg as CameraProvider).deviceSourceFuture.get() as CameraDeviceSource
            else -> (arg as ComponentHolder).configFuture.get() as ConfigHolder
        }
    }
}

/**
 * Used by kind 12 so that nothing behind the window is darkened.
 */
private const val DIM_AMOUNT_ZERO: Float = 0.0f
