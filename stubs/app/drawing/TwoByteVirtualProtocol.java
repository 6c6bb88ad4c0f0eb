// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under the name
// app.drawing.TwoByteVirtualProtocol: translate, scale, rotate.
package app.drawing;

public interface TwoByteVirtualProtocol {
    void translate(float left, float top);

    void scale(float scaleX, float scaleY);

    void rotate(float degrees);
}
