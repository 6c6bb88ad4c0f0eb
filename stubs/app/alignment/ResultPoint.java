// Stand-in for com.google.zxing.ResultPoint under the name app.alignment.ResultPoint, with x and y as fields.
package app.alignment;

public class ResultPoint {
    public float x;
    public float y;
}
