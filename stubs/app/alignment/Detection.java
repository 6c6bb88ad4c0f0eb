// Stand-in for com.google.zxing.qrcode.detector.AlignmentPattern under the name app.alignment.Detection.
package app.alignment;

public final class Detection extends ResultPoint {
}
