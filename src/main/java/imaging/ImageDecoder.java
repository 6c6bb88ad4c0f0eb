package imaging;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the text of a QR code from a camera frame's luminance plane (ZXing). A frame without a readable code gives
 * null, never an exception.
 */
public final class ImageDecoder {
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    private ImageDecoder() {
    }

    /**
     * bytes is the plane as the camera gives it: rows rowStride bytes apart, pixels pixelStride bytes apart. A code
     * shown light on dark (the TV's theme) is read too.
     */
    public static String decodeText(byte[] bytes, int width, int height, int rowStride, int pixelStride) {
        if (bytes == null || width <= 0 || height <= 0) {
            return null;
        }
        byte[] luminance;
        if (rowStride == width && pixelStride == 1) {
            luminance = bytes;
        } else {
            luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int at = y * rowStride + x * pixelStride;
                    if (at < bytes.length) {
                        luminance[y * width + x] = bytes[at];
                    }
                }
            }
        }
        LuminanceSource source;
        try {
            source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String text = decode(source);
        return text != null ? text : decode(source.invert());
    }

    private static String decode(LuminanceSource source) {
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (ReaderException | RuntimeException e) {
            return null;
        }
    }
}
